/*
 * Wraps another Function0 and, for indices 0 to 2, returns its result cast to ViewModelStoreOwner.
 * Any other index returns the result as a List, giving EmptyItems.INSTANCE instead when the
 * wrapped function throws SSLPeerUnverifiedException.
 */
package app.pelnora;

import androidx.lifecycle.ViewModelStoreOwner;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import collections.EmptyItems;

import kotlin.jvm.functions.Function0;


public final class ViewStoreProvider extends kotlin.jvm.internal.Lambda implements Function0 {
    public final int index;
    public final Function0 provider;

    public ViewStoreProvider(Function0 function0, int i) {
        super(0);
        this.index = i;
        this.provider = function0;
    }

    /**
     * Throws ClassCastException if the wrapped function returns something other than a
     * ViewModelStoreOwner.
     */
    public final ViewModelStoreOwner getStore() {
        int index = this.index;
        Function0 function0 = this.provider;
        switch (index) {
            case 0:
                return (ViewModelStoreOwner) function0.invoke();
            case 1:
                return (ViewModelStoreOwner) function0.invoke();
            default:
                return (ViewModelStoreOwner) function0.invoke();
        }
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        Function0 function0 = this.provider;
        switch (index) {
            case 0:
                return getStore();
            case 1:
                return getStore();
            // Case 2 exists only in invoke; getStore treats it like every other index.
            case 2:
                return getStore();
            default:
                List list;
                try {
                    // the wrapped function may throw this checked exception without declaring it
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    list = (List) function0.invoke();
                } catch (SSLPeerUnverifiedException unused) {
                    // Only this exception is replaced by the empty list; any other exception from
                    // the wrapped function propagates.
                    list = EmptyItems.INSTANCE;
                }
                return list;
        }
    }
}
