/*
 * Builds the pages of a ViewPager of learning topics, laying each LearnTopic out as an article or
 * a video by its type string and giving any other type an empty placeholder view. instantiateItem
 * inflates a layout by type, looks up its child views and keeps several of them in fields, so
 * bindActionButtons, updateLikeIcons and updateFavouriteIcons act on the views of the page built
 * most recently. bindActionButtons wires the like, save and share rows of three action bars to
 * listener objects that carry this adapter, the page position and the content tag. toggleFavourite
 * and sendLike send favourite and like requests through UserProfileServiceCommunicator when the
 * network check passes.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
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
import com.ralrenor.utec.models.Article;
import com.ralrenor.utec.models.Queries;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.PostFavouriteRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.PostLikeRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.PostUnfavouriteRequest;
import com.ralrenor.utec.serviceObjects.learnServiceObjects.data.LearnTopic;
import com.ralrenor.utec.serviceObjects.learnServiceObjects.data.LearnTopicMetaData;

import java.util.ArrayList;

public class NewArticleTemplateAdapter extends PagerAdapter implements CustomPagerClickLister, VideoRendererEventListener {

    /**
     * Topics shown by the pager; setDesignElementArrayList has to assign it before the pager asks
     * for pages, since getCount returns its size.
     */
    public ArrayList<LearnTopic> designElements;
    /**
     * Index set through setPos; instantiateItem picks the topic, the layout and the view tag from
     * this field rather than from its position argument.
     */
    public int position;
    public String comeFrom;
    /**
     * Article of the most recent article page, taken from that topic's metadata.
     */
    public Article article;
    public int selectedIndex;

    /**
     * The view fields below belong to the page built most recently; bindActionButtons fills the
     * action-bar ones and the icon update methods read them, so those methods need a bound page
     * first.
     */
    public RelativeLayout relatedArticlesLayout;
    public LinearLayout topLikeSaveShare, bottomLikeSaveShare, buttonLayout;
    public RecyclerView relatedArticlesRecycler, relatedVideosRecycler;

    public ImageView topLikeIcon, bottomLikeIcon, topSaveIcon, bottomSaveIcon, buttonLikeIcon, buttonSaveIcon;
    public TextView relatedVideosTitle, topLikeCount, bottomLikeCount, buttonLikeCount, seeMoreVideos;

    //video view
    public ProgressBar progressBar;
    public PlayerView playerView;
    public boolean isVideoLoaded;

    public boolean isArticleLoaded;
    /**
     * Failed saves reported so far; sent with each error report and raised after it.
     */
    public int errorRetryCount = 0;

    @Override
    public int getCount() {
        return designElements.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // instantiateItem returns the page view itself as the key object, so a page matches only
        // its own view, compared by identity.
        return arg0 == arg1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        container.setTag("container");
        LayoutInflater inflater = (LayoutInflater) container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = null;
        // Type string of the topic at the setPos index; it is compared with the exact values
        // article and video below.
        String designElementType = designElements.get(this.position).getType();

        if (designElementType.equals("article")) {
            // Inflated without a parent; the pager container receives the view through addView at
            // the end of this method.
            view = inflater.inflate(R.layout.articles_template_main, null);
        } else if (designElementType.equals("video")) {
            view = inflater.inflate(R.layout.include_video_details, null);
        } else {
            view = new View(container.getContext());
        }
        // A type other than "article" or "video" gets an empty placeholder view.
        view.setTag("view_" + this.position);
        // Binding only runs when the index is in range and both the topic and its metadata are
        // non-null; otherwise the inflated layout is added to the container without data.
        if (this.position >= 0 && designElements != null && designElements.size() > this.position) {
            if (designElements.get(this.position) != null) {
                if (designElements.get(this.position).getMetadata() != null) {
                    LearnTopicMetaData metaData = designElements.get(this.position).getMetadata();
                    // article view
                    if (designElementType.equals("article")) {

                        article = metaData.getArticle();
                        TextView articleTitle, readTime, viewCount, articleBody, publishedDate, seeMoreArticles, relatedArticles;
                        Button readArticle;
                        RecyclerView tagsRecycler;
                        ImageView articleImage;
                        CardView articleImageCardView;

                        // These lookups depend on the ids in articles_template_main; an id that
                        // the layout lacks gives null from findViewById.
                        articleTitle = view.findViewById(R.id.textview_article_title);
                        readTime = view.findViewById(R.id.heroSubtext);
                        viewCount = view.findViewById(R.id.textview_no_of_view);
                        articleBody = view.findViewById(R.id.txt_article_desc);
                        publishedDate = view.findViewById(R.id.textview_publish_date);
                        articleImage = view.findViewById(R.id.imagview_article_img);

                        seeMoreArticles = view.findViewById(R.id.see_more_articles);

                        relatedArticles = view.findViewById(R.id.explore);
                        readArticle = view.findViewById(R.id.cta_button);
                        tagsRecycler = view.findViewById(R.id.tags_recycler);
                        // Both action bars go into fields because bindActionButtons and the icon
                        // update methods read them from there.
                        topLikeSaveShare = view.findViewById(R.id.top_like_save_share);
                        bottomLikeSaveShare = view.findViewById(R.id.bottom_like_save_share);
                        articleImageCardView = view.findViewById(R.id.image_card_view);

                        relatedArticlesLayout = view.findViewById(R.id.rl_related_article);
                        relatedArticlesRecycler = view.findViewById(R.id.related_articles_recycler);

                        new DisplayMetrics();
                        throw null;

                    }
                    // video view
                    else if (designElementType.equals("video")) {
                        metaData.getVideo();
                        // The progress bar and player view are kept in fields, so the rest of the
                        // adapter can reach the current video page's player.
                        progressBar = view.findViewById(R.id.progress_video);
                        TextView videoTitle, videoTypeOrViewCount, noOfView, videoSubTitle, publishedOn, authorName, authorDesignation;
                        ImageView sourceLogo;

                        videoTitle = view.findViewById(R.id.video_title);

                        playerView = view.findViewById(R.id.player_view);

                        videoTypeOrViewCount = view.findViewById(R.id.textview_video_type);
                        noOfView = view.findViewById(R.id.textview_no_of_view);
                        videoSubTitle = view.findViewById(R.id.video_subtitle);
                        publishedOn = view.findViewById(R.id.published_on);
                        authorName = view.findViewById(R.id.textview_author_name);
                        authorDesignation = view.findViewById(R.id.textview_designation);
                        sourceLogo = view.findViewById(R.id.enlarge_icon);

                        seeMoreVideos = view.findViewById(R.id.see_more_videos);

                        view.findViewById(R.id.div);
                        buttonLayout = view.findViewById(R.id.lin_button);
                        // These fields have to be set before the bindActionButtons call below,
                        // which searches inside them for the like, save and share rows.
                        topLikeSaveShare = view.findViewById(R.id.top_like_save_share);
                        bottomLikeSaveShare = view.findViewById(R.id.bottom_like_save_share);
                        relatedVideosRecycler = view.findViewById(R.id.related_videos_recycler);
                        relatedVideosRecycler.setVisibility(View.VISIBLE);
                        relatedVideosTitle = view.findViewById(R.id.related_videos);

                        TextView seeMoreVideo;

                        seeMoreVideo = view.findViewById(R.id.see_more_video);

                        NestedScrollView nestedScrollView = view.findViewById(R.id.nested_scroll_view);
                        ProgressBar progressBar1 = view.findViewById(R.id.progress_related_video);

                        // Uses the setPos index and the video tag, which are handed to each click
                        // listener created there.
                        bindActionButtons(view, this.position, "video");

                        // Slides the button bar down by its height plus 200 pixels; before the
                        // first layout getHeight returns 0, so the shift is then just 200, while a
                        // laid-out bar 120 pixels tall moves by 320.
                        buttonLayout.animate().translationY(buttonLayout.getHeight() + 200);
                        throw null;
                    }
                }
            }
        }
        // The same view is added to the container and returned as the page key that
        // isViewFromObject and destroyItem later receive.
        container.addView(view);
        return view;
    }

    public void setDesignElementArrayList(final ArrayList<LearnTopic> designElementArrayList) {
        this.designElements = designElementArrayList;
    }

    public void setPos(int position) {
        this.position = position;
    }

    public void setComeFrom(String comeFrom) {
        this.comeFrom = comeFrom;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Undoes the addView from instantiateItem; the key object is the page view itself.
        container.removeView((View) object);
    }

    /**
     * Reads the resource path of the article or the video in the metadata, using the same tag
     * strings as the rest of the adapter; any other type gives an empty string. The matching
     * article or video in metaData must be non-null.
     */
    public final String getResourcePath(String contentType, LearnTopicMetaData metaData) {
        if (contentType.equals("article")) {
            return metaData.getArticle().getResourcePath();
        } else if (contentType.equals("video")) {
            return metaData.getVideo().getResourcePath();
        } else {
            return "";
        }
    }

    /**
     * isFavourite is the current state: false sends an add-favourite request and true a remove
     * request. Nothing is sent when tag or resourcePath is null or when the network check fails.
     * The result goes to a listener built with this adapter, the page position and the tag.
     */
    public final void toggleFavourite(String tag, String resourcePath, boolean isFavourite, int currentPosition) {
        if (tag != null && resourcePath != null) {
            if (!isFavourite) {
                if (NetworkHelper.getOrCreate(null).isNetworkAvailable(true)) {
                    PostFavouriteRequest postFavouriteRequest = new PostFavouriteRequest();
                    postFavouriteRequest.setFavouriteResourcePath(resourcePath);
                    postFavouriteRequest.setFavouriteType(tag);
                    try {
                        UserProfileServiceCommunicator.initialize(null)
                                .addFavourite(postFavouriteRequest, new ArticleVideoSaveListener(this, currentPosition, tag));
                    } catch (RestError restError) {
                        throw null;
                    }
                }
            } else {
                if (NetworkHelper.getOrCreate(null).isNetworkAvailable(true)) {
                    PostUnfavouriteRequest postUnfavouriteRequest = new PostUnfavouriteRequest();
                    postUnfavouriteRequest.setFavouriteResourcePath(resourcePath);
                    postUnfavouriteRequest.setFavouriteType(tag);
                    try {
                        UserProfileServiceCommunicator.initialize(null)
                                .removeMaterialDealerFavourite(postUnfavouriteRequest, new NewArticleFavouriteResponseListener(this, currentPosition, tag));
                    } catch (RestError restError) {
                        throw null;
                    }
                }
            }
        }
    }

    /**
     * Sends a single like query for resourcePath and reports the outcome to a
     * StyleLikeResponseListener holding isLiked, tag, contentName and the position. It does
     * nothing when the network check fails, or when designElements is null or holds fewer than two
     * topics.
     */
    public final void sendLike(Boolean isLiked, String resourcePath, String tag, String contentName, int currentPosition) {
        if (NetworkHelper.getOrCreate(null).isNetworkAvailable(false)) {
            if (designElements != null && designElements.size() > 1) {
                PostLikeRequest postLikeRequest = new PostLikeRequest();
                ArrayList<Queries> alAddLike = new ArrayList<>();

                final Queries lq = new Queries();
                // The user id is stored as a string under userId. An empty or missing value leaves
                // the query without a user id, and a non-numeric one makes Long.parseLong throw
                // NumberFormatException.
                String userId = SharedPreferencesHelper.getInstance().preferences.getString("userId", null);
                if (!TextUtils.isEmpty(userId)) {
                    lq.setUserId(SharedPreferencesHelper.getOrCreateInstance(null).getUserId());
                    lq.setUserId(Long.parseLong(userId));
                }

                lq.setIsLiked(isLiked);
                lq.setContentType(tag);
                lq.setResourcePath(resourcePath);
                alAddLike.add(lq);
                postLikeRequest.setQueries(alAddLike);
                try {
                    UserProfileServiceCommunicator.initialize(null)
                            .addStyleLike(postLikeRequest, new StyleLikeResponseListener(this, isLiked, tag, contentName, currentPosition));
                } catch (RestError restError) {
                    throw null;
                }
            }

        }
    }

    /**
     * Wires three action bars that share the same child ids: the bottom and top bars come from the
     * fields, which must be set before this call, and lin_button is looked up in view. Each like,
     * save and share row gets its own listener object built from this adapter, currentPosition and
     * tag. The icon and like-count views are stored in fields for the update methods.
     */
    public final void bindActionButtons(View view, int currentPosition, String tag) {
        ImageView bottomShare, topShare, buttonShare;
        TextView likeCount;
        LinearLayout buttonLike_ln, buttonvideoShare_Ln, buttonSave_ln,
                topLikeLn, topVideoShareLn, topSaveLn,
                bottomLikeLn, bottomtVideoShareLn, bottomSaveLn;

        bottomShare = bottomLikeSaveShare.findViewById(R.id.imgvw_share);
        bottomLikeIcon = bottomLikeSaveShare.findViewById(R.id.imgvw_like);
        bottomSaveIcon = bottomLikeSaveShare.findViewById(R.id.imgvw_save);
        bottomLikeCount = bottomLikeSaveShare.findViewById(R.id.txtvw_like);
        bottomLikeLn = bottomLikeSaveShare.findViewById(R.id.lin_like);
        bottomtVideoShareLn = bottomLikeSaveShare.findViewById(R.id.lin_share);
        bottomSaveLn = bottomLikeSaveShare.findViewById(R.id.lin_save);

        topShare = topLikeSaveShare.findViewById(R.id.imgvw_share);
        topLikeIcon = topLikeSaveShare.findViewById(R.id.imgvw_like);
        topSaveIcon = topLikeSaveShare.findViewById(R.id.imgvw_save);
        topLikeCount = topLikeSaveShare.findViewById(R.id.txtvw_like);
        topLikeLn = topLikeSaveShare.findViewById(R.id.lin_like);
        topVideoShareLn = topLikeSaveShare.findViewById(R.id.lin_share);
        topSaveLn = topLikeSaveShare.findViewById(R.id.lin_save);

        // The button bar is looked up in the passed view and overwrites the field, so afterwards
        // it belongs to the page being bound.
        buttonLayout = view.findViewById(R.id.lin_button);
        buttonLikeCount = buttonLayout.findViewById(R.id.txtvw_like);
        buttonShare = buttonLayout.findViewById(R.id.imgvw_share);
        buttonLikeIcon = buttonLayout.findViewById(R.id.imgvw_like);
        buttonSaveIcon = buttonLayout.findViewById(R.id.imgvw_save);
        buttonLike_ln = buttonLayout.findViewById(R.id.lin_like);
        buttonvideoShare_Ln = buttonLayout.findViewById(R.id.lin_share);
        buttonSave_ln = buttonLayout.findViewById(R.id.lin_save);
        likeCount = buttonLayout.findViewById(R.id.txtvw_like);

        buttonLike_ln.setOnClickListener(new ArticleTopicClickListener(this, currentPosition, tag));

        buttonSave_ln.setOnClickListener(new FavouriteClickListener(this, tag, currentPosition));
        buttonvideoShare_Ln.setOnClickListener(new ArticleButtonBarShareClickListener(this, tag, currentPosition));


        bottomtVideoShareLn.setOnClickListener(new NewArticleShareClickListener(this, tag, currentPosition));

        bottomLikeLn.setOnClickListener(new NewArticleTemplateFavouriteToggleListener(this, currentPosition, tag));

        bottomSaveLn.setOnClickListener(new ArticleFavouriteClickListener(this, tag, currentPosition));

        topVideoShareLn.setOnClickListener(new ArticleShareClickListener(this, tag, currentPosition));

        topLikeLn.setOnClickListener(new NewArticleTemplateFavouriteClickListener(this, currentPosition, tag));

        topSaveLn.setOnClickListener(new NewArticleFavouriteClickListener(this, tag, currentPosition));
    }

    /**
     * Sets the like icon on all three bars to the filled or the orange outline drawable;
     * bindActionButtons must have run first so that the icon fields are set.
     */
    public final void updateLikeIcons(boolean isLiked) {
        if (isLiked) {
            bottomLikeIcon.setImageResource(R.drawable.ic_like_icon_filled);
            buttonLikeIcon.setImageResource(R.drawable.ic_like_icon_filled);
            topLikeIcon.setImageResource(R.drawable.ic_like_icon_filled);
        } else {
            bottomLikeIcon.setImageResource(R.drawable.ic_like_orange);
            buttonLikeIcon.setImageResource(R.drawable.ic_like_orange);
            topLikeIcon.setImageResource(R.drawable.ic_like_orange);
        }
    }

    /**
     * When saved, all three bars show the filled bookmark. When not saved, the top and bottom
     * icons switch to the outline, but the button bar's icon is only reset for the article tag, so
     * a video page's button bar keeps its current icon.
     */
    public final void updateFavouriteIcons(Boolean isFavourite, String tag) {
        if (isFavourite) {
            bottomSaveIcon.setImageResource(R.drawable.ic_bookmark_filled_small);
            topSaveIcon.setImageResource(R.drawable.ic_bookmark_filled_small);
            buttonSaveIcon.setImageResource(R.drawable.ic_bookmark_filled_small);

        } else {
            bottomSaveIcon.setImageResource(R.drawable.ic_save);
            topSaveIcon.setImageResource(R.drawable.ic_save);
            if (tag.equals("article")) {
                buttonSaveIcon.setImageResource(R.drawable.ic_save);
            }
        }
    }

    /**
     * These renderer callbacks forward to the interface's default methods and onVideoSizeChanged
     * is left empty, so the adapter adds no handling of its own for video rendering events.
     */
    @Override
    public void onVideoEnabled(DecoderCounters counters) {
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
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {

    }

    @Override
    public void onRenderedFirstFrame(Surface surface) {
        VideoRendererEventListener.super.onRenderedFirstFrame(surface);
    }

    @Override
    public void onVideoDisabled(DecoderCounters counters) {
        VideoRendererEventListener.super.onVideoDisabled(counters);
    }
}
