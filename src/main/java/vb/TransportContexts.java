package vb;

/** Starts a transport context builder: a() (priority DEFAULT unless set). */
public final class TransportContexts {
    private TransportContexts() {
    }

    public static f.TransportContextBuilder a() {
        f.TransportContextBuilder builder = new f.TransportContextBuilder();
        builder.w(ec.Priority.DEFAULT);
        return builder;
    }
}
