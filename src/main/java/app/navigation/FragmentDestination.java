/*
 * A navigation destination for a fragment that records the fragment class name read from layout
 * attributes and includes it in equality and hashing.
 */
package app.navigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.navigation.fragment.FragmentNavigator;
import app.actions.InflatableDestination;
import androidx.navigation.NavDestination;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentDestination extends NavDestination implements InflatableDestination {
    public String className;

    public FragmentDestination(FragmentNavigator fragmentNavigator) {
        super(fragmentNavigator);
        Intrinsics.checkNotNullParameter(fragmentNavigator, "fragmentNavigator");
    }

    @Override
    public final void onInflate(Context context, AttributeSet attributeSet) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onInflate(context, attributeSet);
        TypedArray typedArray = context.getResources().obtainAttributes(attributeSet, NavigatorAttrs.navigatorAttrs);
        Intrinsics.checkNotNullExpressionValue(typedArray, "context.resources.obtain…ntNavigator\n            )");
        // Index 0 is the only attribute in navigatorAttrs. When it is absent, the earlier
        // className is kept rather than cleared.
        String name = typedArray.getString(0);
        if(name != null) {
            this.className = name;
        }
        // Releases the TypedArray, which must not be read after this point.
        typedArray.recycle();
    }

    @Override
    public final boolean equals(Object other) {
        // Two destinations are equal only if the base navigation fields and className both match.
        // Two null names count as equal.
        return other != null && (other instanceof FragmentDestination) && super.equals(other) && Intrinsics.areEqual(this.className, ((FragmentDestination)other).className);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the base hash plus the name's hash, with 0 for a null name, so
        // equal objects hash alike.
        int result = super.hashCode() * 0x1F;
        String className = this.className;
        return result + (className == null ? 0 : className.hashCode());
    }
}
