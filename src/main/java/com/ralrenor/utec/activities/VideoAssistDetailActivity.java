/*
 * Shows one video-assist item. onCreate binds the views and click handlers, attaches an empty
 * related-video list to its adapter, and then asks the support service for the item's details
 * using the "resourcePath" extra. When no connection is reported, the network error view replaces
 * the detail layout instead. Clicking the video card or video area opens the player with the
 * item's link and extension. The see-more row opens the list screen using the item's subtitle as
 * its query, and the back image finishes. Both the play and see-more paths read videoAssistResult
 * and do nothing while it is null.
 */
package com.ralrenor.utec.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.SearchRelatedVideoListAdapter;
import com.ralrenor.utec.communicators.SupportServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.RelatedVideoPlayListData;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.ShareVideoAssistsResult;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class VideoAssistDetailActivity extends BaseActivity implements View.OnClickListener {

    public static final int DEFAULT_VALUE = 0;
    public Context context;
    public ShareVideoAssistsResult videoAssistResult;
    public TextView titleText, dateText, detailText;
    public ImageView thumbnailImage;
    public RecyclerView tagRecyclerView, recyclerView;
    public LinearLayout detailLayout, relatedVideoLayout;
    public UtecLoaderView loaderView;
    public LinearLayout networkErrorView;
    /**
     * Final, so the adapter built in onCreate keeps showing this same list instance; it starts
     * empty.
     */
    public final List<RelatedVideoPlayListData>relatedVideos = new ArrayList<>();
    public SearchRelatedVideoListAdapter relatedVideoAdapter;
    public final RecyclerViewClickListener itemClickListener = new VideoAssistRelatedVideoItemClickListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_video_assist);
        // The application context kept here is the one playVideo uses to build the player Intent.
        context = getApplicationContext();
        loaderView = findViewById(R.id.utec_loader_view);
        ImageView backImageView = findViewById(R.id.back_image);
        RelativeLayout imageVideoLayout = findViewById(R.id.video_layout);
        titleText = findViewById(R.id.tv_title);
        dateText = findViewById(R.id.date_tv);
        detailText = findViewById(R.id.detail_tv);
        tagRecyclerView = findViewById(R.id.tag_recyclerview);
        thumbnailImage = findViewById(R.id.video_thumb_iv);
        recyclerView = findViewById(R.id.recyclerView);
        relatedVideoLayout = findViewById(R.id.related_video_linear);
        RelativeLayout seeMoreRelativeLayout = findViewById(R.id.see_more_relative);
        networkErrorView = findViewById(R.id.network_error_view);
        NestedScrollView nestedScrollView = findViewById(R.id.nestedScrollview);
        detailLayout = findViewById(R.id.detail_linear);
        CardView imageView = findViewById(R.id.cv_video_layout);
        imageView.setOnClickListener(this);
        // The error view has its own listener instead of this activity's onClick, so its id needs
        // no case in the switch below.
        networkErrorView.setOnClickListener(new VideoAssistCloseClickListener(this));
        backImageView.setOnClickListener(this);
        imageVideoLayout.setOnClickListener(this);
        seeMoreRelativeLayout.setOnClickListener(this);
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        relatedVideoAdapter = new SearchRelatedVideoListAdapter(relatedVideos, itemClickListener);
        recyclerView.setAdapter(relatedVideoAdapter);
        getIntentData();
    }

    /**
     * Throws NullPointerException if the launching intent has no extras. A missing "resourcePath"
     * sends no request and changes no visibility.
     */
    public final void getIntentData() {
        if (getIntent() != null) {
            Bundle b = getIntent().getExtras();
            String id = Objects.requireNonNull(b).getString("resourcePath");
            if(id != null) {
                if(NetworkHelper.getOrCreate(this).isNetworkAvailable(true)) {
                    // The loader is shown before the request; in this method it is dismissed only
                    // on the exception path.
                    loaderView.showUtecLoader(this);
                    try {
                        // Restoring the detail layout and hiding the error view here undoes a
                        // previous offline state once a later call finds a connection.
                        detailLayout.setVisibility(View.VISIBLE);
                        networkErrorView.setVisibility(View.GONE);
                        SupportServiceCommunicator.initInstance(getApplicationContext()).getVideoDetails(id, new VideoAssistDetailShareListener(this));
                    } catch (Exception e) {
                        loaderView.dismissUtecLoader(this);
                        AndroidDesignHelper.showRedToast(this.getApplicationContext(), "Something went wrong!");
                    }
                } else {
                    detailLayout.setVisibility(View.GONE);
                    networkErrorView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onResume() {
        // onResume always follows onCreate, so the first display sends the details request twice,
        // and every later return to the screen sends it again.
        super.onResume();
        getIntentData();
    }

    /**
     * Does nothing until videoAssistResult is set. A null or blank link, or a link without any
     * '.', shows the invalid-link toast instead of starting the player.
     */
    public final void playVideo() {
        if (videoAssistResult != null) {
            if (videoAssistResult.getVideoLink() != null && videoAssistResult.getVideoLink().trim().length() > 0) {
                // A link with no '.' gets an empty extension. For "a/b.mp4" the extension is
                // ".mp4", dot included.
                String extension = videoAssistResult.getVideoLink().lastIndexOf('.') >= 0 ? videoAssistResult.getVideoLink().substring(videoAssistResult.getVideoLink().lastIndexOf('.')) : "";
                // A link ending in "." still yields ".", so the else branch is reached only when
                // the link has no '.'.
                if (extension.trim().length() > 0) {
                    Intent intent = new Intent(context, VideoAssistPlayActivity.class);
                    Bundle bundle = new Bundle();
                    // The player receives the whole result serialized under "assist_video_detail",
                    // plus decoder and adaptive-bitrate settings as fixed values.
                    bundle.putSerializable("assist_video_detail", videoAssistResult);
                    bundle.putBoolean("prefer_extension_decoders", true);
                    String abrAlgorithm = "default";
                    bundle.putString("abr_algorithm", abrAlgorithm);
                    // The link becomes the Intent data, and the derived extension, such as ".mp4",
                    // travels as a separate extra with an empty ad tag.
                    intent.setData(Uri.parse(videoAssistResult.getVideoLink()))
                            .putExtra("extension", extension)
                            .putExtra("ad_tag_uri", "")
                            .setAction("com.google.android.exoplayer.demo.action.VIEW");
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    AndroidDesignHelper.showRedToast(this.getApplicationContext(), this.getString(R.string.error_invalid_video_link));
                }
            } else {
                AndroidDesignHelper.showRedToast(this.getApplicationContext(), this.getString(R.string.error_invalid_video_link));
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both the card and the inner video layout start playback, so a tap on either area
            // behaves the same.
            case R.id.cv_video_layout:
            case R.id.video_layout:
                playVideo();
                break;
            case R.id.see_more_relative:
                // The list screen is opened only when a subtitle exists, because it becomes that
                // screen's "video_query" category.
                if (videoAssistResult != null && videoAssistResult.getVideoSubtitle() != null) {
                    Intent intent = new Intent(this, VideoAssistListActivity.class);
                    intent.putExtra("video_query", videoAssistResult.getVideoSubtitle());
                    startActivity(intent);
                }
                break;
            case R.id.back_image:
                finish();
                break;
            default:
        }
    }
}
