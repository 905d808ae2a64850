/*
 * Drives infinite scrolling of similar-image results in StyleSearchImageActivity. On each scroll
 * it copies the visible, total and first-visible counts onto the activity. When the end of the
 * loaded items is in view and no load is running, it sets loading, builds an upload-type
 * similar-image request for the next page and posts it to run after 500 ms. The loading flag is
 * the only guard against duplicate requests, so no further page is requested until it is cleared
 * elsewhere.
 */
package com.ralrenor.utec.activities;

import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.serviceObjects.invizObjects.data.ContextObj;
import com.ralrenor.utec.serviceObjects.invizObjects.requestObjects.InvizSimilarRequest;

import java.util.ArrayList;
import java.util.Objects;

public class SimilarImageScrollListener extends RecyclerView.OnScrollListener {
    public final StyleSearchImageActivity activity;

    public SimilarImageScrollListener(StyleSearchImageActivity styleSearchImageActivity) {
        this.activity = styleSearchImageActivity;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        this.activity.visibleItemCount = recyclerView.getChildCount();
        this.activity.totalItemCount = this.activity.layoutManager.getItemCount();
        // The layout manager returns one position per span; the first span's entry is used, and
        // firstVisibleItem keeps its old value when the array is empty.
        int[] firstVisibleItemPositions = this.activity.layoutManager.findFirstVisibleItemPositions(null);
        if (firstVisibleItemPositions != null && firstVisibleItemPositions.length > 0) {
            this.activity.firstVisibleItem = firstVisibleItemPositions[0];
        }
        // Example: with 20 items loaded, first visible 14 and 6 children on screen, 14 + 6 >= 20
        // triggers a load; with first visible 10 it does not.
        if (this.activity.firstVisibleItem + this.activity.visibleItemCount >= this.activity.totalItemCount && !this.activity.loading) {
            this.activity.loading = true;
            InvizSimilarRequest invizSimilarRequest = new InvizSimilarRequest();
            invizSimilarRequest.setLimit(this.activity.pageSize);
            Objects.requireNonNull(this.activity);
            // The offset is the number of items already loaded, so each trigger requests the
            // next page with the same limit.
            invizSimilarRequest.setOffset(this.activity.totalItemCount);
            invizSimilarRequest.setQuery_type("upload");
            invizSimilarRequest.setQuery(this.activity.uploadQuery);
            // The score cutoff and both weights are zero and the filter tags are empty, so the
            // trimmed bbox text is the only context sent.
            invizSimilarRequest.setScore_cutoff(0);
            ContextObj contextObj = new ContextObj();
            contextObj.setBbox(this.activity.bboxText.trim());
            contextObj.setColor_weight(0);
            contextObj.setFeature_weight(0);
            contextObj.setFilter_tags(new ArrayList<>());
            invizSimilarRequest.setContext(contextObj);
            // new Handler() binds to the current thread's looper, which here is the UI thread that
            // delivers scroll callbacks.
            new Handler().postDelayed(new SimilarSearchRunnable(this, invizSimilarRequest), 500L);
        }
    }
}
