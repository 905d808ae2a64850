/*
 * Starts PartnerProjectVideoActivity for one vendor's video, built from the adapter's videoBaseUrl
 * with the vendor's link appended and passed under the VIDEO_URL extra. The adapter's context must
 * already be set by its onCreateViewHolder.
 */
package com.ralrenor.utec.bundling.vendor_selection.adapters;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.activities.partner_view_profile.activity.PartnerProjectVideoActivity;
import com.ralrenor.utec.bundling.vendor_selection.response_model.GetEmpaneledVendorData;

public final class VideoLinkClickListener implements View.OnClickListener {
    public final VendorListItemAdapter adapter;
    public final GetEmpaneledVendorData data;

    public VideoLinkClickListener(VendorListItemAdapter adapter, GetEmpaneledVendorData data) {
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.context, PartnerProjectVideoActivity.class);
        String videoUrl = adapter.videoBaseUrl + data.getVideoLink();
        intent.putExtra("VIDEO_URL", videoUrl == null ? "" : videoUrl);
        // The activity is started from the context of the list's parent view.
        adapter.context.startActivity(intent);
    }
}
