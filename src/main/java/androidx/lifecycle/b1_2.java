package androidx.lifecycle;

import androidx.navigation.AnimBuilder;
import androidx.navigation.NavDestination;
import androidx.navigation.PopUpToBuilder;

import com.criyagen.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The app's small stateless lambdas, which the shrinker merged into one class in this package:
 * each shared instance fixes a kind, and invoke runs that kind's body. Only the kinds the code
 * names.
 */
public final class b1_2 extends Lambda implements Function1 {
    public final int kind;

    public b1_2(int kind) {
        super(1);
        this.kind = kind;
    }

    /** An options builder's anim block: navigation's default enter and exit animations. */
    public static final b1_2 E = new b1_2(0);
    /** A popUpTo block that keeps the destination it pops up to. */
    public static final b1_2 F = new b1_2(1);
    /** One step up a destination's hierarchy: its parent graph, null at the top. */
    public static final b1_2 G = new b1_2(2);
    /** One step down to a graph's start: the start node of a graph, null past a plain destination. */
    public static final b1_2 H = new b1_2(3);
    /** A tap on a visit's feedback photo: the photos are only shown, a tap does nothing. */
    public static final b1_2 S = new b1_2(4);
    /** The add-products grid's request state (MeldaNexActivity): the grid itself shows it, nothing more to do. */
    public static final b1_2 Y = new b1_2(5);

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                AnimBuilder anim = (AnimBuilder) obj;
                anim.setEnter(R.anim.nav_default_enter_anim);
                anim.setExit(R.anim.nav_default_exit_anim);
                return Unit.INSTANCE;
            }
            case 1:
                ((PopUpToBuilder) obj).setInclusive(false);
                return Unit.INSTANCE;
            case 4:
            case 5:
                return Unit.INSTANCE;
            case 3:
                return obj instanceof androidx.navigation.NavGraph
                        ? ((androidx.navigation.NavGraph) obj).findNode(((androidx.navigation.NavGraph) obj).getStartDestination())
                        : null;
            default:
                return ((NavDestination) obj).getParent();
        }
    }
}
