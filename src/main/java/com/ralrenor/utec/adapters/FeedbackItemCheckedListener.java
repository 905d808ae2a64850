/*
 * Keeps a per-service feedback selection in sync when a feedback checkbox changes. It marks the
 * item at the fixed position selected or not, merges the adapter's whole feedback list into
 * finalListResponse under the adapter's name and type, and reports the merged list to the
 * adapter's listener. Both branches run the same merge and differ only in the selected value
 * written.
 */
package com.ralrenor.utec.adapters;

import android.widget.CompoundButton;

public class FeedbackItemCheckedListener implements CompoundButton.OnCheckedChangeListener {
  public final OnPerticulareServiceFeedbacklistAdapter adapter;

  public final int position;

  public FeedbackItemCheckedListener(final OnPerticulareServiceFeedbacklistAdapter adapter, final int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override public void onCheckedChanged(final CompoundButton compoundButton, boolean isChecked) {
    if (isChecked) {
      String clickedFeedbackitem = adapter.feedbackItemList.get(position).getName();
      String currentName = adapter.name;
      adapter.feedbackItemList.get(position).setIsSelected(true);
      String log = "select feedbackItems check the value:  " + adapter.feedbackItemList;
      // An entry whose name matches gets the current feedback list; if none matches by the last
      // index, responseItem is filled and appended. For entries "A", "B" and name "C", i=1 appends
      // it, the size grows, and index 2 then matches and sets the list again.
      if (adapter.finalListResponse.size() > 0) {
        boolean found = false;
        for (int i = 0; i < adapter.finalListResponse.size(); i++) {
          // Entries are matched when their name equals the adapter's name. An entry with a null
          // name throws here.
          if (adapter.finalListResponse.get(i).getName().equals(adapter.name)) {
            adapter.finalListResponse.get(i).setFeedbackItems(adapter.feedbackItemList);
            found = true;
          } else if (!found && i == adapter.finalListResponse.size() - 1) {
            adapter.responseItem.setName(adapter.name);
            adapter.responseItem.setType(adapter.type);
            adapter.responseItem.setFeedbackItems(adapter.feedbackItemList);
            adapter.finalListResponse.add(adapter.responseItem);
          }
        }
      } else {
        adapter.responseItem.setName(adapter.name);
        adapter.responseItem.setType(adapter.type);
        adapter.responseItem.setFeedbackItems(adapter.feedbackItemList);
        adapter.finalListResponse.add(adapter.responseItem);
      }
      adapter.finalListResponse.toString();
      // The listener receives the whole merged list, not just the changed item.
      adapter.listener.onFeedbackItemsSelected(adapter.finalListResponse, adapter.type);
    }
    else {
      String clickedFeedbackitem = adapter.feedbackItemList.get(position).getName();
      String currentName = adapter.name;
      // Unchecking keeps the entry in finalListResponse; only the item's selected flag changes,
      // and the entry still lists that item.
      adapter.feedbackItemList.get(position).setIsSelected(false);
      String log = "select feedbackItems check the value:  " + adapter.feedbackItemList;
      if (adapter.finalListResponse.size() > 0) {
        boolean found = false;
        for (int i = 0; i < adapter.finalListResponse.size(); i++) {
          if (adapter.finalListResponse.get(i).getName().equals(adapter.name)) {
            adapter.finalListResponse.get(i).setFeedbackItems(adapter.feedbackItemList);
            found = true;
          } else if (!found && i == adapter.finalListResponse.size() - 1) {
            adapter.responseItem.setName(adapter.name);
            adapter.responseItem.setType(adapter.type);
            adapter.responseItem.setFeedbackItems(adapter.feedbackItemList);
            adapter.finalListResponse.add(adapter.responseItem);
          }
        }
      } else {
        adapter.responseItem.setName(adapter.name);
        adapter.responseItem.setType(adapter.type);
        adapter.responseItem.setFeedbackItems(adapter.feedbackItemList);
        adapter.finalListResponse.add(adapter.responseItem);
      }
      adapter.finalListResponse.toString();
      adapter.listener.onFeedbackItemsSelected(adapter.finalListResponse, adapter.type);
    }
  }
}
