package recycler;

import android.content.Context;

/** A list's loading placeholder under the name the plan purchase screen uses (see j.a_2). */
public class RecyclerBinder extends j.a_2 {
    public RecyclerBinder(Context context) {
        super(context);
    }
}
