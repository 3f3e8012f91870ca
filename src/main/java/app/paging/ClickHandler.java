/*
 * Routes two-argument click and result callbacks to many different screens, choosing the branch by
 * the integer kind fixed at construction, while target holds the screen, fragment or adapter the
 * callback acts on. invoke casts its two arguments to the types that kind expects. It then either
 * handles the event inline (order, labour and machine details, cart updates, location picks on the
 * registration form) or forwards to onFarmSelected, onCropSelected or onProductSelected, which
 * switch on the same kind again. Every branch casts target to one specific class, so pairing a
 * kind with the wrong target fails with a ClassCastException. Many branches start a request whose
 * LiveData is observed with the target as lifecycle owner.
 */
package app.paging;

import app.common.PreferencesHelper;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.AutoCompleteTextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.g1_2;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;

import app.actions.CartActionHandler;
import app.cart4.AddToCartCallback;
import app.dashboard2.ResponseHandler;
import app.renmerio.ObserverWrapper;
import livedata.LiveDataBuilder;
import logging.Logger2;
import logging.LoggerHolder;
import app.machines.MachinesListObserver;
import app.orderhistory.OrderHistoryResultHandler;
import app.product.FavoritesFragment;
import app.request.DetailLiveFetch;
import app.request.ShopViewModel;
import app.sync.ZaldeVioViewModel;
import app.sync.LabourDetailsRequest;
import app.sync.MachineDetailsRequest;
import app.sync.OrderDetailsRequest;
import app.ui.binding.FormBinding;
import app.ui.labour.GalroTiaStateHandler;

import com.zallalia.data.model.CartItemBean;
import com.zallalia.data.model.CropsItem;
import com.zallalia.data.model.FarmList;
import com.zallalia.data.model.LabourItem;
import com.zallalia.data.model.MachineItem;
import com.zallalia.data.model.OrdersItem;
import com.zallalia.data.model.ProductsItem;
import com.zallalia.data.model.User;
import com.zallalia.data.model.VariantsItem;
import com.zallalia.executive_UI.E_Visit.visit_start.ExVisitStartActivity;
import com.zallalia.executive_UI.E_order_history.ExOrderHistoryActivity;
import com.zallalia.executive_UI.GalroTia.LabourListsActivity;
import com.zallalia.executive_UI.MachinesList.MachinesListActivity;
import com.zallalia.executive_UI.addproduct_visit.MeldaNexActivity;
import com.zallalia.executive_UI.checkout.ECheckoutActivity;
import com.zallalia.executive_UI.crop_deals.ExDraveNorActivity;
import com.zallalia.executive_UI.drone_service.ExDroneServiceActivity;
import com.zallalia.executive_UI.sat_insights.ZalvaRoActivity;
import com.zallalia.executive_UI.soil_testing.ExSoilTestingActivity;
import com.zallalia.ui.auth.register.RegisterFragment;
import com.zallalia.ui.dorreVikPestisides.DorreVikPestisidesActivity;
import com.zallalia.ui.planting.PlantingActivity;
import com.zallalia.ui.productDetail.ProductDetailActivity;
import com.zallalia.ui.search.SearchProductsActivity;
import com.zallalia.ui.miriRo.MiriRoActivity;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClickHandler extends Lambda implements Function2 {
    /**
     * Selects the branch in invoke and in the three helper methods, and must match the runtime
     * class of target; for example, kind 2 needs an ExOrderHistoryActivity and kind 11 a
     * RegisterFragment.
     */
    public final int kind;
    /**
     * The object the callback acts on. It is cast to a concrete screen type in each branch, and
     * its fields are read and written directly.
     */
    public final Object target;

    /**
     * invoke routes kinds 7, 8 and 10 here, plus every kind it has no case for. Those unmatched
     * kinds land in the MiriRoActivity branch below. A null item stores null in the screen's
     * selection fields.
     */
    public final void onCropSelected(CropsItem item, boolean selected) {
        Object components = this.target;
        switch (this.kind) {
            case 7:
                ExDraveNorActivity activity = (ExDraveNorActivity) components;
                // A null item clears the selection rather than being ignored. loadDeals runs after
                // the field is written, so the reload sees the new crop id.
                activity.selectedCropId = item != null ? Integer.valueOf(item.getId()) : null;
                ExDraveNorActivity.loadDeals(activity);
                break;
            case 8:
                ExDroneServiceActivity activity2 = (ExDroneServiceActivity) components;
                // Only the id and name are stored on the activity; no request is started for this
                // kind.
                activity2.serviceId = item != null ? Integer.valueOf(item.getId()) : null;
                activity2.cropName = item != null ? item.getName() : null;
                break;
            case 10:
                ExSoilTestingActivity activity3 = (ExSoilTestingActivity) components;
                // Only the area id is written back to the activity for this kind.
                activity3.areaId = item != null ? Integer.valueOf(item.getId()) : null;
                String cropName = item != null ? item.getName() : null;
                break;
            default:
                MiriRoActivity miriRoActivity = (MiriRoActivity) components;
                // The selection is rebuilt from scratch on every click, so crops unselected since
                // the last click are dropped and no id is added twice.
                miriRoActivity.selectedIds.clear();
                PagedListAdapter cropAdapter = miriRoActivity.cropAdapter;
                // cropAdapter is a late-initialised field; a click arriving before it is set
                // throws UninitializedPropertyAccessException instead of reading a null adapter.
                if (cropAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cropAdapter");
                    throw null;
                }
                PagedList currentList = cropAdapter.getCurrentList();
                ArrayList selectedIds = miriRoActivity.selectedIds;
                // A null current list, meaning nothing has been submitted to the adapter yet,
                // leaves selectedIds empty.
                if (currentList != null) {
                    int index = 0;
                    for (Object element : currentList) {
                        int nextIndex = index + 1;
                        // index only guards against counting past Integer.MAX_VALUE elements;
                        // otherwise its value is not read.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        CropsItem crop = (CropsItem) element;
                        Integer isCropSelected = crop.isCropSelected();
                        // Only a flag of exactly 1 counts, and null, 0 or any other value is
                        // skipped. For example, ids [4, 5, 6, 7] with flags [1, null, 0, 1] give
                        // selectedIds [4, 7].
                        if (isCropSelected != null && isCropSelected.intValue() == 1) {
                            selectedIds.add(Integer.valueOf(crop.getId()));
                        }
                        index = nextIndex;
                    }
                }
                // selectedIdList is recomputed from the refreshed selectedIds on every click and
                // then written to the debug log.
                miriRoActivity.selectedIdList = pl.CollectionHelpers.b0(selectedIds);
                Log.d("list", "::" + String.valueOf(miriRoActivity.selectedIdList));
                break;
        }
    }

    /**
     * Kind 1 goes to ExVisitStartActivity and every other kind (9 from invoke) to
     * ZalvaRoActivity. In both, getCropId() feeds the first field and getId() the second, and
     * a null item stores null in both before the reload.
     */
    public final void onFarmSelected(FarmList item) {
        Object components = this.target;
        switch (this.kind) {
            case 1:
                ExVisitStartActivity activity = (ExVisitStartActivity) components;
                activity.cropId = item != null ? item.getCropId() : null;
                activity.farmId = item != null ? item.getId() : null;
                String source = "click";
                // Both fields are set before the reload so it reads the newly chosen farm; the
                // "click" source string is passed the same way in the other branch.
                activity.loadVisitData(source);
                break;
            default:
                ZalvaRoActivity activity2 = (ZalvaRoActivity) components;
                activity2.seasonId = item != null ? item.getCropId() : null;
                activity2.selectedCropId = item != null ? item.getId() : null;
                activity2.fetchCalendar("click");
                break;
        }
    }

    /**
     * Starts the add-to-cart flow for a tapped product; invoke reaches it for kinds 5 and 12 to
     * 16, and 16 lands in the SearchProductsActivity default. Each branch fails at once on a null
     * item. The branches that request the product's variants use the user's language id, or 1 if
     * there is no user or it has none, plus the user's id and token. They observe the result with
     * the screen as owner; kind 14 makes no request.
     */
    public final void onProductSelected(ProductsItem item) {
        Object components = this.target;
        switch (this.kind) {
            case 5: {
                Intrinsics.checkNotNullParameter(item, "item");
                MeldaNexActivity visitActivity = (MeldaNexActivity) components;
                Integer id = item.getId();
                // cartViewModel is late-initialised; a click before it is set throws rather than
                // sending a request.
                ShopViewModel shopModel = visitActivity.cartViewModel;
                if (shopModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("shopModel");
                    throw null;
                }
                // Language falls back to 1. For example, a user with language id 3 sends 3, while
                // a null user, or one whose language id is null, sends 1.
                int languageId = 1;
                User user = visitActivity.user;
                if (user != null) {
                    Integer userLanguageId = user.getLanguageId();
                    if (userLanguageId != null) {
                        languageId = userLanguageId;
                    }
                }
                Integer one = 1;
                Integer zero = 0;
                // The product id goes in as text; a null id becomes the string "null" through
                // String.valueOf rather than failing here.
                DetailLiveFetch request = new DetailLiveFetch(shopModel, visitActivity,
                        Integer.valueOf(languageId), String.valueOf(id), one, one, zero, zero, one, zero, zero, zero,
                        zero, zero, zero, zero, visitActivity.userId, visitActivity.userToken, null);
                LiveData liveData = LiveDataBuilder.liveData(im.IoDispatcher.b, request);
                CartActionHandler handler = new CartActionHandler(visitActivity, id, item, 3);
                // The observer is bound to the activity's lifecycle, so results arriving after the
                // activity is destroyed are not delivered to the handler.
                liveData.observe(visitActivity, new g1_2(19, handler));
                return;
            }
            case 12: {
                Intrinsics.checkNotNullParameter(item, "item");
                DorreVikPestisidesActivity droneActivity = (DorreVikPestisidesActivity) components;
                Integer id2 = item.getId();
                ShopViewModel viewModel = droneActivity.getViewModel();
                int languageId2 = 1;
                User user = droneActivity.user;
                if (user != null) {
                    Integer userLanguageId = user.getLanguageId();
                    if (userLanguageId != null) {
                        languageId2 = userLanguageId;
                    }
                }
                Integer one = 1;
                Integer zero = 0;
                // Unlike the other loadVariants calls in this method, the eleventh flag after the
                // two leading ones is 1 rather than 0; the remaining arguments follow the same
                // pattern.
                viewModel.loadVariants(droneActivity, languageId2, String.valueOf(id2), one, one, zero, zero, one, zero, zero, zero, zero, zero, one, zero, droneActivity.userId, droneActivity.userToken).observe(droneActivity, new AddToCartCallback(droneActivity, id2, item, 9));
                return;
            }
            case 13: {
                Intrinsics.checkNotNullParameter(item, "item");
                PlantingActivity plantingActivity = (PlantingActivity) components;
                Integer id3 = item.getId();
                ShopViewModel shopViewModel2 = plantingActivity.viewModel;
                // The view model is checked before use; the throw below is reached only while
                // viewModel is still null.
                if (shopViewModel2 != null) {
                    int languageId3 = 1;
                    User user2 = plantingActivity.user;
                    if (user2 != null) {
                        Integer userLanguageId = user2.getLanguageId();
                        if (userLanguageId != null) {
                            languageId3 = userLanguageId;
                        }
                    }
                    Integer one = 1;
                    Integer zero = 0;
                    shopViewModel2.loadVariants(plantingActivity, languageId3, String.valueOf(id3), one, one, zero, zero, one, zero, zero, zero, zero, zero, zero, zero, plantingActivity.userId, plantingActivity.userToken).observe(plantingActivity, new AddToCartCallback(plantingActivity, id3, item, 12));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            case 14: {
                Intrinsics.checkNotNullParameter(item, "item");
                ProductDetailActivity productDetailActivity = (ProductDetailActivity) components;
                // No request is made here; the product's own price and stock fields build the
                // variant shown in the sheet; its max weight and cart count stay null.
                VariantsItem variantsItem = new VariantsItem(item.getVariantId(), item.getId(), item.getDiscountPercent(), item.getDiscount(), item.getPrice(), item.getMrp(), item.getStock(), item.getVariantName(), null, null);
                productDetailActivity.showAddToCartSheet(variantsItem);
                return;
            }
            case 15: {
                Intrinsics.checkNotNullParameter(item, "item");
                FavoritesFragment favoritesFragment = (FavoritesFragment) components;
                Integer id4 = item.getId();
                ShopViewModel viewModel = favoritesFragment.getViewModel();
                // The request uses the fragment's context, but the result is observed with
                // requireActivity() as owner, so the observer follows the host activity's
                // lifecycle. Both calls throw if the fragment is not attached.
                Context requireContext = favoritesFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                int languageId4 = 1;
                User user3 = favoritesFragment.user;
                if (user3 != null) {
                    Integer userLanguageId = user3.getLanguageId();
                    if (userLanguageId != null) {
                        languageId4 = userLanguageId;
                    }
                }
                Integer languageIdValue = languageId4;
                Integer one = 1;
                Integer zero = 0;
                String productId = String.valueOf(id4);
                String userId = favoritesFragment.userId;
                String userToken = favoritesFragment.userToken;
                // Unlike the activity branches, the cart handler is wrapped in ObserverWrapper
                // instead of being passed as the observer directly.
                viewModel.loadVariants(requireContext, languageIdValue, productId, one, one, zero, zero, one, zero, zero, zero, zero, zero, zero, zero, userId, userToken).observe(favoritesFragment.requireActivity(), new ObserverWrapper(11, new CartActionHandler(favoritesFragment, id4, item, 14)));
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(item, "item");
                // Kind 16 from invoke arrives here, so that kind must be paired with a
                // SearchProductsActivity target.
                SearchProductsActivity searchActivity = (SearchProductsActivity) components;
                Integer id5 = item.getId();
                ShopViewModel viewModel = searchActivity.getViewModel();
                int languageId5 = 1;
                User user4 = searchActivity.user;
                if (user4 != null) {
                    Integer userLanguageId = user4.getLanguageId();
                    if (userLanguageId != null) {
                        languageId5 = userLanguageId;
                    }
                }
                Integer one = 1;
                Integer zero = 0;
                viewModel.loadVariants(searchActivity, languageId5, String.valueOf(id5), one, one, zero, zero, one, zero, zero, zero, zero, zero, zero, zero, searchActivity.userId, searchActivity.userToken).observe(searchActivity, new AddToCartCallback(searchActivity, id5, item, 17));
                return;
            }
        }
    }

    /**
     * obj is the tapped item or a request key. Depending on kind, obj2 is a quantity, a selected
     * flag or a result bundle, and kinds that take one argument ignore it. The method returns
     * Unit.INSTANCE whenever a branch completes without throwing.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object components = this.target;
        switch (this.kind) {
            // Kind 0 was the paged adapter's list listener, unused now; it only fails fast if the
            // target is null.
            case 0:
                ((PagedListAdapter) components).getClass();
                break;
            case 1:
                onFarmSelected((FarmList) obj);
                break;
            case 2: {
                OrdersItem orderItem = (OrdersItem) obj;
                ExOrderHistoryActivity orderHistoryActivity = (ExOrderHistoryActivity) components;
                // The view model comes from a lazy delegate, so the first click creates it if
                // nothing has used it yet.
                ZaldeVioViewModel orderViewModel = (ZaldeVioViewModel) orderHistoryActivity.viewModelLazy.getValue();
                // A null order is not skipped; the details request is started with a null id.
                Integer orderId = orderItem != null ? orderItem.getId() : null;
                LiveData orderLiveData = LiveDataBuilder.liveData(im.IoDispatcher.b, new OrderDetailsRequest(orderViewModel, orderHistoryActivity, orderId, null));
                OrderHistoryResultHandler orderHandler = new OrderHistoryResultHandler(orderHistoryActivity, 0);
                orderLiveData.observe(orderHistoryActivity, new g1_2(10, orderHandler));
                break;
            }
            case 3: {
                LabourItem labourItem = (LabourItem) obj;
                LabourListsActivity labourActivity = (LabourListsActivity) components;
                ZaldeVioViewModel labourViewModel = labourActivity.viewModel;
                // Labour and machine lists keep a late-initialised view model, unlike order
                // history; a click before it is set throws.
                if (labourViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Integer labourId = labourItem != null ? labourItem.getId() : null;
                // The labour details request is given Dispatchers.IO, and its LiveData result is
                // handled by GalroTiaStateHandler while the activity is alive.
                LiveData labourLiveData = views.ViewFinder.liveData(kotlinx.coroutines.Dispatchers.getIO(), new LabourDetailsRequest(labourViewModel, labourActivity, labourId, null));
                GalroTiaStateHandler labourHandler = new GalroTiaStateHandler(labourActivity, 0);
                labourLiveData.observe(labourActivity, new app.observer.FunctionObserver(14, labourHandler));
                break;
            }
            case 4: {
                MachineItem machineItem = (MachineItem) obj;
                MachinesListActivity machinesActivity = (MachinesListActivity) components;
                ZaldeVioViewModel machineViewModel = machinesActivity.viewModel;
                if (machineViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Mirrors kind 3 for machines: a null item still sends a request, with a null id.
                Integer machineId = machineItem != null ? machineItem.getId() : null;
                LiveData machineLiveData = views.ViewFinder.liveData(kotlinx.coroutines.Dispatchers.getIO(), new MachineDetailsRequest(machineViewModel, machinesActivity, machineId, null));
                MachinesListObserver machineHandler = new MachinesListObserver(machinesActivity, 0);
                machineLiveData.observe(machinesActivity, new app.observer.FunctionObserver(15, machineHandler));
                break;
            }
            case 5:
                onProductSelected((ProductsItem) obj);
                break;
            case 6: {
                CartItemBean item = (CartItemBean) obj;
                // The new quantity is not part of the update request; only ResponseHandler
                // receives it.
                int quantity = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(item, "it");
                ECheckoutActivity eCheckoutActivity = (ECheckoutActivity) components;
                // optionId is written back to the activity, so a reset to 0 also applies to later
                // updates, not only this one.
                eCheckoutActivity.optionId = eCheckoutActivity.resetOption ? Integer.valueOf(0) : eCheckoutActivity.optionId;
                Integer num = eCheckoutActivity.addressId;
                // An address id of 0 is treated as no address: 0 becomes null, 5 stays 5, and null
                // stays null.
                if (num != null && num.intValue() == 0) {
                    num = null;
                }
                ZaldeVioViewModel zaldeVioViewModel = eCheckoutActivity.viewModel;
                if (zaldeVioViewModel != null) {
                    Integer productId = item.getProductId();
                    Integer variantId = item.getVariantId();
                    int languageId = 1;
                    User user = eCheckoutActivity.user;
                    if (user != null) {
                        Integer userLanguageId = user.getLanguageId();
                        if (userLanguageId != null) {
                            languageId = userLanguageId;
                        }
                    }
                    // The cart bean's own id identifies the row to update, while its product and
                    // variant ids describe the item.
                    zaldeVioViewModel.updateCartItem(eCheckoutActivity, productId, variantId, languageId, eCheckoutActivity.optionId, num, item.getId()).observe(eCheckoutActivity, new g1_2(21, new ResponseHandler(quantity, 2, eCheckoutActivity)));
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            }
            case 7:
                // obj2 must be a Boolean; a null value fails while unboxing, before the helper
                // runs.
                onCropSelected((CropsItem) obj, ((Boolean) obj2).booleanValue());
                break;
            case 8:
                onCropSelected((CropsItem) obj, ((Boolean) obj2).booleanValue());
                break;
            case 9:
                onFarmSelected((FarmList) obj);
                break;
            case 10:
                onCropSelected((CropsItem) obj, ((Boolean) obj2).booleanValue());
                break;
            case 11: {
                String requestKey = (String) obj;
                Bundle bundle = (Bundle) obj2;
                // Handles a location pick delivered as a key and bundle. Any bundle whose "type"
                // is not exactly "state", including one with no type, is handled as a district
                // pick.
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                Logger2 logger = LoggerHolder.logger;
                bundle.toString();
                Object[] logArgs = new Object[0];
                logger.getClass();
                Logger2.log(logArgs);
                if (!Intrinsics.areEqual(bundle.getString("type"), "state")) {
                    RegisterFragment registerFragment = (RegisterFragment) components;
                    // Bundle.getInt returns 0 when "district_id" is absent, so such a bundle
                    // selects district 0.
                    registerFragment.selectedDistrict = bundle.getInt("district_id");
                    FormBinding formBinding = registerFragment.binding;
                    // Each access to binding is null-checked and throws if the fragment's view
                    // binding has already been cleared.
                    Intrinsics.checkNotNull(formBinding);
                    ((AutoCompleteTextView) formBinding.dropdown).setText(bundle.getString("district_name"));
                    FormBinding formBinding2 = registerFragment.binding;
                    Intrinsics.checkNotNull(formBinding2);
                    ((TextInputEditText) formBinding2.secondField).requestFocus();
                    FormBinding formBinding3 = registerFragment.binding;
                    Intrinsics.checkNotNull(formBinding3);
                    TextInputEditText pinCodeEt = (TextInputEditText) formBinding3.secondField;
                    Intrinsics.checkNotNullExpressionValue(pinCodeEt, "binding.pinCodeEt");
                    registerFragment.showKeyboardFor(pinCodeEt);
                    break;
                } else {
                    RegisterFragment registerFragment2 = (RegisterFragment) components;
                    FormBinding formBinding4 = registerFragment2.binding;
                    Intrinsics.checkNotNull(formBinding4);
                    ((AutoCompleteTextView) formBinding4.dropdownTwo).setText(bundle.getString("state_name"));
                    // The state id is read after the state name is shown; as with districts, a
                    // missing "state_id" yields 0.
                    registerFragment2.selectedState = bundle.getInt("state_id");
                    // Choosing a state resets the district to none and empties the district text,
                    // so a district from the previous state is not kept.
                    registerFragment2.selectedDistrict = RegisterFragment.INITIAL_VALUE;
                    FormBinding formBinding5 = registerFragment2.binding;
                    Intrinsics.checkNotNull(formBinding5);
                    ((AutoCompleteTextView) formBinding5.dropdown).setText("");
                    // The location list is requested for the newly stored state id, after the
                    // district has been reset.
                    registerFragment2.loadLocationList(3, registerFragment2.selectedState, true);
                    Context requireContext = registerFragment2.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    // The chosen state is also persisted in preferences under "state_id" as text,
                    // in addition to the fragment field.
                    PreferencesHelper.createHelper(requireContext).saveValue("state_id", String.valueOf(registerFragment2.selectedState));
                    break;
                }
            }
            case 12:
                onProductSelected((ProductsItem) obj);
                break;
            case 13:
                onProductSelected((ProductsItem) obj);
                break;
            case 14:
                onProductSelected((ProductsItem) obj);
                break;
            case 15:
                onProductSelected((ProductsItem) obj);
                break;
            case 16:
                onProductSelected((ProductsItem) obj);
                break;
            // Any kind without its own case, for example 17 or -1, is treated as a crop pick for a
            // MiriRoActivity target.
            default:
                onCropSelected((CropsItem) obj, ((Boolean) obj2).booleanValue());
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * The arity 2 passed to Lambda matches invoke's two arguments; kind and target are final, so a
     * handler never changes screens.
     */
    public ClickHandler(int kind2, Object target2) {
        super(2);
        this.kind = kind2;
        this.target = target2;
    }
}
