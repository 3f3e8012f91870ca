/*
 * Handles a tap on one crop-deal row by starting ExDraveNorActivity with the deal found at a fixed
 * index in the adapter's current list. The mode chosen at construction decides whether a "from"
 * extra set to "edit" is also added. Nothing else differs between the two paths.
 */
package app.crop.deals;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zallalia.executive_UI.crop_deals.ExDraveNorActivity;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens ExDraveNorActivity for the deal at the row's position, passing the deal as the "data"
 * extra.
 */
public final class CropDealClickListener implements View.OnClickListener
{

    // 0 opens the deal for editing, any other value opens it for viewing
    public final int mode;

    public final Context context;

    public final DraveNorAdapter adapter;

    /**
     * This index is fixed when the listener is built, so a click reads whatever item sits at this
     * index when it fires, not necessarily the deal that was bound.
     */
    public final int position;

    public CropDealClickListener(Context context, DraveNorAdapter adapter, int position, int mode)
    {
        this.mode = mode;
        this.context = context;
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view)
    {
        int mode = this.mode;
        int position = this.position;
        Context context = this.context;
        DraveNorAdapter draveNorAdapter = this.adapter;
        switch (mode)
        {
            case 0:
                Intrinsics.checkNotNullParameter(draveNorAdapter, "this$0");
                Intent intent = new Intent(context, (Class<?>) ExDraveNorActivity.class)
                        .putExtra("data", (Serializable) draveNorAdapter.getCurrentList().get(position))
                        .putExtra("from", "edit");
                context.startActivity(intent);
                break;
            default:
                Intrinsics.checkNotNullParameter(draveNorAdapter, "this$0");
                // Each path casts the list element to Serializable, so an element that isn't
                // Serializable fails with ClassCastException before any activity starts.
                Intent openIntent = new Intent(context, (Class<?>) ExDraveNorActivity.class).putExtra("data", (Serializable) draveNorAdapter.getCurrentList().get(position));
                context.startActivity(openIntent);
                break;
        }
    }
}
