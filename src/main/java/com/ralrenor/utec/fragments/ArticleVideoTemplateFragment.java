/*
 * Shows one piece of learning content, either an article or a video, inside a single inflated
 * layout, making one of its two sub-views visible and hiding the other. setArticleData and
 * setVideoData both read rootView, so onCreateView must run first. Each fills its views, wires
 * three rows of like, save and share buttons through bindActionButtons, posts a view and asks a
 * service for related content; the response listeners are given this fragment and its public
 * fields. For videos, preparePlayer builds a looping ExoPlayer, and savedPosition and
 * savedWindowIndex carry a position forward to the next track change.
 */
package com.ralrenor.utec.fragments;

import android.app.Activity;
import android.content.Context;
import android.graphics.Outline;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.ArticleTagAdapter;
import com.ralrenor.utec.adapters.ArticleTemplate1Adapter;
import com.ralrenor.utec.adapters.ArticleTemplate2And3Adapter;
import com.ralrenor.utec.adapters.ArticleTemplate4Adapter;
import com.ralrenor.utec.adapters.ArticleTemplate5Adapter;
import com.ralrenor.utec.adapters.LearnSeeMoreArticleAdapter;
import com.ralrenor.utec.communicators.SupportServiceCommunicator;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.listeners.ReturnedToVideoListener;
import com.ralrenor.utec.models.Article;
import com.ralrenor.utec.models.LearnRelatedVideoPlayListData;
import com.ralrenor.utec.models.Queries;
import com.ralrenor.utec.models.Video;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.PostFavouriteRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.PostLikeRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.PostUnfavouriteRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.PostViewRequest;
import com.ralrenor.utec.serviceObjects.learnRealatedArticleVideos.Datum;
import com.ralrenor.utec.serviceObjects.learnServiceObjects.data.LearnTopicMetaData;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.GetVARelatedVideosSearchRequest;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.RelatedArticleRequest;
import com.ralrenor.utec.utils.AnalyticsUtil;
import com.ralrenor.utec.utils.AppPreferences;
import com.ralrenor.utec.utils.TimeUtils;
import com.ralrenor.utec.views.DotPagerIndicatorDecoration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The class's own onClick is empty; all button handling goes through the listener objects built in
 * bindActionButtons and the two set-data methods. VideoRendererEventListener is implemented so
 * preparePlayer can register this fragment for renderer events.
 */
@Instrumented
public class ArticleVideoTemplateFragment extends Fragment implements View.OnClickListener, VideoRendererEventListener,TraceFieldInterface
{

    public static final String TAG = ArticleVideoTemplateFragment.class.getSimpleName();
    /**
     * Set in onAttach and used for resources, services and adapters. setArticleData casts it to
     * Activity to read display metrics, so the host must be an Activity.
     */
    public Context context;
    /**
     * The article last passed to setArticleData; setViewCountAndDisplay writes a new view count
     * into it when the content type is "article".
     */
    public Article article;
    /**
     * Three copies of the like and save icons, one per action row, looked up by bindActionButtons.
     * updateLikeIcons and updateFavouriteIcons change all three copies, so the buttons must be
     * bound before either is called.
     */
    public ImageView articleSaveIcon, articleLikeIcon,topSaveIcon,topLikeIcon,bottomSaveIcon,bottomLikeIcon;
    public TextView articleLikeText,topLikeText,bottomLikeText;
    /**
     * Both sub-views live under rootView; each set-data method makes one visible and sets the
     * other to GONE.
     */
    public View articleTemplateView, videoTemplateView, rootView;
    /**
     * The two set-data methods assign the top and bottom action rows before binding.
     * bindActionButtons always reassigns bottomLikeSaveShareLayout from rootView.
     */
    public LinearLayout bottomLikeSaveShareLayout, topLikeSaveShareLayout,bottomActionLayout;
    public RelativeLayout relatedArticleLayout;
    /**
     * Assigned in setArticleData and configured by setupRelatedArticles.
     */
    public RecyclerView relatedArticlesRecycler;
    /**
     * The vertical list for the article body, given one of the four template adapters below
     * according to the template type read from the resource path.
     */
    public RecyclerView templateRecycler;
    public ArticleTemplate1Adapter articleTemplate1Adapter;
    public ArticleTemplate2And3Adapter articleTemplate2And3Adapter;
    public ArticleTemplate4Adapter articleTemplate4Adapter;
    public ArticleTemplate5Adapter articleTemplate5Adapter;
    /**
     * Built over the articles list itself, so the adapter and addArticle work on one shared list.
     */
    public LearnSeeMoreArticleAdapter learnSeeMoreArticleAdapter;
    public ProgressBar progressBar;
    public PlayerView playerView;
    public TextView relatedVideosTitle;
    public RecyclerView relatedVideosRecycler;
    public TextView seeMoreVideos;
    /**
     * Link of the video currently loaded into the player, kept from setVideoData.
     */
    public String currentVideoLink;
    /**
     * The video last passed to setVideoData; setViewCountAndDisplay stores view counts here for
     * any content type other than "article".
     */
    public Video video;

    /**
     * Created by preparePlayer and set to null only by releasePlayer; onDestroy stops and releases
     * it but leaves the field set.
     */
    public SimpleExoPlayer player;
    /**
     * Related articles converted from service data by addArticle, in arrival order, without a
     * duplicate check.
     */
    public List<Article> articles = new ArrayList<>();
    /**
     * Set true when the player reaches STATE_READY and false after a playback error.
     */
    public boolean isPlayerReady = true;
    /**
     * Written by savePlayerState. The first onTracksChanged with a nonzero position and an index
     * other than -1 seeks there, then sets these to 0 and -1 so the seek happens once. Example:
     * window 0 at 12000 ms gives seekTo(0, 12000), then 0 and -1.
     */
    public long savedPosition = 0;
    public int savedWindowIndex = 0;
    public List<LearnRelatedVideoPlayListData> relatedVideoPlayLists = new ArrayList<>();
    public final ReturnedToVideoListener returnedToVideoListener = new ArticleVideoReturnListener(this);
    /**
     * Seeded from the content's isLiked and isFavourite flags in the set-data methods, but only
     * when those flags are non-null; otherwise the value from earlier content stays.
     */
    public boolean isLiked = false;
    public boolean isFavourite = false;
    public int relatedCount = 0;
    /**
     * False until the first track change of a player. Each later onTracksChanged pauses playback.
     * Nothing resets it when a new player is prepared in the same fragment.
     */
    public boolean hasTracksChanged = false;
    /**
     * True after setVideoData and false after setArticleData; it tells which kind of content is on
     * screen.
     */
    public boolean isVideoContent = false;
    /**
     * Starts empty. setArticleData fills it from the article's first solution tag only while it is
     * still empty, so the first tag found is kept for later articles and sent with each
     * related-article request.
     */
    public String solutionTag="";
    /**
     * Failed saves and likes reported so far; sent with each error report and raised after it.
     */
    public int errorRetryCount = 0;
    /** Set once a favourite change has been saved on the server. */
    public boolean isFavouriteChanged = false;

    /**
     * Click listeners handed to the related-article, gallery and carousel adapters; each receives
     * this fragment.
     */
    public final RecyclerViewClickListener articleItemClickListener = new ArticleVideoItemClickListener(this);
    public final RecyclerViewClickListener videoClickListener = new ArticleVideoClickListener(this);
    public final RecyclerViewClickListener contentBlockClickListener = new ArticleGalleryClickListener(this);
    public final RecyclerViewClickListener carouselClickListener = new ArticleImageClickListener(this);

    /**
     * Fragments need a public no-argument constructor so the system can re-create them; the
     * formatted timestamp computed here is not stored.
     */
    public ArticleVideoTemplateFragment() {
        TimeUtils.formatTimestamp(new Date());
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        // no trace is kept; tracing is entered with a null trace
    }

    /**
     * Copies only the list-level fields of a related item (path, URL, tags, counts, flags, title,
     * image, description) into a new Article and appends it. Subtitle, synopsis and body content
     * are not copied, so such an article carries only what a card needs.
     */
    public final void addArticle(Datum data) {
        Article article1 = new Article();
        article1.setResourcePath(data.getResourcePath());
        article1.setArticleUrl(data.getArticleUrl());
        article1.setArticleSortingTags(data.getArticleSortingTags());
        article1.setId(data.getId());
        article1.setAuthor(data.getAuthorType());
        article1.setLikeCount(data.getLikeCount());
        article1.setViewCount(data.getViewCount());
        article1.setIsFavourite(data.getIsFavourite());
        article1.setTitle(data.getTitle());
        article1.setImageUrl(data.getImageUrl());
        article1.setDescription(data.getDescription());
        article1.setIsLiked(data.getIsLiked());
        article1.setIsFavourite(data.getIsFavourite());
        article1.setSolutionTag(data.getSolutionTag());
        articles.add(article1);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept because the set-data methods and network calls run outside the lifecycle callbacks
        // and need a Context.
        this.context = context;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Opens a trace named after the fragment before onCreate's method entry; the exitMethod at
        // the end closes that entry.
        TraceMachine.startTracing("ArticleVideoTemplateFragment");
        // enterMethod is tried once; if it throws NoSuchFieldError, onCreate goes on without the
        // trace.
        while (true) {
            try {
                TraceMachine.enterMethod(null, "ArticleVideoTemplateFragment#onCreate", null);
            } catch (NoSuchFieldError e) {
                // continue without tracing
            }
            break;
        }
        super.onCreate(savedInstanceState);
        TraceMachine.exitMethod();
    }

    /**
     * Inflates the shared layout that holds both the article and the video sub-views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Same single try as in onCreate; exitMethod must be paired with this entry before
        // returning.
        while (true) {
            try {
                TraceMachine.enterMethod(null, "ArticleVideoTemplateFragment#onCreateView", null);
            } catch (NoSuchFieldError e) {
                // continue without tracing
            }
            break;
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container. rootView must be set before setArticleData or setVideoData can find their
        // views.
        rootView = inflater.inflate(R.layout.article_video_template_view, container, false);
        TraceMachine.exitMethod();
        return rootView;
    }

    public void onClick(View v) {
    }


    /**
     * Looks up like, save and share controls in three rows: the row at the bottom of the content,
     * the top row, and the bottom row (lin_button) that the scroll listeners show and hide. Each
     * button gets its own listener object, and the share and save listeners also get contentType.
     * topLikeSaveShareLayout and bottomActionLayout must already be assigned, or the first lookup
     * fails with a NullPointerException.
     */
    public final void bindActionButtons(String contentType){
        ImageView articleShare = bottomActionLayout.findViewById(R.id.imgvw_share);
        articleLikeIcon = bottomActionLayout.findViewById(R.id.imgvw_like);
        articleSaveIcon = bottomActionLayout.findViewById(R.id.imgvw_save);
        articleLikeText = bottomActionLayout.findViewById(R.id.txtvw_like);
        LinearLayout likeBtn = bottomActionLayout.findViewById(R.id.lin_like);
        LinearLayout shareBtn = bottomActionLayout.findViewById(R.id.lin_share);
        LinearLayout saveBtn = bottomActionLayout.findViewById(R.id.lin_save);

        ImageView articleShareTop = topLikeSaveShareLayout.findViewById(R.id.imgvw_share);
        topLikeIcon = topLikeSaveShareLayout.findViewById(R.id.imgvw_like);
        topSaveIcon = topLikeSaveShareLayout.findViewById(R.id.imgvw_save);
        topLikeText = topLikeSaveShareLayout.findViewById(R.id.txtvw_like);
        LinearLayout likeBtnTop = topLikeSaveShareLayout.findViewById(R.id.lin_like);
        LinearLayout shareBtnTop = topLikeSaveShareLayout.findViewById(R.id.lin_share);
        LinearLayout saveBtnTop = topLikeSaveShareLayout.findViewById(R.id.lin_save);

        // Taken from rootView, not from the active sub-view, so this overwrites whatever value the
        // caller assigned.
        bottomLikeSaveShareLayout = rootView.findViewById(R.id.lin_button);
        bottomLikeText = bottomLikeSaveShareLayout.findViewById(R.id.txtvw_like);
        ImageView articleShareBottom = bottomLikeSaveShareLayout.findViewById(R.id.imgvw_share);
        bottomLikeIcon = bottomLikeSaveShareLayout.findViewById(R.id.imgvw_like);
        bottomSaveIcon = bottomLikeSaveShareLayout.findViewById(R.id.imgvw_save);
        LinearLayout likeBtnBottom = bottomLikeSaveShareLayout.findViewById(R.id.lin_like);
        LinearLayout shareBtnBottom = bottomLikeSaveShareLayout.findViewById(R.id.lin_share);
        LinearLayout saveBtnBottom = bottomLikeSaveShareLayout.findViewById(R.id.lin_save);
        bottomLikeText = bottomLikeSaveShareLayout.findViewById(R.id.txtvw_like);

        // The like listeners get no contentType; they work from the fragment's own state.
        likeBtnBottom.setOnClickListener(new FavouriteToggleClickListener(this));
        saveBtnBottom.setOnClickListener(new ArticleVideoFavouriteClickListener(this,contentType));
        shareBtnBottom.setOnClickListener(new ArticleVideoShareClickListener(this,contentType));

        shareBtn.setOnClickListener(new ShareClickListener(this,contentType));
        likeBtn.setOnClickListener(new ArticleFavoriteClickListener(this));
        saveBtn.setOnClickListener(new FavouriteClickListener(this,contentType));

        shareBtnTop.setOnClickListener(new ArticleVideoShareListener(this,contentType));
        likeBtnTop.setOnClickListener(new ArticleVideoTopLikeClickListener(this));
        saveBtnTop.setOnClickListener(new ArticleVideoTopSaveClickListener(this,contentType));
    }

    /**
     * Stops, releases and clears the player, then drops the reference. Any exception is caught, so
     * a call when player is already null ends in the catch and leaves the state as it was.
     */
    public void releasePlayer() {
        try{
            player.stop();
            player.release();
            player.clearVideoSurface();
            player = null;
        }catch (Exception e){
            String.valueOf(e);
        }
    }

    /**
     * Picks the resource path from the article or the video part of the metadata. Any type other
     * than "article" or "video" returns an empty string, and a null contentType throws.
     */
    public final String getResourcePathForType(String contentType,LearnTopicMetaData metaData){
        String resource = "";
        if(contentType.equals("article")){
            resource = metaData.getArticle().getResourcePath();
        }else if (contentType.equals("video")){
            resource = metaData.getVideo().getResourcePath();
        }
        return resource;
    }

    /**
     * Moves the row down by its own height plus 200 px so it sits below its resting place.
     * Example: a 150 px row moves 350 px. Before layout the height is 0, so it moves just 200 px.
     */
    public final void slideOutLayout(LinearLayout bottomSheet){
        bottomSheet.animate().translationY(bottomSheet.getHeight() + 200);
    }

    /**
     * Shows the related articles as a horizontal pager: one card per fling, with a dot indicator
     * of grey dots and an orange dot for the current page. Each call adds another decoration, so
     * this is meant to run once per list.
     */
    public final void setupRelatedArticles(){
        LinearLayoutManager relatedLayoutManager = new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false);
        relatedArticlesRecycler.setLayoutManager(relatedLayoutManager);
        learnSeeMoreArticleAdapter = new LearnSeeMoreArticleAdapter(context,articles,articleItemClickListener);
        relatedArticlesRecycler.setAdapter(learnSeeMoreArticleAdapter);

        int normalColor = ContextCompat.getColor(context, R.color.whitish_grey);
        int selectedColor = ContextCompat.getColor(context, R.color.orange);
        DotPagerIndicatorDecoration decoration = new DotPagerIndicatorDecoration(normalColor, selectedColor);
        relatedArticlesRecycler.addItemDecoration(decoration);

        SnapHelper helper = new androidx.recyclerview.widget.PagerSnapHelper();
        // PagerSnapHelper.attachToRecyclerView throws IllegalStateException if the RecyclerView
        // already has a fling listener, so any existing one is cleared first.
        relatedArticlesRecycler.setOnFlingListener(null);
        helper.attachToRecyclerView(relatedArticlesRecycler);
    }

    /**
     * Adds a favourite when isSaved is false and removes it when true. Nothing happens when the
     * type or path is null or no network is available. A RestError thrown while sending shows the
     * default error message; the outcome of the request is left to the response listener.
     */
    public final void toggleFavourite(String contentType, String resourcePath, boolean isSaved) {
        if(contentType != null && resourcePath != null){
            if (!isSaved) {
                if (NetworkHelper.getOrCreate(context).isNetworkAvailable(true)) {
                    PostFavouriteRequest favouriteRequest = new PostFavouriteRequest();
                    favouriteRequest.setFavouriteResourcePath(resourcePath);
                    favouriteRequest.setFavouriteType(contentType);
                    try {
                        UserProfileServiceCommunicator.initialize(context).addFavourite(favouriteRequest, new ArticleFavouriteResponseListener(this,contentType));
                    } catch (RestError restError) {
                        com.android.tools.r8.AppHelpers.showContextToastAlt(context, R.string.common_default_error_message, context, 3);
                    }
                }
            } else {
                if (NetworkHelper.getOrCreate(context).isNetworkAvailable(true)) {
                    PostUnfavouriteRequest favouriteRequest = new PostUnfavouriteRequest();
                    favouriteRequest.setFavouriteResourcePath(resourcePath);
                    favouriteRequest.setFavouriteType(contentType);
                    try {
                        UserProfileServiceCommunicator.initialize(context).removeMaterialDealerFavourite(favouriteRequest, new FavouriteRemoveCallback(this,contentType));
                    } catch (RestError restError) {
                        com.android.tools.r8.AppHelpers.showContextToastAlt(context, R.string.common_default_error_message, context, 3);
                    }
                }
            }
        }
    }

    /**
     * Sends one query that carries the liked flag, content type, resource path and, if one is
     * stored, the user id. The result goes to ArticleVideoLikeResponseListener with the flag, type
     * and name. With no network nothing is sent.
     */
    public final void postLike(Boolean isLiked, String resPath, String type, String con_name) {
        if (NetworkHelper.getOrCreate(context).isNetworkAvailable(false)) {
            PostLikeRequest likeRequest = new PostLikeRequest();
            ArrayList<Queries> queriesArrayList = new ArrayList<>();
            Queries queries = new Queries();

            SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getInstance();
            // The user id is read as a string from shared preferences. When present, the parsed
            // value set second replaces the one set just before it; a non-numeric stored value
            // would make Long.parseLong throw NumberFormatException, which is not caught here.
            String userId = sharedPreferencesHelper.preferences.getString("userId", null);
            if (!TextUtils.isEmpty(userId)) {
                queries.setUserId(SharedPreferencesHelper.getOrCreateInstance(getActivity()).getUserId());
                queries.setUserId(Long.parseLong(userId));
            }
            queries.setIsLiked(isLiked);
            queries.setContentType(type);
            queries.setResourcePath(resPath);
            queriesArrayList.add(queries);

            likeRequest.setQueries(queriesArrayList);
            try {
                UserProfileServiceCommunicator.initialize(context).addStyleLike(likeRequest, new ArticleVideoLikeResponseListener(this ,isLiked, type, con_name));
            } catch (RestError restError) {
                com.android.tools.r8.AppHelpers.showContextToastAlt(context, R.string.common_default_error_message, context, 3);
            }
        }
    }
    /**
     * Keeps the three like icons in step: filled when liked, orange outline otherwise.
     */
    public final void updateLikeIcons(boolean isLike) {
        if (isLike) {
            articleLikeIcon.setImageResource(R.drawable.ic_like_icon_filled);
            bottomLikeIcon.setImageResource(R.drawable.ic_like_icon_filled);
            topLikeIcon.setImageResource(R.drawable.ic_like_icon_filled);
        } else {
            articleLikeIcon.setImageResource(R.drawable.ic_like_orange);
            bottomLikeIcon.setImageResource(R.drawable.ic_like_orange);
            topLikeIcon.setImageResource(R.drawable.ic_like_orange);
        }
    }

    /**
     * Marks all three save icons as saved. When unsaving, the bottom row's icon is reset only for
     * articles; for videos it keeps its last image. A null Boolean would fail on unboxing, so
     * callers pass false instead of null.
     */
    public final void updateFavouriteIcons(Boolean isFavourite, String contentType) {
        if (isFavourite) {
            articleSaveIcon.setImageResource(R.drawable.ic_bookmark_filled_small);
            topSaveIcon.setImageResource(R.drawable.ic_bookmark_filled_small);
            bottomSaveIcon.setImageResource(R.drawable.ic_bookmark_filled_small);
        } else {
            articleSaveIcon.setImageResource(R.drawable.ic_save);
            topSaveIcon.setImageResource(R.drawable.ic_save);
            if (contentType.equals("article")) {
                bottomSaveIcon.setImageResource(R.drawable.ic_save);
            }
        }
    }

    /**
     * Uses the singular string only for exactly 1 and the plural for everything else, including 0.
     * Example: 1 gives 1 plus the singular, 7 gives 7 plus the plural. The text goes into all
     * three rows.
     */
    public final void updateLikeCount(int cnt) {
        context.getString(R.string.likes);
        String likesString;
        if (cnt == 1) {
            likesString = cnt + " " + context.getString(R.string.like);
        } else {
            likesString = cnt + " " + context.getString(R.string.likes);
        }
        articleLikeText.setText(likesString);
        bottomLikeText.setText(likesString);
        topLikeText.setText(likesString);
    }

    /**
     * Posts one view for the content; the listener receives the current count and the label to
     * update. If the call throws RestError, the unchanged count is stored and shown, and the error
     * message appears. With no network nothing is posted and the label keeps what the caller set.
     */
    public final void recordView(String resPath, String type, String con_name, int viewCnt, TextView mTextViewViewCount) {
        if (NetworkHelper.getOrCreate(context).isNetworkAvailable(false)) {
            PostViewRequest viewRequest = new PostViewRequest();
            viewRequest.setType(type);
            viewRequest.setResourcePath(resPath);
            try {
                UserProfileServiceCommunicator.initialize(context).addView(viewRequest, new ArticleVideoLikeListener(this, viewCnt, mTextViewViewCount, type, con_name));
            } catch (RestError restError) {
                setViewCountAndDisplay(type, mTextViewViewCount, viewCnt);
                com.android.tools.r8.AppHelpers.showContextToastAlt(context, R.string.common_default_error_message, context, 3);
            }
        }
    }

    /**
     * Holds the video still while the user drags towards another page. The player stays prepared
     * at its position, so the video can go on from there; does nothing when there is no player.
     */
    public void pauseVideo() {
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    /**
     * Records where the current player is so a later onTracksChanged can seek back. A negative
     * content position becomes 0, for example -1 becomes 0. The player view is paused too when
     * there is one.
     */
    public void savePlayerState() {
        if (player != null) {
            savedWindowIndex = player.getCurrentWindowIndex();
            savedPosition = Math.max(0, player.getContentPosition());
            if (playerView != null) playerView.onPause();
        }
    }

    /**
     * Saves the position and then stops and releases the player. With no player the
     * NullPointerException is caught and ignored. The field is not cleared here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            savePlayerState();
            player.stop();
            player.release();
        } catch(Exception e) {

        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    /**
     * Switches the layout to the article view and fills it: title, subtitle, synopsis, counts,
     * image, date, action buttons, CTA, tags and a body list chosen by template. It also records a
     * view and asks for related articles. It reads rootView at once, so onCreateView must have
     * run.
     */
    public void setArticleData(final Article article) {
                Map<String, String> articleDataMap = new HashMap<>();
                String name = AppPreferences.extractNameFromPath(article.getResourcePath());
                articleDataMap.put("ArticleName", name);
                this.article = article;
                // Marks the screen as article content before any views are filled.
                isVideoContent = false;
                articleTemplateView = rootView.findViewById(R.id.article_template_view);
                videoTemplateView = rootView.findViewById(R.id.video_template_view);
                articleTemplateView.setVisibility(View.VISIBLE);
                videoTemplateView.setVisibility(View.GONE);

                TextView articleTitle = articleTemplateView.findViewById(R.id.textview_article_title);
                TextView subTitle = articleTemplateView.findViewById(R.id.heroSubtext);
                TextView noOfView = articleTemplateView.findViewById(R.id.textview_no_of_view);
                TextView articleDescription = articleTemplateView.findViewById(R.id.txt_article_desc);
                TextView articleDate = articleTemplateView.findViewById(R.id.textview_publish_date);
                ImageView imgview_article_img = articleTemplateView.findViewById(R.id.imagview_article_img);
                TextView textviewDisclamer = articleTemplateView.findViewById(R.id.see_more_articles);

                TextView textviewTitle = articleTemplateView.findViewById(R.id.explore);
                Button cta_button = articleTemplateView.findViewById(R.id.cta_button);
                RecyclerView tagsRecycler = articleTemplateView.findViewById(R.id.tags_recycler);

                topLikeSaveShareLayout = articleTemplateView.findViewById(R.id.top_like_save_share);
                bottomActionLayout = articleTemplateView.findViewById(R.id.bottom_like_save_share);

                CardView cardView = articleTemplateView.findViewById(R.id.image_card_view);
                relatedArticleLayout = articleTemplateView.findViewById(R.id.rl_related_article);
                relatedArticlesRecycler = articleTemplateView.findViewById(R.id.related_articles_recycler);


                // The hero image card gets 78% of the screen height. The compound assignment turns
                // the double result back into an int by truncation. Example: 2340 px gives 1825.2,
                // which becomes 1825.
                DisplayMetrics displayMetrics = new DisplayMetrics();
                ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                final int height = displayMetrics.heightPixels;
                int elementHeight = height;
                double factor = 0.78;
                elementHeight *= factor;
                cardView.getLayoutParams().height = elementHeight;


                // Must come after the top and bottom action rows above are assigned, since
                // bindActionButtons searches inside them.
                bindActionButtons("article");

                NestedScrollView nestedScrollView = rootView.findViewById(R.id.nested_scroll_view);
                // The floating bottom row starts hidden; ArticleVideoScrollListener receives the
                // fragment when the page scrolls, and the view lookup may return null, hence the
                // check.
                bottomLikeSaveShareLayout.setVisibility(View.GONE);
                if(nestedScrollView != null){
                    nestedScrollView.setOnScrollChangeListener(new ArticleVideoScrollListener(this));
                }


            textviewDisclamer.setOnClickListener(new ConfirmFlagClickListener(this));


            // From here each field is shown only when present; an empty subtitle leaves its space
            // (INVISIBLE), while an empty synopsis collapses (GONE).
            if (article != null) {
                if (!TextUtils.isEmpty(article.getTitle())) {
                    articleTitle.setText(article.getTitle());
                }
                if(!TextUtils.isEmpty(article.getSubtitle())) {
                    subTitle.setText(article.getSubtitle());
                }else{
                    subTitle.setVisibility(View.INVISIBLE);
                }
                if (!TextUtils.isEmpty(article.getSynopsis())) {
                    articleDescription.setVisibility(View.VISIBLE);
                    articleDescription.setText(article.getSynopsis());
                } else {
                    articleDescription.setVisibility(View.GONE);
                }
                // A null view count leaves the label as laid out, and recordView is then given 0
                // as the base count.
                if (article.getViewCount() != null) {
                    noOfView.setText(article.getViewCount() + " Views");
                }
                if (article.getViewCount() != null) {
                    recordView(article.getResourcePath(), "article", article.getTitle(), article.getViewCount(), noOfView);
                } else {
                    recordView(article.getResourcePath(), "article", article.getTitle(), 0, noOfView);
                }
                if (article.getLikeCount() != null) {
                    updateLikeCount(article.getLikeCount());
                } else {
                    updateLikeCount(0);
                }
                // "fit" (any case) loads the image scaled down to 1100 by 725 px and centred
                // inside the view. "fill", any other value or no position value all stretch the
                // image to the view's size with fit(). Every branch uses the same placeholder and
                // error drawable.
                if (!TextUtils.isEmpty(article.getImageUrl())) {
                    if (!TextUtils.isEmpty(article.getImagePosition())) {
                        if (article.getImagePosition().equalsIgnoreCase("fit")) {
                            RequestCreator requestCreator = Picasso.get().load(article.getImageUrl());
                            requestCreator.resize(1100, 725);
                            requestCreator.placeholder(R.drawable.no_image_placeholder).placeholder(R.drawable.no_image_placeholder).error(R.drawable.no_image_placeholder).centerInside().into(imgview_article_img, null);
                        } else if (article.getImagePosition().equalsIgnoreCase("fill")) {
                            RequestCreator requestCreator = Picasso.get().load(article.getImageUrl()).placeholder(R.drawable.no_image_placeholder).placeholder(R.drawable.no_image_placeholder).error(R.drawable.no_image_placeholder);
                            requestCreator.fit();
                            requestCreator.into(imgview_article_img, null);

                        } else {
                            RequestCreator requestCreator = Picasso.get().load(article.getImageUrl()).placeholder(R.drawable.no_image_placeholder).placeholder(R.drawable.no_image_placeholder).error(R.drawable.no_image_placeholder);
                            requestCreator.fit();
                            requestCreator.into(imgview_article_img, null);
                        }
                    } else {
                        RequestCreator requestCreator = Picasso.get().load(article.getImageUrl()).placeholder(R.drawable.no_image_placeholder).placeholder(R.drawable.no_image_placeholder).error(R.drawable.no_image_placeholder);
                        requestCreator.fit();
                        requestCreator.into(imgview_article_img, null);
                    }
                }

                // publishedOn is epoch milliseconds, shown as day, short English month and
                // four-digit year separated by dashes; a missing value hides the date.
                if (article.getPublishedOn() != null) {
                    articleDate.setVisibility(View.VISIBLE);
                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
                    long dateTimeStamp = article.getPublishedOn();

                    Calendar cal = Calendar.getInstance();
                    cal.setTimeInMillis(dateTimeStamp);

                    articleDate.setText(dateFormat.format(cal.getTime()));

                } else {
                    articleDate.setVisibility(View.GONE);
                }


                // Only non-null flags replace the fragment's state, while the icons below fall
                // back to false on null, so the icons and isLiked or isFavourite can differ when a
                // flag is missing.
                if (article.getIsFavourite() != null) {
                    isFavourite = article.getIsFavourite();
                }

                if (article.getIsLiked() != null) {
                    isLiked = article.getIsLiked();
                }

                if (article.getIsLiked() != null) {
                    updateLikeIcons(article.getIsLiked());
                } else {
                    updateLikeIcons(false);
                }
                if (article.getIsFavourite()!= null) {
                    updateFavouriteIcons(article.getIsFavourite(), "article");
                } else {
                    updateFavouriteIcons(false, "article");
                }

                String resourcePath = article.getResourcePath();
                // Only the first solution tag is used, and only while no tag has been kept yet.
                if(solutionTag != null && solutionTag.isEmpty() && article.getSolutionTag()!=null && article.getSolutionTag().length > 0){
                    solutionTag = article.getSolutionTag()[0];
                }
                // The related-article request carries the article's path and the kept solution
                // tag; RelatedArticlesListener gets the fragment for the reply. Unlike recordView,
                // being offline here shows the default error message.
                RelatedArticleRequest deviceRequest = new RelatedArticleRequest("article", 10L, 0L, article.getResourcePath(),solutionTag);
                if (NetworkHelper.getOrCreate(context).isNetworkAvailable(true)) {
                    try {
                        UserProfileServiceCommunicator.initialize(context).fetchPopularContent(deviceRequest, new RelatedArticlesListener(this));
                    } catch (RestError restError) {
                        com.android.tools.r8.AppHelpers.showContextToastAlt(context, R.string.common_default_error_message, context, 3);
                    }
                } else {
                    com.android.tools.r8.AppHelpers.showContextToastAlt(context, R.string.common_default_error_message, context, 3);
                }

                // An empty CTA text hides the heading. The button is hidden if either its text or
                // its link is empty, so it shows only when both are set.
                if (!TextUtils.isEmpty(article.getCtaText())) {
                    textviewTitle.setText(article.getCtaText());
                }else{
                    textviewTitle.setVisibility(View.GONE);
                }



                if (!TextUtils.isEmpty(article.getCtaButtonText())) {
                    cta_button.setText(article.getCtaButtonText());
                }else{
                    cta_button.setVisibility(View.GONE);
                }

                if(TextUtils.isEmpty(article.getCtaLink())){
                    cta_button.setVisibility(View.GONE);
                }


                cardView.setOnClickListener(new ArticleCardGalleryClickListener(this));
                cta_button.setOnClickListener(new CtaClickListener(this));

                // Related tags wrap in rows through a flexbox layout manager; without tags the
                // list is left without an adapter.
                if(article.getRelatedTags() != null && article.getRelatedTags().size() > 0){
                    FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
                    layoutManager.setFlexDirection(FlexDirection.ROW);
                    tagsRecycler.setLayoutManager(layoutManager);
                    ArticleTagAdapter tagAdapter = new ArticleTagAdapter(context,article.getRelatedTags());
                    tagsRecycler.setAdapter(tagAdapter);
                }

                // The template type is the last path segment up to its first dot. Example: a path
                // ending in "/article_template_4.model.json" gives "article_template_4". A last
                // segment with no dot makes indexOf return -1, and substring then throws
                // StringIndexOutOfBoundsException. A type that matches no branch leaves the body
                // list unset.
                if (!TextUtils.isEmpty(article.getResourcePath())) {
                    String temp = article.getResourcePath();
                    String resource = temp.substring(temp.lastIndexOf('/') + 1);
                    String templateType = resource.substring(0, resource.indexOf('.'));
                    if (templateType.equals("article_template_1") || templateType.equals("article")) {
                        templateRecycler = rootView.findViewById(R.id.templateRecyclerView);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                        templateRecycler.setLayoutManager(layoutManager);
                        // Template 1, or plain "article", renders the article content directly;
                        // templates 2 to 4 below need non-null content blocks, and template 5
                        // combines top and bottom content with the image carousel.
                        articleTemplate1Adapter = new ArticleTemplate1Adapter(article.getArticleContent());
                        // Nested scrolling is turned off in each branch so the body list scrolls
                        // with the outer NestedScrollView rather than on its own.
                        templateRecycler.setNestedScrollingEnabled(false);
                        templateRecycler.setAdapter(articleTemplate1Adapter);

                    } else if (templateType.equals("article_template_2") || templateType.equals("article_template_3")) {
                        templateRecycler = rootView.findViewById(R.id.templateRecyclerView);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                        templateRecycler.setLayoutManager(layoutManager);
                        if (article.getContentBlocks() != null) {
                            articleTemplate2And3Adapter = new ArticleTemplate2And3Adapter(context, article.getContentBlocks(),contentBlockClickListener);
                            templateRecycler.setNestedScrollingEnabled(false);
                            templateRecycler.setAdapter(articleTemplate2And3Adapter);
                        }
                    } else if (templateType.equals("article_template_4")) {
                        templateRecycler = rootView.findViewById(R.id.templateRecyclerView);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                        templateRecycler.setLayoutManager(layoutManager);
                        if (article.getContentBlocks() != null) {
                            articleTemplate4Adapter = new ArticleTemplate4Adapter(context, article.getContentBlocks(),contentBlockClickListener);
                            templateRecycler.setNestedScrollingEnabled(false);
                            templateRecycler.setAdapter(articleTemplate4Adapter);
                        }

                    } else if (templateType.equals("article_template_5")) {
                        templateRecycler = rootView.findViewById(R.id.templateRecyclerView);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                        templateRecycler.setLayoutManager(layoutManager);
                        articleTemplate5Adapter = new ArticleTemplate5Adapter(context, article.getTopContent(), article.getBottomContent(), article.getImageCarousel(),carouselClickListener,article.getTitle(),article.getImageUrl(),article.getImagePosition());
                        templateRecycler.setNestedScrollingEnabled(false);
                        templateRecycler.setAdapter(articleTemplate5Adapter);
                    }
                }

            }
        }



    /**
     * Stores the count on the article for "article" and on the video for any other type, then
     * shows it. A null video with a non-article type would throw.
     */
    public final void setViewCountAndDisplay(String contentType, TextView mTextViewViewCount, int viewCnt) {
        if(contentType.equals("article")){
            this.article.setViewCount(viewCnt);
        }else{
            this.video.setViewCount(viewCnt);
        }
        showViewCount(mTextViewViewCount, viewCnt);
    }

    /**
     * Uses "View" only for exactly 1, so 1 gives "1 View " and 0 gives "0 Views "; both strings
     * end with a space.
     */
    public final void showViewCount(TextView mTextViewViewCount, int viewCount) {
        String viewCountString;
        if (viewCount == 1) {
            viewCountString = String.format("%s %s ", String.valueOf(viewCount), "View");
        } else {
            viewCountString = String.format("%s %s ", String.valueOf(viewCount), "Views");
        }
        mTextViewViewCount.setText(viewCountString);
    }


    /**
     * Stores the video and the flag first; the rest runs only when the view exists, so a call
     * before onCreateView only records the video. It switches to the video layout, fills the
     * metadata, binds buttons, records a view, prepares the player and requests related videos.
     */
    public void setVideoData(final Video video) {
        this.video = video;
        isVideoContent = true;
        if (rootView != null) {
            articleTemplateView = rootView.findViewById(R.id.article_template_view);
            videoTemplateView = rootView.findViewById(R.id.video_template_view);
            articleTemplateView.setVisibility(View.GONE);
            videoTemplateView.setVisibility(View.VISIBLE);

            progressBar = videoTemplateView.findViewById(R.id.progress_video);
            TextView videoTitle = videoTemplateView.findViewById(R.id.video_title);
            playerView = videoTemplateView.findViewById(R.id.player_view);
            TextView videoTags = videoTemplateView.findViewById(R.id.textview_video_type);
            TextView noOfView = videoTemplateView.findViewById(R.id.textview_no_of_view);
            TextView videoDescription = videoTemplateView.findViewById(R.id.video_subtitle);
            TextView article_publish_on = videoTemplateView.findViewById(R.id.published_on);
            TextView video_auther_name = videoTemplateView.findViewById(R.id.textview_author_name);
            TextView textview_designation = videoTemplateView.findViewById(R.id.textview_designation);
            ImageView enlargeIcon= videoTemplateView.findViewById(R.id.enlarge_icon);

            seeMoreVideos = videoTemplateView.findViewById(R.id.see_more_videos);
            View div = videoTemplateView.findViewById(R.id.div);


            bottomLikeSaveShareLayout = videoTemplateView.findViewById(R.id.lin_button);
            topLikeSaveShareLayout = videoTemplateView.findViewById(R.id.top_like_save_share);

            bottomActionLayout = videoTemplateView.findViewById(R.id.bottom_like_save_share);
            relatedVideosRecycler = videoTemplateView.findViewById(R.id.related_videos_recycler);
            relatedVideosRecycler.setVisibility(View.VISIBLE);
            relatedVideosTitle = videoTemplateView.findViewById(R.id.related_videos);
            // This local shadows the field of the same name; the field, found as see_more_videos
            // above, is the one given a click listener below.
            TextView seeMoreVideos = videoTemplateView.findViewById(R.id.see_more_video);
            NestedScrollView nestedScrollView = videoTemplateView.findViewById(R.id.nested_scroll_view);
            ProgressBar relatedVideosProgress = videoTemplateView.findViewById(R.id.progress_related_video);

            bindActionButtons("video");

            // In video mode the floating row is moved below the screen instead of being set to
            // GONE; ArticleScrollChangeListener is given the fragment to handle scrolling from
            // here.
            slideOutLayout(bottomLikeSaveShareLayout);

            if(nestedScrollView != null){
                nestedScrollView.setOnScrollChangeListener(new ArticleScrollChangeListener(this));
            }


            if (video != null) {

                // The name takes priority; the title is used only when there is no name.
                if (video.getName() != null) {
                    videoTitle.setText(video.getName());
                }else if(video.getTitle()!= null){
                    videoTitle.setText(video.getTitle());
                }
                if (video.getVideoDescription() != null) {
                    videoDescription.setVisibility(View.VISIBLE);
                    // The description is treated as HTML markup and shown as styled text.
                    Spanned span = Html.fromHtml(video.getVideoDescription());
                    videoDescription.setText(span);
                }
                // showViewCount below overwrites this text with its own singular or plural form.
                if (video.getViewCount() != null) {
                    StringBuilder viewsString = new StringBuilder("");
                    viewsString.append(video.getViewCount()).append(" ").append("Views");
                    noOfView.setText(viewsString.toString());
                }
                // The first video tag shown here is replaced further down by the first sorting tag
                // in upper case, or hidden when there are no sorting tags.
                if (video.getVideoTags() != null && !video.getVideoTags().isEmpty() && !TextUtils.isEmpty(video.getVideoTags().get(0))) {
                    videoTags.setText(video.getVideoTags().get(0));
                }else{
                    videoTags.setVisibility(View.GONE);
                }
                if (video.getViewCount() != null) {
                    showViewCount(noOfView, video.getViewCount());
                }
                if (video.getViewCount() != null) {
                    recordView(video.getResourcePath(), "video", video.getName(), video.getViewCount(), noOfView);
                } else {
                    recordView(video.getResourcePath(), "video", video.getName(), 0, noOfView);
                }

                this.seeMoreVideos.setOnClickListener(new ArticleVideoTemplateNavigationListener(this));
                if (video.getDate() != null) {
                    article_publish_on.setVisibility(View.VISIBLE);
                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
                    Date d = video.getDate();
                    String dateOfPublish = dateFormat.format(d);
                    article_publish_on.setText(Html.fromHtml("Published on   <b>" + dateOfPublish + "</b>"));
                } else {
                    article_publish_on.setVisibility(View.GONE);
                }
                if (video.getAuthor() != null) {
                    video_auther_name.setVisibility(View.VISIBLE);
                    video_auther_name.setText(video.getAuthor());

                    // An author of exactly one space still shows the name view but hides the
                    // divider next to it.
                    if(video.getAuthor().equals(" ")){
                        div.setVisibility(View.GONE);
                    }else{
                        div.setVisibility(View.VISIBLE);
                    }

                } else {
                    video_auther_name.setVisibility(View.GONE);
                    rootView.findViewById(R.id.div).setVisibility(View.GONE);
                    div.setVisibility(View.GONE);
                }
                if (video.getAuthorType() != null) {
                    textview_designation.setVisibility(View.VISIBLE);
                    textview_designation.setText(video.getAuthorType());
                } else {
                    textview_designation.setVisibility(View.GONE);
                }
                // The new player is prepared for the link, and savePlayerState then records the
                // fresh player's current window and position in place of any earlier saved values.
                if (video.getVideoLink() != null) {
                    currentVideoLink = video.getVideoLink();
                    preparePlayer(currentVideoLink);
                    savePlayerState();
                }

                // As with articles, null flags keep the previous isFavourite and isLiked values
                // while the icons fall back to false.
                if (video.getIsFavourite() != null) {
                    isFavourite = video.getIsFavourite();
                }

                if (video.getIsLiked() != null) {
                    isLiked = video.getIsLiked();
                }

                if (video.getLikeCount() != null) {
                    updateLikeCount(video.getLikeCount());
                } else {
                    updateLikeCount(0);
                }

                if (video.getIsLiked() != null) {
                    updateLikeIcons(video.getIsLiked());
                } else {
                    updateLikeIcons(false);
                }
                if (video.getIsFavourite() != null) {
                    updateFavouriteIcons(video.getIsFavourite(),"video");
                } else {
                    updateFavouriteIcons(false, "video");
                }

                if (video.getVideoSortingTags() != null && !video.getVideoSortingTags().isEmpty()) {
                    String sortingTag = video.getVideoSortingTags().get(0);
                    videoTags.setText(sortingTag.toUpperCase());
                }else{
                    videoTags.setVisibility(View.GONE);
                }

                // The playlist filter holds exactly one entry, the video's type, even when that
                // type is null.
                String videoType = video.getVideoType();
                ArrayList<String> videoTypes = new ArrayList<>();
                videoTypes.add(videoType);

                // Related videos are requested from offset 0 with a limit of 20; the progress bar
                // is shown until RelatedVideosResponseListener, which gets that bar, handles the
                // reply, and hidden straight away on a thrown RestError or with no network.
                if (NetworkHelper.getOrCreate(context).isNetworkAvailable(true)) {
                    try {
                        relatedVideosProgress.setVisibility(View.VISIBLE);
                        GetVARelatedVideosSearchRequest searchRequest = new GetVARelatedVideosSearchRequest();
                        searchRequest.setPlayListName(videoTypes);
                        searchRequest.setOffset(0L);
                        searchRequest.setLimit(20L);
                        SupportServiceCommunicator.initInstance(context).searchLearnRelatedVideos(searchRequest,new RelatedVideosResponseListener(this,relatedVideosProgress));
                    } catch (RestError re) {
                        relatedVideosProgress.setVisibility(View.GONE);
                        AndroidDesignHelper.showStatusToast(context, "Something went wrong!", AndroidDesignHelper.TYPE_ERROR);
                    }
                } else {
                    relatedVideosProgress.setVisibility(View.GONE);
                }
                enlargeIcon.setOnClickListener(new VideoPlayClickListener(this));
            }
        }
    }


    /**
     * These renderer callbacks come from setVideoDebugListener in preparePlayer. Each passes
     * through to the interface default, except onVideoSizeChanged, which ignores size changes.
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


    /**
     * Builds a new player for the link and attaches it to playerView. video and playerView must
     * already be set, as setVideoData does. playWhenReady is not set here, so preparing alone does
     * not start playback.
     */
    public final void preparePlayer(String path){
        AnalyticsUtil.trackEvar("VideoPlay", "VideoName", AppPreferences.extractNameFromPath(video.getResourcePath()));
        AudioAttributes audioAttributes = new AudioAttributes.Builder().setUsage(C.USAGE_MEDIA).setContentType(C.CONTENT_TYPE_MOVIE).build();
        // Audio attributes for media and movie content are applied after the source is chosen.
        player = ExoPlayerFactory.newSimpleInstance(context);
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, "UtecApp"));

        BaseMediaSource mediaSource;
        Uri uri = Uri.parse(path);
        // The stream type is inferred from the URI; DASH, SmoothStreaming, HLS and plain files
        // each get their own source, and any other value throws IllegalStateException with the
        // type number in its message.
        int type = Util.inferContentType(uri);
        switch (type) {
            case C.TYPE_DASH:
                mediaSource = com.android.tools.r8.AppHelpers.createDashMediaSource(dataSourceFactory, uri);
                break;
            case C.TYPE_SS:
                mediaSource = com.android.tools.r8.AppHelpers.createSsMediaSource(dataSourceFactory, uri);
                break;
            case C.TYPE_HLS:
                mediaSource = com.android.tools.r8.AppHelpers.createHlsMediaSource(dataSourceFactory, uri);
                break;
            case C.TYPE_OTHER:
                mediaSource = com.android.tools.r8.AppHelpers.createExtractorMediaSource(dataSourceFactory, uri);
                break;
            default: {
                throw new IllegalStateException(com.android.tools.r8.AppHelpers.concatStringInt("Unsupported type: ", type));
            }
        }

        // Passing true lets the player handle audio focus for these attributes.
        player.setAudioAttributes(audioAttributes, true);
        // The looping wrapper repeats the video without end; the error handler below prepares this
        // same source again.
        LoopingMediaSource loopingMediaSource = new LoopingMediaSource(mediaSource);

        player.prepare(loopingMediaSource);
        player.addListener(new Player.EventListener() {
            @Override
            public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
            }
            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
                // Consumes a saved position once, as described at the fields; a nonzero position
                // is needed, so a position of 0 never seeks.
                if(savedPosition != 0 && savedWindowIndex != -1) {
                    player.seekTo(savedWindowIndex, savedPosition);
                    savedPosition = 0;
                    savedWindowIndex = -1;
                }
                // The first track change of a player only sets the flag; every later one pauses
                // playback.
                if(hasTracksChanged && player != null){
                    player.setPlayWhenReady(false);
                }
                hasTracksChanged = true;
            }
            @Override
            public void onLoadingChanged(boolean isLoading) {
            }
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // The spinner shows only while buffering and is INVISIBLE in every other state.
                if(playbackState == com.google.android.exoplayer2.Player.STATE_BUFFERING) {
                    progressBar.setVisibility(View.VISIBLE);
                } else {
                    progressBar.setVisibility(View.INVISIBLE);
                }

                if(playbackState == com.google.android.exoplayer2.Player.STATE_READY) {
                    isPlayerReady = true;
                }
            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {
            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
            }

            // Each error stops the player, prepares the same looping source again and starts
            // playing, then hides the spinner and clears isPlayerReady; a source that keeps
            // failing is prepared again after each error.
            @Override
            public void onPlayerError(ExoPlaybackException error) {
                if(player != null) {
                    player.stop();
                    player.prepare(loopingMediaSource);
                    player.setPlayWhenReady(true);
                }

                progressBar.setVisibility(View.GONE);
                if (isPlayerReady) {
                    isPlayerReady = false;
                }
            }

            @Override
            public void onPositionDiscontinuity(int reason) {
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
            }

            @Override
            public void onSeekProcessed() {

            }
        });

        // The video is scaled to fit inside the view with black around it, matching the player's
        // scale-to-fit mode.
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        playerView.setBackgroundColor(context.getResources().getColor(R.color.black));
        player.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT);
        // Routes renderer events to this fragment's VideoRendererEventListener methods.
        player.setVideoDebugListener(this);
        playerView.setPlayer(player);
        // The screen stays on while this player view is shown.
        playerView.setKeepScreenOn(true);
        // Rounds corners with a 20 px radius but extends the outline 20 px below the view. Once
        // clipped, only the top corners look rounded. Example: a 400 px tall view gets an outline
        // to 420, so its bottom curves fall outside the view.
        playerView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), (int) (view.getHeight() + 20f), 20);
            }
        });

        playerView.setClipToOutline(true);

    }

}
