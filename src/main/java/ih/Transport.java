package ih;

/** The client's transport under the shrinker's name; the held client only keeps it. */
public interface Transport {
}
