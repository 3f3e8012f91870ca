package loading;

import android.content.Context;

/** A list's loading placeholder under the name the crop advisor's handler uses (see j.a_2). */
public class LoadingSkeleton extends j.a_2 {
    public LoadingSkeleton(Context context) {
        super(context);
    }
}
