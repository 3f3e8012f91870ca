package guard;

/** A block of work run under a guard; what it returns is the block's result (null for none). */
public interface GuardedBlock {
    Object run();
}
