/*
 * Shares the adapter's current video-assist item as a short deep link. With network, it shows a
 * progress dialog and has DeepLinkFactory build a short link from qtype "video" and the item's
 * resource path, handing the result to a VideoShareListener. Without network it shows a red toast.
 * In both cases the row's menu frame is hidden.
 */
package com.ralrenor.utec.adapters;

import android.app.Activity;
import android.view.View;

import com.ralrenor.utec.factories.DeepLinkFactory;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.helpers.uiHelpers.ShareHelper;
import com.ralrenor.utec.helpers.uiHelpers.VideoShareListener;
import com.ralrenor.utec.models.VideoAssistData;

import java.util.HashMap;
import java.util.Objects;

public final class VideoAssistShareClickListener implements View.OnClickListener {
    public final VideoAssistAdapter adapter;
    public final VideoAssistAdapter.HorizontalViewHolder holder;

    @Override
    public final void onClick(View view) {
        ShareHelper shareHelper = ShareHelper.getInstance();
        // The adapter's context is cast to Activity, so this listener only works in adapters
        // created with an Activity context.
        Activity activity = (Activity) this.adapter.context;
        VideoAssistData videoassistdata = this.adapter.current;
        // A null current item throws NullPointerException here, before any network check or
        // dialog.
        Objects.requireNonNull(videoassistdata, "videoObject is marked non-null but is null");
        if (NetworkHelper.getOrCreate(activity).isNetworkAvailable(false)) {
            shareHelper.showProgressDialog(activity);
            String resourcePath = videoassistdata.getResourcePath();
            VideoShareListener videosharelistener = new VideoShareListener(shareHelper, activity, videoassistdata);
            HashMap createHashMapTwo = com.android.tools.r8.AppHelpers.createHashMapTwo("qtype", "video", "resourcePath", resourcePath);
            // The query params and listener are set on the builder before build(), so the built
            // factory carries them into createShortLink.
            DeepLinkFactory.DeepLinkFactoryBuilder builder = DeepLinkFactory.builder(activity);
            builder.queryParams(createHashMapTwo);
            builder.listener(videosharelistener);
            builder.build().createShortLink();
        } else {
            AndroidDesignHelper.showRedToast(activity, "No internet connection. Please connect to internet and Retry.");
        }
        this.holder.menuFrame.setVisibility(View.GONE);
    }

    public VideoAssistShareClickListener(VideoAssistAdapter videoassistadapter, VideoAssistAdapter.HorizontalViewHolder horizontalviewholder) {
        this.adapter = videoassistadapter;
        this.holder = horizontalviewholder;
    }
}
