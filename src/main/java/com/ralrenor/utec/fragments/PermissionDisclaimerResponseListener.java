/*
 * Shows the budget disclaimer sent by the server in a dialog. A null or failed reply shows the
 * generic error toast and stops there. A success is read as GetBudgetDisclaimerResponce, and when
 * its result, data and rte text are all present and non-empty, the rte content goes into a custom
 * dialog layout with a close button. A success without that text shows nothing at all.
 */
package com.ralrenor.utec.fragments;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.aemServiceObjects.responseObjects.GetBudgetDisclaimerResponce;

import java.util.Objects;

public final class PermissionDisclaimerResponseListener implements NetworkManagerListener {
    public final PermissionCalculationsFragment fragment;

    public PermissionDisclaimerResponseListener(PermissionCalculationsFragment permissionCalculationsFragment) {
        this.fragment = permissionCalculationsFragment;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        Fragment fragment = this.fragment;
        String tag = PermissionCalculationsFragment.TAG;
        Objects.requireNonNull(fragment);
        if (restResponse == null || !"success".equals(restResponse.getStatus())) {
            String.valueOf(restResponse);
            AndroidDesignHelper.showStatusToast(fragment.getActivity(), fragment.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            return;
        }
        GetBudgetDisclaimerResponce getBudgetDisclaimerResponce = (GetBudgetDisclaimerResponce) restResponse;
        // Each link of the chain is checked for null before rte is read, and TextUtils.isEmpty
        // rejects both a null and a zero-length string.
        if (getBudgetDisclaimerResponce.getResult() != null && getBudgetDisclaimerResponce.getResult().getData() != null && !TextUtils.isEmpty(getBudgetDisclaimerResponce.getResult().getData().getRte())) {
            String rte = getBudgetDisclaimerResponce.getResult().getData().getRte();
            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
            // The same inflated view is handed to the dialog helper and is also searched for the
            // text view and the close button.
            View inflate = ((LayoutInflater) fragment.getActivity().getSystemService("layout_inflater")).inflate(R.layout.custom_budget_declaimer_dialog, null);
            // The helper returns the AlertDialog, so its window can be styled and the close
            // listener can be bound to it.
            AlertDialog showHtmlDialog = com.android.tools.r8.AppHelpers.showHtmlDialog((TextView) inflate.findViewById(R.id.txt_declaimer), rte, builder, inflate, false);
            // A transparent window background lets the custom layout's own shape show in place of
            // the default dialog frame.
            showHtmlDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            ((ImageView) inflate.findViewById(R.id.close_dialog)).setOnClickListener(new PermissionDialogDismissListener(showHtmlDialog));
        }
    }
}
