/*
 * Handles clicks on a crop item page, with action choosing the behavior: 0 opens the market price
 * screen, 1 submits the entered acres and planting date for the current crop as a
 * ProductUploadTask, 2 switches the calendar card between its first two entries, and any other
 * value opens one of two ZaldeVio screens. It reads state the fragment holds, chiefly currentCrop,
 * which CropResultHandler kind 0 sets when it fills the page. Branches that read currentCrop
 * through its lateinit check throw if it is still unset. The upload result goes to
 * CropResultHandler kind 1.
 */
package app.home.listeners;

import app.common.PreferencesHelper;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.cpr.MyCrop;
import app.dashboard.ProductUploadTask;
import app.dashboard.SoilViewModel;
import app.observer.FunctionObserver;
import app.ui.binding.MyCropItemFragmentBinding;

import com.zallalia.data.model.User;
import com.zallalia.ui.zaldeVio.ZaldeVioActivity;
import com.zallalia.ui.zaldeVio.ZaldeVioOldFlowActivity;
import com.zallalia.ui.marketPrice.MarketPriceActivity;
import com.criyagen.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.IntRange;

import views.ViewFinder;

import toast.ToastUtils;

public final class MyCropItemClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; CropResultHandler wires zaldeVioTv with 3, which has no case here and
     * so reaches the default branch.
     */
    public final int action;
    public final MyCropItemFragment fragment;

    public MyCropItemClickListener(MyCropItemFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        int action = this.action;
        MyCropItemFragment fragment = this.fragment;

        switch (action) {
            case 0: {
                int unset = MyCropItemFragment.UNSET_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                intent = new Intent(fragment.requireContext(), MarketPriceActivity.class);
                fragment.startActivity(intent);
                break;
            }
            case 1: {
                int unset = MyCropItemFragment.UNSET_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                MyCropItemFragmentBinding fragmentBinding = fragment.binding;
                Intrinsics.checkNotNull(fragmentBinding);
                String acres = String.valueOf(fragmentBinding.acresInputEt.getText());
                // Only emptiness is checked, so whitespace passes. Example: an empty field shows
                // the Enter acres toast and stops; a single space is submitted.
                if (acres.length() == 0) {
                    ToastUtils.makeToast(fragment.requireContext(), "Enter acres", 0, 3).show();
                } else {
                    SoilViewModel viewModel = fragment.viewModelLazy.getValue();
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    Context helperContext = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(helperContext, "requireContext()");
                    // The device id is read from the preferences key device_id.
                    String deviceType = PreferencesHelper.createHelper(helperContext).getString("device_id");
                    User user = fragment.user;
                    // Unlike the cart refresh in CropResultHandler, a missing user or languageId
                    // is passed on as null, with no default.
                    Integer languageId = user != null ? user.getLanguageId() : null;
                    String userId = fragment.userId;
                    String token = fragment.userToken;
                    MyCrop currentCrop = fragment.currentCrop;
                    if (currentCrop == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("currentCrop");
                        throw null;
                    }

                    Integer cropId = currentCrop.getId();
                    String plantingDate = fragment.currentDate;
                    // currentDate must already be set on the fragment; otherwise this throws
                    // UninitializedPropertyAccessException, which nothing here catches.
                    if (plantingDate == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("currentDate");
                        throw null;
                    }

                    MyCropItemFragmentBinding acresBinding = fragment.binding;
                    Intrinsics.checkNotNull(acresBinding);
                    // The acres text is read again; it matches the value checked above because
                    // this click handler runs straight through with nothing between the two reads
                    // that could change the field.
                    acres = String.valueOf(acresBinding.acresInputEt.getText());
                    IntRange jobIdRange = new IntRange(0, 1000000);
                    // The job id is a random integer from 0 to 1000000, both ends included because
                    // IntRange is closed.
                    String jobId = String.valueOf(RandomKt.nextInt(Random.Default, jobIdRange));
                    currentCrop = fragment.currentCrop;
                    if (currentCrop == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("currentCrop");
                        throw null;
                    }

                    String userCropId = String.valueOf(currentCrop.getUserCropId());
                    // The task's result is delivered through the returned LiveData; the arguments
                    // are passed by position, so their order must match the ProductUploadTask
                    // constructor.
                    LiveData liveData = ViewFinder.liveData(im.IoDispatcher.b, new ProductUploadTask(viewModel,
                            context, "3", deviceType, languageId, null, userId, token,
                            cropId, plantingDate, acres, jobId, null, null, null, userCropId, null));
                    // Observing with the view lifecycle owner stops delivery once the page's view
                    // is destroyed.
                    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    CropResultHandler resultHandler = new CropResultHandler(fragment, 1);
                    // CropResultHandler kind 1 toasts the outcome and refreshes the cart on
                    // success.
                    liveData.observe(viewLifecycleOwner, new FunctionObserver(29, resultHandler));
                }
                break;
            }
            case 2: {
                int unset = MyCropItemFragment.UNSET_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                MyCrop crop = fragment.currentCrop;
                // Unlike the other branches, this one tests currentCrop for null directly, so a
                // click before the page is filled, or on a crop with no calendar entries, does
                // nothing.
                if (crop != null && !crop.getCropCalender().isEmpty()) {
                    MyCropItemFragmentBinding binding;
                    Context context;
                    int drawableRes;
                    // slideFromLeft flips on each click: true shows entry 1 with a left chevron
                    // and becomes false, and false shows entry 0 with a right chevron and becomes
                    // true. Example: two clicks starting from false show entry 0, then entry 1.
                    if (fragment.slideFromLeft) {
                        fragment.slideFromLeft = false;
                        fragment.showCalendarItem(1);
                        binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        context = fragment.requireContext();
                        drawableRes = R.drawable.chevron_left_circle;
                    } else {
                        fragment.slideFromLeft = true;
                        fragment.showCalendarItem(0);
                        binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        context = fragment.requireContext();
                        drawableRes = R.drawable.chevron_right_circle;
                    }

                    // Both branches set binding, context and drawableRes, so one drawable load
                    // serves either direction.
                    Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
                    binding.calendarArrowIv.setImageDrawable(drawable);
                }
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                MyCrop currentCrop = fragment.currentCrop;
                // This branch uses the lateinit check, so a click before the page is filled throws
                // UninitializedPropertyAccessException.
                if (currentCrop == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentCrop");
                    throw null;
                }

                // enableMeta equal to 1 opens ZaldeVioActivity, and any other value opens the
                // old-flow screen. Both receive the farm id under "FARM_ID".
                if (currentCrop.getEnableMeta() == 1) {
                    intent = new Intent(fragment.requireContext(), ZaldeVioActivity.class);
                    MyCrop detailCrop = fragment.currentCrop;
                    if (detailCrop == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("currentCrop");
                        throw null;
                    }

                    // putExtra returns the same Intent, so the farm id is attached before the
                    // screen starts.
                    fragment.startActivity(intent.putExtra("FARM_ID", detailCrop.getUserFarmId()));
                } else {
                    intent = new Intent(fragment.getContext(), ZaldeVioOldFlowActivity.class);
                    MyCrop detailCrop = fragment.currentCrop;
                    if (detailCrop == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("currentCrop");
                        throw null;
                    }

                    fragment.startActivity(intent.putExtra("FARM_ID", detailCrop.getUserFarmId()));
                }
            }
        }

    }
}
