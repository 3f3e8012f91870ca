package androidx.recyclerview.widget;

import android.view.View;

/** RecyclerView's ViewHolder under the name the shrinker gave it in the app's holders. */
public abstract class f2_2 extends RecyclerView.ViewHolder {
    public f2_2(View itemView) {
        super(itemView);
    }
}
