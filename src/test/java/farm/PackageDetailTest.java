/*
 * Covers the package-of-practices screen: its title and the favourite request for Cotton, and a
 * favourite on Groundnut that must carry the package id rather than the crop id and must still be
 * there on reopening. Sharing is also covered, and the shared link text is opened again as a view
 * intent to show the same package. sharedText() is the common step behind both share tests.
 */
package farm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.criyagen.R;
import com.zallalia.ui.packageDetail.PackageDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** F19, F20, F21: view a crop's package of practices, favourite it and share it. */
public class PackageDetailTest extends FarmTest {
    @Test
    public void thePackageShowsAndTheFavouriteIsSent() {
        signIn("2");
        Intent intent = new Intent(context(), PackageDetailActivity.class).putExtra("CROP_ID", 1).putExtra("CROP_NAME", "Cotton");
        PackageDetailActivity activity = Robolectric.buildActivity(PackageDetailActivity.class, intent).setup().get();
        idleUntil(() -> activity.lessonAdapter != null);
        assertEquals("Cotton package of practices", ((TextView) activity.findViewById(R.id.packageName)).getText().toString());
        ((CheckBox) activity.findViewById(R.id.favoriteCheckBox)).setPressed(true);
        ((CheckBox) activity.findViewById(R.id.favoriteCheckBox)).setChecked(true);
        idleUntil(() -> lastCall("api/popFavoritePost") != null);
        // Status "1" is the checked state sent for the favourite.
        assertEquals("1", lastCall("api/popFavoritePost").get("status"));
        // F20: a crop whose package has another id (Groundnut, crop 2, package 3): its favourite marks that package
        Intent groundnut = new Intent(context(), PackageDetailActivity.class).putExtra("CROP_ID", 2).putExtra("CROP_NAME", "Groundnut");
        PackageDetailActivity shown = Robolectric.buildActivity(PackageDetailActivity.class, groundnut).setup().get();
        idleUntil(() -> shown.lessonAdapter != null);
        tap(shown.findViewById(R.id.favoriteCheckBox));
        // The wait is on pop_id "3", Groundnut's package, rather than on any call, because
        // Cotton's earlier favourite already left a popFavoritePost call behind.
        idleUntil(() -> "3".equals(lastCall("api/popFavoritePost").get("pop_id")));
        // A fresh screen for the same crop must load the favourite state back, so its box starts
        // ticked.
        PackageDetailActivity again = Robolectric.buildActivity(PackageDetailActivity.class, groundnut).setup().get();
        idleUntil(() -> again.lessonAdapter != null);
        assertTrue(((CheckBox) again.findViewById(R.id.favoriteCheckBox)).isChecked());
    }

    /** Signed in, opens Cotton's package, taps Share and returns the text that the chooser sends. */
    private String sharedText() {
        signIn("2");
        Intent intent = new Intent(context(), PackageDetailActivity.class).putExtra("CROP_ID", 1).putExtra("CROP_NAME", "Cotton");
        PackageDetailActivity activity = Robolectric.buildActivity(PackageDetailActivity.class, intent).setup().get();
        activity.findViewById(R.id.imageShare).performClick();
        idleUntil(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        // The started activity is the chooser; its EXTRA_INTENT holds the send intent, whose
        // EXTRA_TEXT is the message.
        return Shadows.shadowOf(activity).getNextStartedActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void sharingSendsAShortLinkToThePackage() {
        assertTrue(sharedText().startsWith("Check out Package of Practice in Agri app\n\nhttps://links.example/"));
    }

    /** F21: the shared link, opened in the app, shows the package it names. */
    @Test
    public void aSharedLinkOpensItsPackage() {
        String text = sharedText();
        Intent link = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(text.substring(text.indexOf("https://"))), context(), PackageDetailActivity.class);
        PackageDetailActivity opened = Robolectric.buildActivity(PackageDetailActivity.class, link).setup().get();
        idleUntil(() -> opened.lessonAdapter != null);
        assertEquals("Cotton package of practices", ((TextView) opened.findViewById(R.id.packageName)).getText().toString());
    }
}
