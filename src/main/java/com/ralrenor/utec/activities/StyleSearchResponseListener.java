/*
 * Handles a similar-style search response for StyleSearchImageActivity. It hides the progress
 * view, converts the response into design element groups, appends their elements to the activity's
 * list and refreshes the adapter. The recycler view is animated when the list was empty before the
 * last group was added. After an error flag, an exception or an empty append, the empty view is
 * shown only if no elements exist, so earlier results stay visible. A null response is ignored and
 * leaves the progress view showing.
 */
package com.ralrenor.utec.activities;

import android.view.animation.AnimationUtils;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.models.DesignElementTypeList;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.invizObjects.responseObjects.InvizSimilarResponse;
import com.ralrenor.utec.utils.Converters;

import java.util.Iterator;
import java.util.List;
import android.view.View;

public final class StyleSearchResponseListener implements NetworkManagerListener {
    public final StyleSearchImageActivity activity;

    public StyleSearchResponseListener(StyleSearchImageActivity styleSearchImageActivity) {
        this.activity = styleSearchImageActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        if (restResponse != null) {
            try {
                this.activity.progressView.setVisibility(View.GONE);
                InvizSimilarResponse invizSimilarResponse = (InvizSimilarResponse) restResponse;
                // A null error flag counts as no error; only Boolean true takes the error branch.
                if (invizSimilarResponse.getError() == null || !invizSimilarResponse.getError().equals(Boolean.valueOf(true))) {
                    List<DesignElementTypeList> result = Converters.toDesignElementListResponse(invizSimilarResponse, this.activity).getResult();
                    // A null or empty result changes nothing beyond hiding the progress view.
                    if (result != null && result.size() != 0) {
                        Iterator<DesignElementTypeList> it = result.iterator();
                        boolean wasListEmpty = false;
                        while (it.hasNext()) {
                            DesignElementTypeList designElementTypeList = it.next();
                            // wasListEmpty is rewritten for each group, so it ends up reflecting
                            // the state before the last group; e.g. groups of 0 then 5 on an empty
                            // list leave it true, while 5 then 3 leave it false.
                            wasListEmpty = this.activity.designElements.size() == 0;
                            this.activity.designElements.addAll(designElementTypeList.getData());
                            if (!designElementTypeList.getData().isEmpty()) {
                                // isLastPage is cleared whenever a group carries data; nothing
                                // here sets it true.
                                this.activity.isLastPage = false;
                            }
                        }
                        if (this.activity.designElements.size() > 0) {
                            // notifyDataSetChanged rebinds the whole list, not just the appended
                            // range.
                            this.activity.designAdapter.notifyDataSetChanged();
                            this.activity.designRecyclerView.setVisibility(View.VISIBLE);
                            this.activity.emptyView.setVisibility(View.GONE);
                            if (wasListEmpty) {
                                this.activity.designRecyclerView.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.item_animation));
                                this.activity.designRecyclerView.scheduleLayoutAnimation();
                            }
                        } else {
                            this.activity.designRecyclerView.setVisibility(View.GONE);
                            this.activity.emptyView.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    invizSimilarResponse.getStatus_code();
                    if (this.activity.designElements.size() == 0) {
                        this.activity.designRecyclerView.setVisibility(View.GONE);
                        this.activity.emptyView.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception e) {
                // Any failure, including a ClassCastException when the response is not an
                // InvizSimilarResponse, shows the empty view only if no elements were loaded.
                e.getMessage();
                if (this.activity.designElements.size() == 0) {
                    this.activity.designRecyclerView.setVisibility(View.GONE);
                    this.activity.emptyView.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
