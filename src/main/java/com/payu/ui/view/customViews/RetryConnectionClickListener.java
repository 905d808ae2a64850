/*
 * Retry handler for the no-connection sheet. It dismisses the sheet, then repeats the builder's
 * original click action if the device is online; otherwise it shows a no-internet snackbar for the
 * fragment found by the builder's tag.
 */
package com.payu.ui.view.customViews;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.payu.ui.R;
import com.payu.ui.model.utils.ViewUtils;
import com.payu.ui.model.widgets.RoundedCornerBottomSheet;

public final class RetryConnectionClickListener
implements View.OnClickListener {
    public final RoundedCornerBottomSheet bottomSheet;
    public final BottomSheetHolder.Builder builder;

    @Override
    public final void onClick(View view) {
        // dismissAllowingStateLoss avoids an IllegalStateException when the fragment state has
        // already been saved.
        bottomSheet.dismissAllowingStateLoss();
        ViewUtils utils = ViewUtils.INSTANCE;
        if (utils.isInternetAvailable(builder.verifyButton.getContext())) {
            View.OnClickListener listener = builder.clickListener;
            if (listener != null) {
                // The retry button's view is forwarded as the click source, and nothing happens if
                // no click listener is set.
                listener.onClick(view);
            }
        } else {
            Fragment fragment = builder.fragmentManager.findFragmentByTag(builder.fragmentTag);
            Context context;
            Resources resources;
            String message;
            // The message is null when the tagged fragment is absent or has no context. The
            // snackbar is still requested, with a null activity if the fragment is gone.
            if (fragment != null && (context = fragment.getContext()) != null
                    && (resources = context.getResources()) != null) {
                message = resources.getString(R.string.payu_no_internet_connection);
            } else {
                message = null;
            }
            Integer icon = R.drawable.payu_no_internet;
            // The fragment is looked up a second time to get its activity for the snackbar.
            Fragment fragment1 = builder.fragmentManager.findFragmentByTag(builder.fragmentTag);
            utils.showSnackBar(message, icon, fragment1 != null ? fragment1.getActivity() : null);
        }
    }

    public RetryConnectionClickListener(RoundedCornerBottomSheet roundedCornerBottomSheet, BottomSheetHolder.Builder builder) {
        this.bottomSheet = roundedCornerBottomSheet;
        this.builder = builder;
    }
}
