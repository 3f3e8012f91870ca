package app.obsalia;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** The order rows' second click, which does nothing: orders already placed are not edited. */
public final class EmptyClickHandler extends Lambda implements Function2 {
    public static final EmptyClickHandler INSTANCE = new EmptyClickHandler();

    private EmptyClickHandler() {
        super(2);
    }

    @Override
    public Object invoke(Object item, Object position) {
        return Unit.INSTANCE;
    }
}
