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

/**
 * After a successful expense save or update, shows a message, resets the entry form to its blank
 * state and reloads the list.
 */
public final class TrackerUpdateResponseListener implements NetworkManagerListener {
  public final TrackerFragment trackerFragment;

  public TrackerUpdateResponseListener(final TrackerFragment trackerFragment) {
    this.trackerFragment = trackerFragment;
  }

  @Override
  public final void onResponse(RestResponse restResponse) {
    TrackerFragment tracker = this.trackerFragment;
    Objects.requireNonNull(tracker);
    if (restResponse != null && "success".equals(restResponse.getStatus())) {
      if (((UpdateProfilePicResponse) restResponse).getResult() != null) {
        String expenseId = tracker.expenseId;
        // An existing expense id means the entry was updated rather than newly saved
        if (expenseId != null && !expenseId.equals("0")) {
          com.android.tools.r8.AppHelpers.showTrackerToast(tracker, R.string.expense_detail_update_msg, tracker.context, 1);
        } else {
          com.android.tools.r8.AppHelpers.showTrackerToast(tracker, R.string.expense_detail_saved_msg, tracker.context, 1);
        }
        int count = tracker.binding.spinnerCategory.getAdapter().getCount();
        // This is the item count itself, one past the last index, for example 5 for five
        // categories.
        int position = count <= 0 ? 0 : count;
        tracker.binding.edtAmount.setText("");
        tracker.binding.edtType.setText("");
        new ArrayList<>();
        // Fresh lists replace the old ones so the new adapter does not share attachments with the
        // saved entry.
        tracker.imageList = new ArrayList<>();
        tracker.uploadedImages = new ArrayList<>();
        AttachImageAdapter adapter = tracker.attachImageAdapter = new AttachImageAdapter(tracker.context,
            tracker.imageList, tracker.imageClickListener, tracker.uploadedImages, true);
        tracker.binding.lstAttachedBills.setAdapter(adapter);
        tracker.attachImageAdapter.notifyDataSetChanged();
        tracker.binding.edtDate.setTextColor(ContextCompat.getColor(tracker.context, R.color.grey));
        tracker.binding.edtDate.setText(tracker.getResources().getString(R.string.et_hint_select));
        tracker.binding.edtCategory.setTextColor(ContextCompat.getColor(tracker.context, R.color.grey));
        tracker.binding.edtCategory.setText(tracker.getResources().getString(R.string.et_hint_select));
        tracker.binding.edtSubCategory.setTextColor(ContextCompat.getColor(tracker.context, R.color.grey));
        tracker.binding.edtSubCategory.setText(tracker.getResources().getString(R.string.et_hint_select));
        tracker.binding.spinnerCategory.setSelection(position, false);
        tracker.binding.txtType.setVisibility(View.GONE);
        tracker.binding.txtAttachedBills.setVisibility(View.GONE);
        // Reload runs last so the list reflects the entry just stored.
        tracker.refreshExpenses();
      } else {
        AndroidDesignHelper.showMessage(tracker.context, tracker.getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
      }
    } else if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(restResponse, "E422")) {
      com.android.tools.r8.AppHelpers.showRestErrorToast(restResponse, tracker.context, 3);
    } else {
      AndroidDesignHelper.showMessage(tracker.context, tracker.getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
    }
  }
}
