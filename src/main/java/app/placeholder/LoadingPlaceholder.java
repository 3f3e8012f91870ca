package app.placeholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Loading cells for a list while its request runs: attach() fills the list with a few empty
 * copies of itemLayout, until the loaded adapter replaces them.
 */
public final class LoadingPlaceholder {
    public final Context context;
    public int itemLayout;
    public int count = 3;

    private LoadingPlaceholder(Context context) {
        this.context = context;
    }

    public static LoadingPlaceholder of(Context context) {
        return new LoadingPlaceholder(context);
    }

    public void attach(RecyclerView list) {
        // Both values are copied when attach runs, so later changes to itemLayout or count do not
        // affect an adapter that is already attached.
        final int layout = itemLayout;
        final int cells = count;
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View cell = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
                // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
                // inflated cell.
                return new RecyclerView.ViewHolder(cell) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                // With the default count of 3, three copies of the layout show until another
                // adapter replaces this one.
                return cells;
            }
        });
    }
}
