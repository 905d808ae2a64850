package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.PlansDetailsFragmentPagerAdapter;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.MyDesignDetailVr;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetMyDesignDetailResponse;
import com.ralrenor.utec.serviceObjects.housePlansServiceObjects.responseObjects.HousePlanList;

import java.util.List;

/**
 * Applies a fetched design detail to the plan at the given pager position, creating the pager on
 * first response.
 */
public final class PlansSwipeDesignDetailResponseListener implements NetworkManagerListener {
    public final PlansSwipeDetailActivity activity;
    public final int position;

    public PlansSwipeDesignDetailResponseListener(PlansSwipeDetailActivity plansSwipeDetailActivity, int i) {
        this.activity = plansSwipeDetailActivity;
        this.position = i;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        PlansSwipeDetailActivity activity = this.activity;
        int position = this.position;
        if ("success".equals(restResponse.getStatus())) {
            GetMyDesignDetailResponse response = (GetMyDesignDetailResponse) restResponse;
            if (response.getResult() != null) {
                MyDesignDetailVr result = response.getResult();
                if (result.getBundleType() != null) {
                    activity.bundleType = result.getBundleType();
                }
                List<HousePlanList> housePlans = activity.housePlans;
                if (housePlans != null) {
                    // Assumes the position is within the plans list; an out-of-range index throws
                    // here.
                    housePlans.get(position).setMyDesignDetailVr(result);
                }
                PlansDetailsFragmentPagerAdapter pagerAdapter = activity.pagerAdapter;
                // With no adapter yet, the pager is built first so the detail can be attached to
                // its plan.
                if (pagerAdapter == null) {
                    activity.setupPager();
                    if (activity.housePlans != null) {
                        activity.pagerAdapter.fragments.get(position).setMyDesignDetailVr(result);
                    } else {
                        if (activity.pagerAdapter.getCount() == 0) {
                            activity.pagerAdapter.addFragment(0, result.getPlanName());
                            activity.pagerAdapter.notifyDataSetChanged();
                        }
                        activity.pagerAdapter.getFragment(0).setMyDesignDetailVr(result);
                    }
                } else {
                    // Same single-page handling for an existing adapter, also moving the pager to
                    // that page once created.
                    if (activity.housePlans == null) {
                        if (pagerAdapter.getCount() == 0) {
                            activity.pagerAdapter.addFragment(0, result.getPlanName());
                            activity.pagerAdapter.notifyDataSetChanged();
                            activity.viewPager.setCurrentItem(0);
                        }
                        activity.pagerAdapter.getFragment(0).setMyDesignDetailVr(result);
                    }
                    // Runs even after the single-page branch, so the position must also be valid
                    // in the adapter's own list.
                    activity.pagerAdapter.fragments.get(position).setMyDesignDetailVr(result);
                }
            } else {
                // A success status with no result is reported the same way as a failure.
                AppHelpers.showPlansSwipeToast(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
            }
        } else {
            AppHelpers.showPlansSwipeToast(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
        }
    }
}
