/*
 * Builds a map directions request toward a regulatory office's coordinates. It hands the request
 * to DialogHelper to show as an external link, using the adapter's context.
 */
package com.ralrenor.utec.adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ralrenor.utec.helpers.DialogHelper;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.RegulatoryInfoOffice;

public final class RegulatoryOfficeMapClickListener implements View.OnClickListener {
    public final RegulatoryInfoOfficeAdapter adapter;
    public final RegulatoryInfoOffice office;

    public RegulatoryOfficeMapClickListener(RegulatoryInfoOfficeAdapter adapter, RegulatoryInfoOffice office) {
        this.adapter = adapter;
        this.office = office;
    }

    @Override
    public final void onClick(View v) {
        // Opens driving directions to the office in a maps app
        DialogHelper.showExternalLinkDialog(new Intent("android.intent.action.VIEW",
                Uri.parse(com.android.tools.r8.AppHelpers.createStringBuilderFromString("http://maps.google.com/maps?daddr=").append(office.getLatitude())
                        .append(", ").append(office.getLongitude()).toString())), adapter.context);
    }
}
