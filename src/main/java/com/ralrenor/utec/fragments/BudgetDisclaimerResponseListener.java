/*
 * Handles the reply to a budget disclaimer request made from the permission documents screen. On a
 * success status it reads the rte text from the result and inflates a custom dialog layout. It
 * then passes the layout's text view, the text, a builder and the layout to a helper that returns
 * an AlertDialog, and gives that dialog to a click listener on the layout's close view. Any other
 * status shows a generic error toast.
 */
package com.ralrenor.utec.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.aemServiceObjects.responseObjects.GetBudgetDisclaimerResponce;

public final class BudgetDisclaimerResponseListener implements NetworkManagerListener {
    public final PermissionInfoConstructionDocumentsFragment permissionFragment;

    public BudgetDisclaimerResponseListener(PermissionInfoConstructionDocumentsFragment permissionFragment) {
        this.permissionFragment = permissionFragment;
    }

    @Override
    public final void onResponse(RestResponse response) {
        if ("success".equals(response.getStatus())) {
            // The cast assumes this listener is only handed a GetBudgetDisclaimerResponce; any
            // other RestResponse subtype would throw ClassCastException here.
            GetBudgetDisclaimerResponce getBudgetDisclaimerResponce = (GetBudgetDisclaimerResponce)response;
            // A success reply whose result, data or rte text is null or empty shows nothing at
            // all: no dialog and no toast.
            if( getBudgetDisclaimerResponce.getResult()!=null &&
                    getBudgetDisclaimerResponce.getResult().getData()!=null &&
                    !TextUtils.isEmpty(getBudgetDisclaimerResponce.getResult().getData().getRte())){

                String declaimer = getBudgetDisclaimerResponce.getResult().getData().getRte();
                AlertDialog.Builder builder = new AlertDialog.Builder(permissionFragment.getActivity());

                LayoutInflater inflater = (LayoutInflater)permissionFragment.requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layout = inflater.inflate(R.layout.custom_budget_declaimer_dialog, null);
                TextView disclaimerTextView= layout.findViewById(R.id.txt_declaimer);
                AlertDialog dialog = com.android.tools.r8.AppHelpers.showHtmlDialog(disclaimerTextView,declaimer,builder,layout,false);
                // A transparent window background lets the inflated layout's own background show
                // in place of the default dialog frame; getWindow() is called on the returned
                // dialog, so the helper must return a non-null dialog.
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                layout.findViewById(R.id.close_dialog).setOnClickListener(new AlertDialogDismissClickListener(dialog));


            }
        } else {
            // requireActivity() throws IllegalStateException if the fragment is no longer attached
            // when the failed reply arrives.
            AndroidDesignHelper.showStatusToast(permissionFragment.requireActivity(),
                    permissionFragment.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }
}
