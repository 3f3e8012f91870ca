package app.paging;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * A crop row's click as the crop adapters take it: the row's crop and position, handed to the
 * shared click handler of kind for target (kind 10: the soil-test booking's crop).
 */
public class CropSelectCallback extends Lambda implements Function2 {
    public final Function2 handler;

    public CropSelectCallback(int kind, Object target) {
        super(2);
        this.handler = new ClickHandler(kind, target);
    }

    @Override
    public Object invoke(Object item, Object position) {
        return handler.invoke(item, position);
    }
}
