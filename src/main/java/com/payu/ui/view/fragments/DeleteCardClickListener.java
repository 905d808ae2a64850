/*
 * Handles the delete action in the saved-card bottom sheet. If the host activity is alive and the
 * network is reachable, it dismisses any snackbar, raises deleteCardLiveData and asks the API
 * layer to delete the view model's saved card, passing the view model along. Offline, it closes
 * the sheet, registers the network receiver with the application context and shows a no-internet
 * snackbar.
 */
package com.payu.ui.view.fragments;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.payu.base.models.BaseApiLayer;
import com.payu.base.models.SavedCardOption;
import com.payu.ui.R;
import com.payu.ui.SdkUiInitializer;
import com.payu.ui.model.managers.NetworkManager;
import com.payu.ui.model.utils.ViewUtils;
import com.payu.ui.model.widgets.RoundedCornerBottomSheet;
import com.payu.ui.viewmodel.SavedCardsViewModel;

public final class DeleteCardClickListener implements View.OnClickListener {
    public final SavedCardsFragment fragment;
    public final RoundedCornerBottomSheet sheet;

    public DeleteCardClickListener(SavedCardsFragment savedCardsFragment, RoundedCornerBottomSheet roundedCornerBottomSheet) {
        this.fragment = savedCardsFragment;
        this.sheet = roundedCornerBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BottomSheetDialogFragment bottomSheetDialogFragment = this.sheet;
        // With no activity, or a finishing one, neither the delete nor the offline path runs.
        if (this.fragment.getActivity() == null || this.fragment.getActivity().isFinishing()) {
            return;
        }
        if (ViewUtils.INSTANCE.isInternetAvailable(this.fragment.getContext())) {
            ViewUtils.INSTANCE.dismissSnackBar();
            SavedCardsViewModel savedCardsViewModel = this.fragment.cardViewModel;
            if (savedCardsViewModel != null) {
                // The flag is raised before the option check, so it is set even when no saved card
                // is held.
                savedCardsViewModel.deleteCardLiveData.setValue(Boolean.TRUE);
                SavedCardOption savedCardOption = savedCardsViewModel.savedCardOption;
                if (savedCardOption == null) {
                    return;
                }
                BaseApiLayer baseApiLayer = SdkUiInitializer.INSTANCE.getApiLayer();
                if (baseApiLayer != null) {
                    baseApiLayer.deleteSavedOption(savedCardOption, savedCardsViewModel);
                    return;
                }
                return;
            }
            return;
        }
        // Only the offline path dismisses the sheet; the online path leaves it open.
        bottomSheetDialogFragment.dismiss();
        NetworkManager.INSTANCE.registerReceiver(this.fragment.getContext().getApplicationContext());
        ViewUtils.INSTANCE.showSnackBar(this.fragment.getResources().getString(R.string.payu_no_internet_connection), R.drawable.payu_no_internet, this.fragment.getActivity());
    }
}
