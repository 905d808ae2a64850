/*
 * Click handler that logs the user out of checkout. It removes the stored user token, marks the
 * view model as logged out, sets the login status to the guest value, refreshes checkout, and
 * dismisses the bottom sheet if one is set.
 */
package com.payu.ui.view.activities;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.payu.ui.model.utils.Utils;
import com.payu.ui.viewmodel.ActivityCardViewModel;

public final class LogoutClickListener
implements View.OnClickListener {
    public final CheckoutActivity activity;

    @Override
    public final void onClick(View view) {
        ActivityCardViewModel viewModel = this.activity.viewModel;
        Utils.INSTANCE.removeUserToken(viewModel.application);
        viewModel.userLoggedOut.setValue(Boolean.TRUE);
        viewModel.loginStatus.setValue(viewModel.guestLoginStatus);
        viewModel.refreshCheckout();
        // The bottom sheet may be null, and then only the view-model updates take place.
        BottomSheetDialogFragment bottomSheet = this.activity.bottomSheet;
        if (bottomSheet != null) {
            bottomSheet.dismiss();
        }
    }

    public LogoutClickListener(CheckoutActivity checkoutActivity) {
        this.activity = checkoutActivity;
    }
}
