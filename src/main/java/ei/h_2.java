package ei;

/** A part the held client (ei.m_2) keeps under the shrinker's name. */
public interface h_2 {
}
