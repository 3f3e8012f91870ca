/*
 * Hosts a form screen for a drone spraying request. onCreate inflates the layout, checks that each
 * required child view exists, builds a FormScreenBinding from them, reads the stored login state
 * and user JSON from preferences, and wires the click, radio and spinner listeners. Data arrives
 * through LiveData: loaders run on Dispatchers.getIO() via ViewFinder.liveData, and their results
 * are observed on this activity by AddressObserver or ObserverWrapper instances, each given an
 * integer. userId, userToken, isLoggedIn and user are set in onCreate and then shared by loadData,
 * onResume and the cart helpers, so none of those may run before onCreate has finished. Child
 * screens report back through onActivityResult.
 */
package com.zallalia.ui.droneSpraying;

import androidx.lifecycle.ViewModelProvider;
import app.common.PreferencesHelper;

import app.util2.AppUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zallalia.data.model.AddressItem;
import com.zallalia.data.model.AddressListBean;
import com.zallalia.data.model.CartItemsItem;
import com.zallalia.data.model.DroneProvider;
import com.zallalia.data.model.User;
import com.zallalia.util.CustomAutoCompleteTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.criyagen.R;

import app.sync.CategoryUpdateSaver;
import app.sync.ZaldeVioViewModel;
import app.sync.ServiceRequestLoader;
import app.sync.UpdateAccountBlock;

import de.hdodenhof.circleimageview.CircleImageView;

import app.chat3.CropItemBinding;

import app.ui.binding.FormScreenBinding;

import com.google.gson.Gson;

import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;

import views.ViewFinder;

import app.request.ShopViewModel;

import app.network2.ApiClient;

import app.renmerio.AddressObserver;
import app.renmerio.DroneSprayingClickListener2;
import app.renmerio.DroneSprayingClickListener;
import app.renmerio.DroneSprayingHandler;
import app.renmerio.DroneSprayingRadioListener;
import app.renmerio.ObserverWrapper;

import app.holder.ClickHandler;

import app.background.ItemSelectListener;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * The fields are public, so the listener and observer objects that receive this activity can read
 * and write the form state directly.
 */
public final class DroneSprayingActivity extends AppCompatActivity {
    /**
     * Stays null until onCreate has found every required view; getBinding throws while it is null.
     */
    public FormScreenBinding binding;
    public ZaldeVioViewModel viewModel;
    /**
     * Built with String.valueOf from the stored integer "user_id", so it is always a decimal
     * string and is never null once onCreate has run.
     */
    public String userId;
    public String userToken;
    /**
     * A boxed Boolean, so every check goes through Intrinsics.areEqual(isLoggedIn, true), which is
     * false for both false and null.
     */
    public Boolean isLoggedIn = false;
    /**
     * Stays null when no "userData" JSON is stored. Each reader checks for null, falling back to
     * language id 1 in most requests.
     */
    public User user;
    public ShopViewModel shopViewModel;
    public Integer cropId = 0;
    /**
     * Set only by request 200 in onActivityResult. It becomes 0 when the result carries no
     * "SelectedCropId" extra, and null when the result Intent itself is null.
     */
    public Integer selectedCropId = 0;
    public String selectedCropName = "";
    public String selectedCropImage = "";
    public String requestDate = "";
    /**
     * Set back to 0 in onCreate just before the radio group listener is attached.
     */
    public Integer areaId = 0;
    public Integer productId = 0;
    public Integer diseaseId = 0;
    public AddressItem selectedAddress;
    public AddressListBean addressList;
    /**
     * Starts empty and is not filled by any code in this class, so anything added comes through
     * the public field.
     */
    public ArrayList<DroneProvider> selectedItems = new ArrayList<>();

    public static final int ZERO = 0;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The superclass call comes first so that fragments hosted here still receive their
        // results.
        super.onActivityResult(requestCode, resultCode, data);
        // 200 carries a crop choice back. The header is filled only when the result is RESULT_OK,
        // so a cancelled pick leaves the previous crop showing.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            // Each of the three values is read separately with a null check on data. With no
            // Intent, all three become null and the name text is cleared.
            selectedCropId = (data != null) ? Integer.valueOf(data.getIntExtra("SelectedCropId", 0)) : null;
            selectedCropName = (data != null) ? data.getStringExtra("SelectedCropName") : null;
            selectedCropImage = (data != null) ? data.getStringExtra("SelectedCropImage") : null;

            // The crop header is shown on the first successful pick. No code here hides it again.
            getBinding().selectedCropLay.setVisibility(View.VISIBLE);
            getBinding().textSelectedCrop.setText(selectedCropName);
            RequestManager requestManager = Glide.with(this);
            // AppUtils.loadImage combines ApiClient.baseUrl with the returned image path and hands
            // back a Glide request, which is bound to the activity lifecycle through
            // Glide.with(this).
            AppUtils.loadImage(ApiClient.baseUrl, selectedCropImage, requestManager)
                    .into(getBinding().selectedCropImage);
        } else if (requestCode == 300 && resultCode == RESULT_OK) {
            // After request 300, data is reloaded only for a logged-in user, because loadData
            // sends userId and userToken.
            if (Intrinsics.areEqual(isLoggedIn, true)) {
                loadData();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        Integer zero = 0;
        // Inflated with a null parent and attachToRoot false. The root is attached later by
        // setContentView.
        View view = layoutInflater.inflate(R.layout.activity_drone_spraying, null, false);
        // Every required child view must be present; the first missing one is reported by its ID.
        int id;
        // Each lookup below records its resource id in id before the null test. When a view is
        // missing, the break leaves the block with id still naming that view, and the code after
        // the block turns it into the exception message.
        missingId:
        {
            // Some views are only checked for presence and not kept. The binding takes only the
            // views it is given at its constructor.
            id = R.id.addressLay;
            if ((ConstraintLayout) ViewFinder.findChildViewById(id, view) == null) {
                break missingId;
            }
            id = R.id.btnCancel;
            TextView btnCancel = (TextView) ViewFinder.findChildViewById(id, view);
            if (btnCancel == null) {
                break missingId;
            }
            id = R.id.btnPay;
            TextView btnPay = (TextView) ViewFinder.findChildViewById(id, view);
            if (btnPay == null) {
                break missingId;
            }
            id = R.id.cardImage;
            if ((CardView) ViewFinder.findChildViewById(id, view) == null) {
                break missingId;
            }
            id = R.id.constraintLayout;
            if ((ConstraintLayout) ViewFinder.findChildViewById(id, view) == null) {
                break missingId;
            }
            id = R.id.diseaseLay;
            ConstraintLayout diseaseLay = (ConstraintLayout) ViewFinder.findChildViewById(id, view);
            if (diseaseLay == null) {
                break missingId;
            }
            id = R.id.editAcre;
            EditText editAcre = (EditText) ViewFinder.findChildViewById(id, view);
            if (editAcre == null) {
                break missingId;
            }
            id = R.id.editMob;
            EditText editMob = (EditText) ViewFinder.findChildViewById(id, view);
            if (editMob == null) {
                break missingId;
            }
            id = R.id.editPersonName;
            EditText editPersonName = (EditText) ViewFinder.findChildViewById(id, view);
            if (editPersonName == null) {
                break missingId;
            }
            id = R.id.editProduct;
            TextView editProduct = (TextView) ViewFinder.findChildViewById(id, view);
            if (editProduct == null) {
                break missingId;
            }
            id = R.id.group;
            RadioGroup group = (RadioGroup) ViewFinder.findChildViewById(id, view);
            if (group == null) {
                break missingId;
            }
            id = R.id.imageBack;
            ImageView imageBack = (ImageView) ViewFinder.findChildViewById(id, view);
            if (imageBack == null) {
                break missingId;
            }
            id = R.id.imagePest;
            if ((ImageView) ViewFinder.findChildViewById(id, view) == null) {
                break missingId;
            }
            id = R.id.imageView7;
            ImageView imageView7 = (ImageView) ViewFinder.findChildViewById(id, view);
            if (imageView7 == null) {
                break missingId;
            }
            id = R.id.imageViewDisease;
            if ((ImageView) ViewFinder.findChildViewById(id, view) == null) {
                break missingId;
            }
            id = R.id.layout;
            if ((ConstraintLayout) ViewFinder.findChildViewById(id, view) == null) {
                break missingId;
            }
            id = R.id.mainViewPager;
            ViewPager2 mainViewPager = (ViewPager2) ViewFinder.findChildViewById(id, view);
            if (mainViewPager == null) {
                break missingId;
            }
            id = R.id.nestedScrollView3;
            if ((NestedScrollView) ViewFinder.findChildViewById(id, view) == null) {
                break missingId;
            }
            id = R.id.pestLay;
            ConstraintLayout pestLay = (ConstraintLayout) ViewFinder.findChildViewById(id, view);
            if (pestLay == null) {
                break missingId;
            }
            id = R.id.radioNo;
            if ((RadioButton) ViewFinder.findChildViewById(id, view) == null) {
                break missingId;
            }
            id = R.id.radioYes;
            if ((RadioButton) ViewFinder.findChildViewById(id, view) == null) {
                break missingId;
            }
            id = R.id.recAddress;
            RecyclerView recAddress = (RecyclerView) ViewFinder.findChildViewById(id, view);
            if (recAddress == null) {
                break missingId;
            }
            id = R.id.recProducts;
            RecyclerView recProducts = (RecyclerView) ViewFinder.findChildViewById(id, view);
            if (recProducts == null) {
                break missingId;
            }
            id = R.id.recSelectedCrops;
            RecyclerView recSelectedCrops = (RecyclerView) ViewFinder.findChildViewById(id, view);
            if (recSelectedCrops == null) {
                break missingId;
            }
            id = R.id.selectedCropImage;
            CircleImageView selectedCropImageView = (CircleImageView) ViewFinder.findChildViewById(id, view);
            if (selectedCropImageView == null) {
                break missingId;
            }
            id = R.id.selectedCropLay;
            ConstraintLayout selectedCropLay = (ConstraintLayout) ViewFinder.findChildViewById(id, view);
            if (selectedCropLay == null) {
                break missingId;
            }
            id = R.id.serviceProviderLay;
            if ((ConstraintLayout) ViewFinder.findChildViewById(id, view) == null) {
                break missingId;
            }
            id = R.id.spinner;
            CustomAutoCompleteTextView spinner = (CustomAutoCompleteTextView) ViewFinder.findChildViewById(id, view);
            if (spinner == null) {
                break missingId;
            }
            id = R.id.textAddress;
            TextView textAddress = (TextView) ViewFinder.findChildViewById(id, view);
            if (textAddress == null) {
                break missingId;
            }
            id = R.id.textAllCrops;
            if ((TextView) ViewFinder.findChildViewById(id, view) == null) {
                break missingId;
            }
            id = R.id.textDate;
            EditText textDate = (EditText) ViewFinder.findChildViewById(id, view);
            if (textDate == null) {
                break missingId;
            }
            id = R.id.textDisease;
            TextView textDisease = (TextView) ViewFinder.findChildViewById(id, view);
            if (textDisease == null) {
                break missingId;
            }
            id = R.id.textPest;
            TextView textPest = (TextView) ViewFinder.findChildViewById(id, view);
            if (textPest == null) {
                break missingId;
            }
            id = R.id.textSelectedCrop;
            TextView textSelectedCrop = (TextView) ViewFinder.findChildViewById(id, view);
            if (textSelectedCrop == null) {
                break missingId;
            }
            id = R.id.textTit2;
            if ((TextView) ViewFinder.findChildViewById(id, view) == null) {
                break missingId;
            }
            id = R.id.textTit5;
            if ((TextView) ViewFinder.findChildViewById(id, view) == null) {
                break missingId;
            }
            id = R.id.textTitle;
            if ((TextView) ViewFinder.findChildViewById(id, view) == null) {
                break missingId;
            }
            id = R.id.textTitle1;
            if ((TextView) ViewFinder.findChildViewById(id, view) == null) {
                break missingId;
            }
            id = R.id.textTitle11;
            if ((TextView) ViewFinder.findChildViewById(id, view) == null) {
                break missingId;
            }
            id = R.id.textTitle2;
            if ((TextView) ViewFinder.findChildViewById(id, view) == null) {
                break missingId;
            }
            id = R.id.textTitle3;
            TextView textTitle3 = (TextView) ViewFinder.findChildViewById(id, view);
            if (textTitle3 == null) {
                break missingId;
            }
            id = R.id.textTitle4;
            if ((TextView) ViewFinder.findChildViewById(id, view) == null) {
                break missingId;
            }
            id = R.id.textView;
            if ((TextView) ViewFinder.findChildViewById(id, view) == null) {
                break missingId;
            }
            id = R.id.toolbar;
            if ((Toolbar) ViewFinder.findChildViewById(id, view) == null) {
                break missingId;
            }
            id = R.id.txt;
            if ((TextView) ViewFinder.findChildViewById(id, view) == null) {
                break missingId;
            }
            // Reached only after every lookup has returned a view. The argument order must match
            // the FormScreenBinding constructor, and the root cast assumes the layout's top
            // element is a ConstraintLayout.
            binding = new FormScreenBinding((ConstraintLayout) view, btnCancel, btnPay,
                    diseaseLay, editAcre, editMob, editPersonName, editProduct,
                    group, imageBack, imageView7, mainViewPager, pestLay,
                    recAddress, recProducts, recSelectedCrops, selectedCropImageView, selectedCropLay,
                    spinner, textAddress, textDate, textDisease, textPest,
                    textSelectedCrop, textTitle3);
            // The binding must be assigned before this line, since getBinding throws while the
            // field is still null.
            setContentView(getBinding().root);
            // ViewModelProvider keyed to this activity returns the same instances across
            // configuration changes, so data loaded there survives a rotation.
            viewModel = new ViewModelProvider(this).get(ZaldeVioViewModel.class);
            shopViewModel = new ViewModelProvider(this).get(ShopViewModel.class);
            // Each value is read through a fresh PreferencesHelper. The stored id goes through
            // String.valueOf, so a stored 42 becomes "42".
            userId = String.valueOf(PreferencesHelper.createHelper(this).getInt("user_id"));
            userToken = PreferencesHelper.createHelper(this).getString("user_token", "");
            isLoggedIn = PreferencesHelper.createHelper(this).getBoolean("is_logged_in", false);

            Gson jsonConverter = new Gson();
            String userDataJson = PreferencesHelper.createHelper(this).getString("userData", "");
            // An empty string means no stored user. Gson is only asked to parse non-empty JSON, so
            // user stays null in that case.
            if (!userDataJson.isEmpty()) {
                user = jsonConverter.fromJson(userDataJson, User.class);
            }

            // Runs whether or not the user is logged in. It uses the user's language id, or 1 when
            // user or its language id is null, and the stored "device_id". The result is observed
            // with AddressObserver given 4.
            ViewFinder.liveData(Dispatchers.getIO(), new CategoryUpdateSaver(getViewModel(), this, user != null && user.getLanguageId() != null ? user.getLanguageId() : 1, "3", PreferencesHelper.createHelper(this).getString("device_id"), 4, null))
                    .observe(this, new AddressObserver(this, 4));

            // The crop list request needs the token, so it is sent only when logged in. It asks
            // for page 1 with zero for both filter ids and 10 as the final count, and is observed
            // with AddressObserver given 5.
            if (Intrinsics.areEqual(isLoggedIn, true)) {
                getViewModel().loadCrops(this, user != null && user.getLanguageId() != null ? user.getLanguageId() : 1, userId, userToken, 1, zero, zero, 10)
                        .observe(this, new AddressObserver(this, 5));
            }

            FormScreenBinding screen = getBinding();
            // The contact fields start with the stored user's name and phone. With no user,
            // setText(null) leaves them empty.
            screen.editPersonName.setText(user != null ? user.getName() : null);
            screen.editMob.setText(user != null ? user.getPhone() : null);

            // The two listener classes are reused with a different integer for each view. Keep
            // these integers unchanged when rewiring, because the listener receives no other
            // argument that tells the views apart.
            screen.imageBack.setOnClickListener(new DroneSprayingClickListener2(this, 0));
            screen.btnCancel.setOnClickListener(new DroneSprayingClickListener2(this, 2));
            screen.textAddress.setOnClickListener(new DroneSprayingClickListener2(this, 3));
            screen.pestLay.setOnClickListener(new DroneSprayingClickListener(this, screen, 0));
            screen.diseaseLay.setOnClickListener(new DroneSprayingClickListener(this, screen, 1));
            screen.btnPay.setOnClickListener(new DroneSprayingClickListener2(this, 4));
            screen.spinner.setOnClickListener(new DroneSprayingClickListener(this, screen, 2));
            // This listener gets the binding and 22, not the activity, so it can reach only the
            // views.
            screen.imageView7.setOnClickListener(new ClickHandler(22, screen));
            areaId = zero;
            screen.group.setOnCheckedChangeListener(new DroneSprayingRadioListener(this, screen));
            screen.editProduct.setOnClickListener(new DroneSprayingClickListener2(this, 5));
            screen.textDate.setOnClickListener(new DroneSprayingClickListener2(this, 1));
            // Returning here skips the throw below, which runs only when a lookup broke out of the
            // block.
            return;
        }
        // getResourceName gives the full "package:type/entry" name of the missing id, so the error
        // names the view instead of a raw number.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        // onResume runs after onCreate and whenever the screen comes back to the front, so the
        // data here is refreshed each time the user returns.
        super.onResume();
        if (Intrinsics.areEqual(isLoggedIn, true)) {
            loadData();
            // Besides the service data, a logged-in user's account data is refetched with userId
            // and userToken. The two null arguments are passed as they stand, and the result is
            // observed with AddressObserver given 0.
            ViewFinder.liveData(
                    Dispatchers.getIO(),
                    new UpdateAccountBlock(
                            this,
                            getViewModel(),
                            null,
                            userId,
                            userToken,
                            null
                    )
            ).observe(this, new AddressObserver(this, 0));
        }
    }

    public final void loadData() {
        // The loader gets the user id, the token, the language id (defaulting to 1), the three
        // fixed values 0, 0 and 1, and null. Its result is wrapped in ObserverWrapper with 0,
        // which hands it to DroneSprayingHandler given 2. Callers check isLoggedIn before calling
        // this.
        ViewFinder.liveData(
                        Dispatchers.getIO(),
                        new ServiceRequestLoader(getViewModel(), this, userId, userToken, user != null && user.getLanguageId() != null ? user.getLanguageId() : 1, 0, 0, 1, null))
                .observe(this, new ObserverWrapper(0, new DroneSprayingHandler(this, 2)));
    }

    /**
     * Takes a raw list whose elements must be DroneProvider. Any other element type fails at the
     * cast with a ClassCastException.
     */
    public final void setupProviderSpinner(ArrayList items) {
        ArrayList<String> itemList = new ArrayList<>();
        int index = 0;
        // itemList is built in the same order as items, one entry per element, so adapter position
        // n matches items.get(n). With [A, B], the adapter shows "A" then "B", and position 1 is
        // B.
        for (Object item : items) {
            int i = index++;
            // index only counts up from 0, so this branch runs only if the int wraps past
            // Integer.MAX_VALUE. CollectionsKt.throwIndexOverflow then throws, and throw null is
            // never reached.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // String.valueOf turns a null provider name into the text "null" instead of failing.
            itemList.add(String.valueOf(((DroneProvider) item).getName()));
        }
        Context context = getApplicationContext();
        // Uses the application context, not the activity. If that context is null, the adapter is
        // null and the spinner ends up with no adapter.
        ArrayAdapter<String> adapter = context != null ? new ArrayAdapter<>(context, R.layout.layout_spinner_item, itemList) : null;
        getBinding().spinner.setAdapter(adapter);
        // The listener gets the original items list and 3, so it can map a clicked position back
        // to the DroneProvider.
        getBinding().spinner.setOnItemClickListener(new ItemSelectListener(this, items, 3));
    }

    /**
     * Returns the binding only after onCreate has set it. Before that, Intrinsics throws an
     * UninitializedPropertyAccessException naming "binding", so the trailing throw null is never
     * reached.
     */
    public final FormScreenBinding getBinding() {
        FormScreenBinding formScreenBinding = binding;
        if (formScreenBinding != null) {
            return formScreenBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }


    /**
     * Works the same way as getBinding. It throws until onCreate has assigned viewModel through
     * ViewModelProvider.
     */
    public final ZaldeVioViewModel getViewModel() {
        ZaldeVioViewModel zaldeVioViewModel = viewModel;
        if (zaldeVioViewModel != null) {
            return zaldeVioViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }


    /**
     * A static method taking the activity explicitly, so the activity's fields are read through
     * this$0. shopViewModel is checked first, so calling it before onCreate throws an
     * UninitializedPropertyAccessException instead of failing later.
     */
    public static final void addItemToCart$lambda$16(DroneSprayingActivity this$0, CartItemsItem item) {
        ShopViewModel shopViewModel = this$0.shopViewModel;
        if (shopViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shopViewModel");
            throw null;
        }
        String userId = this$0.userId;
        String userToken = this$0.userToken;
        // Sends the item's variant id and id, the user's language id, 1, and the login pair, and
        // observes the result with AddressObserver given 1. The language id is null when there is
        // no user, not the default 1 used in onCreate and loadData.
        shopViewModel.loadOffers(this$0, item.getVariantId(), item.getId(), this$0.user != null ? this$0.user.getLanguageId() : null, 1, userId, userToken).observe(this$0, new AddressObserver(this$0, 1));
    }

    /**
     * Has the same precondition as the add-to-cart method: shopViewModel must already be set, or
     * an UninitializedPropertyAccessException is thrown.
     */
    public static final void updateCartQuantity$lambda$17(DroneSprayingActivity this$0, CartItemsItem item, int selectedQuantity) {
        ShopViewModel shopViewModel = this$0.shopViewModel;
        if (shopViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shopViewModel");
            throw null;
        }
        String userId = this$0.userId;
        String userToken = this$0.userToken;
        Integer variantId = item.getVariantId();
        Integer itemId = item.getId();
        // The quantity is boxed as given. No range is checked here, so 0 or a negative value is
        // passed on unchanged.
        Integer qty = Integer.valueOf(selectedQuantity);
        User user = this$0.user;
        // Unlike the add-to-cart call, this one passes the login pair before the item ids.
        // Language id (null without a user) and 1 come last, and the result is observed with
        // AddressObserver given 2.
        shopViewModel.loadRecommendations(this$0, userId, userToken, variantId, itemId, qty, user != null ? user.getLanguageId() : null, 1).observe(this$0, new AddressObserver(this$0, 2));
    }

    /** A quantity chosen on a cart row (CartItemHandler's kinds): the cart line is set to it. */
    public static void handleCartItem(DroneSprayingActivity activity, CartItemsItem item, int quantity) {
        // Passes activity, item and quantity through unchanged, so its preconditions are those of
        // updateCartQuantity$lambda$17.
        updateCartQuantity$lambda$17(activity, item, quantity);
    }

    /** A cart row's action (DroneSprayingHandler's row kinds): the item is sent to the cart. */
    public static void selectCartItem(DroneSprayingActivity activity, CartItemsItem item) {
        // A direct pass-through, so shopViewModel must already be set by onCreate.
        addItemToCart$lambda$16(activity, item);
    }
}
