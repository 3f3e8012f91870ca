/*
 * Starts the top sellers screen from an intent carrying a title and type 4, as a caller would,
 * then checks the heading it shows, the page size it asks of api/topSellers and the product in the
 * first row.
 */
package com.zallalia.ui.topSellingProducts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.criyagen.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import testing.AppTest;

/** P3: the top sellers, best first, 20 a page (api/topSellers). */
public class TopSellersActivityTest extends AppTest {
    /** The shop's seeded products, all on the first page. */
    private static final int SELLERS = 7;

    @Test
    public void listsTopSellersBestFirst() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopSellersActivity.class)
                .putExtra("title", "Top Selling Products").putExtra("type", 4);
        TopSellersActivity activity = Robolectric.buildActivity(TopSellersActivity.class, intent).setup().get();
        // The list is read only once it holds all seven seeded rows, so the first row is already
        // laid out.
        RecyclerView list = rows(() -> activity.findViewById(R.id.recTopSellers), SELLERS);
        assertEquals("Top Selling Products", ((TextView) activity.findViewById(R.id.textTitle)).getText().toString());
        // The request's take parameter is the page size, sent as the string "20".
        assertEquals("20", lastCall("api/topSellers").get("take"));
        TextView first = list.getChildAt(0).findViewById(R.id.textProduct);
        assertNotNull(first);
        // The first row must be the best seller, since the list runs best first.
        assertEquals("GreenGrow Aphid Stop", first.getText().toString());
    }
}
