/*
 * Handles the reply to saving an expense from TrackerFragment. On success with a result it shows
 * an updated or saved toast, resets the form fields, attachment lists and their adapter, and
 * reloads the expenses with refreshExpenses. A reply whose error code contains "E422" shows its
 * own error toast, and any other failure, or a success without a result, shows the default error
 * message.
 */
package com.ralrenor.utec.fragments;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.AttachImageAdapter;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.UpdateProfilePicResponse;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Objects;
import android.view.View;

public final class TrackerUpdateResponseListener implements NetworkManagerListener {
  public final TrackerFragment trackerFragment;

  public TrackerUpdateResponseListener(final TrackerFragment trackerFragment) {
    this.trackerFragment = trackerFragment;
  }

  @Override
  public final void onResponse(RestResponse restResponse) {
    Objects.requireNonNull(this.trackerFragment);
    if (restResponse != null && "success".equals(restResponse.getStatus())) {
      // The cast expects a successful reply here to be an UpdateProfilePicResponse.
      if (((UpdateProfilePicResponse) restResponse).getResult() != null) {
        // A null id and the string "0" are both treated as a new entry and get the saved message.
        String expenseId = this.trackerFragment.expenseId;
        // An existing expense id means the entry was updated rather than newly saved
        if (expenseId != null && !expenseId.equals("0")) {
          com.android.tools.r8.AppHelpers.showTrackerToast(this.trackerFragment, R.string.expense_detail_update_msg, this.trackerFragment.context, 1);
        } else {
          com.android.tools.r8.AppHelpers.showTrackerToast(this.trackerFragment, R.string.expense_detail_saved_msg, this.trackerFragment.context, 1);
        }
        int count = this.trackerFragment.binding.spinnerCategory.getAdapter().getCount();
        int position = count <= 0 ? 0 : count;
        this.trackerFragment.binding.edtAmount.setText("");
        this.trackerFragment.binding.edtType.setText("");
        new ArrayList<>();
        // Fresh lists are made rather than cleared, so the adapter built next and the fragment
        // share the same new instances.
        this.trackerFragment.imageList = new ArrayList<>();
        this.trackerFragment.uploadedImages = new ArrayList<>();
        // A new adapter is built over the new lists and set on the bills list, so no earlier
        // attachment stays visible.
        AttachImageAdapter adapter = this.trackerFragment.attachImageAdapter = new AttachImageAdapter(this.trackerFragment.context,
            this.trackerFragment.imageList, this.trackerFragment.imageClickListener, this.trackerFragment.uploadedImages, true);
        this.trackerFragment.binding.lstAttachedBills.setAdapter(adapter);
        this.trackerFragment.attachImageAdapter.notifyDataSetChanged();
        // Date, category and sub-category are reset to the select hint text shown in grey.
        this.trackerFragment.binding.edtDate.setTextColor(ContextCompat.getColor(this.trackerFragment.context, R.color.grey));
        this.trackerFragment.binding.edtDate.setText(this.trackerFragment.getResources().getString(R.string.et_hint_select));
        this.trackerFragment.binding.edtCategory.setTextColor(ContextCompat.getColor(this.trackerFragment.context, R.color.grey));
        this.trackerFragment.binding.edtCategory.setText(this.trackerFragment.getResources().getString(R.string.et_hint_select));
        this.trackerFragment.binding.edtSubCategory.setTextColor(ContextCompat.getColor(this.trackerFragment.context, R.color.grey));
        this.trackerFragment.binding.edtSubCategory.setText(this.trackerFragment.getResources().getString(R.string.et_hint_select));
        // The false argument selects without animation.
        this.trackerFragment.binding.spinnerCategory.setSelection(position, false);
        this.trackerFragment.binding.txtType.setVisibility(View.GONE);
        this.trackerFragment.binding.txtAttachedBills.setVisibility(View.GONE);
        this.trackerFragment.refreshExpenses();
      } else {
        AndroidDesignHelper.showMessage(this.trackerFragment.context, this.trackerFragment.getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
      }
    } else if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(restResponse, "E422")) {
      com.android.tools.r8.AppHelpers.showRestErrorToast(restResponse, this.trackerFragment.context, 3);
    } else {
      AndroidDesignHelper.showMessage(this.trackerFragment.context, this.trackerFragment.getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
    }
  }
}
