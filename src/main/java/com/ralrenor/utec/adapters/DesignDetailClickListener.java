/*
 * Opens the detail screen for one design when its row is tapped. Designs with a resource path open
 * VisualizationDetailActivity, and those without open MyDesignDetailActivity. Both get the same
 * extras: the service request id, the resource path and, for finalized designs, IS_FINAL set to
 * true.
 */
package com.ralrenor.utec.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralrenor.utec.activities.MyDesignDetailActivity;
import com.ralrenor.utec.activities.VisualizationDetailActivity;

public final class DesignDetailClickListener implements View.OnClickListener {
    public final VRMainDesignAdapter adapter;
    public final int position;

    public DesignDetailClickListener(VRMainDesignAdapter vRMainDesignAdapter, int position) {
        this.adapter = vRMainDesignAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // For example, a design with a non-null resource path goes to the visualization screen. A
        // null path goes to the design detail screen, and its resourcePath extra is then null.
        if (this.adapter.designs.get(this.position).getResourcePath() != null) {
            Intent intent = new Intent(this.adapter.context, VisualizationDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putLong("serviceRequestId", this.adapter.designs.get(this.position).getServiceRequestId());
            bundle.putString("resourcePath", this.adapter.designs.get(this.position).getResourcePath());
            // IS_FINAL is written only when finalized, so a receiver must read a missing key as
            // not final.
            if (this.adapter.designs.get(this.position).getIsFinalized()) {
                bundle.putBoolean("IS_FINAL", true);
            }
            intent.putExtras(bundle);
            this.adapter.context.startActivity(intent);
        } else {
            Intent intent = new Intent(this.adapter.context, MyDesignDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putLong("serviceRequestId", this.adapter.designs.get(this.position).getServiceRequestId());
            bundle.putString("resourcePath", this.adapter.designs.get(this.position).getResourcePath());
            if (this.adapter.designs.get(this.position).getIsFinalized()) {
                bundle.putBoolean("IS_FINAL", true);
            }
            intent.putExtras(bundle);
            this.adapter.context.startActivity(intent);
        }
    }
}
