/*
 * Dispatches one click to an action chosen by the integer given at construction and applied to the
 * object given with it. Most actions leave a screen through finish or onBackPressed, switch a
 * header into search mode by changing view visibility, or run a no-argument callback held by an
 * adapter. The rest clear a search field, hand the click to a search helper, act on a fragment's
 * host activity, or flip password masking. Nothing is kept beyond the two final fields, so an
 * instance repeats the same action on the same target on every click.
 */
package app.renvonix.ui;

import app.cartlist.MultiViewAdapter;

import android.app.Activity;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import app.banner.MultiTypeAdapter;

import com.zallalia.ui.renvoNix.RenvoNixActivity;
import com.zallalia.ui.notification.NotificationActivity;
import com.zallalia.ui.packageDetail.PackageDetailActivity;
import com.zallalia.ui.packagePractice.PackagePracticeActivity;
import com.zallalia.ui.packageTopicDetailed.TopicDetailActivity;
import com.zallalia.ui.paymentWebview.PaymentWebviewActivity;
import com.zallalia.ui.posts.PostActivity;
import com.zallalia.ui.postsBookmarked.BookmarkedPostsActivity;
import com.zallalia.ui.postsFavored.FavouredPostsActivity;
import com.zallalia.ui.readMoreVideo.ReadMoreVideoActivity;
import com.zallalia.ui.soilTesting.SoilTestingActivity;
import com.zallalia.ui.video.VideoActivity;
import com.zallalia.ui.weather.WeatherActivity;

import app.video.VideoFragment;

import app.ui.binding.PelnoRaBinding;
import app.ui.binding.FilterBinding;
import app.ui.binding.FormBinding2;
import app.ui.binding.LayoutBindings;
import app.ui.binding.ActivityPackagePracticeBinding;
import app.ui.binding.ActivityPackageDetailBinding;
import app.ui.binding.VideoItemBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import textfield.ClearableSearch;
import textfield.PasswordToggle;
import textfield.SearchHelper;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch of onClick; any value outside 0 to 18 falls to the password toggle
     * branch.
     */
    public final int id;
    /**
     * The object the selected branch acts on; its runtime type must match the cast in that branch,
     * or the click throws ClassCastException.
     */
    public final Object target;

    /**
     * Stores the pair as given; nothing is checked here, so a wrong pairing of id and target only
     * shows up when the view is clicked.
     */
    public ActionClickListener(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    /**
     * Ignores the clicked view and works only from the stored id and target.
     */
    @Override
    public final void onClick(View view) {
        // Stays 0 and serves as the not-masked value in the password branch.
        int i = 0;
        int i2 = this.id;
        Object obj2 = this.target;
        // Each branch checks its target for null through Intrinsics before touching it, which
        // throws with the quoted name in the message.
        switch (i2) {
            // Back branches call onBackPressed, which runs the activity's registered back
            // handling, whereas cases 1 and 3 call finish and close the activity directly.
            case 0:
                int i3 = RenvoNixActivity.stable;
                ComponentActivity renvoNixActivity = (RenvoNixActivity) obj2;
                Intrinsics.checkNotNullParameter(renvoNixActivity, "this$0");
                renvoNixActivity.onBackPressed();
                break;
            case 1:
                Activity notificationActivity = (NotificationActivity) obj2;
                int i15 = NotificationActivity.stable;
                Intrinsics.checkNotNullParameter(notificationActivity, "this$0");
                notificationActivity.finish();
                break;
            case 2:
                int i4 = PackageDetailActivity.stable;
                ActivityPackageDetailBinding pelnoRaBinding = (ActivityPackageDetailBinding) obj2;
                // Shows searchInput and closeIcon and hides searchIcon and titleText. Cases 4, 9, 10
                // and 14 follow the same show-two, hide-two pattern on their own bindings.
                Intrinsics.checkNotNullParameter(pelnoRaBinding, "$this_apply");
                pelnoRaBinding.searchInput.setVisibility(0);
                pelnoRaBinding.closeIcon.setVisibility(0);
                ((ImageView) pelnoRaBinding.searchIcon).setVisibility(8);
                ((TextView) pelnoRaBinding.titleText).setVisibility(8);
                break;
            case 3:
                int i5 = PackagePracticeActivity.stable;
                Activity packagePracticeActivity = (PackagePracticeActivity) obj2;
                Intrinsics.checkNotNullParameter(packagePracticeActivity, "this$0");
                packagePracticeActivity.finish();
                break;
            case 4:
                int i6 = PackagePracticeActivity.stable;
                ActivityPackagePracticeBinding layoutBindings = (ActivityPackagePracticeBinding) obj2;
                Intrinsics.checkNotNullParameter(layoutBindings, "$this_apply");
                ((EditText) layoutBindings.nameText).setVisibility(0);
                ((ImageView) layoutBindings.imageSecond).setVisibility(0);
                ((ImageView) layoutBindings.dateText).setVisibility(8);
                ((TextView) layoutBindings.rootView).setVisibility(8);
                break;
            case 5:
                ComponentActivity topicDetailActivity = (TopicDetailActivity) obj2;

                int i7 = TopicDetailActivity.stable;
                Intrinsics.checkNotNullParameter(topicDetailActivity, "this$0");
                topicDetailActivity.onBackPressed();
                break;
            case 6:
                ComponentActivity paymentWebviewActivity = (PaymentWebviewActivity) this.target;

                int i8 = PaymentWebviewActivity.stable;
                Intrinsics.checkNotNullParameter(paymentWebviewActivity, "this$0");
                paymentWebviewActivity.onBackPressed();
                break;
            case 7:
                // Follows the search-mode pattern, but this binding hides four views instead of
                // two.
                FormBinding2 formBinding2 = (FormBinding2) obj2;

                int i16 = PostActivity.stable;
                Intrinsics.checkNotNullParameter(formBinding2, "$this_apply");
                ((EditText) formBinding2.inputA).setVisibility(0);
                ((ImageView) formBinding2.imageC).setVisibility(0);
                ((ImageView) formBinding2.imageE).setVisibility(8);
                ((ImageView) formBinding2.imageD).setVisibility(8);
                formBinding2.imageB.setVisibility(8);
                formBinding2.labelD.setVisibility(8);
                break;
            case 8:
                // Runs the callback stored in the adapter's listener field; nothing is passed to
                // it and its result is ignored.
                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) obj2;
                Intrinsics.checkNotNullParameter(multiTypeAdapter, "this$0");
                ((Function0) multiTypeAdapter.listener).invoke();
                break;
            case 9:
                int i17 = BookmarkedPostsActivity.stable;
                FilterBinding filterBinding = (FilterBinding) obj2;
                Intrinsics.checkNotNullParameter(filterBinding, "$this_apply");
                filterBinding.editText.setVisibility(0);
                filterBinding.iconTwo.setVisibility(0);
                filterBinding.iconThree.setVisibility(8);
                filterBinding.countText.setVisibility(8);
                break;
            case 10:
                int i9 = FavouredPostsActivity.stable;
                FilterBinding filterBinding2 = (FilterBinding) obj2;
                Intrinsics.checkNotNullParameter(filterBinding2, "$this_apply");
                filterBinding2.editText.setVisibility(0);
                filterBinding2.iconTwo.setVisibility(0);
                filterBinding2.iconThree.setVisibility(8);
                filterBinding2.countText.setVisibility(8);
                break;
            case 11:
                int i10 = ReadMoreVideoActivity.stable;
                ComponentActivity readMoreVideoActivity = (ReadMoreVideoActivity) obj2;
                Intrinsics.checkNotNullParameter(readMoreVideoActivity, "this$0");
                readMoreVideoActivity.onBackPressed();
                break;
            case 12:
                // Same as case 8, but the callback comes from the owner field of a different
                // adapter type.
                MultiViewAdapter multiViewAdapter = (MultiViewAdapter) obj2;

                Intrinsics.checkNotNullParameter(multiViewAdapter, "this$0");
                ((Function0) multiViewAdapter.owner).invoke();
                break;
            case 13:
                ComponentActivity soilTestingActivity = (SoilTestingActivity) obj2;

                int i11 = SoilTestingActivity.stable;
                Intrinsics.checkNotNullParameter(soilTestingActivity, "this$0");
                soilTestingActivity.onBackPressed();
                break;
            case 14:
                VideoItemBinding videoItemBinding = (VideoItemBinding) obj2;

                int i18 = VideoActivity.stable;
                Intrinsics.checkNotNullParameter(videoItemBinding, "$this_apply");
                videoItemBinding.searchInput.setVisibility(0);
                videoItemBinding.closeButton.setVisibility(0);
                videoItemBinding.searchButton.setVisibility(8);
                videoItemBinding.titleView.setVisibility(8);
                break;
            case 15:
                VideoFragment videoFragment = (VideoFragment) obj2;

                int i12 = VideoFragment.stable;
                Intrinsics.checkNotNullParameter(videoFragment, "this$0");
                // getActivity returns null when the fragment is not attached to an activity, and
                // then the click does nothing.
                FragmentActivity activity = videoFragment.getActivity();
                if (activity != null) {
                    com.bumptech.glide.d_2.k0(activity);
                    break;
                }
                break;
            case 16:
                int i13 = WeatherActivity.stable;
                ComponentActivity weatherActivity = (WeatherActivity) obj2;

                Intrinsics.checkNotNullParameter(weatherActivity, "this$0");
                weatherActivity.onBackPressed();
                break;
            case 17:
                // Empties the search text in place, then lets the widget refresh its state; with
                // no edit text nothing happens, but a null Editable still reaches updateState.
                ClearableSearch clearableSearch = (ClearableSearch) obj2;
                EditText searchText = clearableSearch.editText;
                if (searchText != null) {
                    Editable text = searchText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearableSearch.updateState();
                }
                break;
            case 18:
                ((SearchHelper) obj2).handleClick();
                break;
            default:
                // Toggles password masking while keeping the cursor position.
                PasswordToggle passwordToggle = (PasswordToggle) obj2;
                TextView passwordField = passwordToggle.editText;
                // Does nothing when the toggle has no edit text attached.
                if (passwordField != null) {
                    // Saved before the switch so it can be put back afterwards; TextView returns
                    // -1 here when there is no selection.
                    int selectionEnd = passwordField.getSelectionEnd();
                    TextView currentField = passwordToggle.editText;
                    // 1 when the field is currently masked by a PasswordTransformationMethod or a
                    // subclass of it, otherwise 0.
                    int masked = currentField != null && currentField.getTransformationMethod() instanceof PasswordTransformationMethod ? 1 : i;
                    // A masked field gets no transformation, so its text shows; any other field,
                    // including one with a different transformation, gets the shared password
                    // mask.
                    passwordToggle.editText.setTransformationMethod(masked != 0 ? null : PasswordTransformationMethod.getInstance());
                    // An end of -1 means no selection, and setSelection would reject it as out of
                    // range, so the restore is skipped.
                    if (selectionEnd >= 0) {
                        passwordToggle.editText.setSelection(selectionEnd);
                    }
                    // Called after the change so the toggle's own state matches the new masking.
                    passwordToggle.updateToggleState();
                }
                break;
        }
    }
}
