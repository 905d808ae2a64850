/*
 * Pages through a gallery of images and videos in a ViewPager. instantiateItem inflates a slide
 * for each ImageVideoData, loads its file name through Glide into the slide's image and adds the
 * slide to the container; destroyItem removes it again. Items with a file name hide their play
 * button, and play-button taps go to a VideoPlayerClickListener that receives this adapter. The
 * adapter also registers as an ExoPlayer video renderer event listener, with callbacks that take
 * no action.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.ralrenor.utec.R;
import com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.data.ImageVideoData;

import java.util.List;

public class PlansInfoGalleryCarouselAdapter extends PagerAdapter implements VideoRendererEventListener {

    public final boolean [] loadedFlags = new boolean[] {false};
    public List<ImageVideoData> guideInfos;
    public final Context context;

    /**
     * Each instantiateItem call overwrites these view fields, so they hold the views of the page
     * created last, which need not be the page on screen.
     */
    public RelativeLayout videoCardLayout;
    public ImageView playButton;
    public PlayerView playerView;
    /**
     * Static, so this single player slot is shared by every instance of the adapter.
     */
    public static SimpleExoPlayer[] players = new SimpleExoPlayer[1];
    public long[] playbackPositions = new long[] {0L};
    public int[] playbackStates = new int[] {0};
    public boolean[] autoPlayFlags = new boolean[] {true};
    public String videoUrl = "https://cdn.media-host.example/content/dam/app/en/hls-videos/when_to_start_construction" +
            ".m3u8";
    public ImageView imageView;

    public PlansInfoGalleryCarouselAdapter(Context context, List<ImageVideoData> guideInfoList) {

        this.context = context;
        guideInfos = guideInfoList;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the ViewPager treat every page as changed, so notifyDataSetChanged
        // destroys and recreates all pages rather than keeping old ones.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return guideInfos.size();
    }

    @Override
    public boolean isViewFromObject(View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as the key, so key and view are matched by
        // identity.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = layoutInflater.inflate(R.layout.service_plan_video_image_slider, container, false);

        imageView = itemView.findViewById(R.id.image);
        playButton = itemView.findViewById(R.id.play_iv);
        playerView = itemView.findViewById(R.id.player_view);
        videoCardLayout = itemView.findViewById(R.id.video_card);
        ImageVideoData mediaInfo;
        mediaInfo = guideInfos.get(position);
        if(!TextUtils.isEmpty(mediaInfo.getFileName())){
            if(mediaInfo.getFileName().contains("http"))
                loadImage(mediaInfo.getFileName(), imageView);
            else
                loadImage("https://" + mediaInfo.getFileName(), imageView);

            playButton.setVisibility(View.GONE);
        }
        playButton.setOnClickListener(new VideoPlayerClickListener(this));
        // ViewPager expects instantiateItem to attach the view it returns, so the page is added
        // before returning.
        container.addView(itemView);
        return itemView;
    }

    /**
     * Shows a placeholder while loading and a fallback drawable on failure, and
     * DiskCacheStrategy.ALL caches both the source data and the transformed result.
     */
    public final void loadImage(String s, ImageView imageView) {
        // asDrawable decodes animated GIFs and static images alike.
        Glide.with(context).asDrawable()
                .load(s)
                .placeholder(R.drawable.progress_animation_small)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.no_image_placeholder)
                .into(imageView);
    }

    @Override
    public void onVideoEnabled(DecoderCounters counters) {

    }

    @Override
    public void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {

    }

    @Override
    public void onVideoInputFormatChanged(Format format) {

    }

    @Override
    public void onVideoDisabled(DecoderCounters counters) {

    }

    @Override
    public void onDroppedFrames(int count, long elapsedMs) {

    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {

    }

    @Override
    public void onRenderedFirstFrame(Surface surface) {

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes exactly the view that instantiateItem returned for this position.
        container.removeView((View) object);
    }
}
