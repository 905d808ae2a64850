/*
 * Handler for the bottom sheet's verify button. When the device is online, it clears any error,
 * hides the verify button and edit icon, and tints the progress bar with the configured primary
 * color if one is set. It then shows the progress bar and hands the click to the builder's
 * verification listener, using the view captured at construction. When offline, it leaves the UI
 * unchanged and shows the same no-internet snackbar as the retry handler.
 */
package com.payu.ui.view.customViews;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.payu.base.models.BaseApiLayer;
import com.payu.base.models.BaseConfig;
import com.payu.ui.R;
import com.payu.ui.SdkUiInitializer;
import com.payu.ui.model.listeners.BottomSheetVerificationListener;
import com.payu.ui.model.utils.ViewUtils;

public final class VerificationClickListener
implements View.OnClickListener {
    public final BottomSheetHolder.Builder builder;
    /**
     * The view given at construction is passed to the verification listener in place of the view
     * that was actually clicked.
     */
    public final View sourceView;

    @Override
    public final void onClick(View view) {
        BottomSheetHolder.Builder builder1 = builder;
        View clickedView = sourceView;
        ViewUtils utils = ViewUtils.INSTANCE;
        if (utils.isInternetAvailable(builder1.verifyButton.getContext())) {
            builder1.clearError();
            builder1.verifyButton.setVisibility(View.GONE);
            builder1.editIcon.setVisibility(View.GONE);
            SdkUiInitializer initializer = SdkUiInitializer.INSTANCE;
            BaseApiLayer apiLayer = initializer.getApiLayer();
            BaseConfig config;
            String primaryColor;
            // The primary color comes from the config of SdkUiInitializer's API layer; a missing
            // layer or config counts as no color.
            if (apiLayer != null && (config = apiLayer.getConfig()) != null) {
                primaryColor = config.getPrimaryColor();
            } else {
                primaryColor = null;
            }
            // A null or empty color skips the tint, so the progress bar keeps its default color.
            // Otherwise the color is read a second time for the call.
            if (primaryColor != null && primaryColor.length() != 0) {
                BaseApiLayer apiLayer1 = initializer.getApiLayer();
                BaseConfig config1;
                String primaryColor1;
                if (apiLayer1 != null && (config1 = apiLayer1.getConfig()) != null) {
                    primaryColor1 = config1.getPrimaryColor();
                } else {
                    primaryColor1 = null;
                }
                utils.changeProgressBarColor(builder1.progressBar, primaryColor1);
            }
            // Without a verification listener the sheet stays in this loading state, with the
            // button and edit icon hidden and the progress bar visible.
            builder1.progressBar.setVisibility(View.VISIBLE);
            BottomSheetVerificationListener listener = builder1.verificationListener;
            if (listener != null) {
                listener.onClick(clickedView, builder1);
            }
        } else {
            // When offline nothing is hidden or cleared; only the snackbar appears, with a null
            // message if the tagged fragment has no context.
            Fragment fragment = builder1.fragmentManager.findFragmentByTag(builder1.fragmentTag);
            Context context;
            Resources resources;
            String message;
            if (fragment != null && (context = fragment.getContext()) != null
                    && (resources = context.getResources()) != null) {
                message = resources.getString(R.string.payu_no_internet_connection);
            } else {
                message = null;
            }
            Integer icon = R.drawable.payu_no_internet;
            Fragment fragment1 = builder1.fragmentManager.findFragmentByTag(builder1.fragmentTag);
            utils.showSnackBar(message, icon, fragment1 != null ? fragment1.getActivity() : null);
        }
    }

    public VerificationClickListener(BottomSheetHolder.Builder builder, View view) {
        this.builder = builder;
        this.sourceView = view;
    }
}
