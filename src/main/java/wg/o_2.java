package wg;

import android.view.View;

/**
 * The owner the shared animator listener's height mode (AnimatorUpdater kind 3) expects (a holder
 * the shrinker moved here): e is the view whose height animates.
 */
public final class o_2 {
    public View e;
}
