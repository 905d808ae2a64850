/*
 * Retries loading the learn dashboard when its error view is tapped: with a network it hides the
 * error view and refetches items, otherwise it shows the no-internet toast.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;

public final class RetryClickListener implements View.OnClickListener {
  public final LearnDashboardFragment fragment;

  public RetryClickListener(final LearnDashboardFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(final View v) {
    if (NetworkHelper.getOrCreate(this.fragment.getContext()).isNetworkAvailable(true)) {
      this.fragment.errorView.setVisibility(View.GONE);
      this.fragment.fetchItems();
    } else {
      // requireContext throws if the fragment is detached, whereas getContext would return null
      // there.
      AndroidDesignHelper.showStatusToast(this.fragment.requireContext(),
          this.fragment.getContext().getResources().getString(R.string.common_no_internet_message),
          3);
    }
  }
}
