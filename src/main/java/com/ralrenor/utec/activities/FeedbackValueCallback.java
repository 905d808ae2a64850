/*
 * Builds the feedback category list from the server's payload. Each payload item is split into a
 * category holding its id and name and a list of sub-categories. These go into two parallel lists,
 * so index i of each refers to the same payload item. Both lists feed a new vertically laid-out
 * adapter that is wired to the activity's category and sub-category click listeners.
 */
package com.ralrenor.utec.activities;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrenor.utec.activities.my_project.adapter.FeedbackCatSubCatAdapter;
import com.ralrenor.utec.activities.my_project.pojo.FeedbackCategories;
import com.ralrenor.utec.activities.my_project.pojo.FeedbackSubCategoriesItem;
import com.ralrenor.utec.activities.my_project.pojo.GetFeedbackValueResponse;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

import java.util.ArrayList;

public final class FeedbackValueCallback implements NetworkManagerListener {
    public final FeedBackRatingDetailsActivity activity;

    public FeedbackValueCallback(FeedBackRatingDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(final RestResponse response) {
        // The loader is dismissed before the early return, so it is hidden even when the response
        // is ignored.
        activity.loaderView.dismissUtecLoader(activity);
        // Responses that are not feedback-value responses, or carry no payload, are ignored.
        if (!(response instanceof GetFeedbackValueResponse)
                || ((GetFeedbackValueResponse) response).getPayload() == null) {
            return;
        }
        GetFeedbackValueResponse feedbackValueResponse = (GetFeedbackValueResponse) response;
        ArrayList<FeedbackCategories> categories = new ArrayList<>();
        ArrayList<ArrayList<FeedbackSubCategoriesItem>> subCategories = new ArrayList<>();
        // Both lists grow in step, one entry per payload item, so an empty payload gives an empty
        // adapter; a null sub-category list is stored as null at its index.
        for (int i = 0; i < feedbackValueResponse.getPayload().size(); i++) {
            FeedbackCategories category = new FeedbackCategories();
            category.setId(feedbackValueResponse.getPayload().get(i).getId());
            category.setCategoryName(feedbackValueResponse.getPayload().get(i).getCategoryName());
            categories.add(category);
            subCategories.add(feedbackValueResponse.getPayload().get(i).getSubCategoriesItems());
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        activity.categoriesList.setLayoutManager(layoutManager);
        activity.categoryAdapter = new FeedbackCatSubCatAdapter(activity, categories, subCategories,
                activity.catClickListener, activity.subCatClickListener);
        activity.categoriesList.setAdapter(activity.categoryAdapter);
        // Nested scrolling is turned off so this list does not take part in nested scrolling with
        // its parent.
        activity.categoriesList.setNestedScrollingEnabled(false);
        activity.categoryAdapter.notifyDataSetChanged();
        activity.loaderView.dismissUtecLoader(activity);
    }
}
