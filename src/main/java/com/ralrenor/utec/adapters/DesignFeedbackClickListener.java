/*
 * Opens the feedback and rating screen for one design when tapped. It copies the design's service
 * request id, resource path and plan details (name, image, area, price, rooms, floors, date
 * modified) into the intent extras, plus IS_FINAL for finalized designs.
 */
package com.ralrenor.utec.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralrenor.utec.activities.FeedbackRatingActivity;

public final class DesignFeedbackClickListener implements View.OnClickListener {
    public final VRMainDesignAdapter adapter;
    public final int position;

    public DesignFeedbackClickListener(VRMainDesignAdapter vRMainDesignAdapter, int position) {
        this.adapter = vRMainDesignAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Each extra looks the design up again by the position captured at bind time, so the list
        // must still hold that index when the click arrives.
        Intent intent = new Intent(this.adapter.context, FeedbackRatingActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("serviceRequestId", this.adapter.designs.get(this.position).getServiceRequestId());
        bundle.putString("resourcePath", this.adapter.designs.get(this.position).getResourcePath());
        bundle.putString("plan_name", this.adapter.designs.get(this.position).getPlanName());
        bundle.putString("plan_image_url", this.adapter.designs.get(this.position).getDesignImage());
        bundle.putString("plan_area", this.adapter.designs.get(this.position).getArea());
        bundle.putString("plan_price", this.adapter.designs.get(this.position).getPrice());
        bundle.putString("plan_room", this.adapter.designs.get(this.position).getRooms());
        bundle.putString("plan_floor", this.adapter.designs.get(this.position).getFloors());
        bundle.putString("plan_date", this.adapter.designs.get(this.position).getDateModified());
        // Non-finalized designs carry no IS_FINAL key at all, rather than false.
        if (this.adapter.designs.get(this.position).getIsFinalized()) {
            bundle.putBoolean("IS_FINAL", true);
        }
        intent.putExtras(bundle);
        this.adapter.context.startActivity(intent);
    }
}
