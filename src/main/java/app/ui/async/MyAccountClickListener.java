/*
 * Serves several controls of the account screen with one listener class, choosing its behaviour
 * from the action code fixed at construction. The codes cover going back, opening language
 * selection, saving and moving to crop selection, picking a profile photo after permission checks,
 * showing a searchable country picker dialog, requesting the state list, filling the form from the
 * loaded account response and, for any other code, validating and saving. All work goes through
 * the activity passed in, reading and writing its fields, so the activity must have its data
 * loaded before the codes that read it are clicked.
 */
package app.ui.async;

import com.bumptech.glide.Glide;
import app.common.PreferencesHelper;


import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.data.model.MyAccount;
import com.zallalia.data.model.MyAccountResponse;
import com.zallalia.data.model.MyCrops;
import com.zallalia.data.model.MyLanguage;
import com.zallalia.ui.language.LanguageSelectActivity;
import com.zallalia.ui.myAccount.MyAccountActivity;
import com.zallalia.ui.miriRo.MiriRoActivity;
import com.bumptech.glide.RequestManager;
import com.criyagen.R;
import com.github.dhaval2404.imagepicker.ImagePicker;

import app.adapter3.MultiViewAdapter;
import app.ui.binding.ActivityLayoutBinding;
import callbacks.CallbackLambda;
import app.network2.ApiClient;
import app.common.CountryAdapter;
import app.addprofile.ClickActionHandler;
import app.util2.AppUtils;
import app.renmerio.ObserverWrapper;
import app.dashboard2.ResponseHandler;
import app.sync.Repository;
import kotlin.jvm.internal.Ref;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public final class MyAccountClickListener implements View.OnClickListener {
    /**
     * Codes 0 to 6 each have their own case; any other value takes the default validate-and-save
     * path.
     */
    public final int action;
    public final MyAccountActivity activity;

    public MyAccountClickListener(MyAccountActivity myAccountActivity, int i) {
        this.action = i;
        this.activity = myAccountActivity;
    }

    @Override
    public final void onClick(View view) {
        MyAccountActivity myAccountActivity = this.activity;
        switch (this.action) {
            case 0:
                int i = MyAccountActivity.initMarker;
                // Code 0 leaves the screen as the system back button would.
                myAccountActivity.onBackPressed();
                return;
            case 1:
                int i2 = MyAccountActivity.initMarker;
                Intent intent = new Intent(myAccountActivity, LanguageSelectActivity.class);
                // The language screen receives the current language id and FROM_UPDATE set to true
                // as extras.
                intent.putExtra("LANG_ID", myAccountActivity.languageId);
                intent.putExtra("FROM_UPDATE", true);
                myAccountActivity.startActivity(intent);
                return;
            case 2:
                int i3 = MyAccountActivity.initMarker;
                // Code 2 saves only when validation passes, but the crop screen opens either way.
                if (myAccountActivity.validateFields()) {
                    myAccountActivity.updateProfile();
                }
                // The flag is set on the activity before the crop screen starts.
                myAccountActivity.openedCropSelection = true;
                Intent intent2 = new Intent(myAccountActivity, MiriRoActivity.class);
                intent2.putExtra("FromCropUpdate", true);
                myAccountActivity.startActivity(intent2);
                return;
            case 3:
                int i4 = MyAccountActivity.initMarker;
                // checkSelfPermission returns 0 (PERMISSION_GRANTED) when granted; the picker
                // opens only if both storage and camera are granted.
                boolean permissionsGranted = ContextCompat.checkSelfPermission(myAccountActivity, "android.permission.READ_EXTERNAL_STORAGE") == 0 && ContextCompat.checkSelfPermission(myAccountActivity, "android.permission.CAMERA") == 0;
                if (permissionsGranted) {
                    // Storage and camera access are granted: open the image picker
                    ImagePicker.with(myAccountActivity).crop().compress(1024).maxResultSize(1080, 1080).start();
                    return;
                }
                // Each permission is checked again on its own so the request lists only the
                // missing ones; for example, with storage granted and camera denied, only CAMERA
                // is requested.
                int readStorageState = ContextCompat.checkSelfPermission(myAccountActivity, "android.permission.READ_EXTERNAL_STORAGE");
                int cameraState = ContextCompat.checkSelfPermission(myAccountActivity, "android.permission.CAMERA");
                List missingPermissions = new ArrayList();
                if (readStorageState != 0) {
                    missingPermissions.add("android.permission.READ_EXTERNAL_STORAGE");
                }
                if (cameraState != 0) {
                    missingPermissions.add("android.permission.CAMERA");
                }
                if (!missingPermissions.isEmpty()) {
                    // Request code 1 identifies this request in the activity's
                    // onRequestPermissionsResult; the picker is not started from this branch.
                    ActivityCompat.requestPermissions(myAccountActivity, (String[]) missingPermissions.toArray(new String[0]), 1);
                    return;
                }
                return;
            case 4:
                int i5 = MyAccountActivity.initMarker;
                // The dialog sits in a Ref so the close button handler and the country-pick
                // callback share it, and they see null if building failed.
                Ref.ObjectRef dialogHolder = new Ref.ObjectRef();
                // Theme_Black gives a full-screen dialog; its background is then made transparent.
                Dialog dialog = new Dialog(myAccountActivity, android.R.style.Theme_Black);
                dialogHolder.element = dialog;
                try {
                    dialog.setCancelable(true);
                    Dialog dialog2 = (Dialog) dialogHolder.element;
                    if (dialog2 != null) {
                        // The window feature has to be requested before
                        // setContentView, because Android rejects window features requested after
                        // content is set.
                        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    }
                    Dialog dialog3 = (Dialog) dialogHolder.element;
                    if (dialog3 != null) {
                        Window window = dialog3.getWindow();
                        if (window != null) {
                            // A ColorDrawable of color 0 is fully transparent, so only the
                            // inflated layout is drawn.
                            window.setBackgroundDrawable(new ColorDrawable(0));
                        }
                    }
                    LayoutInflater layoutInflaterFrom = LayoutInflater.from(myAccountActivity);
                    View viewInflate = layoutInflaterFrom.inflate(R.layout.dialog_country_picker, null);
                    RecyclerView recyclerView = (RecyclerView) viewInflate.findViewById(R.id.recCountries);
                    ((ImageView) viewInflate.findViewById(R.id.close)).setOnClickListener(new ClickActionHandler(15, dialogHolder));
                    Ref.ObjectRef adapterHolder = new Ref.ObjectRef();
                    // The adapter starts with the full country list, and a pick goes through
                    // CallbackLambda with the activity and the dialog holder.
                    CountryAdapter countryAdapter = new CountryAdapter(myAccountActivity.countries, new CallbackLambda(1, myAccountActivity, dialogHolder));
                    // The holder is filled before the search watcher is attached, so the first
                    // keystroke already finds the adapter.
                    adapterHolder.element = countryAdapter;
                    recyclerView.setAdapter(countryAdapter);
                    ((EditText) viewInflate.findViewById(R.id.search)).addTextChangedListener(new LocationSearchWatcher(myAccountActivity, adapterHolder, 0));
                    Dialog dialog4 = (Dialog) dialogHolder.element;
                    if (dialog4 != null) {
                        // Content is set only after the window feature and background, as the
                        // order required above demands.
                        dialog4.setContentView(viewInflate);
                    }
                    Dialog dialog5 = (Dialog) dialogHolder.element;
                    if (dialog5 != null) {
                        dialog5.show();
                    }
                } catch (Exception e) {
                    // Any failure while building or showing the dialog clears the holder, so the
                    // shared callbacks see no dialog.
                    dialogHolder.element = null;
                }
                Dialog dialog6 = (Dialog) dialogHolder.element;
                return;
            case 5:
                int i6 = MyAccountActivity.initMarker;
                Repository repository = myAccountActivity.viewModel;
                if (repository != null) {
                    // The states (level 2) of country 1, in the stored "language_code" language. The
                    // result is observed with the activity as owner.
                    repository.getRegions(myAccountActivity, 2, 1, PreferencesHelper.createHelper(myAccountActivity).getString("language_code")).observe(myAccountActivity, new ObserverWrapper(3, new ResponseHandler(2, myAccountActivity, 7)));
                    return;
                } else {
                    // A viewModel that was never set makes this throw
                    // UninitializedPropertyAccessException; the throw null after it is never
                    // reached.
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            case 6:
                int i7 = MyAccountActivity.initMarker;
                // Code 6 fills the form from the loaded account response; each read is
                // null-checked, so a missing response or user leaves the fields empty.
                MyAccountResponse response = myAccountActivity.accountResponse;
                MyAccount user = response != null ? response.getUser() : null;
                // The profile image is requested only when the user has an image path, which is
                // resolved against ApiClient.baseUrl.
                if ((user != null ? user.getImage() : null) != null) {
                    RequestManager requestManager = Glide.with(myAccountActivity);
                    String imageBaseUrl = ApiClient.baseUrl;
                    MyAccountResponse response1 = myAccountActivity.accountResponse;
                    MyAccount user1 = response1 != null ? response1.getUser() : null;
                    AppUtils.buildRequest(imageBaseUrl, user1 != null ? user1.getImage() : null, requestManager).into((CircleImageView) myAccountActivity.getBinding().profileImage);
                }
                EditText editText = (EditText) myAccountActivity.getBinding().nameInput;
                MyAccountResponse response2 = myAccountActivity.accountResponse;
                MyAccount user2 = response2 != null ? response2.getUser() : null;
                editText.setText(user2 != null ? user2.getName() : null);
                EditText editText2 = (EditText) myAccountActivity.getBinding().phoneInput;
                MyAccountResponse response3 = myAccountActivity.accountResponse;
                MyAccount user3 = response3 != null ? response3.getUser() : null;
                editText2.setText(user3 != null ? user3.getPhone() : null);
                MyAccountResponse response4 = myAccountActivity.accountResponse;
                MyAccount user4 = response4 != null ? response4.getUser() : null;
                // The phone code goes to an activity field, not to a view, so the form keeps it
                // for later use.
                myAccountActivity.phoneCode = user4 != null ? user4.getPhoneCode() : null;
                EditText editText3 = (EditText) myAccountActivity.getBinding().emailInput;
                MyAccountResponse response5 = myAccountActivity.accountResponse;
                MyAccount user5 = response5 != null ? response5.getUser() : null;
                editText3.setText(user5 != null ? user5.getEmail() : null);
                ActivityLayoutBinding binding = myAccountActivity.getBinding();
                MyAccountResponse response6 = myAccountActivity.accountResponse;
                MyLanguage language = response6 != null ? response6.getLanguage() : null;
                binding.languageText.setText(language != null ? language.getName() : null);
                ActivityLayoutBinding cropsBinding = myAccountActivity.getBinding();
                MyAccountResponse response7 = myAccountActivity.accountResponse;
                // Stays null when the response, user or crop list is missing, which leaves the
                // crop list with no adapter.
                MultiViewAdapter cropsAdapter = null;
                if (response7 != null) {
                    MyAccount user7 = response7.getUser();
                    if (user7 != null) {
                        List<MyCrops> crops = user7.getCrops();
                        if (crops != null) {
                            // The constant 5 is passed to MultiViewAdapter together with the
                            // user's crops.
                            cropsAdapter = new MultiViewAdapter(myAccountActivity, crops, 5);
                        }
                    }
                }
                cropsBinding.cropsList.setAdapter(cropsAdapter);
                return;
            default:
                int i8 = MyAccountActivity.initMarker;
                // The default code saves only after validation passes, and only then sets
                // updateRequested on the activity.
                if (myAccountActivity.validateFields()) {
                    myAccountActivity.updateProfile();
                    myAccountActivity.updateRequested = true;
                    return;
                }
                return;
        }
    }
}
