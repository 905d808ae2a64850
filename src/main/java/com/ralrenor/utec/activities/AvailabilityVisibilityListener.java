/*
 * Handles a network response for the refer screen by showing or hiding one text view from the
 * availability flag of the first payload item. Each call raises the activity's counter first,
 * inside the try, so responses that fail later are counted too. A status other than "success" or a
 * null payload leaves the view as it is. Any exception on the way, for instance from a null
 * response or one that is not a ServiceResponse, shows the default error toast instead.
 */
package com.ralrenor.utec.activities;

import android.view.View;
import android.widget.TextView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.api.modal.Payload;
import com.ralrenor.utec.api.modal.ServiceResponse;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

import java.util.Objects;

public final class AvailabilityVisibilityListener implements NetworkManagerListener {

    public final ReferActivity activity;

    public final TextView textView;

    public AvailabilityVisibilityListener(ReferActivity referActivity, TextView textView) {
        this.activity = referActivity;
        this.textView = textView;
    }

    @Override
    public final void onResponse( RestResponse restResponse ) {
        Objects.requireNonNull(this.activity);
        try {
            this.activity.counter++;
            if ("success".equals( restResponse.getStatus() ) ) {
                ServiceResponse serviceResponse = ( ServiceResponse ) restResponse;
                if(serviceResponse.getPayload() != null) {
                    // The text is hidden while the service is available
                    if ( serviceResponse.getPayload().get( 0 ) .isAvailable().intValue() == 1 ) {
                        this.textView.setVisibility( View.GONE );
                    } else {
                        this.textView.setVisibility( View.VISIBLE );
                    }
                }
            }
        } catch ( Exception e ) {
            AndroidDesignHelper.showStatusToast( this.activity.getApplicationContext(), this.activity.getResources().getString( R.string.common_default_error_message ), 3 );
            e.getMessage();
        }
    }
}
