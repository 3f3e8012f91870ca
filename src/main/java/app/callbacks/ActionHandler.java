/*
 * Implements a family of one-argument Kotlin callbacks in a single Lambda class, with the kind
 * number given at construction choosing the behaviour. invoke switches on kind. Most branches cast
 * the argument to an expected type, reject null or unbox it, and return the shared ol.NoResult.a
 * value. Kind 27 tests for null, kind 28 returns its string, and unlisted kinds narrow a coroutine
 * context element to a dispatcher. The helpers applyAndroidParameters and consumeFlag switch on
 * the same kind again, and static fields hold prebuilt instances for most kinds.
 */
package app.callbacks;

import com.zallalia.data.model.AddressItem;
import com.zallalia.data.model.DraveNor;
import com.zallalia.data.model.Images;
import com.zallalia.data.model.VisitorsItem;

import ig.AndroidParametersBlock;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Extends kotlin.jvm.internal.Lambda so instances can be passed wherever Kotlin expects a
 * one-parameter function.
 */
public final class ActionHandler extends Lambda implements Function1 {

    // Selects which branch invoke runs.
    public final int kind;

    /** An observer that only takes the value: the farmer search's "nothing found" flag. */
    public static final ActionHandler DEFAULT_OBSERVER = new ActionHandler(3);

    public ActionHandler(int i) {
        // Arity 1 tells the Kotlin runtime that this lambda takes exactly one parameter.
        super(1);
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only assigned on the default path; every numbered case returns before the final return
        // is reached.
        CoroutineContext.Element converter;
        // The shared result returned by every branch that produces no value of its own.
        ol.NoResult unit = ol.NoResult.a;
        switch (this.kind) {

            case 27:
                // Kind 27 turns the argument into a Boolean: null gives true and any object gives
                // false.
                return Boolean.valueOf(obj == null);
            case 1:
                // The cast throws ClassCastException for a non-Boolean. Kind 1 reaches the default
                // branch of consumeFlag, which unboxes and so throws on null.
                consumeFlag((Boolean) obj);
                return unit;
            case 2:
                consumeFlag((Boolean) obj);
                return unit;
            case 3:
                // Kind 3 ignores its argument entirely, so any value, null included, is accepted.
                return unit;

            case 7:
                // Kind 7 only validates: a non-DraveNor throws ClassCastException and null fails
                // the Kotlin not-null check labelled "it".
                Intrinsics.checkNotNullParameter((DraveNor) obj, "it");
                return unit;
            // Kinds 8, 11, 12 and 14 accept any argument without inspecting it.
            case 8:
                return unit;
            case 9:
                // Kind 9 differs from kinds 1, 2, 10 and 13: consumeFlag returns for it without
                // unboxing, so a null Boolean passes.
                consumeFlag((Boolean) obj);
                return unit;
            case 10:
                consumeFlag((Boolean) obj);
                return unit;
            case 11:

                return unit;
            case 13:
                consumeFlag((Boolean) obj);
                return unit;
            case 12:

                return unit;
            case 14:
                return unit;
            case 15:
                // Kind 15 requires a non-null Images value and does nothing else with it.
                Intrinsics.checkNotNullParameter((Images) obj, "banner");
                return unit;
            // Kinds 4, 5 and 6 ignore the argument.
            case 4:

                return unit;
            case 5:

                return unit;
            case 6:

                return unit;
            case 17:
                // The inner switch sees kind 17 here, so its first branch runs. Both branches
                // apply the same non-null check to the AddressItem.
                switch (this.kind) {
                    case 17:
                        Intrinsics.checkNotNullParameter((AddressItem) obj, "adds");
                        break;
                    default:
                        Intrinsics.checkNotNullParameter((AddressItem) obj, "adds");
                        break;
                }
                return unit;
            case 18:
                // With kind 18 the inner switch takes its default branch, which performs the same
                // check as kind 17.
                switch (this.kind) {
                    case 17:
                        Intrinsics.checkNotNullParameter((AddressItem) obj, "adds");
                        break;
                    default:
                        Intrinsics.checkNotNullParameter((AddressItem) obj, "adds");
                        break;
                }
                return unit;
            case 16:
                // Kinds 16 and 19 to 24 all pass the block to applyAndroidParameters, which checks
                // it for null and calls its a() method.
                applyAndroidParameters((AndroidParametersBlock) obj);
                return unit;
            case 19:
                applyAndroidParameters((AndroidParametersBlock) obj);
                return unit;

            case 20:
                applyAndroidParameters((AndroidParametersBlock) obj);
                return unit;
            case 22:
                applyAndroidParameters((AndroidParametersBlock) obj);
                return unit;
            case 21:
                applyAndroidParameters((AndroidParametersBlock) obj);
                return unit;
            case 0:
                // Kind 0 requires a non-null VisitorsItem and returns the unit result.
                Intrinsics.checkNotNullParameter((VisitorsItem) obj, "it");
                return unit;
            case 23:
                applyAndroidParameters((AndroidParametersBlock) obj);
                return unit;
            case 24:
                applyAndroidParameters((AndroidParametersBlock) obj);
                return unit;
            // Kinds 25 and 26 unbox the number and discard it, so they fail only for null or a
            // non-Number.
            case 25:
                ((Number) obj).intValue();
                return unit;
            case 26:
                ((Number) obj).intValue();
                return unit;
            case 28:
                // Kind 28 is an identity function for non-null strings: "abc" comes back as the
                // same "abc" object.
                Intrinsics.checkNotNullParameter((String) obj, "line");
                return obj;
            default:
                // Kind 29 and any unlisted kind land here. A CoroutineDispatcher element is
                // returned as itself, any other element gives null, and a non-element argument
                // throws ClassCastException.
                CoroutineContext.Element question = (CoroutineContext.Element) obj;
                converter = question instanceof CoroutineDispatcher ? (CoroutineDispatcher) question : null;
                break;
        }
        return converter;
    }

    /**
     * Checks the receiver block against null under the label "$this$androidParameters" and calls
     * its a() method. Every branch does the same, so the outcome does not depend on kind.
     */
    public final void applyAndroidParameters(AndroidParametersBlock aVar) {
        switch (this.kind) {
            case 16:
                Intrinsics.checkNotNullParameter(aVar, "$this$androidParameters");
                aVar.a();
                return;
            case 19:
                Intrinsics.checkNotNullParameter(aVar, "$this$androidParameters");
                aVar.a();
                return;
            case 20:
                Intrinsics.checkNotNullParameter(aVar, "$this$androidParameters");
                aVar.a();
                return;
            case 22:
                Intrinsics.checkNotNullParameter(aVar, "$this$androidParameters");
                aVar.a();
                return;
            case 21:
                Intrinsics.checkNotNullParameter(aVar, "$this$androidParameters");
                aVar.a();
                return;
            case 23:
                Intrinsics.checkNotNullParameter(aVar, "$this$androidParameters");
                aVar.a();
                return;
            default:
                Intrinsics.checkNotNullParameter(aVar, "$this$androidParameters");
                aVar.a();
        }
    }

    /**
     * Unboxes the flag and discards it, which throws NullPointerException on null for every kind
     * except 9; kind 9 returns without reading the flag.
     */
    public final void consumeFlag(Boolean bool) {
        switch (this.kind) {
            case 9:
                return;
            case 10:
                bool.booleanValue();
                return;
            case 13:
                bool.booleanValue();
                return;
            case 2:
                bool.booleanValue();
                return;
            default:
                bool.booleanValue();
        }
    }

    /**
     * Prebuilt instances, one per field, let callers share a handler instead of allocating one per
     * use.
     */
    public static final ActionHandler visitorHandler = new ActionHandler(0);
    public static final ActionHandler boolHandlerOne = new ActionHandler(1);
    public static final ActionHandler boolHandlerTwo = new ActionHandler(2);
    /**
     * Same kind as DEFAULT_OBSERVER but a separate object, so reference comparisons between the
     * two are false.
     */
    public static final ActionHandler briteRoHandler = new ActionHandler(3);
    public static final ActionHandler draveNorHandler = new ActionHandler(7);
    public static final ActionHandler evvoMexHandler = new ActionHandler(8);

    public static final ActionHandler boolHandlerThree = new ActionHandler(9);
    public static final ActionHandler boolHandlerFour = new ActionHandler(10);
    public static final ActionHandler soilLabHandler = new ActionHandler(11);
    public static final ActionHandler boolHandlerFive = new ActionHandler(13);
    public static final ActionHandler soilFarmerItemsHandler = new ActionHandler(14);
    public static final ActionHandler bannerHandler = new ActionHandler(15);
    public static final ActionHandler androidParamsHandlerOne = new ActionHandler(16);
    public static final ActionHandler addressHandlerOne = new ActionHandler(17);
    public static final ActionHandler addressHandlerTwo = new ActionHandler(18);
    public static final ActionHandler androidParamsHandlerTwo = new ActionHandler(19);
    public static final ActionHandler androidParamsHandlerThree = new ActionHandler(20);
    public static final ActionHandler androidParamsHandlerFour = new ActionHandler(21);
    public static final ActionHandler androidParamsHandlerFive = new ActionHandler(22);
    public static final ActionHandler androidParamsHandlerSix = new ActionHandler(23);
    public static final ActionHandler androidParamsHandlerSeven = new ActionHandler(24);
    public static final ActionHandler numberHandlerOne = new ActionHandler(25);
    public static final ActionHandler numberHandlerTwo = new ActionHandler(26);
    public static final ActionHandler nullCheckHandler = new ActionHandler(27);
    public static final ActionHandler lineHandler = new ActionHandler(28);

    /**
     * Kind 29 has no case of its own and takes the default dispatcher-narrowing path in invoke.
     */
    public static final ActionHandler castHandler = new ActionHandler(29);


    /** The farmer search's flag observer under the name the satellite insights screen uses. */
    public static final ActionHandler failureObserver = boolHandlerOne;
}
