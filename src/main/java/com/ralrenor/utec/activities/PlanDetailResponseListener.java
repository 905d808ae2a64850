/*
 * Handles the design-library detail reply for one page of the plan swipe screen; the page is
 * identified by the position given at construction. The first reply for any page reveals the view
 * pager at the activity's current position. A successful result is stored on the matching house
 * plan, shown in the header when the plan name is still empty, and handed to that page's pager
 * fragment. A failed status or an empty result hides the content, shows the error layout with the
 * default message and raises a toast.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.PlansDetailsFragmentPagerAdapter;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.VRDesignLibraryDetailResult;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetVRDesignLibraryDetailResponse;
import com.ralrenor.utec.serviceObjects.housePlansServiceObjects.responseObjects.HousePlanList;
import com.ralrenor.utec.utils.TimeUtils;

import java.util.Date;
import java.util.List;

public final class PlanDetailResponseListener
        implements NetworkManagerListener {

    public final PlansSwipeDetailActivity activity;
    public final int position;

    public PlanDetailResponseListener(PlansSwipeDetailActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // This runs once per activity: isFirstLoad is cleared here, so later replies skip the
        // pager reveal.
        if (this.activity.isFirstLoad) {
            this.activity.viewPager.setCurrentItem(this.activity.currentPosition, false);
            this.activity.viewPager.setMyScroller();
            this.activity.pagerAdapter.notifyDataSetChanged();
            this.activity.viewPager.setVisibility(View.VISIBLE);
            this.activity.isFirstLoad = false;
        }
        TimeUtils.formatTimestamp(new Date());
        if ("success".equals(response.getStatus())) {
            GetVRDesignLibraryDetailResponse detailResponse = (GetVRDesignLibraryDetailResponse) response;
            if (detailResponse.getResult() != null) {
                this.activity.errorLayout.setVisibility(View.GONE);
                VRDesignLibraryDetailResult result = detailResponse.getResult();
                List<HousePlanList> housePlans = this.activity.housePlans;
                // With no house plan list the result is not stored, and the pager falls back to a
                // single fragment at index 0 further down.
                if (housePlans != null) {
                    housePlans.get(this.position).setVrDesignLibraryDetailResult(result);
                }
                this.activity.contentLayout.setVisibility(View.VISIBLE);
                result.getEstimatedCost();
                // Both branches reduce to one rule: details are shown only when planNameText is
                // empty. For example, at position 0 with an empty name the else branch shows them,
                // and at position 2 with an empty name the inner check does.
                if (this.activity.housePlans != null && this.position != 0 || !AppHelpers.isTextViewEmpty(this.activity.planNameText)) {
                    if (AppHelpers.isTextViewEmpty(this.activity.planNameText)) {
                        this.activity.showPlanDetails(result);
                    }
                } else {
                    this.activity.showPlanDetails(result);
                }
                PlansDetailsFragmentPagerAdapter pagerAdapter = this.activity.pagerAdapter;
                // With no adapter yet, setupPager creates one. The adapter is then read again from
                // the activity, because the local variable still holds null.
                if (pagerAdapter == null) {
                    this.activity.setupPager();
                    if (this.activity.housePlans != null) {
                        // With a house plan list, the fragment at this page's position receives
                        // the result, so the fragment list must have an entry at that index.
                        this.activity.pagerAdapter.fragments.get(this.position).setGetVRResponse(result);
                    } else {
                        // Without a list, an empty adapter first gets one fragment titled with the
                        // plan name and the pager moves to it, so index 0 exists before
                        // getFragment(0) is called.
                        if (this.activity.pagerAdapter.getCount() == 0) {
                            this.activity.pagerAdapter.addFragment(0, result.getPlanName());
                            this.activity.pagerAdapter.notifyDataSetChanged();
                            this.activity.viewPager.setCurrentItem(0);
                        }
                        this.activity.pagerAdapter.getFragment(0).setGetVRResponse(result);
                    }
                } else {
                    // With no list, fragment 0 is created if needed and updated. The following
                    // line then also updates the fragment at this position, which for position 0
                    // is the same fragment.
                    if (this.activity.housePlans == null) {
                        if (pagerAdapter.getCount() == 0) {
                            this.activity.pagerAdapter.addFragment(0, result.getPlanName());
                            this.activity.pagerAdapter.notifyDataSetChanged();
                            this.activity.viewPager.setCurrentItem(0);
                        }
                        this.activity.pagerAdapter.getFragment(0).setGetVRResponse(result);
                    }
                    this.activity.pagerAdapter.fragments.get(this.position).setGetVRResponse(result);
                }
            } else {
                this.activity.contentLayout.setVisibility(View.GONE);
                this.activity.errorLayout.setVisibility(View.VISIBLE);
                this.activity.errorText.setText(this.activity.getResources().getString(R.string.common_default_error_message));
                AppHelpers.showPlansSwipeToast(this.activity, R.string.common_default_error_message, this.activity.getApplicationContext(), 3);
            }
        } else {
            this.activity.contentLayout.setVisibility(View.GONE);
            this.activity.errorLayout.setVisibility(View.VISIBLE);
            this.activity.errorText.setText(this.activity.getResources().getString(R.string.common_default_error_message));
            AppHelpers.showPlansSwipeToast(this.activity, R.string.common_default_error_message, this.activity.getApplicationContext(), 3);
        }
    }
}
