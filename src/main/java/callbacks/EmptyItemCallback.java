package callbacks;

import com.zallalia.data.model.ProductsItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Item-tap callbacks of product lists whose taps do nothing: the offer screen's lists of products
 * to buy and of products given. Each only requires a non-null item and a Number position.
 */
public final class EmptyItemCallback extends Lambda implements Function2 {
    public final int type;

    public static final EmptyItemCallback SECONDARY = new EmptyItemCallback(1);
    public static final EmptyItemCallback TERTIARY = new EmptyItemCallback(2);

    public EmptyItemCallback(int type) {
        super(2);
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter((ProductsItem) obj, "item");
        ((Number) obj2).intValue();
        return Unit.INSTANCE;
    }
}
