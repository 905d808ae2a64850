/*
 * On a successful finalize-design reply that carries a result, opens MainActivity from
 * VisualizationDetailActivity with a "confirm_flag" extra and finishes the current screen. The
 * loader is dismissed on every reply. A failure or an empty result leaves the user on the current
 * screen without any message.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.FinalizeDesigneResponse;

public final class FinalizeDesignResponseListener implements NetworkManagerListener {
    public final VisualizationDetailActivity activity;

    public FinalizeDesignResponseListener(VisualizationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        activity.loaderView.dismissUtecLoader(activity);
        String logMessage = "Response "+response;
        if (response != null && "success".equals(response.getStatus())) {
            FinalizeDesigneResponse finalizeDesigneResponse = (FinalizeDesigneResponse) response;
            if (finalizeDesigneResponse.getResult() != null) {
                final Intent i = new Intent( activity, MainActivity.class );
                // The flag is stored as the String "2", not an int, so the receiving side has to
                // read it as a String extra.
                String value = "2";
                i.putExtra( "confirm_flag", value );
                activity.startActivity( i);
                // finish removes the visualization screen, so pressing back from MainActivity does
                // not return to it.
                activity.finish();
            }
        }
    }
}
