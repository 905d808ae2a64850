/*
 * Handles one of several service-availability replies for the value-services screen, with one
 * listener per service index. Each reply increments the activity's shared requestCount. A reply
 * reporting availability writes that service into serviceList and selectedServices at its index
 * and sets pendingCount to 1. When requestCount reaches the size of the services list, the loader
 * is dismissed. The screen then either shows the unavailable layout, if no reply reported
 * availability, or moves the non-null entries of both lists to the front and calls prepareAdapter.
 */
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
        final List services = this.services;
        // The entry is read before the try, so an index outside services throws out of onResponse
        // instead of reaching the error toast.
        ServiceInfo serviceInfoClone = (ServiceInfo) services.get(this.index);

        // The expected number of replies is the size of the list this listener was given, so every
        // listener in one batch must share a list of the same size.
        final int listSize = services.size();

        try
        {
            // The count is incremented before the status check, so failed or unavailable replies
            // still count toward completion. Without this, the completion step would not run after
            // any failed reply.
            this.activity.requestCount += 1;

            if ("success".equals(response.getStatus()))
            {
                PostServiceAvailablityResponse serviceAvailablityResponse = (PostServiceAvailablityResponse) response;

                if (serviceAvailablityResponse.getResult() != null
                    && serviceAvailablityResponse.getResult()
                                                 .getIsServiceAvailable() != null
                    && serviceAvailablityResponse.getResult()
                                                 .getIsServiceAvailable())
                {
                    // pendingCount acts as a flag and is only ever set to 1 here. The completion
                    // step can therefore tell whether at least one service was available, provided
                    // the activity starts it at 0.
                    this.activity.pendingCount = 1;
                    // The service is stored at its own index in both lists. Slots for unavailable
                    // services keep whatever they held, and only null slots are dropped by the
                    // compaction below.
                    this.activity.serviceList.set(this.index,
                                             serviceInfoClone);
                    this.activity.selectedServices.set(this.index,
                                                  serviceInfoClone);
                }
            }
            // The completion step runs once, on the reply that makes the count exactly equal to
            // listSize. For example, with 3 services it runs on the third reply, whatever order
            // the replies arrive in.
            if (this.activity.requestCount == listSize)
            {
                this.activity.loaderView.dismissUtecLoader(this.activity);
                if (this.activity.pendingCount == 0)
                {
                    /* None of the services is available. */
                    this.activity.serviceUnavailableLayout.setVisibility(View.VISIBLE);
                    this.activity.recyclerView.setVisibility(View.GONE);
                }
                else
                {
                    this.activity.serviceUnavailableLayout.setVisibility(View.GONE);
                    this.activity.recyclerView.setVisibility(View.VISIBLE);

                    // Each list is compacted on its own while keeping its size. For example,
                    // serviceList [A, null, C] becomes [A, C, null], and selectedServices is
                    // handled the same way.
                    ArrayList<ServiceInfo> list = new ArrayList<>();
                    ArrayList<ServiceInfo> selectedList = new ArrayList<>();
                    for (int index1 = 0; index1 < this.activity.serviceList.size(); index1++)
                    {
                        if (this.activity.serviceList.get(index1) != null)
                        {
                            list.add(this.activity.serviceList.get(index1));
                        }
                    }

                    for (int index1 = 0; index1 < this.activity.selectedServices.size(); index1++)
                    {
                        if (this.activity.selectedServices.get(index1) != null)
                        {
                            selectedList.add(this.activity.selectedServices.get(index1));
                        }
                    }

                    for (int index1 = 0; index1 < this.activity.serviceList.size(); index1++)
                    {
                        if (list.size() > index1)
                        {
                            this.activity.serviceList.set(index1,
                                                     list.get(index1));
                        }
                        else
                        {
                            this.activity.serviceList.set(index1,
                                                     null);
                        }
                    }

                    for (int index1 = 0; index1 < this.activity.selectedServices.size(); index1++)
                    {
                        if (selectedList.size() > index1)
                        {
                            this.activity.selectedServices.set(index1,
                                                          selectedList.get(index1));
                        }
                        else
                        {
                            this.activity.selectedServices.set(index1,
                                                          null);
                        }
                    }

                    // prepareAdapter runs only after both lists are compacted, so it sees the
                    // available services first and any nulls at the end.
                    this.activity.prepareAdapter();
                }
            }
        }
        catch (Exception e)
        {
            // Any exception in counting, the cast or compaction shows the default error toast, and
            // by then requestCount may already have been incremented.
            AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(),
                                                this.activity.getResources()
                                                        .getString(R.string.common_default_error_message),
                                                3);
            e.getMessage();
        }
    }
}
