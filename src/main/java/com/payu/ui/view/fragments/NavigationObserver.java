/*
 * Decides what the saved-cards screen does when the observed Boolean fires. It sets the activity's
 * toggle LiveData to true and, in one case, replaces the current screen with a new add-card
 * fragment. The activity view model and each of its LiveData fields are null-checked before use,
 * so a missing one skips that step without error.
 */
package com.payu.ui.view.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import com.payu.ui.model.models.FragmentModel;

public final class NavigationObserver implements Observer<Boolean> {
    public final SavedCardsFragment viewModel;

    public NavigationObserver(SavedCardsFragment viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Boolean value) {
        // When shouldHideAddCard is set, the emitted value is ignored and only the toggle is
        // pushed, so no add-card screen opens.
        if (viewModel.shouldHideAddCard) {
            if (viewModel.activityViewModel != null && viewModel.activityViewModel.toggleLiveData != null)
                viewModel.activityViewModel.toggleLiveData.setValue(true);
            if (viewModel.activityViewModel != null && viewModel.activityViewModel.toggleLiveData != null)
                viewModel.activityViewModel.toggleLiveData.setValue(true);
        } else {
            // A false value with shouldHideAddCard unset does nothing.
            if (value) {
                if (viewModel.activityViewModel != null && viewModel.activityViewModel.toggleLiveData != null)
                    viewModel.activityViewModel.toggleLiveData.setValue(true);
                if (viewModel.activityViewModel != null && viewModel.activityViewModel.replaceFragmentLiveData != null) {
                    final MutableLiveData<FragmentModel> liveData = viewModel.activityViewModel.replaceFragmentLiveData;
                    FragmentModel fragmentModel = new FragmentModel();
                    String initiatedFrom = viewModel.initiatedFrom;
                    Fragment fragment = new AddCardFragment();
                    Bundle bundle = new Bundle();
                    // The new fragment receives initiatedFrom in its arguments bundle under the
                    // key initiated_from.
                    bundle.putSerializable("initiated_from", initiatedFrom);
                    fragment.setArguments(bundle);
                    fragmentModel.setFragment(fragment);
                    fragmentModel.setAddToBackStack(false);
                    fragmentModel.setTag("ReplacedFragment");
                    liveData.setValue(fragmentModel);
                }
            }
        }
    }
}
