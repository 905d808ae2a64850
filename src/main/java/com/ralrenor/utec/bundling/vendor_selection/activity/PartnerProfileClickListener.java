package com.ralrenor.utec.bundling.vendor_selection.activity;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.activities.partner_view_profile.activity.ViewPartnerProfileActivity;
import com.ralrenor.utec.bundling.vendor_selection.response_model.GetEmpaneledVendorData;

/**
 * "Preview profile" of the recommended partner's card: opens the partner's profile in the expert
 * view, as the vendor list does for a row.
 */
public final class PartnerProfileClickListener implements View.OnClickListener {
    public final FetchRecommendedPartnerActivity activity;
    public final GetEmpaneledVendorData data;

    public PartnerProfileClickListener(FetchRecommendedPartnerActivity activity, GetEmpaneledVendorData data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, ViewPartnerProfileActivity.class);
        intent.putExtra("PARTNER_VIEW_TYPE", "EXPERT-VIEW");
        intent.putExtra("USER_ID", data.getUserId());
        activity.startActivity(intent);
    }
}
