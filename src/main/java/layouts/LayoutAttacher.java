package layouts;

import android.content.Context;

/** A list's loading placeholder under the name the add-farm screen uses (see j.a_2). */
public class LayoutAttacher extends recycler.RecyclerBinder {
    public LayoutAttacher(Context context) {
        super(context);
    }
}
