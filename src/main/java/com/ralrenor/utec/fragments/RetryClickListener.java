package com.ralrenor.utec.fragments;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;

/**
 * Retry button for the learn dashboard; it fetches again only when a network is available.
 */
public final class RetryClickListener implements View.OnClickListener {
  public final LearnDashboardFragment fragment;

  public RetryClickListener(final LearnDashboardFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(final View v) {
    final LearnDashboardFragment fragment = this.fragment;
    if (NetworkHelper.getOrCreate(fragment.getContext()).isNetworkAvailable(true)) {
      // The error view is hidden before fetching so it does not stay over the new results.
      fragment.errorView.setVisibility(View.GONE);
      fragment.fetchItems();
    } else {
      AndroidDesignHelper.showStatusToast(fragment.requireContext(),
          fragment.getContext().getResources().getString(R.string.common_no_internet_message),
          3);
    }
  }
}
