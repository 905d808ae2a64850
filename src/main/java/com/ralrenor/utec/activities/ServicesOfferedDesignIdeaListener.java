/*
 * Opens the design ideas flow from the services offered list once the server replies, hiding the
 * loader in all cases. On success the first payload item picks the screen: a non-zero id leads to
 * DesignIdeasOutput carrying it as serviceRequestId, and an id of 0 leads to
 * DesignIdeasEntryActivity with the sample delivery file as resourceLink. A non-success status
 * shows the default error toast. So does any exception, such as a null response or status, an
 * empty payload or another response type.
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

public final class ServicesOfferedDesignIdeaListener implements NetworkManagerListener {

    public final PlansHomeActivity activity;

    public ServicesOfferedDesignIdeaListener(final PlansHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(final RestResponse response) {
        activity.loaderView.dismissUtecLoader(activity);
        try {
            if (response.getStatus().equalsIgnoreCase("success")) {
                final Intent intent;
                // get(0) throws on an empty payload, and unboxing a null id for the comparison
                // throws too; both end in the catch below.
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
