package stream;

/** A payload handed to a sink. */
public final class PayloadHolder {
    public final Object value;

    public PayloadHolder(Object value) {
        this.value = value;
    }
}
