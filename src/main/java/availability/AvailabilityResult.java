package availability;

/**
 * Which copy of a dynamically loaded module to use: the local or the remote version's status and
 * the choice (0 local, 1 remote, -1 none).
 */
public final class AvailabilityResult {

    public int status;
    public int versionStatus;
    public int selection;
}
