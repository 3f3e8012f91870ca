/*
 * Dispatches clicks on an offers screen by the type fixed at construction. Type 0, for a logged-in
 * user, builds an OfferCartRequest from the user id, token, offer id and a language id, and runs
 * it on the IO dispatcher. Its result is observed by OffersObserver type 2. Type 1 finishes the
 * activity and type 2 opens CartActivity. Any other type, for a logged-in user, shows a loading
 * dialog, requests a short dynamic link for the offer's URL, and hands the task's outcome to
 * listeners that share the dialog and link holders. When not logged in, types 0 and others call
 * d_2.k0 instead.
 */
package app.offers.handlers;

import kotlin.jvm.internal.Ref;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.zallalia.data.model.User;
import com.zallalia.ui.cart.CartActivity;
import com.zallalia.ui.offers.OffersActivity;
import com.criyagen.R;

import app.actions.CartActionHandler;
import app.detail.listeners.DialogDismissListener;
import app.request.OfferCartRequest;
import app.request.ShopViewModel;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Task;


import java.util.concurrent.Executor;

import callbacks.CallbackLambda;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ktx.FirebaseDynamicLinksKt;

import app.background.FunctionObserver;

import java.util.Objects;


import views.ViewFinder;

public final class OffersClickListener implements View.OnClickListener {
    public final int type;
    public final OffersActivity activity;

    public OffersClickListener(OffersActivity offersActivity, int i) {
        this.type = i;
        this.activity = offersActivity;
    }

    @Override
    public final void onClick(View view) {

        switch (this.type) {
            case 0:
                // Objects.equals against Boolean.TRUE treats a null isLoggedIn the same as false,
                // which sends the click to the else branch.
                if (Objects.equals(activity.isLoggedIn, Boolean.TRUE)) {
                    ShopViewModel viewModel = activity.getViewModel();
                    // Language 1 is used when the user has none set
                    int languageId = 1;
                    User user = activity.user;
                    // A null user and a user whose language id is null both leave languageId at 1;
                    // a user with language id 3 gives 3.
                    if (user != null) {
                        Integer userLanguageId = user.getLanguageId();
                        if (userLanguageId != null) {
                            languageId = userLanguageId;
                        }
                    }
                    Integer language = languageId;
                    // The activity is passed as the observer's owner, so OffersObserver receives
                    // the request's result in the activity's context.
                    ViewFinder.liveData(kotlinx.coroutines.Dispatchers.getIO(),
                            new OfferCartRequest(viewModel, activity, language, activity.userId, activity.userToken, activity.offerId, null))
                            .observe(activity, new OffersObserver(activity, 2));
                } else {
                    com.bumptech.glide.d_2.k0(activity);
                }

                break;
            case 1:
                activity.finish();

                break;
            case 2:
                activity.startActivity(new Intent(activity, CartActivity.class));

                break;
            default:
                if (Objects.equals(activity.isLoggedIn, Boolean.TRUE)) {
                    // The Ref holders let the listeners built below read and set the link and
                    // dialog after onClick has returned.
                    Ref.ObjectRef linkHolder = new Ref.ObjectRef();
                    linkHolder.element = "";
                    Ref.ObjectRef dialogHolder = new Ref.ObjectRef();
                    Dialog dialog = new Dialog(activity, R.style.FullScreenDialogWithStatusBarColor);
                    try {
                        dialog.setCancelable(true);
                        // requestWindowFeature has to be called before setContentView, so the
                        // order of these setup steps matters.
                        dialog.requestWindowFeature(1);
                        Window window = dialog.getWindow();
                        if (window != null) {
                            // A color of 0 has zero alpha, so the window background is transparent
                            // around the loading view.
                            window.setBackgroundDrawable(new ColorDrawable(0));
                        }
                        LayoutInflater inflater = LayoutInflater.from(activity);
                        View loadingView = inflater.inflate(R.layout.loading_dialogue, null);
                        dialog.setContentView(loadingView);
                        dialog.show();
                    } catch (Exception e) {
                        // If any step of building or showing the dialog throws, null goes into
                        // dialogHolder and the task listeners receive no dialog.
                        dialog = null;
                    }
                    dialogHolder.element = dialog;
                    Ref.ObjectRef urlHolder = new Ref.ObjectRef();
                    // The offer id is appended as the OFFER_ID query value; for offerId 42 the URL
                    // ends in "OFFER_ID=42".
                    urlHolder.element = "https://offers.example/offer?OFFER_ID=" + activity.offerId;
                    Task task = FirebaseDynamicLinksKt.shortLinkAsync(FirebaseDynamicLinks.getInstance(),
                            new CallbackLambda(urlHolder, activity, 3));
                    CartActionHandler callback = new CartActionHandler(dialogHolder, linkHolder, activity, 10);
                    FunctionObserver successListener = new FunctionObserver(10, callback);
                    // Success and failure listeners are run on the main-thread executor. Both
                    // receive dialogHolder, and the success handler also gets linkHolder to store
                    // the result in.
                    Executor executor = TaskExecutors.MAIN_THREAD;
                    task.addOnSuccessListener(executor, successListener);
                    task.addOnFailureListener(executor, new DialogDismissListener(4, dialogHolder));
                    // The cancel listener is added as well as failure, so the dialog is dealt
                    // with whichever way the task ends.
                    task.addOnCanceledListener(new DialogDismissListener(5, dialogHolder));
                } else {
                    com.bumptech.glide.d_2.k0(activity);
                }
                break;

        }
    }
}
