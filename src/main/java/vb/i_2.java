package vb;

/** Starts a transport context builder: a() (priority DEFAULT unless set). */
public final class i_2 {
    private i_2() {
    }

    public static f.e_2 a() {
        f.e_2 builder = new f.e_2();
        builder.w(ec.Priority.DEFAULT);
        return builder;
    }
}
