/*
 * Builds the add-farm screen and the crop choice shown on it. onCreate inflates activity_add_farm,
 * checks that each required view exists, wraps the views in a ContentBinding, and reads the stored
 * user id, token and profile from preferences. It then starts a crop load through
 * ZaldeVioViewModel, and AddFarmObserver observes the returned LiveData. Taps go to
 * AddFarmClickListener instances that differ only by their integer kind. A result for request code
 * 200 with an OK result stores the picked crop, reveals the crop section and shows the crop's name
 * and picture.
 */
package com.zallalia.ui.addFarm;

import app.common.PreferencesHelper;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import ui.addfarm.AddFarmClickListener;
import ui.addfarm.AddFarmObserver;
import app.cart3.SharedCallbacks;
import app.sync.ZaldeVioViewModel;
import app.ui.binding.ContentBinding;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import layouts.LayoutAttacher;
import app.network2.ApiClient;
import app.util2.AppUtils;
import androidx.lifecycle.ViewModelProvider;
import views.ViewFinder;

import com.zallalia.data.model.User;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.criyagen.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The state lives in public fields so that the listener and observer objects created with this
 * activity can read and write it. The crop fields start at 0 and empty text, and only a
 * request-200 result replaces them.
 */
public final class AddFarmActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Null until onCreate assigns it, which happens only after every view lookup succeeds. Each
     * read below checks it and throws UninitializedPropertyAccessException naming "binding" while
     * it is still null.
     */
    public ContentBinding binding;
    public ZaldeVioViewModel viewModel;
    /**
     * Text form of the stored "user_id". onCreate turns "0" into null, so with no account
     * loadCrops receives null rather than "0".
     */
    public String userId;
    /**
     * Parsed from the "userData" JSON only when that text is not empty. It stays null otherwise,
     * and loadCrops then receives a null language id.
     */
    public User user;
    /**
     * An empty stored token is turned into null in onCreate, the same way userId treats "0".
     */
    public String userToken;
    /**
     * A request-200 result overwrites all three crop fields. A null result Intent sets them to
     * null, not back to 0 or empty text.
     */
    public Integer selectedCropId = 0;
    public String selectedCropName = "";
    public String selectedCropImage = "";
    public String emptyName = "";
    public String extraText = "";
    public final String emptyTitle = "";

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The superclass call comes first so that the framework still forwards the result to any
        // fragments hosted by this activity.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 100 || resultCode != -1) {
            if (requestCode == 200 && resultCode == -1) {
                // getIntExtra falls back to 0 when "SelectedCropId" is missing, so such a result
                // stores 0. A null Intent instead stores null in all three crop fields.
                this.selectedCropId = data != null ? Integer.valueOf(data.getIntExtra("SelectedCropId", 0)) : null;
                // getStringExtra returns null for a missing key. The label below then gets null
                // text, which a TextView shows as empty.
                this.selectedCropName = data != null ? data.getStringExtra("SelectedCropName") : null;
                this.selectedCropImage = data != null ? data.getStringExtra("SelectedCropImage") : null;
                ContentBinding contentBinding = this.binding;
                // This is a lateinit-style guard: reaching it before onCreate has built the
                // binding throws instead of continuing. The same guard repeats before each later
                // use because the field is read again each time.
                if (contentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // The crop section is shown only once a crop has come back.
                contentBinding.contentLayout.setVisibility(View.VISIBLE);
                contentBinding = this.binding;
                if (contentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // The picked crop's name goes into the label2 view of the binding.
                contentBinding.label2.setText(this.selectedCropName);
                // Glide.with(this) ties the image load to this activity's lifecycle, so Glide
                // clears the load when the activity is destroyed.
                RequestManager requestManager = Glide.with(this);
                // AppUtils.buildRequest receives the server base URL, the stored image value and
                // the activity-bound RequestManager. The request it returns is loaded into the
                // binding's image view below.
                RequestBuilder request = AppUtils.buildRequest(ApiClient.baseUrl, this.selectedCropImage, requestManager);
                contentBinding = this.binding;
                if (contentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // The target is the binding's divider view cast to CircleImageView. If that view
                // were any other type, the cast would throw ClassCastException.
                request.into((CircleImageView) contentBinding.divider);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Boxed 0, passed twice among the loadCrops arguments below.
        Integer zero = 0;
        // Inflated with no parent and attach set to false. The root is later cast to
        // ConstraintLayout and passed to setContentView, so the layout's top element must be that
        // type.
        View view = layoutInflater.inflate(R.layout.activity_add_farm, null, false);
        // Look up every view of the layout; a missing one ends in the exception below.
        int id = R.id.btnBuy;
        // id always holds the view currently being looked up, so the exception at the end names
        // the first missing view. For example, if btnBuy is found and cardImage is not, id is
        // still R.id.cardImage when the chain falls through.
        TextView btnBuy = (TextView) ViewFinder.findById(R.id.btnBuy, view);
        if (btnBuy != null) {
            id = R.id.cardImage;
            CardView cardImage = (CardView) ViewFinder.findById(R.id.cardImage, view);
            if (cardImage != null) {
                id = R.id.constraintLayout;
                // constraintLayout, layout, nestedScrollView, toolbar5 and txt are only checked
                // for presence. They are neither kept nor passed to the binding.
                if ((ConstraintLayout) ViewFinder.findById(R.id.constraintLayout, view) != null) {
                    id = R.id.imageBack;
                    ImageView imageBack = (ImageView) ViewFinder.findById(R.id.imageBack, view);
                    if (imageBack != null) {
                        id = R.id.imageClose;
                        ImageView imageClose = (ImageView) ViewFinder.findById(R.id.imageClose, view);
                        if (imageClose != null) {
                            id = R.id.layout;
                            if ((ConstraintLayout) ViewFinder.findById(R.id.layout, view) != null) {
                                id = R.id.nestedScrollView;
                                if ((NestedScrollView) ViewFinder.findById(R.id.nestedScrollView, view) != null) {
                                    id = R.id.recSelectedCrops;
                                    RecyclerView recSelectedCrops = (RecyclerView) ViewFinder.findById(R.id.recSelectedCrops, view);
                                    if (recSelectedCrops != null) {
                                        id = R.id.selectedCropImage;
                                        CircleImageView selectedCropImage = (CircleImageView) ViewFinder.findById(R.id.selectedCropImage, view);
                                        if (selectedCropImage != null) {
                                            id = R.id.selectedCropLay;
                                            ConstraintLayout selectedCropLay = (ConstraintLayout) ViewFinder.findById(R.id.selectedCropLay,
                                                    view);
                                            if (selectedCropLay != null) {
                                                id = R.id.textAcre;
                                                EditText textAcre = (EditText) ViewFinder.findById(R.id.textAcre, view);
                                                if (textAcre != null) {
                                                    id = R.id.textAllCrops;
                                                    TextView textAllCrops = (TextView) ViewFinder.findById(R.id.textAllCrops, view);
                                                    if (textAllCrops != null) {
                                                        id = R.id.textAllPests;
                                                        TextView textAllPests = (TextView) ViewFinder.findById(R.id.textAllPests, view);
                                                        if (textAllPests != null) {
                                                            id = R.id.textSelectedCrop;
                                                            TextView textSelectedCrop = (TextView) ViewFinder.findById(R.id.textSelectedCrop,
                                                                    view);
                                                            if (textSelectedCrop != null) {
                                                                id = R.id.textSowingDate;
                                                                EditText textSowingDate = (EditText) ViewFinder.findById(R.id.textSowingDate,
                                                                        view);
                                                                if (textSowingDate != null) {
                                                                    id = R.id.textSurveyNo;
                                                                    EditText textSurveyNo = (EditText) ViewFinder.findById(R.id.textSurveyNo,
                                                                            view);
                                                                    if (textSurveyNo != null) {
                                                                        id = R.id.textTitle;
                                                                        TextView textTitle = (TextView) ViewFinder.findById(R.id.textTitle,
                                                                                view);
                                                                        if (textTitle != null) {
                                                                            id = R.id.textView;
                                                                            TextView textView = (TextView) ViewFinder.findById(R.id.textView,
                                                                                    view);
                                                                            if (textView != null) {
                                                                                id = R.id.toolbar5;
                                                                                if ((Toolbar) ViewFinder.findById(R.id.toolbar5, view)
                                                                                        != null) {
                                                                                    id = R.id.txt;
                                                                                    if ((TextView) ViewFinder.findById(R.id.txt, view) != null) {
                                                                                        // The inflated root itself; the cast requires
                                                                                        // activity_add_farm's top element to be a
                                                                                        // ConstraintLayout.
                                                                                        ConstraintLayout root = (ConstraintLayout) view;
                                                                                        // Built only after all the lookups above succeed. It
                                                                                        // takes the root plus fifteen of the found views.
                                                                                        this.binding = new ContentBinding(root, btnBuy, cardImage, imageBack,
                                                                                                imageClose, recSelectedCrops, selectedCropImage, selectedCropLay, textAcre,
                                                                                                textAllCrops, textAllPests, textSelectedCrop, textSowingDate, textSurveyNo,
                                                                                                textTitle, textView);
                                                                                        setContentView(root);
                                                                                        // A ViewModelProvider scoped to this activity hands
                                                                                        // back the same ZaldeVioViewModel across
                                                                                        // configuration changes such as rotation, rather
                                                                                        // than creating a new one.
                                                                                        this.viewModel = new ViewModelProvider(this).get(ZaldeVioViewModel.class);
                                                                                        // The int is turned into text, so a stored 0 becomes
                                                                                        // "0". The check below then replaces it with null.
                                                                                        this.userId = String.valueOf(PreferencesHelper.createHelper(this).getInt("user_id"));
                                                                                        this.userToken = PreferencesHelper.createHelper(this).getString("user_token", "");
                                                                                        Gson converter = new Gson();
                                                                                        String userJson = PreferencesHelper.createHelper(this).getString("userData", "");
                                                                                        // Gson parsing is skipped when the text is empty.
                                                                                        // Non-empty text that is not valid JSON makes
                                                                                        // fromJson throw, which ends onCreate.
                                                                                        if (!Intrinsics.areEqual(userJson, "")) {
                                                                                            this.user = converter.fromJson(userJson, User.class);
                                                                                        }

                                                                                        // An id of "0" and an empty token are both stored as
                                                                                        // null, so every later call receives null for a
                                                                                        // missing account instead of placeholder values.
                                                                                        if (Intrinsics.areEqual(this.userId, "0")) {
                                                                                            this.userId = null;
                                                                                        }

                                                                                        if (Intrinsics.areEqual(this.userToken, "")) {
                                                                                            this.userToken = null;
                                                                                        }

                                                                                        ContentBinding contentBinding = this.binding;
                                                                                        if (contentBinding == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }

                                                                                        ((ImageView) contentBinding.imageLeft)
                                                                                                .setOnClickListener(new AddFarmClickListener(this, 0));
                                                                                        // SharedCallbacks supplies a LayoutAttacher. Its
                                                                                        // layoutId is set to layout_select_crop_bottom
                                                                                        // before attach is called on the selected-crops
                                                                                        // list.
                                                                                        LayoutAttacher attacher = SharedCallbacks.create(this);
                                                                                        attacher.layoutId = R.layout.layout_select_crop_bottom;
                                                                                        contentBinding = this.binding;
                                                                                        if (contentBinding == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }

                                                                                        RecyclerView selectedCropsList = contentBinding.recyclerView;
                                                                                        // Throws with this label if the binding's list view
                                                                                        // is null, before attach can receive it.
                                                                                        Intrinsics.checkNotNullExpressionValue(selectedCropsList, "binding.recSelectedCrops");
                                                                                        attacher.attach(selectedCropsList);
                                                                                        ZaldeVioViewModel cropViewModel = this.viewModel;
                                                                                        if (cropViewModel == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                                                                            throw null;
                                                                                        }

                                                                                        User currentUser = this.user;
                                                                                        // Loads crops with the user's language id (null when
                                                                                        // no profile was stored), the possibly-null id and
                                                                                        // token, and the fixed values 0, 1, 0 and 10.
                                                                                        // Because this activity is the lifecycle owner,
                                                                                        // AddFarmObserver kind 0 receives updates only while
                                                                                        // the activity is started and is removed when it is
                                                                                        // destroyed.
                                                                                        cropViewModel.loadCrops(this,
                                                                                                currentUser != null ? currentUser.getLanguageId()
                                                                                                : null, this.userId, this.userToken, zero, 1, zero, 10)
                                                                                                .observe(this, new AddFarmObserver(this, 0));
                                                                                        contentBinding = this.binding;
                                                                                        if (contentBinding == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }

                                                                                        // Kinds 1 and 2 of the same listener class go to the
                                                                                        // title view and to separatorMiddle (cast to
                                                                                        // EditText). Kind 0 was set on imageLeft above.
                                                                                        AddFarmClickListener cropClickListener = new AddFarmClickListener(this, 1);
                                                                                        contentBinding.title.setOnClickListener(cropClickListener);
                                                                                        ((EditText) contentBinding.separatorMiddle)
                                                                                                .setOnClickListener(new AddFarmClickListener(this, 2));
                                                                                        // This return is the only way past the exception
                                                                                        // below, and it is reached only when every lookup
                                                                                        // succeeded.
                                                                                        return;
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
        // getResourceName turns the last attempted id into its full resource name, so the message
        // names the exact view the layout lacks.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}
