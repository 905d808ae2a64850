/*
 * Starts ServiceRequestPartnerActivity on tap, passing the vendor selection screen's
 * createServiceData as the "data" extra and its requestType as "type".
 */
package com.ralrenor.utec.bundling.vendor_selection.activity;

import android.content.Intent;
import android.view.View;

public final class FindPartnerClickListener implements View.OnClickListener {
    public final VendorSelectionActivity activity;

    public FindPartnerClickListener(VendorSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // Both values are read when the tap happens, so the extras carry whatever the screen holds
        // at that moment.
        Intent intent = new Intent(this.activity, ServiceRequestPartnerActivity.class);
        intent.putExtra("data", this.activity.createServiceData);
        intent.putExtra("type", this.activity.requestType);
        this.activity.startActivity(intent);
    }
}
