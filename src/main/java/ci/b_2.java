package ci;

import java.util.Set;

/** The user agent built from the registered library versions and the shared holder. */
public final class b_2 {
    public final Set versions;
    public final c_2 holder;

    public b_2(Set versions, c_2 holder) {
        this.versions = versions;
        this.holder = holder;
    }
}
