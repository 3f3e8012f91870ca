/*
 * Runs the crop-condition feedback screen for one visit. onCreateView inflates the layout and
 * checks that each required view exists. It reads visitId and orderStatus from the arguments and
 * the stored user from preferences, then starts up to four loads: affected areas, crops, crop
 * statuses and visit details. Their results are handled on the view lifecycle, and numbered click
 * listeners are attached. Those handlers and listeners read and fill the fragment's public lists
 * and ids, partly through the alias accessors at the end. A cropped image comes back through
 * onActivityResult and is decoded in the lifecycle scope, and setupViewPager shows a list of
 * images in a pager with tabs.
 */
package app.obsalia;

import app.common.PreferencesHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.actions.ResultHandler;
import app.callbacks.ActionHandler;
import app.chat3.CropItemBinding;
import app.chat5.CropImageResult;
import app.functions.TabTitleProvider;
import n2.HomeAdapter;
import com.google.gson.Gson;
import app.observer.FunctionObserver;
import app.sync.DeviceLiveLoader;
import app.sync.ProfileLiveLoader;
import app.sync.Repository;
import app.tabs.TabMediator;
import app.ui.binding.FragmentObsaLiaBinding;
import app.util2.CoroutineBuilders;
import app.util3.InAppMessageHelper;
import views.ViewFinder;
import app.widgets.ChipCloseListener;

import zallalia.ui.MultiTypeListAdapter;

import com.zallalia.data.model.Feedback;
import com.zallalia.data.model.User;
import com.zallalia.util.CustomAutoCompleteTextView;
import com.criyagen.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.gms.internal.measurement.m1_2;
import com.google.android.material.chip.Chip;
import com.google.android.material.tabs.TabLayout;

import coroutine.dispatch.BitmapLoader;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Holds the state its handlers share: the binding and repository set in onCreateView, the ids of
 * the current picks, and the item lists. They are public, which lets the separate listener and
 * handler classes reach them.
 */
public final class ObsaLiaFragment extends Fragment {
    /**
     * Assigned once in onCreateView and read through getViewModel, which throws while it is still
     * null.
     */
    public Repository viewModel;
    /**
     * Null until onCreateView has found every required view; getBinding throws instead of
     * returning null.
     */
    public FragmentObsaLiaBinding binding;
    /**
     * Created only by setupViewPager, and only for a non-empty image list; otherwise it stays
     * null.
     */
    public Handler handler;
    /**
     * Null when the fragment has no arguments bundle, and 0 when the bundle lacks the key, since
     * Bundle.getInt defaults to 0.
     */
    public Integer visitId;
    /**
     * Starts at 0, but onCreateView overwrites it: null with no arguments bundle, 0 when the key
     * is absent. Only 0 keeps the add, cancel and feedback controls visible.
     */
    public Integer orderStatus=0;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Read in onCreateView; the stored user JSON is parsed only while this is non-null.
     */
    public String userId;
    /**
     * Parsed with Gson from the userData preference; it stays null when no user id is stored or
     * that preference is empty.
     */
    public User user;
    /**
     * Id of the picked crop, also read and written as getCropTypeId and setCropTypeId.
     */
    public Integer cropId;
    /**
     * Id of the picked affected area, also exposed as getAffectedPartId and setAffectedPartId.
     */
    public Integer affectedAreaId;
    public Integer cropStatusId;
    public Feedback feedback;
    /**
     * Set in onCreateView over purposeItems and attached to the recPurpose list.
     */
    public MultiTypeListAdapter adapter;
    public int farmerId;


    public final long timeoutMillis = 3000;
    /**
     * These lists live as long as the fragment, not its view. onCreateView clears the first three
     * before starting their loads, so a recreated view starts from empty lists rather than adding
     * to earlier entries.
     */
    public final ArrayList<Object> affectedAreaItems = new ArrayList<>();
    public final ArrayList<Object> cropItems = new ArrayList<>();
    /**
     * Holds PurposesItem directly. The affected-area and crop lists hold Object and are seen as
     * PurposesItem only through the casts in getAffectedPartItems and getCropTypeItems.
     */
    public final ArrayList<com.zallalia.data.model.PurposesItem> cropStatusItems = new ArrayList<>();
    public final ArrayList<Object> visitItems = new ArrayList<>();
    /**
     * Backs the adapter of the recPurpose list.
     */
    public final ArrayList<String> purposeItems = new ArrayList<>();

    /**
     * Handles only request code 203. RESULT_OK decodes the cropped image in the background, and
     * result code 204 shows the crop error. Any other result code for 203 is ignored, and every
     * other request code goes only to super.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 203) {
            if (resultCode == Activity.RESULT_OK) {
                Uri resultUri = null;
                // Extracts the crop result from the returned intent; when there is none, resultUri
                // stays null and the decode still starts with a null uri.
                CropImageResult result = InAppMessageHelper.getCropResult(data);
                if (result != null) {
                    resultUri = result.uri;
                }
                try {
                    // Both jobs run in the fragment's lifecycle scope, which is cancelled when the
                    // fragment is destroyed. The first starts the decode and returns a handle; the
                    // second job is given that handle together with this fragment.
                    BitmapLoader bitmapAsync = CoroutineBuilders.startAsync(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), new LoadBitmapFromUri(this, resultUri, null));
                    CoroutineBuilders.launchJob(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), null, new AwaitBitmapTask(bitmapAsync, this, null), 3);
                } catch (Exception e) {
                    // only I/O failures are reported here, anything else propagates
                    if (!(e instanceof IOException)) {
                        throw e;
                    }
                    e.printStackTrace();
                    // This short toast is the only on-screen sign of an I/O failure; the stack
                    // trace goes to the log.
                    Toast.makeText(getContext(),"Failed!",Toast.LENGTH_SHORT).show();

                }

            } else if (resultCode == 204) {
                // Handle the error
                Exception error = null;
                // The crop result is read again, this time for its error; without a result the
                // message reads "Image failed: null".
                CropImageResult result = InAppMessageHelper.getCropResult(data);
                if (result != null) {
                    error = result.error;
                }
                Toast.makeText(requireContext(), "Image failed: " + error, Toast.LENGTH_LONG).show();

            }
        }
    }


    /**
     * Builds the view binding by hand: each required child is looked up and null-checked in turn,
     * and only when all are present is the binding created and the screen set up. Order matters
     * below: the arguments and stored user are read before the status check, and getViewModel is
     * called only after viewModel is assigned.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself; attaching here as well would give the root a parent twice and fail.
        View inflate = inflater.inflate(R.layout.fragment_crop_condition, container, false);
        // i always holds the id of the lookup in progress. If a lookup returns null, the nesting
        // falls through to the end of the method, where i names the missing view. For example, a
        // layout without btnCancel leaves i at R.id.btnCancel, and the exception message names
        // that id.
        int i = R.id.addPurpose;
        ImageView addPurpose = ViewFinder.findChildView(R.id.addPurpose, inflate);
        if (addPurpose != null) {
            i = R.id.btnAdd;
            TextView btnAdd = ViewFinder.findChildView(R.id.btnAdd, inflate);
            if (btnAdd != null) {
                i = R.id.btnCancel;
                TextView btnCancel = ViewFinder.findChildView(R.id.btnCancel, inflate);
                if (btnCancel != null) {
                    i = R.id.constraintLayout9;
                    View constraintLayout9 = ViewFinder.findChildView(R.id.constraintLayout9, inflate);
                    if (constraintLayout9 != null) {

                        i = R.id.dot1;
                        TextView dot1 = ViewFinder.findChildView(R.id.dot1, inflate);
                        if (dot1 != null) {
                            i = R.id.dot2;
                            TextView dot2 = ViewFinder.findChildView(R.id.dot2, inflate);
                            if (dot2 != null) {
                                i = R.id.dot3;
                                TextView dot3 = ViewFinder.findChildView(R.id.dot3, inflate);
                                if (dot3 != null) {
                                    i = R.id.dot4;
                                    TextView dot4 = ViewFinder.findChildView(R.id.dot4, inflate);
                                    if (dot4 != null) {
                                        i = R.id.dot5;
                                        TextView dot5 = ViewFinder.findChildView(R.id.dot5, inflate);
                                        if (dot5 != null) {
                                            i = R.id.feedbackLay;
                                            ConstraintLayout feedback = ViewFinder.findChildView(R.id.feedbackLay, inflate);
                                            if (feedback != null) {
                                                i = R.id.guideline35;
                                                Guideline guideline35 = ViewFinder.findChildView(R.id.guideline35, inflate);
                                                if (guideline35 != null) {
                                                    i = R.id.imageAdd;
                                                    ImageView imageAdd = ViewFinder.findChildView(R.id.imageAdd, inflate);
                                                    if (imageAdd != null) {
                                                        i = R.id.imageDelete;
                                                        ImageView imageDelete = ViewFinder.findChildView(R.id.imageDelete, inflate);
                                                        if (imageDelete != null) {
                                                            i = R.id.imageProduct;
                                                            ImageView imageProduct = ViewFinder.findChildView(R.id.imageProduct, inflate);
                                                            if (imageProduct != null) {
                                                                i = R.id.layPurpose;
                                                                ConstraintLayout layPurpose = ViewFinder.findChildView(R.id.layPurpose, inflate);
                                                                if (layPurpose != null) {
                                                                    i = R.id.recImages;
                                                                    RecyclerView recImages = ViewFinder.findChildView(R.id.recImages, inflate);
                                                                    if (recImages != null) {
                                                                        i = R.id.recPurpose;
                                                                        RecyclerView recPurpose = ViewFinder.findChildView(R.id.recPurpose, inflate);
                                                                        if (recPurpose != null) {
                                                                            i = R.id.tabLayout;
                                                                            TabLayout tabLayout = ViewFinder.findChildView(R.id.tabLayout, inflate);
                                                                            if (tabLayout != null) {
                                                                                i = R.id.text10;
                                                                                TextView text10 = ViewFinder.findChildView(R.id.text10, inflate);
                                                                                if (text10 != null) {
                                                                                    i = R.id.text11;
                                                                                    TextView text11 = ViewFinder.findChildView(R.id.text11, inflate);
                                                                                    if (text11 != null) {
                                                                                        i = R.id.text191;
                                                                                        TextView text191 = ViewFinder.findChildView(R.id.text191, inflate);
                                                                                        if (text191 != null) {
                                                                                            i = R.id.text7;
                                                                                            TextView text7 = ViewFinder.findChildView(R.id.text7, inflate);
                                                                                            if (text7 != null) {
                                                                                                i = R.id.text8;
                                                                                                TextView text8 = ViewFinder.findChildView(R.id.text8, inflate);
                                                                                                if (text8 != null) {
                                                                                                    i = R.id.text9;
                                                                                                    TextView text9 = ViewFinder.findChildView(R.id.text9, inflate);
                                                                                                    if (text9 != null) {
                                                                                                        i = R.id.textAEName;
                                                                                                        TextView textAEName = ViewFinder.findChildView(R.id.textAEName, inflate);
                                                                                                        if (textAEName != null) {
                                                                                                            i = R.id.textAddFeedback;
                                                                                                            TextView textAddFeedback = ViewFinder.findChildView(R.id.textAddFeedback, inflate);
                                                                                                            if (textAddFeedback != null) {
                                                                                                                i = R.id.textAffectedArea;
                                                                                                                CustomAutoCompleteTextView textAffectedArea = ViewFinder.findChildView(R.id.textAffectedArea, inflate);
                                                                                                                if (textAffectedArea != null) {
                                                                                                                    i = R.id.textCrops;
                                                                                                                    CustomAutoCompleteTextView textCrops = ViewFinder.findChildView(R.id.textCrops, inflate);
                                                                                                                    if (textCrops != null) {
                                                                                                                        i = R.id.textCropsStatus;
                                                                                                                        CustomAutoCompleteTextView textCropsStatus = ViewFinder.findChildView(R.id.textCropsStatus, inflate);
                                                                                                                        if (textCropsStatus != null) {
                                                                                                                            i = R.id.textNote2;
                                                                                                                            EditText textNote2 = ViewFinder.findChildView(R.id.textNote2, inflate);
                                                                                                                            if (textNote2 != null) {
                                                                                                                                i = R.id.textOrder;
                                                                                                                                TextView textOrder = ViewFinder.findChildView(R.id.textOrder, inflate);
                                                                                                                                if (textOrder != null) {
                                                                                                                                    i = R.id.textStatus;
                                                                                                                                    TextView textStatus = ViewFinder.findChildView(R.id.textStatus, inflate);
                                                                                                                                    if (textStatus != null) {
                                                                                                                                        i = R.id.textTabCount;
                                                                                                                                        TextView textTabCount = ViewFinder.findChildView(R.id.textTabCount, inflate);
                                                                                                                                        if (textTabCount != null) {
                                                                                                                                            i = R.id.textView1;
                                                                                                                                            TextView textView1 = ViewFinder.findChildView(R.id.textView1, inflate);
                                                                                                                                            if (textView1 != null) {
                                                                                                                                                i = R.id.textView2;
                                                                                                                                                TextView textView2 = ViewFinder.findChildView(R.id.textView2, inflate);
                                                                                                                                                if (textView2 != null) {
                                                                                                                                                    i = R.id.textView3;
                                                                                                                                                    TextView textView3 = ViewFinder.findChildView(R.id.textView3, inflate);
                                                                                                                                                    if (textView3 != null) {
                                                                                                                                                        i = R.id.textView4;
                                                                                                                                                        TextView textView4 = ViewFinder.findChildView(R.id.textView4, inflate);
                                                                                                                                                        if (textView4 != null) {
                                                                                                                                                            i = R.id.textView5;
                                                                                                                                                            TextView textView5 = ViewFinder.findChildView(R.id.textView5, inflate);
                                                                                                                                                            if (textView5 != null) {
                                                                                                                                                                i = R.id.textVisitDate;
                                                                                                                                                                TextView textVisitDate = ViewFinder.findChildView(R.id.textVisitDate, inflate);
                                                                                                                                                                if (textVisitDate != null) {
                                                                                                                                                                    i = R.id.textVisitTime;
                                                                                                                                                                    TextView textVisitTime = ViewFinder.findChildView(R.id.textVisitTime, inflate);
                                                                                                                                                                    if (textVisitTime != null) {
                                                                                                                                                                        i = R.id.viewPager;
                                                                                                                                                                        ViewPager2 viewPager = ViewFinder.findChildView(R.id.viewPager, inflate);
                                                                                                                                                                        if (viewPager != null) {
                                                                                                                                                                            i = R.id.visitItem;
                                                                                                                                                                            CardView visitItem = ViewFinder.findChildView(R.id.visitItem, inflate);
                                                                                                                                                                            if (visitItem != null) {
                                                                                                                                                                                // The root is cast to NestedScrollView, so the
                                                                                                                                                                                // layout's top view must be one, or this throws
                                                                                                                                                                                // ClassCastException. The found views are passed in
                                                                                                                                                                                // the order the binding's constructor takes them.
                                                                                                                                                                                binding = new FragmentObsaLiaBinding((NestedScrollView) inflate, addPurpose, btnAdd, btnCancel, constraintLayout9, dot1, dot2, dot3, dot4, dot5, feedback, guideline35, imageAdd, imageDelete, imageProduct, layPurpose, recImages, recPurpose, tabLayout, text10, text11, text191, text7, text8, text9, textAEName, textAddFeedback, textAffectedArea, textCrops, textCropsStatus, textNote2, textOrder, textStatus, textTabCount, textView1, textView2, textView3, textView4, textView5, textVisitDate, textVisitTime, viewPager, visitItem);
                                                                                                                                                                                CropItemBinding viewModelProvider1 = new CropItemBinding(this);
                                                                                                                                                                                // viewModel must be set here, before getViewModel is
                                                                                                                                                                                // used further down, since getViewModel throws while
                                                                                                                                                                                // it is null.
                                                                                                                                                                                Object viewModel1 = viewModelProvider1.get(Repository.class);
                                                                                                                                                                                viewModel = (Repository) viewModel1;

                                                                                                                                                                                Bundle arguments = getArguments();
                                                                                                                                                                                if (arguments != null) {
                                                                                                                                                                                    arguments.getInt("farmerId");
                                                                                                                                                                                }
                                                                                                                                                                                Bundle arguments1 = getArguments();
                                                                                                                                                                                // With an arguments bundle, a missing key yields 0
                                                                                                                                                                                // because Bundle.getInt defaults to 0; only a
                                                                                                                                                                                // missing bundle gives null. orderStatus below
                                                                                                                                                                                // follows the same rule.
                                                                                                                                                                                visitId = arguments1 != null ? arguments1.getInt("visitId") : null;

                                                                                                                                                                                Bundle arguments2 = getArguments();
                                                                                                                                                                                orderStatus = arguments2 != null ? arguments2.getInt("orderStatus") : null;

                                                                                                                                                                                Context context = getContext();
                                                                                                                                                                                // userId is null whenever the fragment has no
                                                                                                                                                                                // context, and the user JSON is parsed only when it
                                                                                                                                                                                // is non-null.
                                                                                                                                                                                userId = context != null ? m1_2.k(context, "user_id") : null;
                                                                                                                                                                                Context context2 = getContext();
                                                                                                                                                                                if (context2 != null) {
                                                                                                                                                                                    PreferencesHelper.createHelper(context2).getString("user_token", "");
                                                                                                                                                                                }
                                                                                                                                                                                if (userId != null) {
                                                                                                                                                                                    Gson gson = new Gson();
                                                                                                                                                                                    Context context3 = getContext();
                                                                                                                                                                                    String userData;
                                                                                                                                                                                    if (context3 != null) {
                                                                                                                                                                                        userData = PreferencesHelper.createHelper(context3).getString("userData", "");
                                                                                                                                                                                    } else {
                                                                                                                                                                                        userData = null;
                                                                                                                                                                                    }
                                                                                                                                                                                    // An empty preference leaves user unchanged. When
                                                                                                                                                                                    // the context is gone, userData is null, which
                                                                                                                                                                                    // differs from the empty string, so fromJson runs on
                                                                                                                                                                                    // null; Gson returns null for a null string, so user
                                                                                                                                                                                    // becomes null.
                                                                                                                                                                                    if (!Intrinsics.areEqual(userData, "")) {
                                                                                                                                                                                        user = gson.fromJson(userData, User.class);
                                                                                                                                                                                    }
                                                                                                                                                                                }


                                                                                                                                                                                FragmentObsaLiaBinding binding1 = getBinding();
                                                                                                                                                                                Integer statusData = orderStatus;
                                                                                                                                                                                TextView btnCancel1 = binding1.btnCancel;
                                                                                                                                                                                TextView btnAdd1 = binding1.btnAdd;
                                                                                                                                                                                TextView textAddFeedback1 = binding1.textAddFeedback;

                                                                                                                                                                                // Only an orderStatus of exactly 0 keeps the
                                                                                                                                                                                // feedback, add and cancel controls as the layout
                                                                                                                                                                                // has them; null or any other value hides all three.
                                                                                                                                                                                // For example, orderStatus 1 hides them, while a
                                                                                                                                                                                // bundle without the key gives 0 and leaves them
                                                                                                                                                                                // shown.
                                                                                                                                                                                if (statusData == null || statusData != 0) {
                                                                                                                                                                                    textAddFeedback1.setVisibility(View.GONE);
                                                                                                                                                                                    btnAdd1.setVisibility(View.GONE);
                                                                                                                                                                                    btnCancel1.setVisibility(View.GONE);
                                                                                                                                                                                }
                                                                                                                                                                                // ObsaLiaClickListener runs a different action
                                                                                                                                                                                // for each integer. Indices 0 to 7 are each bound
                                                                                                                                                                                // exactly once in this method.
                                                                                                                                                                                getBinding().addPurpose.setOnClickListener(new ObsaLiaClickListener(this, 0));
                                                                                                                                                                                binding1.imageAdd.setOnClickListener(new ObsaLiaClickListener(this, 1));
                                                                                                                                                                                textAddFeedback1.setOnClickListener(new ObsaLiaClickListener(this, 2));
                                                                                                                                                                                // Cleared before the load starts, so results for
                                                                                                                                                                                // this view do not append to items from an earlier
                                                                                                                                                                                // view of the same fragment.
                                                                                                                                                                                affectedAreaItems.clear();
                                                                                                                                                                                Context context4 = getContext();
                                                                                                                                                                                if (context4 != null) {
                                                                                                                                                                                    Repository viewModel = getViewModel();
                                                                                                                                                                                    // The profile loader runs on the IO dispatcher, away
                                                                                                                                                                                    // from the main thread. The LiveData is observed on
                                                                                                                                                                                    // the view lifecycle owner, so results arrive on the
                                                                                                                                                                                    // main thread only while the view is started, and
                                                                                                                                                                                    // the observer goes away with the view.
                                                                                                                                                                                    LiveData liveData = ViewFinder.liveData(Dispatchers.getIO(), new ProfileLiveLoader(viewModel, context4, null, null));
                                                                                                                                                                                    LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                                                                                                                                                                                    final ResponseHandler responseHandler = new ResponseHandler(this, 2);
                                                                                                                                                                                    liveData.observe(viewLifecycleOwner, new FunctionObserver(16, responseHandler));
                                                                                                                                                                                }
                                                                                                                                                                                // The listener is attached at once, so the
                                                                                                                                                                                // affected-area field can be tapped before the load
                                                                                                                                                                                // above has delivered any items.
                                                                                                                                                                                binding1.textAffectedArea.setOnClickListener(new ObsaLiaClickListener(this, 3));

                                                                                                                                                                                cropItems.clear();
                                                                                                                                                                                Context context5 = getContext();
                                                                                                                                                                                if (context5 != null) {
                                                                                                                                                                                    Repository viewModel = getViewModel();
                                                                                                                                                                                    // The same pattern as the profile load, with the
                                                                                                                                                                                    // device loader on the IO dispatcher and a handler
                                                                                                                                                                                    // of its own.
                                                                                                                                                                                    LiveData liveData = ViewFinder.liveData(Dispatchers.getIO(), new DeviceLiveLoader(viewModel, context5, null, null));
                                                                                                                                                                                    LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                                                                                                                                                                                    final ResponseHandler responseHandler = new ResponseHandler(this, 1);
                                                                                                                                                                                    liveData.observe(viewLifecycleOwner, new FunctionObserver(16, responseHandler));
                                                                                                                                                                                }
                                                                                                                                                                                binding1.textCrops.setOnClickListener(new ObsaLiaClickListener(this, 4));
                                                                                                                                                                                cropStatusItems.clear();
                                                                                                                                                                                Context context6 = getContext();
                                                                                                                                                                                if (context6 != null) {
                                                                                                                                                                                    // Unlike the two loads above, this LiveData comes
                                                                                                                                                                                    // straight from the repository's loadItems, with no
                                                                                                                                                                                    // IO dispatcher wrapping here.
                                                                                                                                                                                    LiveData liveData = getViewModel().loadItems(context6);
                                                                                                                                                                                    LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                                                                                                                                                                                    final ResponseHandler responseHandler = new ResponseHandler(this, 3);
                                                                                                                                                                                    liveData.observe(viewLifecycleOwner, new FunctionObserver(16, responseHandler));
                                                                                                                                                                                }
                                                                                                                                                                                binding1.textCropsStatus.setOnClickListener(new ObsaLiaClickListener(this, 5));
                                                                                                                                                                                MultiTypeListAdapter query = new MultiTypeListAdapter(purposeItems, 5);
                                                                                                                                                                                adapter = query;
                                                                                                                                                                                RecyclerView purposeList = getBinding().recPurpose;
                                                                                                                                                                                // Set after the adapter is stored, so the field and
                                                                                                                                                                                // the list share the same adapter object.
                                                                                                                                                                                purposeList.setAdapter(adapter);
                                                                                                                                                                                btnAdd1.setOnClickListener(new ObsaLiaClickListener(this, 6));
                                                                                                                                                                                // The add and cancel buttons get listeners even when
                                                                                                                                                                                // they were hidden above for a non-zero status;
                                                                                                                                                                                // while they are gone, no tap reaches them.
                                                                                                                                                                                btnCancel1.setOnClickListener(new ObsaLiaClickListener(this, 7));
                                                                                                                                                                                Context context7 = getContext();
                                                                                                                                                                                if (context7 != null) {
                                                                                                                                                                                    // visitId is passed as it is and may be null when
                                                                                                                                                                                    // the fragment had no arguments. The result handler
                                                                                                                                                                                    // also gets the context captured at this point.
                                                                                                                                                                                    LiveData visitLiveData = getViewModel().loadVisitDetails(context7, visitId);
                                                                                                                                                                                    LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                                                                                                                                                                                    final ResultHandler resultHandler = new ResultHandler(23, this, context7);
                                                                                                                                                                                    visitLiveData.observe(viewLifecycleOwner, new FunctionObserver(16, resultHandler));
                                                                                                                                                                                }

                                                                                                                                                                                // Reached only when every lookup found its view and
                                                                                                                                                                                // all setup above has run.
                                                                                                                                                                                NestedScrollView root = getBinding().root;
                                                                                                                                                                                return root;
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns the id left in i into its
        // resource name for the message.
        String name = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * Adds a closable chip that is clickable but not checkable to the given flexbox.
     */
    public final void addChip(String text, FlexboxLayout flexboxLayout) {
        Chip chip = new Chip(getContext(), null);
        chip.setText(text);
        chip.setCloseIconEnabled(true);
        chip.setClickable(true);
        chip.setCheckable(false);

        // The chip goes in just before the last child, so whatever sits last stays last. For
        // example, with three children the index is 2, placing the chip before the third. With no
        // children the index is -1, and addView then appends at the end.
        int i = flexboxLayout.getChildCount() - 1;
        flexboxLayout.addView(chip, i);
        // The close listener is handed the layout, the chip and this fragment, tying it to this
        // one chip.
        chip.setOnCloseIconClickListener(new ChipCloseListener(flexboxLayout, chip, this, 6));
    }



    /**
     * Returns the binding or throws UninitializedPropertyAccessException naming binding, so a call
     * before onCreateView has finished fails at once rather than with a later
     * NullPointerException.
     */
    public final FragmentObsaLiaBinding getBinding() {
        FragmentObsaLiaBinding binding1 = binding;
        if (binding1 != null) {
            return binding1;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Same guard for viewModel: throws UninitializedPropertyAccessException naming viewModel until
     * onCreateView assigns it.
     */
    public final Repository getViewModel() {
        Repository repository = viewModel;
        if (repository != null) {
            return repository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }


    /**
     * Shows the given images in the pager and links the tab strip to it. A null list or a missing
     * context leaves the adapter null, which clears the pager. An empty list still gets an adapter
     * and tabs but no page callback. Only a non-empty list creates the handler and registers a
     * page-change callback with the list.
     */
    public final void setupViewPager(List<?> imageUrls) {
        HomeAdapter homeAdapter = null;

        if (imageUrls != null) {
            Context context = getContext();
            if (context != null) {
                homeAdapter = new HomeAdapter(context, imageUrls, ActionHandler.bannerHandler, 0);
            }
        }
        getBinding().viewPager.setAdapter(homeAdapter);

        // A new mediator is attached on every call, after the adapter is set, so the tabs follow
        // the pager's current adapter.
        new TabMediator(getBinding().tabLayout, getBinding().viewPager, new TabTitleProvider(9, this)).attach();

        Collection<?> collection = imageUrls;
        boolean isEmpty = true;

        if (!(collection == null || collection.isEmpty())) {
            isEmpty = false;
        }
        if (isEmpty) {
            return;
        }
        // The handler is created just before registering the callback that is given this fragment,
        // so it is set by the time that callback exists.
        handler = new Handler(Looper.getMainLooper());
        getBinding().viewPager.registerOnPageChangeCallback(new PageChangeListener(this, imageUrls));
    }

    /** The affected parts and crop types picked from, under the feedback handler's names. */
    @SuppressWarnings("unchecked")
    public final ArrayList<com.zallalia.data.model.PurposesItem> getAffectedPartItems() {
        // The list is cast, not copied: the same object is returned, so adding through it changes
        // affectedAreaItems. The cast checks nothing at run time; an element that is not a
        // PurposesItem fails only when it is read as one.
        return (ArrayList<com.zallalia.data.model.PurposesItem>) (ArrayList<?>) affectedAreaItems;
    }

    @SuppressWarnings("unchecked")
    public final ArrayList<com.zallalia.data.model.PurposesItem> getCropTypeItems() {
        // The same unchecked view of cropItems, under the same rules.
        return (ArrayList<com.zallalia.data.model.PurposesItem>) (ArrayList<?>) cropItems;
    }

    /** The feedback's photos, as saved from the cropper: sent with the feedback. */
    public final ArrayList<String> imagePaths = new ArrayList<>();

    /** The visit's purposes, as the visit-details result adds them (ResultHandler). */
    public final ArrayList<com.zallalia.data.model.PurposesItem> purposes = new ArrayList<>();

    /** The same purposes, as the purposes sheet adds the visit's picks to them (ClickDispatcher). */
    public final ArrayList<com.zallalia.data.model.PurposesItem> getSelectedPurposes() {
        // Adding through the returned list changes purposes itself; nothing is copied.
        return purposes;
    }

    /**
     * The order status under the names the handlers read it by: visitMode and feedbackStatus 0 is
     * the editable mode, the same rule as the add, cancel and feedback controls follow.
     */
    public final Integer getVisitMode() {
        // Null when the fragment had no arguments bundle; 0, the editable mode, when the bundle
        // lacks orderStatus.
        return orderStatus;
    }

    public final Integer getFeedbackStatus() {
        // Another name for the same field, so it always equals getVisitMode at the same moment.
        return orderStatus;
    }

    /** The picked crop, affected area and crop status under the feedback handlers' names. */
    public final Integer getCropTypeId() {
        // Null until set; nothing in onCreateView assigns cropId.
        return cropId;
    }

    public final void setCropTypeId(Integer id) {
        // Writes cropId directly, so getCropTypeId and the field always agree.
        cropId = id;
    }

    public final Integer getAffectedPartId() {
        // Null until set; nothing in onCreateView assigns affectedAreaId.
        return affectedAreaId;
    }

    public final void setAffectedPartId(Integer id) {
        // Writes affectedAreaId directly, so getAffectedPartId and the field always agree.
        affectedAreaId = id;
    }

    /** Shows the feedback's images in the pager (the adapter's type 0 binds each Images by its url). */
    public final void showFeedbackImages(List<com.zallalia.data.model.Images> images) {
        // Follows setupViewPager's rules: a null list clears the pager, and only a non-empty list
        // creates the handler and page callback.
        setupViewPager(images);
    }
}
