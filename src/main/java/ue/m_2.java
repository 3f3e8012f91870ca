package ue;

import com.google.android.material.snackbar.Snackbar;

/** Material's Snackbar under the shrinker's name; C is the style attribute of its action button. */
public class m_2 extends k_2 {
    public static final int[] C = {com.google.android.material.R.attr.snackbarButtonStyle};

    public m_2(Snackbar snackbar) {
        super(snackbar);
    }
}
