package app.placeholder;

import android.content.Context;

/** A list's loading placeholder under the name the visit start handler uses (see j.a_2). */
public class ListPlaceholder extends j.a_2 {
    public ListPlaceholder(Context context) {
        super(context);
    }
}
