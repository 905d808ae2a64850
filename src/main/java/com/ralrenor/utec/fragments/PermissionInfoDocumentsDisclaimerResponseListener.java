/*
 * Handles the reply to the budget disclaimer request. On success with a non-empty rte text, it
 * inflates the custom disclaimer layout and passes it, the text and a builder to
 * AppHelpers.showHtmlDialog, which returns the dialog. It then gives the dialog a transparent
 * window background and wires the close icon to
 * PermissionInfoDocumentsDisclaimerCloseClickListener, which clears the fragment's pending flag.
 * On any other status it clears that flag itself and shows a red error toast.
 */
package com.ralrenor.utec.fragments;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.aemServiceObjects.responseObjects.GetBudgetDisclaimerResponce;

import java.util.Objects;

/**
 * Called when the budget disclaimer request's response is returned
 *
 */
public final class PermissionInfoDocumentsDisclaimerResponseListener implements
    NetworkManagerListener {
  public final PermissionInfoDocumentsFragment fragment;

  public PermissionInfoDocumentsDisclaimerResponseListener(
      final PermissionInfoDocumentsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onResponse(final RestResponse restResponse) {
    final String tag = PermissionInfoDocumentsFragment.TAG;
    // restResponse must not be null, as getStatus is called on it directly; it is cast to
    // GetBudgetDisclaimerResponce only after the status is "success".
    if ("success".equals(restResponse.getStatus())) {
      final GetBudgetDisclaimerResponce getBudgetDisclaimerResponce =
          (GetBudgetDisclaimerResponce) restResponse;
      // A missing result or data, or an empty rte text, ends the success path quietly: no dialog,
      // no toast, and the pending flag is left as it was.
      if (getBudgetDisclaimerResponce.getResult() != null
          && getBudgetDisclaimerResponce.getResult().getData() != null
          && !TextUtils.isEmpty(getBudgetDisclaimerResponce.getResult().getData()
          .getRte())) {
        final String String = getBudgetDisclaimerResponce.getResult().getData().getRte();
        final AlertDialog.Builder dialogBuilder =
            new AlertDialog.Builder(this.fragment.getActivity());
        final LayoutInflater inflater =
            (LayoutInflater) this.fragment.requireActivity().getSystemService("layout_inflater");
        final View dialogView = inflater.inflate(R.layout.custom_budget_declaimer_dialog, null);
        final TextView dialogMessage = (TextView) dialogView.findViewById(R.id.txt_declaimer);

        final AlertDialog alertDialog = com.android.tools.r8.AppHelpers.showHtmlDialog(dialogMessage, String,
            dialogBuilder, dialogView, false);
        // requireNonNull throws if the dialog has no window; otherwise the window background
        // becomes transparent, so only the inflated layout is drawn.
        Objects.requireNonNull(alertDialog.getWindow())
            .setBackgroundDrawableResource(android.R.color.transparent);
        final ImageView closeDialog = (ImageView) dialogView.findViewById(R.id.close_dialog);
        closeDialog.setOnClickListener(new PermissionInfoDocumentsDisclaimerCloseClickListener(this.fragment, alertDialog));
      }
    } else {
      // No dialog will be shown whose close icon could clear the flag, so it is cleared here.
      this.fragment.disclaimerRequestPending = false;
      String.valueOf(restResponse);
      AndroidDesignHelper.showRedToast((this.fragment.requireActivity()), this.fragment.getResources().getString(R.string.common_default_error_message));
    }
  }
}
