/*
 * Two feedback callbacks. One passes the chosen reasons with a list of rid strings; the other
 * passes the chosen feedback items with a start date given as a String.
 */
package com.ralrenor.utec.listeners;

import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.ReasonResult;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.ResponseFeedbackItem;

import java.util.ArrayList;
import java.util.List;

public interface SelectedFeedbackListListener {
    void onReasonsSelected(List<ReasonResult> reasonsSelectedModels, ArrayList<String> rid);
    void onFeedbackItemsSelected(List<ResponseFeedbackItem> responseFeedbackItems, String startDate);
}
