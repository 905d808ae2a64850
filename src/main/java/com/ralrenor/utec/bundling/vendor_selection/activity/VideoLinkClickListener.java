package com.ralrenor.utec.bundling.vendor_selection.activity;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.activities.partner_view_profile.activity.PartnerProjectVideoActivity;
import com.ralrenor.utec.bundling.vendor_selection.response_model.GetEmpaneledVendorData;

/**
 * Play button of the recommended partner's card: opens the vendor's video, whose link is relative
 * to the S3 base url of the vendor reply.
 */
public final class VideoLinkClickListener implements View.OnClickListener {
    public final FetchRecommendedPartnerActivity activity;
    public final String baseS3Url;
    public final GetEmpaneledVendorData data;

    public VideoLinkClickListener(FetchRecommendedPartnerActivity activity, String baseS3Url, GetEmpaneledVendorData data) {
        this.activity = activity;
        this.baseS3Url = baseS3Url;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, PartnerProjectVideoActivity.class);
        intent.putExtra("VIDEO_URL", baseS3Url + data.getVideoLink());
        activity.startActivity(intent);
    }
}
