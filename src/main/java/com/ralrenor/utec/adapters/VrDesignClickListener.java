/*
 * Opens a design in 3D or VR, depending on the label shown on the row's experience button. If the
 * label equals the experience_this_plan_in_3d string, it starts MyDesignThreeDVrActivity with type
 * "3D", the resource path and the service request id. Any other label starts
 * VirtualRealityDesignActivity with type "VR" and only the service request id.
 */
package com.ralrenor.utec.adapters;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.MyDesignThreeDVrActivity;
import com.ralrenor.utec.activities.VirtualRealityDesignActivity;

public final class VrDesignClickListener implements View.OnClickListener {
    public final VRMainDesignAdapter adapter;
    public final VRMainDesignAdapter.programmingViewHolder holder;
    public final int position;

    public VrDesignClickListener(VRMainDesignAdapter vRMainDesignAdapter, VRMainDesignAdapter.programmingViewHolder programmingviewholder, int position) {
        this.adapter = vRMainDesignAdapter;
        this.holder = programmingviewholder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        String label = this.holder.experienceText.getText().toString();
        // The choice rests on the displayed text, so whatever sets that label at bind time decides
        // which screen opens. Changing the string resource alters the match.
        if (com.android.tools.r8.AppHelpers.isContextStringEqual(this.adapter.context, R.string.experience_this_plan_in_3d, label)) {
            Intent intent = new Intent(this.adapter.context, MyDesignThreeDVrActivity.class);
            intent.putExtra("type", "3D");
            intent.putExtra("resourcePath", this.adapter.designs.get(this.position).getResourcePath());
            intent.putExtra("serviceRequestId", this.adapter.designs.get(this.position).getServiceRequestId());
            this.adapter.context.startActivity(intent);
            boolean volleyFlag = com.android.volley.VolleyLog.DEBUG;
        } else {
            Intent intent = new Intent(this.adapter.context, VirtualRealityDesignActivity.class);
            intent.putExtra("type", "VR");
            intent.putExtra("serviceRequestId", this.adapter.designs.get(this.position).getServiceRequestId());
            this.adapter.context.startActivity(intent);
            boolean volleyFlag = com.android.volley.VolleyLog.DEBUG;
        }
    }
}
