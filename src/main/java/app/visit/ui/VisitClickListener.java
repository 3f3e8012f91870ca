/*
 * Handles the visit screen's taps, choosing by mode what to open: mode 0 starts the visit-start
 * activity with an add extra, mode 1 builds and shows the date-range dialog, and any other mode
 * opens the notifications activity. The dialog's from and to fields get DateRangeClickListeners
 * that share one binding holder, so each picker writes back into the same dialog.
 */
package app.visit.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.zallalia.executive_UI.E_Visit.visit_start.ExVisitStartActivity;
import com.zallalia.executive_UI.E_dashboard.fragments.visit.ExVisitFragment;
import com.zallalia.executive_UI.notifications.ExNotificationActivity;

import androidx.appcompat.app.AlertDialog;

import app.ui.binding.DateDialogBinding;

import app.listeners.ClickDispatcher;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class VisitClickListener implements View.OnClickListener{
    public final int mode;
    public final ExVisitFragment fragment;



    public VisitClickListener(final ExVisitFragment fragment, final int id)
    {
        mode = id;
        this.fragment = fragment;
    }


    @Override
    public final void onClick(final View view) {
        switch (this.mode)
        {
            case 0 ->
            {
                fragment.startActivity(new Intent(fragment.getContext(), ExVisitStartActivity.class)
                        .putExtra("add","add"));
            }
            case 1 ->
            {
                // The binding sits in a shared ObjectRef so both range listeners cast and read the
                // same instance.
                final Ref.ObjectRef dialogBinding = new Ref.ObjectRef();
                dialogBinding.element = DateDialogBinding.inflate(LayoutInflater.from(fragment.requireActivity()));
                final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(fragment.requireContext());
                alertDialogBuilder.setView(((DateDialogBinding) dialogBinding.element).root);
                alertDialogBuilder.setCancelable(true);
                // Created before the listeners are attached because the view button's
                // ClickDispatcher is handed this dialog.
                final Dialog d = alertDialogBuilder.create();

                    ((DateDialogBinding) dialogBinding.element).fromLayout.setOnClickListener(new DateRangeClickListener(fragment, dialogBinding, 0));
                    ((DateDialogBinding) dialogBinding.element).toLayout.setOnClickListener(new DateRangeClickListener(fragment, dialogBinding, 1));
                        ((DateDialogBinding) dialogBinding.element).tvViewButton.setOnClickListener(new ClickDispatcher(3, fragment, d));


                final Window window = d.getWindow();
                // Throws a NullPointerException if the dialog has no window, before its background
                // is set.
                Intrinsics.checkNotNull(window);
                // Color 0 is fully transparent in ARGB, so only the inflated layout is drawn.
                window.setBackgroundDrawable(new ColorDrawable(0));
                d.show();
            }
            default ->
            {
                fragment.startActivity(new Intent(fragment.requireContext(), ExNotificationActivity.class));
            }
        }

        }


    }
