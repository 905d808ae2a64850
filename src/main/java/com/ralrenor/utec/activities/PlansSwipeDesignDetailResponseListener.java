/*
 * Applies a design detail reply to one page of PlansSwipeDetailActivity, the page given by the
 * position fixed at construction. On a success status with a result, it copies a non-null bundle
 * type to the activity and stores the result on the matching house plan when a plan list exists.
 * It then pushes the result into the pager's fragment, building the pager first if the activity
 * has none yet. Without a plan list the pager holds a single page 0, added here under the plan
 * name when the pager is empty. A failed status or a missing result shows the default error toast.
 */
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

public final class PlansSwipeDesignDetailResponseListener implements NetworkManagerListener {
    public final PlansSwipeDetailActivity activity;
    public final int position;

    public PlansSwipeDesignDetailResponseListener(PlansSwipeDetailActivity plansSwipeDetailActivity, int i) {
        this.activity = plansSwipeDetailActivity;
        this.position = i;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        if ("success".equals(restResponse.getStatus())) {
            GetMyDesignDetailResponse response = (GetMyDesignDetailResponse) restResponse;
            if (response.getResult() != null) {
                MyDesignDetailVr result = response.getResult();
                if (result.getBundleType() != null) {
                    this.activity.bundleType = result.getBundleType();
                }
                List<HousePlanList> housePlans = this.activity.housePlans;
                if (housePlans != null) {
                    // The position must lie within housePlans; get throws
                    // IndexOutOfBoundsException otherwise, and nothing here catches it.
                    housePlans.get(this.position).setMyDesignDetailVr(result);
                }
                PlansDetailsFragmentPagerAdapter pagerAdapter = this.activity.pagerAdapter;
                if (pagerAdapter == null) {
                    // setupPager creates a new adapter with one page per listed plan (none without
                    // a list) and attaches it to viewPager, so pagerAdapter is non-null from here
                    // on.
                    this.activity.setupPager();
                    if (this.activity.housePlans != null) {
                        this.activity.pagerAdapter.fragments.get(this.position).setMyDesignDetailVr(result);
                    } else {
                        if (this.activity.pagerAdapter.getCount() == 0) {
                            this.activity.pagerAdapter.addFragment(0, result.getPlanName());
                            this.activity.pagerAdapter.notifyDataSetChanged();
                        }
                        this.activity.pagerAdapter.getFragment(0).setMyDesignDetailVr(result);
                    }
                } else {
                    if (this.activity.housePlans == null) {
                        if (pagerAdapter.getCount() == 0) {
                            this.activity.pagerAdapter.addFragment(0, result.getPlanName());
                            this.activity.pagerAdapter.notifyDataSetChanged();
                            // Only this path moves the pager to the newly added page 0; the branch
                            // above adds the page without setting the current item.
                            this.activity.viewPager.setCurrentItem(0);
                        }
                        this.activity.pagerAdapter.getFragment(0).setMyDesignDetailVr(result);
                    }
                    // This runs on both the list and the no-list paths, so without a list the
                    // result reaches the fragment at position as well as fragment 0.
                    this.activity.pagerAdapter.fragments.get(this.position).setMyDesignDetailVr(result);
                }
            } else {
                AppHelpers.showPlansSwipeToast(this.activity, R.string.common_default_error_message, this.activity.getApplicationContext(), 3);
            }
        } else {
            AppHelpers.showPlansSwipeToast(this.activity, R.string.common_default_error_message, this.activity.getApplicationContext(), 3);
        }
    }
}
