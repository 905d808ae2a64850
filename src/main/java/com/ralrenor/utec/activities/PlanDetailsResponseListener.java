/*
 * Applies the reply for one plan's details to the swipeable plans screen. On the first reply,
 * whatever its status, it jumps the pager to the activity's current position, makes the pager
 * visible and clears isFirstLoad. A case-insensitive "success" with a non-empty data list converts
 * the first data entry into a design-library result. That result is stored on the plan at position
 * when housePlans exists, may fill the header through showPlanDetails, and is handed to a pager
 * fragment. Every failure path hides the content, shows the error layout with the default message
 * and raises a toast.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.VRDesignLibraryDetailResult;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetVRDesignLibraryDetailResponse;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.responseObjects.PlansDetailsResponse;
import com.ralrenor.utec.utils.Converters;
import com.ralrenor.utec.utils.TimeUtils;

import java.util.Date;

public final class PlanDetailsResponseListener implements NetworkManagerListener
{
    public final int position;
    public final PlansSwipeDetailActivity activity;

    public PlanDetailsResponseListener(PlansSwipeDetailActivity activity, int position)
    {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onResponse(RestResponse response)
    {
        if (this.activity.isFirstLoad)
        {
            // This block runs before the status check, so the pager becomes visible even when the
            // first reply is an error. Passing false jumps straight to currentPosition without a
            // scroll animation. Clearing isFirstLoad at the end keeps later replies from repeating
            // the jump.
            this.activity.viewPager.setCurrentItem(this.activity.currentPosition,
                                              false);
            this.activity.viewPager.setMyScroller();
            this.activity.pagerAdapter.notifyDataSetChanged();
            this.activity.viewPager.setVisibility(View.VISIBLE);
            this.activity.isFirstLoad = false;
        }

        TimeUtils.formatTimestamp(new Date());

        // A non-success status shows the default error layout and message.
        if ("success".equalsIgnoreCase(response.getStatus()))
        {
            // The cast relies on a success reply to this request being a PlansDetailsResponse.
            PlansDetailsResponse plansDetailsResponse = (PlansDetailsResponse) response;

            if (plansDetailsResponse.getPayload() != null
                && plansDetailsResponse.getPayload().getData() != null
                && !plansDetailsResponse.getPayload()
                                        .getData()
                                        .isEmpty())
            {
                // Only the first element of the data list is converted; any further elements are
                // not read.
                GetVRDesignLibraryDetailResponse getVRDesignLibraryDetailResponse

                        = Converters.toVrDesignLibraryDetailResponse(plansDetailsResponse.getPayload()
                                                                                         .getData()
                                                                                         .get(0));

                if (getVRDesignLibraryDetailResponse.getResult() != null)
                {
                    this.activity.errorLayout.setVisibility(View.GONE);
                    final VRDesignLibraryDetailResult getVRResult = getVRDesignLibraryDetailResponse.getResult();

                    // position indexes housePlans directly, so it must be within the list's bounds
                    // whenever the list exists.
                    if (this.activity.housePlans != null)
                    {
                        this.activity.housePlans.get(this.position)
                                           .setVrDesignLibraryDetailResult(getVRResult);
                    }

                    this.activity.contentLayout.setVisibility(View.VISIBLE);

                    getVRResult.getEstimatedCost();

                    // Both branches require an empty planNameText, and the second requires nothing
                    // else. The header is therefore filled whenever planNameText is still empty,
                    // whatever position and housePlans hold. Once a name is shown, later replies
                    // leave the header as it is.
                    if ((this.activity.housePlans == null || this.position == 0) && AppHelpers.isTextViewEmpty(this.activity.planNameText))
                    {
                        this.activity.showPlanDetails(getVRResult);
                    }
                    else if (AppHelpers.isTextViewEmpty(this.activity.planNameText))
                    {
                        this.activity.showPlanDetails(getVRResult);
                    }

                    // A null adapter means the pager is not built yet, so setupPager must run
                    // before any fragment lookup. With a housePlans list, the fragment at position
                    // receives the result. Without one, a single fragment at index 0 titled with
                    // the plan name is added if the adapter is empty, and that fragment receives
                    // the result.
                    if (this.activity.pagerAdapter == null)
                    {
                        this.activity.setupPager();
                        if (this.activity.housePlans != null)
                        {
                            this.activity.pagerAdapter.fragments.get(this.position)
                                                 .setGetVRResponse(getVRResult);
                        }
                        else
                        {
                            if (this.activity.pagerAdapter.getCount() == 0)
                            {
                                this.activity.pagerAdapter.addFragment(0,
                                                                  getVRResult.getPlanName());
                                this.activity.pagerAdapter.notifyDataSetChanged();
                                this.activity.viewPager.setCurrentItem(0);
                            }
                            this.activity.pagerAdapter.getFragment(0)
                                                 .setGetVRResponse(getVRResult);
                        }
                    }
                    else
                    {
                        // With an existing adapter and no housePlans, fragment 0 is created if
                        // needed and receives the result. The unconditional call after this block
                        // then also sets the fragment at position.
                        if (this.activity.housePlans == null)
                        {
                            if (this.activity.pagerAdapter.getCount() == 0)
                            {
                                this.activity.pagerAdapter.addFragment(0,
                                                                  getVRResult.getPlanName());
                                this.activity.pagerAdapter.notifyDataSetChanged();
                                this.activity.viewPager.setCurrentItem(0);
                            }
                            this.activity.pagerAdapter.getFragment(0)
                                                 .setGetVRResponse(getVRResult);
                        }
                        this.activity.pagerAdapter.fragments.get(this.position)
                                             .setGetVRResponse(getVRResult);
                    }
                }
                else
                {
                    // A success whose converted result is null is handled like a failure. The
                    // content is hidden, and the error layout shows the default message alongside
                    // a toast from the plans-swipe helper.
                    this.activity.contentLayout.setVisibility(View.GONE);
                    this.activity.errorLayout.setVisibility(View.VISIBLE);
                    this.activity.errorText.setText(this.activity.getResources()
                                                       .getString(R.string.common_default_error_message));
                    AppHelpers.showPlansSwipeToast(this.activity,
                         R.string.common_default_error_message,
                         this.activity.getApplicationContext(),
                         3);
                }
            }
            else
            {
                // Reached when the payload is null, its data list is null, or the list is empty.
                this.activity.contentLayout.setVisibility(View.GONE);
                this.activity.errorLayout.setVisibility(View.VISIBLE);
                this.activity.errorText.setText(this.activity.getResources()
                                                   .getString(R.string.common_default_error_message));
                AppHelpers.showPlansSwipeToast(this.activity,
                     R.string.common_default_error_message,
                     this.activity.getApplicationContext(),
                     3);
            }
        }
        else
        {
            this.activity.contentLayout.setVisibility(View.GONE);
            this.activity.errorLayout.setVisibility(View.VISIBLE);
            this.activity.errorText.setText(this.activity.getResources()
                                               .getString(R.string.common_default_error_message));
            AppHelpers.showPlansSwipeToast(this.activity,
                 R.string.common_default_error_message,
                 this.activity.getApplicationContext(),
                 3);
        }
    }
}
