/*
 * Cancels the activity's promocodeDialog when the view this listener is set on is clicked;
 * cancel(), unlike dismiss(), also runs any cancel listener set on that dialog.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class RequestServicePromocodeCancelListener implements View.OnClickListener {

    public final RequestServicePromocodeActivity activity;

    public RequestServicePromocodeCancelListener(RequestServicePromocodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        this.activity.promocodeDialog.cancel();
    }
}
