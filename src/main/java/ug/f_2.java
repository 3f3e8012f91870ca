package ug;

/** The graph's last provider, built from seven providers above it. */
public final class f_2 implements nl.a_2 {
    public final nl.a_2[] providers;

    public f_2(nl.a_2 first, nl.a_2 second, nl.a_2 third, nl.a_2 fourth, nl.a_2 fifth, nl.a_2 sixth, nl.a_2 seventh) {
        this.providers = new nl.a_2[] {first, second, third, fourth, fifth, sixth, seventh};
    }
}
