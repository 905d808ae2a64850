/*
 * Chooses the design ideas screen to open after the server replies, dismissing the loader first in
 * every case. On success it reads the first payload item: a non-zero id opens DesignIdeasOutput
 * with that id as serviceRequestId, and an id of 0 opens DesignIdeasEntryActivity with the sample
 * delivery file as resourceLink. Any other status shows the default error toast. So does any
 * exception from a null response or status, an empty payload or a wrong response type.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.DesignIdeaResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.DesignIdeaResponsePayload;

public final class DesignIdeaResponseListener implements NetworkManagerListener {
    public final PlansHomeActivity activity;

    public DesignIdeaResponseListener(final PlansHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(final RestResponse response) {
        activity.loaderView.dismissUtecLoader(activity);
        try {
            if (response.getStatus().equalsIgnoreCase("success")) {
                final Intent intent;
                // getId returns a boxed number (intValue is called on it below), so comparing it
                // with 0 unboxes it and a null id throws into the catch block.
                if ((((DesignIdeaResponse) response).getPayload().get(0)).getId() != 0) {
                    intent = new Intent(activity, DesignIdeasOutput.class);
                    final Bundle bundle = new Bundle();
                    bundle.putLong("serviceRequestId", (((DesignIdeaResponse) response).getPayload().get(0)).getId().intValue());
                    intent.putExtras(bundle);
                } else {
                    intent = new Intent(activity, DesignIdeasEntryActivity.class);
                    intent.putExtra("resourceLink", (((DesignIdeaResponse) response).getPayload().get(0)).getSampleDeliveryFile());
                }
                activity.startActivity(intent);
            } else {
                AndroidDesignHelper.showToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message));
            }
        } catch (final Exception e) {
            e.printStackTrace();
            AndroidDesignHelper.showToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message));

        }

    }

}
