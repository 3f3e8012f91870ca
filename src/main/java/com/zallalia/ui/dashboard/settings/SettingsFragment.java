/*
 * Builds and refreshes a settings screen whose content depends on whether saved preferences mark
 * the session as logged in. onCreateView inflates the layout and looks up every required child
 * view in a fixed order. It wraps them in a ScreenProviderBinding, or fails fast with the name of
 * the first view not found. It then loads the login flag and the stored user JSON into fields and
 * wires the notification switch and ten click listeners. onViewCreated fills one label, and
 * onResume uses the cached loggedIn and user values to toggle which panels show and, when logged
 * in, to fill name, phone, picture and language text. getBinding is the one accessor for the
 * binding and only works once onCreateView has completed.
 */
package com.zallalia.ui.dashboard.settings;

import app.common.PreferencesHelper;

import app.util2.AppUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zallalia.data.model.User;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.criyagen.R;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.binding.ScreenProviderBinding;

import com.google.gson.Gson;

import settings.SettingsCheckedChangeListener;
import settings.SettingsClickListener;

import views.ViewFinder;

import app.network2.ApiClient;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fields are public and mutable; within this class only onCreateView writes loggedIn and user, so
 * onResume shows whatever was loaded at the last view creation.
 */
public final class SettingsFragment extends Fragment {
    /**
     * Stays null until onCreateView finds every required view; code reads it through getBinding,
     * which throws rather than returning null.
     */
    public ScreenProviderBinding binding;
    /**
     * Boxed so it can hold null, which onResume's areEqual check treats like FALSE; starts FALSE
     * and keeps that value when onCreateView has no activity to read preferences from.
     */
    public Boolean loggedIn = Boolean.FALSE;
    /**
     * Deserialized from the stored userData JSON; null when that string is empty or no activity
     * was attached, and onResume then passes null into the name, phone and image calls.
     */
    public User user;

    public static final int DEFAULT_INT = 0;

    /**
     * Runs every time the fragment's view is created, so loggedIn and user are re-read from
     * preferences on each recreation, not once per fragment instance.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Rejects a null inflater at once with an exception, before any inflation happens.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; attaching it here as well would give the view a second parent.
        View root = inflater.inflate(R.layout.fragment_settings, container, false);
        // i always holds the id of the lookup about to run, so when a lookup returns null the
        // nesting falls through to the throw at the end with i naming that exact view.
        int i = R.id.app_version;
        // A null from findChildViewById counts as a missing view; each later lookup runs only when
        // every earlier one succeeded, so this order decides which view is reported when several
        // are absent.
        MaterialTextView appVersion = (MaterialTextView) ViewFinder.findChildViewById(R.id.app_version, root);
        if (appVersion != null) {
            i = R.id.app_version_heading;
            MaterialTextView appVersionHeading = (MaterialTextView) ViewFinder.findChildViewById(R.id.app_version_heading, root);
            if (appVersionHeading != null) {
                // Worked trace: if the layout has no constraintLayout id, i equals
                // R.id.constraintLayout when this lookup returns null, every inner block is
                // skipped, and the exception message ends with that id's resource name.
                i = R.id.constraintLayout;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.constraintLayout, root);
                if (constraintLayout != null) {
                    i = R.id.guestLay;
                    ConstraintLayout guestLay = (ConstraintLayout) ViewFinder.findChildViewById(R.id.guestLay, root);
                    if (guestLay != null) {
                        i = R.id.guestName;
                        TextView guestName = (TextView) ViewFinder.findChildViewById(R.id.guestName, root);
                        if (guestName != null) {
                            i = R.id.imageBack;
                            ImageView imageBack = (ImageView) ViewFinder.findChildViewById(R.id.imageBack, root);
                            if (imageBack != null) {
                                i = R.id.imageProfile;
                                CircleImageView imageProfile = (CircleImageView) ViewFinder.findChildViewById(R.id.imageProfile, root);
                                if (imageProfile != null) {
                                    i = R.id.imageView11;
                                    CircleImageView imageView11 = (CircleImageView) ViewFinder.findChildViewById(R.id.imageView11, root);
                                    if (imageView11 != null) {
                                        i = R.id.loginBtn;
                                        TextView loginBtn = (TextView) ViewFinder.findChildViewById(R.id.loginBtn, root);
                                        if (loginBtn != null) {
                                            i = R.id.profileLay;
                                            ConstraintLayout profileLay = (ConstraintLayout) ViewFinder.findChildViewById(R.id.profileLay, root);
                                            if (profileLay != null) {
                                                i = R.id.switch1;
                                                // Each found view is cast to a concrete widget type;
                                                // a view that has the right id but a different class
                                                // fails here with a ClassCastException instead of
                                                // the missing-view message.
                                                Switch switch1 = (Switch) ViewFinder.findChildViewById(R.id.switch1, root);
                                                if (switch1 != null) {
                                                    i = R.id.switch2;
                                                    Switch switch2 = (Switch) ViewFinder.findChildViewById(R.id.switch2, root);
                                                    if (switch2 != null) {
                                                        i = R.id.textLang;
                                                        TextView textLang = (TextView) ViewFinder.findChildViewById(R.id.textLang, root);
                                                        if (textLang != null) {
                                                            i = R.id.textLogout;
                                                            TextView textLogout = (TextView) ViewFinder.findChildViewById(R.id.textLogout, root);
                                                            if (textLogout != null) {
                                                                i = R.id.textNotification;
                                                                TextView textNotification = (TextView) ViewFinder.findChildViewById(R.id.textNotification, root);
                                                                if (textNotification != null) {
                                                                    i = R.id.textPhone;
                                                                    TextView textPhone = (TextView) ViewFinder.findChildViewById(R.id.textPhone, root);
                                                                    if (textPhone != null) {
                                                                        i = R.id.textPrivacy;
                                                                        TextView textPrivacy = (TextView) ViewFinder.findChildViewById(R.id.textPrivacy, root);
                                                                        if (textPrivacy != null) {
                                                                            i = R.id.textPushNot;
                                                                            TextView textPushNot = (TextView) ViewFinder.findChildViewById(R.id.textPushNot, root);
                                                                            if (textPushNot != null) {
                                                                                i = R.id.textRate;
                                                                                TextView textRate = (TextView) ViewFinder.findChildViewById(R.id.textRate, root);
                                                                                if (textRate != null) {
                                                                                    i = R.id.textRefund;
                                                                                    TextView textRefund = (TextView) ViewFinder.findChildViewById(R.id.textRefund, root);
                                                                                    if (textRefund != null) {
                                                                                        i = R.id.textShare;
                                                                                        TextView textShare = (TextView) ViewFinder.findChildViewById(R.id.textShare, root);
                                                                                        if (textShare != null) {
                                                                                            i = R.id.textUserName;
                                                                                            TextView textUserName = (TextView) ViewFinder.findChildViewById(R.id.textUserName, root);
                                                                                            if (textUserName != null) {
                                                                                                i = R.id.textView;
                                                                                                TextView textView = (TextView) ViewFinder.findChildViewById(R.id.textView, root);
                                                                                                if (textView != null) {
                                                                                                    i = R.id.textWebsite;
                                                                                                    TextView textWebsite = (TextView) ViewFinder.findChildViewById(R.id.textWebsite, root);
                                                                                                    if (textWebsite != null) {
                                                                                                        i = R.id.topLay;
                                                                                                        ConstraintLayout topLay = (ConstraintLayout) ViewFinder.findChildViewById(R.id.topLay, root);
                                                                                                        if (topLay != null) {
                                                                                                            i = R.id.view10;
                                                                                                            // These plain View lookups need no cast, so the only
                                                                                                            // requirement is that a view with each id exists
                                                                                                            // somewhere under root.
                                                                                                            View view10 = ViewFinder.findChildViewById(R.id.view10, root);
                                                                                                            if (view10 != null) {
                                                                                                                i = R.id.view2;
                                                                                                                View view2 = ViewFinder.findChildViewById(R.id.view2, root);
                                                                                                                if (view2 != null) {
                                                                                                                    i = R.id.view3;
                                                                                                                    View view3 = ViewFinder.findChildViewById(R.id.view3, root);
                                                                                                                    if (view3 != null) {
                                                                                                                        i = R.id.view4;
                                                                                                                        View view4 = ViewFinder.findChildViewById(R.id.view4, root);
                                                                                                                        if (view4 != null) {
                                                                                                                            i = R.id.view5;
                                                                                                                            View view5 = ViewFinder.findChildViewById(R.id.view5, root);
                                                                                                                            if (view5 != null) {
                                                                                                                                i = R.id.view6;
                                                                                                                                View view6 = ViewFinder.findChildViewById(R.id.view6, root);
                                                                                                                                if (view6 != null) {
                                                                                                                                    i = R.id.view7;
                                                                                                                                    View view7 = ViewFinder.findChildViewById(R.id.view7, root);
                                                                                                                                    if (view7 != null) {
                                                                                                                                        i = R.id.view8;
                                                                                                                                        View view8 = ViewFinder.findChildViewById(R.id.view8, root);
                                                                                                                                        if (view8 != null) {
                                                                                                                                            i = R.id.view9;
                                                                                                                                            View view9 = ViewFinder.findChildViewById(R.id.view9, root);
                                                                                                                                            if (view9 != null) {
                                                                                                                                                // Reached only when all 34 child lookups succeeded.
                                                                                                                                                // The constructor takes the views by position, and
                                                                                                                                                // the binding's field names differ from these local
                                                                                                                                                // names, so reordering the arguments silently binds
                                                                                                                                                // views to other fields. Casting root assumes the
                                                                                                                                                // layout's top element is a ConstraintLayout.
                                                                                                                                                this.binding = new ScreenProviderBinding((ConstraintLayout) root, appVersion, appVersionHeading, constraintLayout, guestLay, guestName, imageBack, imageProfile, imageView11, loginBtn, profileLay, switch1, switch2, textLang, textLogout, textNotification, textPhone, textPrivacy, textPushNot, textRate, textRefund, textShare, textUserName, textView, textWebsite, topLay, view10, view2, view3, view4, view5, view6, view7, view8, view9);
                                                                                                                                                // Session state loads only while the fragment is
                                                                                                                                                // attached to an activity; without one, loggedIn and
                                                                                                                                                // user keep whatever values they already had.
                                                                                                                                                FragmentActivity activity = getActivity();
                                                                                                                                                if (activity != null) {
                                                                                                                                                    String.valueOf(PreferencesHelper.createHelper(activity).getValue("user_id"));
                                                                                                                                                    PreferencesHelper.createHelper(activity).getString("user_token", "");
                                                                                                                                                    // Falls back to false when the key was never
                                                                                                                                                    // written, which sends onResume down the logged-out
                                                                                                                                                    // path.
                                                                                                                                                    this.loggedIn = PreferencesHelper.createHelper(activity).getBoolean("is_logged_in", false);
                                                                                                                                                    Gson gson = new Gson();
                                                                                                                                                    // The empty string serves both as the default for an
                                                                                                                                                    // unset key and as the value the check below skips,
                                                                                                                                                    // so an absent userData leaves user unchanged.
                                                                                                                                                    String str = PreferencesHelper.createHelper(activity).getString("userData", "");
                                                                                                                                                    if (str.length() != 0) {
                                                                                                                                                        // Gson builds a User from the JSON text; text that
                                                                                                                                                        // is not valid JSON throws a JsonSyntaxException out
                                                                                                                                                        // of onCreateView, and the JSON literal null yields
                                                                                                                                                        // a null user.
                                                                                                                                                        this.user = gson.fromJson(str, User.class);
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                                // binding was assigned just above, so this
                                                                                                                                                // getBinding call cannot throw. After the switch
                                                                                                                                                // setup, every clickable view gets its own
                                                                                                                                                // SettingsClickListener built from this fragment and
                                                                                                                                                // a distinct integer, 1 through 9 and finally 0;
                                                                                                                                                // these calls alone fix which integer goes with
                                                                                                                                                // which view.
                                                                                                                                                ScreenProviderBinding bindingViews = getBinding();
                                                                                                                                                // A second activity check guards the notification
                                                                                                                                                // switch; when it is null the switch keeps its
                                                                                                                                                // layout default and gets no listener, while the
                                                                                                                                                // click listeners are still installed.
                                                                                                                                                FragmentActivity requireActivity = getActivity();
                                                                                                                                                // The checked state comes from
                                                                                                                                                // IS_NOTIFICATION_DISABLED, defaulting to true when
                                                                                                                                                // unset. setChecked runs before the listener is
                                                                                                                                                // attached because Android also calls an already-set
                                                                                                                                                // OnCheckedChangeListener on programmatic changes;
                                                                                                                                                // in this order the restored value is not handled as
                                                                                                                                                // a user toggle.
                                                                                                                                                if (requireActivity != null) {
                                                                                                                                                    ((Switch) bindingViews.statusView).setChecked(PreferencesHelper.createHelper(requireActivity).getBoolean("IS_NOTIFICATION_DISABLED", true));
                                                                                                                                                    ((Switch) bindingViews.statusView).setOnCheckedChangeListener(new SettingsCheckedChangeListener(requireActivity, 0));
                                                                                                                                                }
                                                                                                                                                ((ImageView) bindingViews.iconView).setOnClickListener(new SettingsClickListener(this, 1));
                                                                                                                                                ((TextView) bindingViews.captionLabel).setOnClickListener(new SettingsClickListener(this, 2));
                                                                                                                                                ((TextView) bindingViews.labelSix).setOnClickListener(new SettingsClickListener(this, 3));
                                                                                                                                                ((TextView) bindingViews.labelFour).setOnClickListener(new SettingsClickListener(this, 4));
                                                                                                                                                ((TextView) bindingViews.labelNine).setOnClickListener(new SettingsClickListener(this, 5));
                                                                                                                                                ((TextView) bindingViews.labelTwo).setOnClickListener(new SettingsClickListener(this, 6));
                                                                                                                                                ((TextView) bindingViews.labelFive).setOnClickListener(new SettingsClickListener(this, 7));
                                                                                                                                                ((TextView) bindingViews.dateLabel).setOnClickListener(new SettingsClickListener(this, 8));
                                                                                                                                                ((ConstraintLayout) bindingViews.headerPanel).setOnClickListener(new SettingsClickListener(this, 9));
                                                                                                                                                ((TextView) bindingViews.subtitleLabel).setOnClickListener(new SettingsClickListener(this, 0));
                                                                                                                                                // This is the same binding as above; the view handed
                                                                                                                                                // back to the framework comes from its root field.
                                                                                                                                                ScreenProviderBinding rootBinding = getBinding();
                                                                                                                                                int variant = rootBinding.variant;
                                                                                                                                                Object rootObject = rootBinding.root;
                                                                                                                                                ConstraintLayout constraintLayout2;
                                                                                                                                                // Every binding variant keeps its root layout in the same field.
                                                                                                                                                switch (variant) {
                                                                                                                                                    case 0:
                                                                                                                                                        constraintLayout2 = (ConstraintLayout) rootObject;
                                                                                                                                                        break;
                                                                                                                                                    default:
                                                                                                                                                        constraintLayout2 = (ConstraintLayout) rootObject;
                                                                                                                                                        break;
                                                                                                                                                }
                                                                                                                                                // Throws if root is null; the returned object has to
                                                                                                                                                // be the inflated view so the framework attaches the
                                                                                                                                                // tree that holds the bound children and their
                                                                                                                                                // listeners.
                                                                                                                                                Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.root");
                                                                                                                                                return constraintLayout2;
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
        // Only reached when some lookup returned null. getResourceName gives a package:type/entry
        // string, for example one ending in id/textPhone when that was the first lookup to fail,
        // which names the view to add rather than a bare number. No binding is stored, so later
        // getBinding calls fail too.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    /**
     * The framework calls this after onCreateView has returned its view, so the binding is already
     * set; the fixed version text is written into actionPanel each time the view is created.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ((MaterialTextView) getBinding().actionPanel).setText("v4.9.917");
    }

    /**
     * Runs each time the fragment comes back to the foreground, after its view exists. It redraws
     * from the cached loggedIn and user fields instead of rereading preferences, except for the
     * language, which it reads fresh.
     */
    @Override
    public void onResume() {
        // Fragment checks that its base onResume ran and throws SuperNotCalledException if it did
        // not, so this call has to stay.
        super.onResume();
        // areEqual compares the boxed flag with TRUE, so both null and FALSE take the path after
        // the return. The logged-in path hides sidebar and shows headerPanel and dateLabel; the
        // other path does the reverse.
        if (Intrinsics.areEqual(this.loggedIn, Boolean.TRUE)) {
            ((ConstraintLayout) getBinding().sidebar).setVisibility(View.GONE);
            ((ConstraintLayout) getBinding().headerPanel).setVisibility(View.VISIBLE);
            ((TextView) getBinding().dateLabel).setVisibility(View.VISIBLE);
            ((RequestBuilder) AppUtils.buildRequest(ApiClient.baseUrl, this.user != null ? this.user.getImage() : null, Glide.with(this)).placeholder(getResources().getDrawable(R.drawable.dummy_profile, null))).into((CircleImageView) getBinding().contentPanel);
            TextView textView = (TextView) getBinding().labelSeven;
            User user = this.user;
            // A null name, including the case with no user, leaves the TextView empty, since
            // TextView treats null text as empty.
            textView.setText(user != null ? user.getName() : null);
            TextView textView2 = (TextView) getBinding().labelOne;
            User user2 = this.user;
            String phoneCode = user2 != null ? user2.getPhoneCode() : null;
            User user3 = this.user;
            // Java string concatenation writes a null part as the text null, so with no user this
            // reads null null. With phone code +1 and phone 5550100 it reads +1 5550100, joined by
            // one space.
            textView2.setText(phoneCode + " " + (user3 != null ? user3.getPhone() : null));
            FragmentActivity activity = getActivity();
            // Read on every resume with English as the default for an unset key; without an
            // activity the value is null.
            String language = activity != null ? PreferencesHelper.createHelper(activity).getString("language", "English") : null;
            ((TextView) getBinding().captionLabel).setText(AppUtils.concatThreeStrings("Language (", language, ")"));
            // Returning here stops the logged-out settings below from undoing the panels just
            // shown; that path writes the fixed Language (English) text whatever language is
            // stored.
            return;
        }
        ((ConstraintLayout) getBinding().sidebar).setVisibility(View.VISIBLE);
        ((ConstraintLayout) getBinding().headerPanel).setVisibility(View.GONE);
        ((TextView) getBinding().dateLabel).setVisibility(View.GONE);
        ((TextView) getBinding().captionLabel).setText("Language (English)");
    }

    /**
     * Single access point for the binding, so callers get either a fully bound object or an
     * exception, never null.
     */
    public final ScreenProviderBinding getBinding() {
        ScreenProviderBinding screenProviderBinding = this.binding;
        if (screenProviderBinding == null) {
            // Throws Kotlin's UninitializedPropertyAccessException naming binding, for example
            // when called before onCreateView or after a view lookup aborted it.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            // The helper above never returns normally; this throw only tells the Java compiler the
            // branch ends, so no return value is needed there.
            throw null;
        }
        return screenProviderBinding;
    }
}
