package com.ralrenor.utec.activities;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.PostServiceAvailablityResponse;
import com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.data.ServiceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * One of several parallel availability checks; index is this service's slot in services,
 * serviceList and selectedServices, and the last response to arrive builds the list.
 */
public final class ServiceAvailabilityListener implements NetworkManagerListener
{
    public final int index;
    public final List services;
    public final SelectValueServicesActivity activity;

    public ServiceAvailabilityListener(SelectValueServicesActivity activity, List services, int index)
    {
        this.activity = activity;
        this.services = services;
        this.index = index;
    }

    @Override
    public void onResponse(RestResponse response)
    {
        final SelectValueServicesActivity activity = this.activity;
        final List services = this.services;
        final int index = this.index;
        ServiceInfo serviceInfoClone = (ServiceInfo) services.get(index);

        final int listSize = services.size();

        try
        {
            // Counted before the status check, so failed responses also move toward completion; an
            // exception in getStatus skips the count and the loader is never dismissed.
            activity.requestCount += 1;

            if ("success".equals(response.getStatus()))
            {
                PostServiceAvailablityResponse serviceAvailablityResponse = (PostServiceAvailablityResponse) response;

                if (serviceAvailablityResponse.getResult() != null
                    && serviceAvailablityResponse.getResult()
                                                 .getIsServiceAvailable() != null
                    && serviceAvailablityResponse.getResult()
                                                 .getIsServiceAvailable())
                {
                    // pendingCount is set to 1 rather than incremented, so it only records that at
                    // least one service is available; it must be 0 before the first request.
                    activity.pendingCount = 1;
                    // Available services are written into their own slot; the other slots are
                    // expected to stay null, and the nulls are compacted out below.
                    activity.serviceList.set(index,
                                             serviceInfoClone);
                    activity.selectedServices.set(index,
                                                  serviceInfoClone);
                }
                // Only the response that brings requestCount up to the list size finishes the
                // screen. For example, with 4 services the fourth reply, whatever its order, does
                // this.
                if (activity.requestCount == listSize)
                {
                    activity.loaderView.dismissUtecLoader(activity);
                    if (activity.pendingCount == 0)
                    {
                        /* None of the services is available. */
                        activity.serviceUnavailableLayout.setVisibility(View.VISIBLE);
                        activity.recyclerView.setVisibility(View.GONE);
                    }
                    else
                    {
                        activity.serviceUnavailableLayout.setVisibility(View.GONE);
                        activity.recyclerView.setVisibility(View.VISIBLE);

                        ArrayList<ServiceInfo> list = new ArrayList<>();
                        ArrayList<ServiceInfo> selectedList = new ArrayList<>();
                        for (int index1 = 0; index1 < activity.serviceList.size(); index1++)
                        {
                            if (activity.serviceList.get(index1) != null)
                            {
                                list.add(activity.serviceList.get(index1));
                            }
                        }

                        for (int index1 = 0; index1 < activity.selectedServices.size(); index1++)
                        {
                            if (activity.selectedServices.get(index1) != null)
                            {
                                selectedList.add(activity.selectedServices.get(index1));
                            }
                        }

                        // Compacts the list in place: for example [A, null, C] becomes [A, C,
                        // null], keeping the size but moving the nulls to the end.
                        for (int index1 = 0; index1 < activity.serviceList.size(); index1++)
                        {
                            if (list.size() > index1)
                            {
                                activity.serviceList.set(index1,
                                                         list.get(index1));
                            }
                            else
                            {
                                activity.serviceList.set(index1,
                                                         null);
                            }
                        }

                        for (int index1 = 0; index1 < activity.selectedServices.size(); index1++)
                        {
                            if (selectedList.size() > index1)
                            {
                                activity.selectedServices.set(index1,
                                                              selectedList.get(index1));
                            }
                            else
                            {
                                activity.selectedServices.set(index1,
                                                              null);
                            }
                        }

                        activity.prepareAdapter();
                    }
                }
            }
        }
        catch (Exception e)
        {
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                                                activity.getResources()
                                                        .getString(R.string.common_default_error_message),
                                                3);
            e.getMessage();
        }
    }
}
