/*
 * Acts as a one-argument callback whose kind picks one of two jobs on a MyCropItemFragment page.
 * Kind 0 receives the user's crop list, stores the entry at the page's position in the fragment's
 * currentCrop and fills the page from it: sowing prompt, activity card, calendar, name and market
 * price. Any other kind receives the ApiResult of an add-crop request, toasts an error or success,
 * and on success asks the SoilViewModel to refresh the cart. The currentCrop set here is what
 * MyCropItemClickListener reads when the page's buttons are clicked.
 */
package app.home.listeners;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.cpr.MarketPrice;
import app.cpr.MyCrop;
import app.dashboard.SoilViewModel;
import app.network2.ApiResult;
import app.network2.ErrorResult;
import app.network2.Loading;
import app.network2.Success2;
import app.ui.binding.MyCropItemFragmentBinding;

import com.zallalia.data.model.User;
import com.zallalia.data.model.UserState;
import com.criyagen.R;
import com.google.android.material.textview.MaterialTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import logging.Logger2;

import logging.LoggerHolder;

import toast.ToastUtils;

import java.util.List;
import java.util.Objects;

public final class CropResultHandler extends Lambda implements Function1 {
    /**
     * The page whose views and fields both branches read and write; its binding must still exist
     * when kind 0 runs, or the checks below throw into the catch.
     */
    public final MyCropItemFragment fragment;
    /**
     * 0 selects the crop-list branch; every other value selects the add-result branch, and
     * MyCropItemClickListener builds this handler with 1 for its upload.
     */
    public final int kind;

    public CropResultHandler(MyCropItemFragment fragment, int kind) {
        // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p) {
        // Stays null unless the success branch finds both a user and its state.
        String name = null;

        Unit unit = Unit.INSTANCE;

        switch (kind) {
            case 0: {
                List result = (List) p;

                // The page's "position" argument indexes the list. A null or empty list, or a
                // position past the list's end, leaves the page untouched.
                int position = this.fragment.requireArguments().getInt("position");
                // The assignment inside the condition makes currentCrop the selected entry before
                // any view is touched, and a null entry also skips the page. Example: with three
                // crops, position 2 selects the third; position 3 fails the size test.
                if (result != null && !result.isEmpty() && position < result.size()
                        && (this.fragment.currentCrop = (MyCrop) result.get(position)) != null) {
                    // Any exception thrown while filling the views, such as a missing binding or a
                    // price change that is not an integer, is logged by the catch below, and
                    // whatever was already set stays in place.
                    try {
                        MyCropItemFragmentBinding binding = this.fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        View cropSowingInfoLayout = binding.cropSowingInfoLayout;
                        Intrinsics.checkNotNullExpressionValue(cropSowingInfoLayout, "binding.cropSowingInfoLayout");
                        MyCrop currentCrop = this.fragment.currentCrop;
                        // Each repeated check follows Kotlin lateinit rules: an unset currentCrop
                        // throws UninitializedPropertyAccessException rather than a
                        // NullPointerException.
                        if (currentCrop == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("currentCrop");
                            throw null;
                        }
                        boolean showSowingInfo;
                        // The sowing prompt shows only for a crop with no calendar entries and a
                        // userFarmId of 0. Example: empty calendar and farm id 0 gives VISIBLE;
                        // empty calendar and farm id 7, or any entries at all, gives GONE.
                        if (currentCrop.getCropCalender().isEmpty()) {
                            currentCrop = this.fragment.currentCrop;
                            if (currentCrop == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("currentCrop");
                                throw null;
                            }
                            showSowingInfo = currentCrop.getUserFarmId() == 0;
                        } else {
                            showSowingInfo = false;
                        }
                        cropSowingInfoLayout.setVisibility(showSowingInfo ? View.VISIBLE : View.GONE);

                        binding = this.fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        View upcomingActivityLayout = (ConstraintLayout) binding.upcomingActivityLayout;
                        Intrinsics.checkNotNullExpressionValue(upcomingActivityLayout, "binding.upcomingActivityLayout");
                        currentCrop = this.fragment.currentCrop;
                        if (currentCrop == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("currentCrop");
                            throw null;
                        }
                        // This card depends only on the farm id: any non-zero userFarmId shows it,
                        // whatever the calendar holds.
                        upcomingActivityLayout.setVisibility(currentCrop.getUserFarmId() != 0 ? View.VISIBLE : View.GONE);

                        binding = this.fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        View upcomingActivityInfoLayout = binding.upcomingActivityInfoLayout;
                        Intrinsics.checkNotNullExpressionValue(upcomingActivityInfoLayout, "binding.upcomingActivityInfoLayout");
                        currentCrop = this.fragment.currentCrop;
                        if (currentCrop == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("currentCrop");
                            throw null;
                        }
                        // The info layout here and noUpcomingActivityTv below test calendar
                        // emptiness in opposite ways, so exactly one of the two is visible.
                        upcomingActivityInfoLayout.setVisibility(!currentCrop.getCropCalender().isEmpty() ? View.VISIBLE : View.GONE);

                        binding = this.fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        View noUpcomingActivityTv = (MaterialTextView) binding.noUpcomingActivityTv;
                        Intrinsics.checkNotNullExpressionValue(noUpcomingActivityTv, "binding.noUpcomingActivityTv");
                        currentCrop = this.fragment.currentCrop;
                        if (currentCrop == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("currentCrop");
                            throw null;
                        }
                        noUpcomingActivityTv.setVisibility(currentCrop.getCropCalender().isEmpty() ? View.VISIBLE : View.GONE);

                        currentCrop = this.fragment.currentCrop;
                        if (currentCrop == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("currentCrop");
                            throw null;
                        }
                        // Calendar set-up runs only when there are entries; with none, the click
                        // listener and arrow keep whatever state they had before.
                        if (!currentCrop.getCropCalender().isEmpty()) {
                            // Shows calendar entry 0 first; MyCropItemClickListener action 2 later
                            // switches between entries 0 and 1.
                            this.fragment.showCalendarItem(0);

                            // Action 3 has no case of its own in MyCropItemClickListener, so this
                            // click lands in its default branch, which opens one of the ZaldeVio
                            // screens.
                            binding = this.fragment.binding;
                            Intrinsics.checkNotNull(binding);
                            ((MaterialTextView) binding.zaldeVioTv).setOnClickListener(new MyCropItemClickListener(this.fragment, 3));
                            currentCrop = this.fragment.currentCrop;
                            if (currentCrop == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("currentCrop");
                                throw null;
                            }
                            // The arrow only switches between two entries, so it is hidden for a
                            // single entry. Example: one entry gives GONE; two or more give
                            // VISIBLE.
                            if (currentCrop.getCropCalender().size() < 2) {
                                binding = this.fragment.binding;
                                Intrinsics.checkNotNull(binding);
                                binding.calendarArrowIv.setVisibility(View.GONE);
                            } else {
                                binding = this.fragment.binding;
                                Intrinsics.checkNotNull(binding);
                                binding.calendarArrowIv.setVisibility(View.VISIBLE);
                            }
                        }

                        binding = this.fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        TextView plantingDateText = (MaterialTextView) binding.plantingDateTv;
                        Object[] formatArgs = new Object[1];
                        currentCrop = this.fragment.currentCrop;
                        if (currentCrop == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("currentCrop");
                            throw null;
                        }
                        formatArgs[0] = currentCrop.getName();
                        // The crop name is the single format argument of the planting-date
                        // question resource.
                        plantingDateText.setText(this.fragment.getString(R.string.what_is_the_planting_date_for, formatArgs));

                        binding = this.fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        TextView cropNameText = (MaterialTextView) binding.cropNameTv;
                        currentCrop = this.fragment.currentCrop;
                        if (currentCrop == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("currentCrop");
                            throw null;
                        }
                        // Example: a crop named Wheat shows (Wheat)*.
                        cropNameText.setText("(" + currentCrop.getName() + ")*");

                        Logger2 logger = LoggerHolder.logger;
                        currentCrop = this.fragment.currentCrop;
                        if (currentCrop == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("currentCrop");
                            throw null;
                        }
                        Objects.toString(currentCrop.getMarketPrice());
                        logger.getClass();
                        Logger2.logDebug(new Object[0]);

                        currentCrop = this.fragment.currentCrop;
                        if (currentCrop == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("currentCrop");
                            throw null;
                        }
                        // With a market price, the district, modal price and commodity are filled
                        // in and the trend arrow is chosen; without one, the whole price layout is
                        // hidden instead.
                        if (currentCrop.getMarketPrice() != null) {
                            currentCrop = this.fragment.currentCrop;
                            if (currentCrop == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("currentCrop");
                                throw null;
                            }
                            MarketPrice marketPrice = currentCrop.getMarketPrice();
                            if (marketPrice != null) {
                                binding = this.fragment.binding;
                                Intrinsics.checkNotNull(binding);
                                ((MaterialTextView) binding.mandiDistrictTv).setText(marketPrice.getDistrict());
                                binding = this.fragment.binding;
                                Intrinsics.checkNotNull(binding);
                                ((MaterialTextView) binding.mandiPriceTv).setText(marketPrice.getModalPrice());
                                binding = this.fragment.binding;
                                Intrinsics.checkNotNull(binding);
                                ((MaterialTextView) binding.mandiCommodityTv).setText(marketPrice.getCommodity());
                                // The price change string is parsed as a whole number: a positive
                                // value picks the up arrow, zero or negative the down arrow.
                                // Example: 12 gives up, 0 and -3 give down, while 1.5 throws
                                // NumberFormatException, which the outer catch logs.
                                if (Integer.parseInt(marketPrice.getPriceChange()) > 0) {
                                    binding = this.fragment.binding;
                                    Intrinsics.checkNotNull(binding);
                                    binding.mandiArrowIv.setImageResource(R.drawable.mandi_arrow_up);
                                } else {
                                    binding = this.fragment.binding;
                                    Intrinsics.checkNotNull(binding);
                                    binding.mandiArrowIv.setImageResource(R.drawable.mandi_arrow_down);
                                }
                            }
                        } else {
                            binding = this.fragment.binding;
                            Intrinsics.checkNotNull(binding);
                            View mandiPriceLayout = binding.mandiPriceLayout;
                            Intrinsics.checkNotNullExpressionValue(mandiPriceLayout, "binding.mandiPriceLayout");
                            mandiPriceLayout.setVisibility(View.GONE);
                        }
                    } catch (Exception exception) {
                        LoggerHolder.logger.getClass();
                        Logger2.logException();
                    }
                }

                return unit;
            }
            default: {
                // MyCropItemClickListener feeds this branch from the ProductUploadTask LiveData.
                // An ErrorResult is logged and its exception toasted, Loading is ignored, Success2
                // toasts and refreshes the cart, and any other result type does nothing.
                ApiResult result = (ApiResult) p;

                if (result instanceof ErrorResult) {
                    ErrorResult errorResult = (ErrorResult) result;
                    LoggerHolder.logger.getClass();
                    Logger2.logError(new Object[0]);
                    ToastUtils.makeToast(this.fragment.requireContext(), errorResult.exception, 0, 3).show();
                } else if (!Intrinsics.areEqual(result, Loading.INSTANCE) && result instanceof Success2) {
                    Context context = this.fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    // The literal 1 is Toast.LENGTH_LONG.
                    Toast.makeText(context, "ADDED CROP", 1).show();

                    int unset = MyCropItemFragment.UNSET_VALUE;
                    // The view model comes from the fragment's Kotlin lazy holder, so the first
                    // access creates it and later ones reuse it.
                    SoilViewModel viewModel = (SoilViewModel) this.fragment.viewModelLazy.getValue();

                    Context globalContext = this.fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(globalContext, "requireContext()");

                    User user = this.fragment.user;
                    Integer languageId;
                    int language;
                    // Language falls back to 1 when there is no user or the user has no
                    // languageId.
                    if (user != null && (languageId = user.getLanguageId()) != null) {
                        language = languageId;
                    } else {
                        language = 1;
                    }

                    String userId = this.fragment.userId;
                    // The stored user id string is parsed to a Long; a null id stays null, while a
                    // non-numeric one throws NumberFormatException, which this branch does not
                    // catch.
                    Long parsedUserId = userId != null ? Long.valueOf(Long.parseLong(userId)) : null;
                    String token = this.fragment.userToken;
                    User stateUser = this.fragment.user;
                    if (stateUser != null) {
                        UserState userState = stateUser.getUserState();
                        if (userState != null) {
                            name = userState.getName();
                        }
                    }

                    // All five values are read from the fragment at this moment, so the cart
                    // refresh uses the user state current when the add succeeded.
                    viewModel.refreshCart(globalContext, language, parsedUserId, token, name);
                }

                // Every path returns Unit, the value a Kotlin function that returns nothing must
                // give back through Function1.
                return unit;
            }
        }
    }

}
