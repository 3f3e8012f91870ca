/*
 * Handles clicks on the share-post screen, and actionId decides what a click does: go back, open
 * MiriRoActivity for a result, start ImagePicker with cropping and size limits, open the
 * activity's own picker, or submit the post. Both picker actions check permissions first and ask
 * for them when they are missing. Submitting requires a selected crop and post text that passes
 * d_2.Q. It then splits the activity's mediaList into type-1 paths and other paths, and runs a
 * ProductSearchTask through ViewFinder.liveData on the IO dispatcher, with the result observed by
 * ResultObserver.
 */
package app.post;


import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.github.dhaval2404.imagepicker.ImagePicker;
import app.crops.ResultObserver;
import app.sync.ZaldeVioViewModel;
import app.sync.ProductSearchTask;
import toast.ToastUtils;
import views.ViewFinder;

import com.zallalia.data.model.User;
import com.zallalia.ui.miriRo.MiriRoActivity;
import com.zallalia.ui.sharePost.SharePostActivity;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;

public final class SharePostClickListener implements View.OnClickListener {
    /**
     * 0 goes back, 1 opens MiriRo, 2 starts ImagePicker, 3 calls openPicker; any other value
     * submits the post.
     */
    public final int actionId;
    public final SharePostActivity activity;

    public SharePostClickListener(SharePostActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.actionId;
        final SharePostActivity activity = this.activity;
        switch (action) {
            case 0:
                // Throws if the captured activity is null; every case repeats this check before
                // using it.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The flag and miriRoRequestCode let the result handler tell this launch apart
                // from the others.
                activity.startActivityForResult(new Intent(activity, (Class<?>) MiriRoActivity.class).putExtra("FromCropSelect", true), activity.miriRoRequestCode);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Without permissions no picker starts; askPermissions is called and this click
                // ends there.
                if (activity.hasPermissions()) {
                    ImagePicker.with(activity).crop().compress(1024).maxResultSize(1080, 1080).start();
                    return;
                }
                activity.askPermissions();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (activity.hasPermissions()) {
                    activity.openPicker();
                    return;
                } else {
                    activity.askPermissions();
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Integer cropId = activity.selectedCropId;
                boolean cropSelected;
                // A null or 0 crop id counts as no crop, so the toast shows and cropSelected stays
                // false.
                if (cropId != null && cropId.intValue() != 0) {
                    cropSelected = true;
                } else {
                    ToastUtils.makeToast(activity, "Please select your crop", 0, 3).show();
                    cropSelected = false;
                }
                EditText editText = (EditText) activity.getBinding().editPost;
                Intrinsics.checkNotNullExpressionValue(editText, "binding.editPost");
                // The crop check runs first, so its toast can appear even when the text check also
                // fails; submission continues only when d_2.Q is true and a crop is chosen.
                if (!(com.bumptech.glide.d_2.Q(editText) ? cropSelected : false)) {
                    return;
                }
                ArrayList<String> typeOnePaths = activity.mediaTypeOnePaths;
                // These lists belong to the activity and reach the task by reference, so clearing
                // them keeps paths from an earlier submit from being sent a second time.
                typeOnePaths.clear();
                final ArrayList<String> otherPaths = activity.otherMediaPaths;
                otherPaths.clear();
                ArrayList mediaList = activity.mediaList;
                if (mediaList != null && !mediaList.isEmpty()) {
                    int index = 0;
                    for (Object item : mediaList) {
                        int nextIndex = index + 1;
                        // The index only guards against overflow past Integer.MAX_VALUE items and
                        // is not used otherwise.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        MediaItem mediaItem = (MediaItem) item;
                        Integer mediaType = mediaItem.type;
                        String path = mediaItem.path;
                        // Type 1 goes to the first list, and a null or any other type goes to
                        // otherPaths. String.valueOf turns a null path into the text null. For
                        // example, (a,1), (b,2) and (c,null) give [a] and [b, c].
                        if (mediaType != null && mediaType.intValue() == 1) {
                            typeOnePaths.add(String.valueOf(path));
                        } else {
                            otherPaths.add(String.valueOf(path));
                        }
                        index = nextIndex;
                    }
                }
                final ZaldeVioViewModel zaldeVioViewModel = activity.viewModel;
                if (zaldeVioViewModel == null) {
                    // An unset viewModel fails here with Kotlin's uninitialized-property error
                    // rather than a bare NullPointerException.
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                User user = activity.farm;
                // With no farm user or a null language id, the task receives the text null;
                // apiViewModel is stringified the same way.
                String languageId = String.valueOf(user != null ? user.getLanguageId() : null);
                String apiViewModelText = String.valueOf(activity.apiViewModel);
                String farmId = activity.farmId;
                String cropIdText = String.valueOf(activity.selectedCropId);
                String postText = ((EditText) activity.getBinding().editPost).getText().toString();
                // This is the same list object as typeOnePaths, which was just filled above.
                final ArrayList<String> typeOnePathsArg = activity.mediaTypeOnePaths;
                final SharePostActivity sharePostActivity = activity;
                final String languageIdArg = languageId;
                final String apiViewModelArg = apiViewModelText;
                final String farmIdArg = farmId;
                final String cropIdArg = cropIdText;
                final String postTextArg = postText;
                // The IO dispatcher and the task go to ViewFinder.liveData, and its result is
                // observed with the activity as owner by ResultObserver built with id 25.
                ViewFinder.liveData(Dispatchers.getIO(), new ProductSearchTask(zaldeVioViewModel, sharePostActivity, languageIdArg, apiViewModelArg, farmIdArg, cropIdArg, postTextArg, typeOnePathsArg, otherPaths)).observe(activity, new ResultObserver(25, activity));
                return;
        }
    }
}
