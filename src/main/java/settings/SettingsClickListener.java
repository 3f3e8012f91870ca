/*
 * Click handler for the settings screen, with the constructor index choosing the action. Indexes 0
 * to 8 open language, side menu or language-update screens, share the app, open the store page,
 * show web pages in a Custom Tab, or ask for logout confirmation. Any other index opens the
 * account screen when logged in, or otherwise calls a helper on the activity. Each branch reads
 * the fragment's activity, context, user or login flag at click time, so values reflect the
 * current state.
 */
package settings;

import app.common.PreferencesHelper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.zallalia.data.model.User;
import com.zallalia.ui.dashboard.settings.SettingsFragment;
import com.zallalia.ui.language.LanguageSelectActivity;
import com.zallalia.ui.myAccount.MyAccountActivity;
import com.zallalia.ui.sideMenu.SideMenuActivity;
import com.criyagen.R;
import com.google.android.gms.internal.measurement.m1_2;

import androidx.appcompat.app.AlertDialog;

import app.listeners.DialogClickListener;

import androidx.browser.customtabs.CustomTabsIntent;

import app.network2.DismissClickListener;


import display.DialogShowListener;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsClickListener implements View.OnClickListener {
    public final int index;
    public final SettingsFragment fragment;

    @Override
    public final void onClick(View view) {
        Integer languageId = null;
        switch (this.index) {
            // Starts language selection with no extras. Case 2 opens the same screen but passes
            // the current language and FROM_UPDATE.
            case 0: {
                int defaultInt = SettingsFragment.DEFAULT_INT;
                SettingsFragment settingsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                settingsFragment.startActivity(new Intent(settingsFragment.getActivity(), LanguageSelectActivity.class));
                return;
            }
            case 1: {
                int defaultInt = SettingsFragment.DEFAULT_INT;
                SettingsFragment settingsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                settingsFragment.startActivity(new Intent(settingsFragment.getActivity(), SideMenuActivity.class));
                return;
            }
            case 2: {
                int defaultInt = SettingsFragment.DEFAULT_INT;
                SettingsFragment settingsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                Intent intent = new Intent(settingsFragment.getActivity(), LanguageSelectActivity.class);
                User user = settingsFragment.user;
                if (user != null) {
                    // When no user is loaded, LANG_ID is still put, with a null value.
                    languageId = user.getLanguageId();
                }
                settingsFragment.startActivity(intent.putExtra("LANG_ID", languageId).putExtra("FROM_UPDATE", true));
                return;
            }
            case 3: {
                int defaultInt = SettingsFragment.DEFAULT_INT;
                SettingsFragment settingsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                FragmentActivity activity = settingsFragment.getActivity();
                Intent intent = new Intent();
                String sharingMessage;
                // Without an attached activity the message is null. Otherwise, a missing
                // APP_SHARING_MSG preference falls back to an empty string.
                if (activity != null) {
                    sharingMessage = PreferencesHelper.createHelper(activity).getString("APP_SHARING_MSG", "");
                } else {
                    sharingMessage = null;
                }
                // The message and the store link are combined by m1_2.m into the shared text.
                String shareText = m1_2.m(sharingMessage, ", https://play.google.com/store/apps/details?id=com.example.fieldguide");
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", shareText);
                intent.setType("text/plain");
                // A chooser with no title lets the user pick any app that accepts plain text.
                settingsFragment.startActivity(Intent.createChooser(intent, null));
                return;
            }
            case 4: {
                int defaultInt = SettingsFragment.DEFAULT_INT;
                SettingsFragment settingsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                // The store-app URI is tried first. If starting it throws, for example
                // ActivityNotFoundException when no app handles that scheme, the web page opens
                // instead.
                try {
                    settingsFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.example.fieldguide")));
                    return;
                } catch (Exception e) {
                    settingsFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.fieldguide")));
                    return;
                }
            }
            case 5: {
                int defaultInt = SettingsFragment.DEFAULT_INT;
                SettingsFragment settingsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                // Opens the site in a Custom Tab with the builder's default settings.
                new CustomTabsIntent.Builder().build().launchUrl(settingsFragment.requireContext(), Uri.parse("https://www.cropsite.example"));
                return;
            }
            case 6: {
                int defaultInt = SettingsFragment.DEFAULT_INT;
                SettingsFragment settingsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                CustomTabsIntent tabIntent = new CustomTabsIntent.Builder().build();
                Context requireContext = settingsFragment.requireContext();
                Context requireContext2 = settingsFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                // PRIVACY_URL is read from preferences at click time and passed straight to
                // Uri.parse.
                tabIntent.launchUrl(requireContext, Uri.parse(PreferencesHelper.createHelper(requireContext2).getString("PRIVACY_URL")));
                return;
            }
            case 7: {
                int defaultInt = SettingsFragment.DEFAULT_INT;
                SettingsFragment settingsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                CustomTabsIntent tabIntent = new CustomTabsIntent.Builder().build();
                Context requireContext = settingsFragment.requireContext();
                Context requireContext2 = settingsFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                // Same as case 6, but with the REFUND_URL preference.
                tabIntent.launchUrl(requireContext, Uri.parse(PreferencesHelper.createHelper(requireContext2).getString("REFUND_URL")));
                return;
            }
            case 8: {
                int defaultInt = SettingsFragment.DEFAULT_INT;
                SettingsFragment settingsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                // The dialog uses the app's dialog theme. Yes is handled by DialogClickListener
                // with the value 13 and the fragment, and No by DismissClickListener with 6.
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(settingsFragment.requireContext(), R.style.MyDialogTheme);
                alertDialogBuilder.setTitle("FieldGuide");
                alertDialogBuilder.setMessage("Are you sure want to logout?");
                alertDialogBuilder.setCancelable(true);
                alertDialogBuilder.setPositiveButton("Yes", new DialogClickListener(13, settingsFragment));
                alertDialogBuilder.setNegativeButton("No", new DismissClickListener(6));
                AlertDialog dialog = alertDialogBuilder.create();
                // The show listener is attached before show(), otherwise it would not run for this
                // display.
                dialog.setOnShowListener(new DialogShowListener(4, dialog, settingsFragment));
                dialog.setCancelable(true);
                dialog.show();
                return;
            }
            default: {
                int defaultInt = SettingsFragment.DEFAULT_INT;
                SettingsFragment settingsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                // Comparing with Boolean.TRUE through areEqual treats a null loggedIn as not
                // logged in.
                if (Intrinsics.areEqual(settingsFragment.loggedIn, Boolean.TRUE)) {
                    settingsFragment.startActivity(new Intent(settingsFragment.getActivity(), MyAccountActivity.class));
                    return;
                }
                FragmentActivity activity = settingsFragment.getActivity();
                if (activity != null) {
                    // When not logged in, the activity is passed to d_2.k0. With no attached
                    // activity nothing happens.
                    com.bumptech.glide.d_2.k0(activity);
                    return;
                }
                return;
            }
        }
    }

    public SettingsClickListener(SettingsFragment settingsFragment, int index) {
        this.index = index;
        this.fragment = settingsFragment;
    }
}
