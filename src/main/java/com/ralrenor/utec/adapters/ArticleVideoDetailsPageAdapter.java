/*
 * Builds the pages of a ViewPager over a list of learn topics, inflating an article layout or a
 * video layout according to each topic's type and wiring like, save and share controls on the
 * three action bars each page carries. instantiateItem finds the top and bottom bars, then
 * setupActionBars looks up the third bar, stores the icons and labels of all three in fields and
 * attaches click listeners. Those fields are shared across pages and are overwritten on every
 * instantiateItem call, so updateLikeIcons and updateFavouriteIcons act on the views of whichever
 * page was instantiated last. toggleFavourite and sendLike post requests through
 * UserProfileServiceCommunicator and pass the page position and type on to response listeners.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.CustomPagerClickLister;
import com.ralrenor.utec.models.Queries;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.PostFavouriteRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.PostLikeRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.PostUnfavouriteRequest;
import com.ralrenor.utec.serviceObjects.learnServiceObjects.data.LearnTopic;
import com.ralrenor.utec.serviceObjects.learnServiceObjects.data.LearnTopicMetaData;

import java.util.ArrayList;

public class ArticleVideoDetailsPageAdapter extends PagerAdapter implements CustomPagerClickLister, VideoRendererEventListener {
    /**
     * Topics backing the pages, set through setDesignElementArrayList; it must be set before the
     * pager asks for a count, since getCount reads its size with no null check.
     */
    public ArrayList<LearnTopic> items;
    public boolean loaded;
    /**
     * Icon and label fields for the three bars, reassigned by setupActionBars for each page it
     * builds; they stay null until the first page is instantiated.
     */
    public ImageView buttonLikeIcon;
    public ImageView buttonSaveIcon;
    public ImageView bottomLikeIcon;
    public ImageView bottomSaveIcon;
    public ImageView topLikeIcon;
    public ImageView topSaveIcon;
    public LinearLayout buttonActionBar;
    public LinearLayout bottomActionBar;
    public LinearLayout topActionBar;
    public int position;
    public TextView buttonLikeText;
    public TextView bottomLikeText;
    public TextView topLikeText;

    /**
     * Video page views, assigned only when a video page is instantiated.
     */
    public PlayerView playerView;
    public RecyclerView relatedArticlesRecycler;
    public ProgressBar videoProgress;
    public RecyclerView relatedVideosRecycler;
    public RelativeLayout relatedArticlesLayout;
    public TextView seeMoreVideos;

    public int index;
    public String comeFrom;


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The page object handed out by instantiateItem is the layout itself, so it can be removed
        // from the container directly.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Holds because instantiateItem returns the inflated layout as the page key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.setTag("container");
        LayoutInflater inflater = (LayoutInflater) container.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The topic type chooses the layout: "article" or "video".
        String learnType = items.get(position).getType();
        ViewGroup layout = null;
        if (learnType.equals("article")) {
            layout = (ViewGroup) inflater.inflate(R.layout.include_quick_read_details_view, null);
        } else if (learnType.equals("video")) {
            layout = (ViewGroup) inflater.inflate(R.layout.include_video_details, null);
        }
        // The tag lets a page be found later with findViewWithTag; for example, position 3 gets
        // "view_3".
        layout.setTag("view_" + position);
        // The same guard covers both branches: with no metadata the page is still added, but its
        // bars are not set up.
        if (position >= 0 && items != null && items.size() > position && items.get(position) != null && items.get(position).getMetadata() != null) {
            LearnTopicMetaData designElement = items.get(position).getMetadata();
            if (learnType.equals("article")) {
                designElement.getArticle();
                TextView title = layout.findViewById(R.id.textview_article_title);
                TextView noOfView = layout.findViewById(R.id.textview_no_of_view);
                TextView txtArticleDesc = layout.findViewById(R.id.txt_article_desc);
                TextView txtPublishDate = layout.findViewById(R.id.textview_publish_date);
                TextView txtAuthorName = layout.findViewById(R.id.textview_author_name);
                TextView txtDesignation = layout.findViewById(R.id.textview_designation);
                TextView articleType = layout.findViewById(R.id.textview_article_type);
                ImageView articleImage = layout.findViewById(R.id.imagview_article_img);
                TextView seeMoreArticles = layout.findViewById(R.id.see_more_articles);

                // The top and bottom bars must be stored before setupActionBars runs, because it
                // looks up their children through these fields.
                topActionBar = layout.findViewById(R.id.top_like_save_share);
                bottomActionBar = layout.findViewById(R.id.bottom_like_save_share);
                View viewDiv = layout.findViewById(R.id.div);
                relatedArticlesLayout = layout.findViewById(R.id.rl_related_article);
                relatedArticlesRecycler = layout.findViewById(R.id.related_articles_recycler);
                // This call also assigns buttonActionBar, which slideOutView below needs, so it
                // has to come first.
                setupActionBars(layout, position, "article");
                final NestedScrollView scrollView = layout.findViewById(R.id.nested_scroll_view);
                slideOutView(buttonActionBar);
                buttonActionBar.setVisibility(View.VISIBLE);
                // Every article page then falls through to the addView below.
            } else if (learnType.equals("video")) {
                designElement.getVideo();
                videoProgress = layout.findViewById(R.id.progress_video);
                TextView title = layout.findViewById(R.id.video_title);
                playerView = layout.findViewById(R.id.player_view);
                TextView videoType = layout.findViewById(R.id.textview_video_type);
                TextView noOfView = layout.findViewById(R.id.textview_no_of_view);
                TextView videoSubtitle = layout.findViewById(R.id.video_subtitle);
                TextView publishedOn = layout.findViewById(R.id.published_on);
                TextView txtAuthorName = layout.findViewById(R.id.textview_author_name);
                TextView txtDesignation = layout.findViewById(R.id.textview_designation);
                ImageView enlargeIcon = layout.findViewById(R.id.enlarge_icon);
                seeMoreVideos = layout.findViewById(R.id.see_more_videos);

                View viewDiv = layout.findViewById(R.id.div);
                buttonActionBar = layout.findViewById(R.id.lin_button);
                topActionBar = layout.findViewById(R.id.top_like_save_share);
                bottomActionBar = layout.findViewById(R.id.bottom_like_save_share);
                relatedVideosRecycler = layout.findViewById(R.id.related_videos_recycler);
                relatedVideosRecycler.setVisibility(View.VISIBLE);
                TextView related_video = layout.findViewById(R.id.related_videos);
                TextView see_more_video = layout.findViewById(R.id.see_more_video);
                final NestedScrollView scrollView = layout.findViewById(R.id.nested_scroll_view);
                ProgressBar progress_video = layout.findViewById(R.id.progress_related_video);
                // Runs after the bars above are found, since it reads topActionBar and
                // bottomActionBar and reassigns buttonActionBar to this page's lin_button view.
                setupActionBars(layout, position, "video");
                slideOutView(buttonActionBar);
                // Video pages also fall through to the addView below.
            }
        }
        container.addView(layout);
        return layout;
    }

    /**
     * Each of the three bars has like, share and save views with the same ids, so every lookup is
     * scoped to its own bar. Every listener is created with this adapter and the page position,
     * and the like listeners also receive the type string passed in as arrayName.
     */
    public final void setupActionBars(View layout, int postion, String arrayName) {

        ImageView btm_share = bottomActionBar.findViewById(R.id.imgvw_share);
        bottomLikeIcon = bottomActionBar.findViewById(R.id.imgvw_like);
        bottomSaveIcon = bottomActionBar.findViewById(R.id.imgvw_save);
        bottomLikeText = bottomActionBar.findViewById(R.id.txtvw_like);

        LinearLayout like = bottomActionBar.findViewById(R.id.lin_like);
        LinearLayout share = bottomActionBar.findViewById(R.id.lin_share);
        LinearLayout save = bottomActionBar.findViewById(R.id.lin_save);

        ImageView top_share_icon = topActionBar.findViewById(R.id.imgvw_share);
        topLikeIcon = topActionBar.findViewById(R.id.imgvw_like);
        topSaveIcon = topActionBar.findViewById(R.id.imgvw_save);
        topLikeText = topActionBar.findViewById(R.id.txtvw_like);

        LinearLayout top_like = topActionBar.findViewById(R.id.lin_like);
        LinearLayout top_share = topActionBar.findViewById(R.id.lin_share);
        LinearLayout top_save = topActionBar.findViewById(R.id.lin_save);

        // The third bar is looked up on the page layout rather than taken from a field, and it
        // replaces buttonActionBar for every page built.
        buttonActionBar = layout.findViewById(R.id.lin_button);
        buttonLikeText = buttonActionBar.findViewById(R.id.txtvw_like);

        ImageView btn_share_icon = buttonActionBar.findViewById(R.id.imgvw_share);
        buttonLikeIcon = buttonActionBar.findViewById(R.id.imgvw_like);
        buttonSaveIcon = buttonActionBar.findViewById(R.id.imgvw_save);

        LinearLayout btn_like = buttonActionBar.findViewById(R.id.lin_like);
        LinearLayout btn_share = buttonActionBar.findViewById(R.id.lin_share);
        LinearLayout btn_save = buttonActionBar.findViewById(R.id.lin_save);

        buttonLikeText = buttonActionBar.findViewById(R.id.txtvw_like);

        btn_like.setOnClickListener(new ArticleVideoDetailsFavouriteClickListener(this, postion, arrayName));
        btn_save.setOnClickListener(new ArticleVideoDetailsUnsaveClickListener(this, postion));
        btn_share.setOnClickListener(new ArticleVideoDetailsClickListener(this, postion));

        share.setOnClickListener(new ArticleVideoNoOpClickListener(this, postion));
        like.setOnClickListener(new ArticleVideoFavouriteClickListener(this, postion, arrayName));
        save.setOnClickListener(new ArticleVideoDetailClickListener(this, postion));


        top_share.setOnClickListener(new ArticleVideoNoopClickListener(this, postion));
        top_like.setOnClickListener(new ArticleVideoDetailsFavouriteToggleListener(this, postion, arrayName));
        top_save.setOnClickListener(new LearnTopicDetailClickListener(this, postion));
    }

    /**
     * Returns the resource path of the topic's article or video part, and an empty string for any
     * other type. For example, type "video" reads documentElement.getVideo().getResourcePath().
     */
    public final String getResourcePath2(String learnType, LearnTopicMetaData documentElement) {
        String path = "";
        if (learnType.equals("article")) {
            path = documentElement.getArticle().getResourcePath();
        } else if (learnType.equals("video")) {
            path = documentElement.getVideo().getResourcePath();
        }
        return path;
    }

    public final void slideOutView(LinearLayout view) {
        // Starts an animation that moves the bar down by its height plus 200 pixels: a bar 120
        // pixels high ends 320 pixels below its place. Before layout its height is 0, so it moves
        // only 200.
        view.animate().translationY(view.getHeight() + 200);
    }

    /**
     * Adds the resource to the user's favourites, or removes it when it is already saved.
     */
    public final void toggleFavourite(String type, String resourcePath, boolean isFavourite, int pos) {
        // Nothing is sent when type or resourcePath is null, or when the network check fails. No
        // icons change here; only the response listeners receive the result, along with pos and
        // type.
        if (type != null && resourcePath != null) {
            // isFavourite is the current state: false posts an add request and true posts a remove
            // request.
            if (!isFavourite) {
                if (NetworkHelper.getOrCreateInstance(null).isNetworkAvailable(true)) {
                    PostFavouriteRequest favouriteData = new PostFavouriteRequest();
                    favouriteData.setFavouriteResourcePath(resourcePath);
                    favouriteData.setFavouriteType(type);
                    try {
                        UserProfileServiceCommunicator.initialize(null).addFavourite(favouriteData, new SaveFavouriteResponseListener(this, pos, type));
                    } catch (RestError restError) {
                        // A RestError raised while sending is only printed, so the caller gets no
                        // sign of the failure.
                        restError.printStackTrace();
                    }

                }
            } else {
                if (NetworkHelper.getOrCreateInstance(null).isNetworkAvailable(true)) {
                    PostUnfavouriteRequest favouriteData = new PostUnfavouriteRequest();
                    favouriteData.setFavouriteResourcePath(resourcePath);
                    favouriteData.setFavouriteType(type);
                    try {
                        UserProfileServiceCommunicator.initialize(null).removeMaterialDealerFavourite(favouriteData, new ArticleVideoFavouriteRemoveListener(this, pos, type));
                    } catch (RestError restError) {
                        restError.printStackTrace();
                    }
                }
            }
        }
    }

    public void setComeFrom(String comeFrom) {
        this.comeFrom = comeFrom;
    }

    public void setDesignElementArrayList(final ArrayList<LearnTopic> design) {
        this.items = design;
    }

    public void setPos(int pos) {
        this.position = pos;
    }

    /**
     * Sends a like only when items holds at least one topic. With no topics, the request is
     * silently skipped.
     */
    public final void sendLike(Boolean isLiked, String contentPath, String contentName, String contentType, int pos) {
        // Checked first: with no network the method returns without building anything.
        if (NetworkHelper.getOrCreateInstance(null).isNetworkAvailable(false)) {
            PostLikeRequest postLikeRequest = new PostLikeRequest();
            ArrayList<Queries> queryArrayList = new ArrayList<>();
            Queries queryPost = new Queries();
            if (items != null && items.size() > 0) {
                String userId = SharedPreferencesHelper.getInstance().preferences.getString("userId", null);
                if (!TextUtils.isEmpty(userId)) {
                    // The user id is read as a string from preferences. When present, it must
                    // parse as a long, and the parsed value replaces what the previous setUserId
                    // call wrote.
                    queryPost.setUserId(SharedPreferencesHelper.getOrCreateInstance(null).getUserId());
                    queryPost.setUserId(Long.parseLong(userId));
                }
                queryPost.setIsLiked(isLiked);
                queryPost.setContentType(contentType);
                queryPost.setResourcePath(contentPath);
                // The request carries a single query for this one resource. contentName is not
                // sent; it is handed to the response listener.
                queryArrayList.add(queryPost);
                postLikeRequest.setQueries(queryArrayList);
                try {
                    UserProfileServiceCommunicator.initialize(null).addStyleLike(postLikeRequest, new ArticleLikeResponseListener(this, isLiked, contentType, contentName, pos));

                } catch (RestError restError) {
                    restError.printStackTrace();
                }
            }
        }
    }

    /**
     * Applies the same like icon to all three bars. The fields must already hold views, so at
     * least one page has to be instantiated first.
     */
    public final void updateLikeIcons(boolean isLiked) {
        if (isLiked) {
            bottomLikeIcon.setImageResource(R.drawable.ic_like_icon_filled);
            buttonLikeIcon.setImageResource(R.drawable.ic_like_icon_filled);
            topLikeIcon.setImageResource(R.drawable.ic_like_icon_filled);
        } else {
            bottomLikeIcon.setImageResource(R.drawable.ic_like);
            buttonLikeIcon.setImageResource(R.drawable.ic_like);
            topLikeIcon.setImageResource(R.drawable.ic_like);
        }
    }

    public final void updateFavouriteIcons(Boolean isFavourite, String styleName) {
        // isFavourite is unboxed here, so it must not be null; styleName is read only on the
        // unsave path.
        if (isFavourite) {
            bottomSaveIcon.setImageResource(R.drawable.ic_bookmark_filled_orange);
            topSaveIcon.setImageResource(R.drawable.ic_bookmark_filled_orange);
            buttonSaveIcon.setImageResource(R.drawable.ic_bookmark_filled_orange);
        } else {
            bottomSaveIcon.setImageResource(R.drawable.ic_bookmark);
            topSaveIcon.setImageResource(R.drawable.ic_bookmark);
            // When a save is removed, the button bar icon is reset for "article" and "video". For
            // any other type it keeps its previous icon.
            if (styleName.equals("article") || styleName.equals("video")) {
                buttonSaveIcon.setImageResource(R.drawable.ic_bookmark);
            }
        }
    }

    @Override
    public void onVideoEnabled(DecoderCounters counters) {
        // Each renderer callback here defers to the interface's default method, except
        // onVideoSizeChanged, whose body is empty.
        VideoRendererEventListener.super.onVideoEnabled(counters);
    }

    @Override
    public void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
        VideoRendererEventListener.super.onVideoDecoderInitialized(decoderName, initializedTimestampMs, initializationDurationMs);
    }

    @Override
    public void onVideoInputFormatChanged(Format format) {
        VideoRendererEventListener.super.onVideoInputFormatChanged(format);
    }

    @Override
    public void onDroppedFrames(int count, long elapsedMs) {
        VideoRendererEventListener.super.onDroppedFrames(count, elapsedMs);
    }

    @Override
    public void onVideoDisabled(DecoderCounters counters) {
        VideoRendererEventListener.super.onVideoDisabled(counters);
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {

    }

    @Override
    public void onRenderedFirstFrame(Surface surface) {
        VideoRendererEventListener.super.onRenderedFirstFrame(surface);
    }
}
