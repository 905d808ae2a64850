/*
 * Handles the reply to a my-designs request for DesignLibraryActivity. On success with a non-empty
 * result, it converts the designs, appends them to designList, shows the header, hides the got-it
 * layout and notifies the adapter. A null or empty result hides both the header and the got-it
 * layout. A failed status shows a generic error toast.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.MyDesignVr;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetMyDesignVRResponse;
import com.ralrenor.utec.utils.Converters;

import java.util.List;

public final class DesignLibraryResponseListener implements NetworkManagerListener {
    public final DesignLibraryActivity activity;

    public DesignLibraryResponseListener(DesignLibraryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse response) {
        String logMessage = "Response "+response;
        // The loader is dismissed before the status check, so it goes away on success and failure
        // alike.
        activity.loaderView.dismissUtecLoader(activity);
        if ("success".equals(response.getStatus())) {
            GetMyDesignVRResponse getMyDesignsResponse = (GetMyDesignVRResponse) response;
            if (getMyDesignsResponse.getResult() != null && getMyDesignsResponse.getResult().size()>0) {
                List<MyDesignVr> designs = Converters.myDesignsToVrList(getMyDesignsResponse.getResult());
                activity.includeHeader.setVisibility(View.VISIBLE);
                activity.gotItLayout.setVisibility(View.GONE);
                // addAll appends, so a second successful reply adds its designs after the existing
                // ones rather than replacing them.
                activity.designList.addAll(designs);
                // The adapter is notified only after the list has changed, so it redraws with the
                // new items.
                activity.vrDesignAdapter.notifyDataSetChanged();
            }else {
                // An empty result hides both views, so neither the list header nor the got-it
                // prompt is shown.
                activity.gotItLayout.setVisibility(View.GONE);
                activity.includeHeader.setVisibility(View.GONE);
            }

        } else {
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), "Something went wrong!", AndroidDesignHelper.TYPE_ERROR);
        }
    }
}
