/*
 * Each shared instance is a fixed two-argument function chosen by kind, and invoke dispatches on
 * it. Kinds 0 to 2 check that the first argument is non-null, force the second to a Number and
 * return Unit. Kind 3 joins a string accumulator with a context element. Kinds 4 and 5 merge an
 * element into a CoroutineContext through foldContext, and the remaining kinds return the first
 * argument or pass it to AppUtils.requireNull.
 */
package app.obsalia;

import com.zallalia.data.model.OrdersItemList;
import com.zallalia.data.model.ProductsItem;

import app.util2.AppUtils;
import app.video.convert.VideoConverter;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* Several two-argument lambdas sharing one class; kind selects which one runs. */
public final class FoldOperation extends Lambda implements Function2 {
    public static final FoldOperation ordersItemValidator = new FoldOperation(0);
    public static final FoldOperation productItemValidator = new FoldOperation(1);
    public static final FoldOperation productItemValidatorAlt = new FoldOperation(2);
    public static final FoldOperation joinStrings = new FoldOperation(3);
    public static final FoldOperation contextFold = new FoldOperation(4);
    public static final FoldOperation contextFoldAlt = new FoldOperation(5);
    public static final FoldOperation containsTrue = new FoldOperation(6);
    public static final FoldOperation firstArgument = new FoldOperation(7);
    public static final FoldOperation nullCheck = new FoldOperation(8);
    public static final FoldOperation identityOperation = new FoldOperation(9);
    /**
     * Set once in the constructor; the static instances use 0 to 9, and any other value takes the
     * default branches.
     */
    public final int kind;

    /**
     * Only kind 4 takes the first branch; every other kind adds the element with acc.plus. Kind 4
     * first drops any element with the same key from acc, so the new element replaces it; when
     * nothing is left, the element alone is the result.
     */
    public final CoroutineContext foldContext(CoroutineContext.Element element, CoroutineContext acc) {
        switch (this.kind) {
            case 4:
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                CoroutineContext coroutineContextMinusKey = acc.minusKey(element.getKey());
                EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
                if (coroutineContextMinusKey == emptyCoroutineContext) {
                    return element;
                }
                // An element held under the VideoConverter.nullSinkE2 key is pulled out and put
                // first, ahead of the new element and the rest; if acc held only that element, the
                // result is rl.c_2(element2, element).
                VideoConverter videoConverter = VideoConverter.nullSinkE2;
                rl.e_2 element2 = (rl.e_2) coroutineContextMinusKey.get(videoConverter);
                if (element2 == null) {
                    return new rl.c_2(element, coroutineContextMinusKey);
                }
                CoroutineContext rest = coroutineContextMinusKey.minusKey(videoConverter);
                return rest == emptyCoroutineContext ? new rl.c_2(element2, element) : new rl.c_2(element2, new rl.c_2(element, rest));
            default:
                return acc.plus(element);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        switch (i) {
            case 0:
                OrdersItemList ordersItemList = (OrdersItemList) obj;
                Number number = (Number) obj2;
                // The int is thrown away; the call only makes a null second argument fail here.
                number.intValue();
                Intrinsics.checkNotNullParameter(ordersItemList, "item");
                break;
            case 1:
            case 2:
                ProductsItem productsItem = (ProductsItem) obj;
                ((Number) obj2).intValue();
                switch (i) {
                    case 1:
                        Intrinsics.checkNotNullParameter(productsItem, "item");
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(productsItem, "item");
                        break;
                }
                break;
            case 3:
                String str = (String) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                Intrinsics.checkNotNullParameter(str, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // Example: acc "" with element A gives "A", then acc "A" with element B gives "A,
                // B"; only an empty accumulator skips the separator.
                return str.length() == 0 ? element.toString() : str + ", " + element;
            case 4:
                // invoke gets (acc, element) and swaps them to match foldContext; kind 5 reaches
                // foldContext's default branch, so it returns acc.plus(element).
                return foldContext((CoroutineContext.Element) obj2, (CoroutineContext) obj);
            case 5:
                return foldContext((CoroutineContext.Element) obj2, (CoroutineContext) obj);
            case 6:
                // Unboxes and reboxes the first argument, so a null or non-Boolean first argument
                // throws; the second is ignored.
                return Boolean.valueOf(((Boolean) obj).booleanValue());
            case 7:
                return obj;
            case 8:
                AppUtils.requireNull(obj);
                return null;
            default:
                return obj;
        }
        return unit;
    }

    public FoldOperation(int i) {
        super(2);
        this.kind = i;
    }
}
