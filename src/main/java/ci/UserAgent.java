package ci;

import java.util.Set;

/** The user agent built from the registered library versions and the shared holder. */
public final class UserAgent {
    public final Set versions;
    public final LibraryVersionRegistrar holder;

    public UserAgent(Set versions, LibraryVersionRegistrar holder) {
        this.versions = versions;
        this.holder = holder;
    }
}
