package text;

import android.content.Context;

import java.util.List;

/** The texts of a plain text list and the context whose theme colours them (MultiTypeAdapter kind 3). */
public final class TextListData {
    public final Context context;
    public final List<CharSequence> items;

    public TextListData(Context context, List<CharSequence> items) {
        this.context = context;
        this.items = items;
    }
}
