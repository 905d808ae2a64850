/*
 * Shows a swipeable pager of learn topics (articles, videos and PDF cards) passed in through the
 * "data_video_article" intent bundle. For the opened card and the one after it, it checks the
 * network and requests article or video info from the proxy service. A bottom sheet offers
 * sharing, either through the external share flow or with the user's team, and each share is
 * logged to analytics. The shared index currentPosition decides which page's fragment the
 * lifecycle callbacks, share actions and full-screen player result act on. On back it returns the
 * topic list to the caller, converted to plain video or article lists unless conversion is
 * switched off.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.ArticleVideoTemplatePagerAdapter;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.communicators.AemProxyServiceCommunicator;
import com.ralrenor.utec.communicators.TeamsCommunicator;
import com.ralrenor.utec.fragments.ArticleVideoTemplateFragment;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.helpers.uiHelpers.ShareHelper;
import com.ralrenor.utec.listeners.OnTouchOutsideViewListener;
import com.ralrenor.utec.models.Article;
import com.ralrenor.utec.models.Video;
import com.ralrenor.utec.models.VideoAssistData;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.learnServiceObjects.data.LearnTopic;
import com.ralrenor.utec.serviceObjects.learnServiceObjects.data.LearnTopicMetaData;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.requestObjects.ShareUtecRequest;
import com.ralrenor.utec.utils.AnalyticsUtil;
import com.ralrenor.utec.utils.AppPreferences;
import com.ralrenor.utec.utils.FacebookUtils;
import com.ralrenor.utec.views.CustomViewPagerNew;
import com.ralrenor.utec.views.UtecLoaderView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VideoArticleViewPagerActivity extends BaseActivity implements View.OnClickListener {

    public final String  simpleName        = VideoArticleViewPagerActivity.class.getSimpleName();
    /**
     * Index of the page that share actions, lifecycle player handling and the full-screen result
     * apply to; set from initialPosition in onCreate and by toggleBottomSheetAt, and checked
     * against -1 before sharing.
     */
    public       int     currentPosition   = 0;
    /**
     * Page opened first, read from the "position_video_article" extra.
     */
    public       int     initialPosition   = 0;
    public       String  cachedType;
    public ArrayList<LearnTopic>     learnTopics;
    public       CustomViewPagerNew                             viewPager;
    public       ArticleVideoTemplatePagerAdapter pagerAdapter  ;
    public       TextView                                           titleView;
    public NestedScrollView bottomSheetView;
    public ImageView collapseIcon;
    public View      blurView;
    /**
     * Holds the "resourcePath" extra after onCreate, then the path of the last card opened by
     * openCardByType.
     */
    public String resourcePath;
    public Boolean isFirstLoad = Boolean.TRUE;
    public BottomSheetBehavior bottomSheetBehavior;
    public View                outsideTouchView;
    public OnTouchOutsideViewListener outsideTouchListener;
    /**
     * When true, onBackPressed converts the topics to VideoAssistData or Article lists; when false
     * it returns the LearnTopic list unchanged; read from the "isConverterRequired" key of the
     * incoming bundle.
     */
    public boolean convertRequired = true;

    /**
     * The outside-touch check runs only on a press-down while the watched view is visible. It
     * compares raw screen coordinates with that view's on-screen rectangle, so with a sheet
     * spanning y 1200 to 1920, a touch at y 600 reports an outside touch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        if (ev.getAction() == MotionEvent.ACTION_DOWN &&
                outsideTouchListener != null &&
                outsideTouchView != null &&
                outsideTouchView.getVisibility() == View.VISIBLE) {
            Rect outRect = new Rect();
            outsideTouchView.getGlobalVisibleRect(outRect);

            if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                outsideTouchListener.onTouchOutside(outsideTouchView, ev);
            }
        }

        // The event is always passed on, so the outside-touch callback never consumes a touch
        // meant for other views.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * A PDF card has nothing to load here; any other type than "article" is treated as video. The
     * topic must carry the metadata of the type given, or the getter chain throws.
     */
    public final void openCardByType(int currentPosition, String type) {
        if (type.equals("article")) {
            resourcePath = learnTopics.get(currentPosition).getMetadata().getArticle().getResourcePath();
            loadArticle(resourcePath, currentPosition);
        } else if (!type.equals("pdf")) {
            resourcePath = learnTopics.get(currentPosition).getMetadata().getVideo().getResourcePath();
            loadVideo(resourcePath, currentPosition);
        }
    }

    /**
     * Requests article info for the path with a listener bound to this activity and the page
     * index, so the reply can reach that page. A RestError thrown while sending and a missing
     * network both end in the same red error toast and no request.
     */
    public final void loadArticle(String articleResourcePath, int currentPosition) {
        NetworkHelper networkHelper = NetworkHelper.getOrCreate(getApplicationContext());
        if (networkHelper.isNetworkAvailable(true)) {
            showLoader();
            try {
                AemProxyServiceCommunicator.getOrCreate(getApplicationContext()).requestArticleInfo(articleResourcePath, new ArticleInfoResponseListener(this, currentPosition));
            } catch (RestError restError) {
                AndroidDesignHelper.showRedToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
            }
        } else {
            AndroidDesignHelper.showRedToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
        }
    }

    /**
     * A type of "article" uses the article title helper, "video" or "videoNew" use the video
     * title, and any other type falls to the PDF card title.
     */
    public final String getCardTitle(LearnTopic topic) {
        if (topic.getType() != null && topic.getType().equals("article")) {
            return com.android.tools.r8.AppHelpers.getTopicArticleTitle(topic);
        } else if (topic.getType().equals("video") || topic.getType().equals("videoNew")) {
            return topic.getMetadata().getVideo().getTitle();
        } else {
            return topic.getMetadata().getPdfCard().getPdfTitle();
        }
    }

    public final void showLoader() {
    }

    /**
     * Mirrors loadArticle but requests video info, with the same toast on a send error or no
     * network.
     */
    public final void loadVideo(String videoResourcePath, int currentPosition) {
        NetworkHelper networkHelper = NetworkHelper.getOrCreate(getApplicationContext());
        if (networkHelper.isNetworkAvailable(true)) {
            showLoader();
            try {
                AemProxyServiceCommunicator.getOrCreate(getApplicationContext()).requestVideoInfo(videoResourcePath, new VideoInfoResponseListener(this, currentPosition));
            } catch (RestError restError) {
                AndroidDesignHelper.showRedToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
            }
        } else {
            AndroidDesignHelper.showRedToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
        }
    }

    /**
     * Every topic gets a page keyed by its index, titled as getCardTitle does, so a PDF card in the
     * list takes its PDF title.
     */
    public final void setupPager() {
        pagerAdapter = new ArticleVideoTemplatePagerAdapter(getSupportFragmentManager());
        if (learnTopics != null) {
            for (int i = 0; i < learnTopics.size(); i++) {
                pagerAdapter.addPage(i, getCardTitle(learnTopics.get(i)));
            }
            // An offscreen limit equal to the topic count keeps every page's fragment alive while
            // swiping, so the loaded content and players of earlier cards survive.
            viewPager.setOffscreenPageLimit(learnTopics.size());
        } else {
            viewPager.setOffscreenPageLimit(1);
        }

        viewPager.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Any state other than expanded counts as closed and opens the sheet. The blur and sheet views
     * are made visible before the behaviour state changes, and the arrow icon points down while
     * the sheet is open.
     */
    public void toggleBottomSheet() {
        if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            blurView.setVisibility(View.VISIBLE);
            bottomSheetView.setVisibility(View.VISIBLE);
            collapseIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_down_blue_24dp));
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            blurView.setVisibility(View.GONE);
            bottomSheetView.setVisibility(View.GONE);
            collapseIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_violet_24dp));
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }

    }

    /**
     * Records the page first so that the share actions in onClick act on the card that opened the
     * sheet; otherwise the toggle is the same as toggleBottomSheet.
     */
    public void toggleBottomSheetAt(int currentPosition) {
        this.currentPosition = currentPosition;
        if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            blurView.setVisibility(View.VISIBLE);
            bottomSheetView.setVisibility(View.VISIBLE);
            collapseIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_down_blue_24dp));
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            this.isFinishing();

            blurView.setVisibility(View.GONE);
            bottomSheetView.setVisibility(View.GONE);
            collapseIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_violet_24dp));
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only request code 334 with RESULT_OK is handled; missing extras default to position 0
        // and window -1.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 334) {
            if (RESULT_OK == resultCode) {
                Uri uri = null;
                if (data != null) {
                    uri = data.getData();
                    long startPosition = data.getLongExtra("start_position", 0L);
                    int startWindow = data.getIntExtra("start_window", -1);
                    // onResume prepares the page's player again, which then seeks to where the
                    // full-screen player stopped.
                    pagerAdapter.getFragment(currentPosition).savedPosition = startPosition;
                    pagerAdapter.getFragment(currentPosition).savedWindowIndex = startWindow;
                }
                if (uri != null) {
                    uri.toString();
                }
            }
        }
    }

    /**
     * Uses the same type split as openCardByType, except that "pdf" shows the PDF title here; any
     * other type reads the video title.
     */
    public final void setTitle(LearnTopicMetaData metadata, String type) {
        if (type.equals("article")) {
            titleView.setText(metadata.getArticle().getTitle());
        } else if (type.equals("pdf")) {
            titleView.setText(metadata.getPdfCard().getPdfTitle());
        } else {
            titleView.setText(metadata.getVideo().getTitle());
        }
    }

    /**
     * The type of the first topic decides the conversion for the whole list. If that type is null,
     * "videoNew" or "pdf", the bundle carries only the type and no list. The result is delivered
     * by adding the bundle to this activity's own launch intent and setting RESULT_OK before
     * finishing.
     */
    @Override
    public void onBackPressed() {

        Intent intent = getIntent();
        Bundle data = new Bundle();

        String type = null;
        if (learnTopics != null && !learnTopics.isEmpty() && learnTopics.get(0) != null) {
            type = learnTopics.get(0).getType();
        }

        data.putString("type", type);

        if (convertRequired) {

            if (type != null && type.equals("video")) {

                List<VideoAssistData> videoAssistList = new ArrayList<>();
                // Topics without video metadata are skipped, so three topics with one lacking a
                // video give a list of two. Null optional fields leave the VideoAssistData
                // defaults untouched.
                for (LearnTopic topic : learnTopics) {
                    Video video = topic.getMetadata().getVideo();
                    if (video != null) {
                        VideoAssistData assistData = new VideoAssistData();
                        if (video.getDate() != null) {
                            assistData.setDate(video.getDate());
                        }
                        assistData.setResourcePath(video.getResourcePath());
                        if (video.getIsFavourite() != null) {
                            assistData.setIsFavourite(video.getIsFavourite());
                        }
                        if (video.getIsLiked() != null) {
                            assistData.setIsLiked(video.getIsLiked());
                        }
                        if (video.getLikeCount() != null) {
                            assistData.setLikeCount(video.getLikeCount());
                        }
                        if (video.getViewCount() != null) {
                            assistData.setViewCount(video.getViewCount());
                        }
                        assistData.setVideoLink(video.getVideoLink());
                        assistData.setVideoThumbnail(video.getVideoThumbnail());
                        assistData.setTitle(video.getTitle());
                        assistData.setSubTitle(video.getSubTitle());
                        assistData.setVideoThumbnail(video.getVideoThumbnail());
                        videoAssistList.add(assistData);
                    }
                }
                data.putSerializable("list_video_article", (Serializable) videoAssistList);
            } else if (type != null && type.equals("article")) {

                List<Article> articleAssistList = new ArrayList<>();
                // Each topic contributes its article metadata as is, one entry per topic.
                for (LearnTopic topic : learnTopics) {
                    articleAssistList.add(topic.getMetadata().getArticle());
                }
                data.putSerializable("list_video_article", (Serializable) articleAssistList);
            }

            intent.putExtra("data_video_article", data);
        } else {
            // With conversion off, the raw LearnTopic list is returned, and it is null if none was
            // read.
            data.putSerializable("list_video_article", (Serializable) learnTopics);
            intent.putExtra("data_video_article", data);
        }

        setResult(RESULT_OK, intent);
        finish();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Handles back, the sheet's arrow icon, external share and team share; other ids are
        // ignored.
        switch (v.getId()) {
            case R.id.back_button:
                onBackPressed();
                break;
            case R.id.collapse_form_view:
                toggleBottomSheet();
                break;
            case R.id.share_relative:
                // Any type other than "article", including a PDF card, reads video metadata here.
                // Each share sends the same "Content Shared" name and type to two analytics
                // trackers, records a tracking variable from the resource path, then starts the
                // share flow.
                if (-1 < currentPosition) {
                    if (learnTopics.get(currentPosition).getType().equals("article")) {
                        HashMap params = com.android.tools.r8.AppHelpers.createSingleEntryMap("ContentType", "article");
                        HashMap cleverTapMap = com.android.tools.r8.AppHelpers.createSingleEntryMap("ContentType", "article");
                        params.put("ContentName", learnTopics.get(currentPosition).getMetadata().getArticle().getTitle());
                        cleverTapMap.put("ContentName", learnTopics.get(currentPosition).getMetadata().getArticle().getTitle());
                        BaseApplication.cleverTapApi.pushEvent("Content Shared", cleverTapMap);
                        FacebookUtils.logEventWithParams("Content Shared", params, this);
                        AnalyticsUtil.trackEvar("shareviaexternallink_click", "ArticleName", AppPreferences.extractNameFromPath(learnTopics.get(currentPosition).
                                getMetadata().getArticle().getResourcePath()));
                        ShareHelper.getInstance().startShareFlow(this, learnTopics.get(currentPosition).getMetadata().getArticle());
                    } else {
                        HashMap params = com.android.tools.r8.AppHelpers.createSingleEntryMap("ContentType", "video");
                        HashMap cleverTapMap = com.android.tools.r8.AppHelpers.createSingleEntryMap("ContentType", "video");
                        params.put("ContentName", learnTopics.get(currentPosition).getMetadata().getVideo().getName());
                        cleverTapMap.put("ContentName", learnTopics.get(currentPosition).getMetadata().getVideo().getName());
                        BaseApplication.cleverTapApi.pushEvent("Content Shared", cleverTapMap);
                        FacebookUtils.logEventWithParams("Content Shared", params, this);
                        AnalyticsUtil.trackEvar("shareviaexternallink_click", "VideoName", AppPreferences.extractNameFromPath(learnTopics.get(currentPosition).
                                getMetadata().getVideo().getResourcePath()));
                        ShareHelper.getInstance().startShareFlow(this, learnTopics.get(currentPosition).getMetadata().getVideo());
                    }
                }
                break;
            case R.id.team_relative:
                ArrayList<Integer> teamIds = new ArrayList<>();
                ShareUtecRequest shareUtecRequest = null;
                // A stored team id of 0 means no team; the toast and early return skip both
                // analytics and the request.
                if (SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getTeamId() != 0) {
                    teamIds.add(SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getTeamId());
                } else {
                    AndroidDesignHelper.showRedToast(getApplicationContext(), getResources().getString(R.string.no_team));
                    return;
                }
                // The request carries one team id, the card's resource path and the content type;
                // types other than "article" are sent as "video".
                if (learnTopics.get(currentPosition).getType().equals("article")) {
                    shareUtecRequest = new ShareUtecRequest(teamIds, learnTopics.get(currentPosition).getMetadata().getArticle().
                            getResourcePath(), "article");
                    HashMap params = com.android.tools.r8.AppHelpers.createSingleEntryMap("ContentType", "article");
                    HashMap cleverTapMap = com.android.tools.r8.AppHelpers.createSingleEntryMap("ContentType", "article");
                    params.put("ContentName", learnTopics.get(currentPosition).getMetadata().getArticle().getTitle());
                    cleverTapMap.put("ContentName", learnTopics.get(currentPosition).getMetadata().getArticle().getTitle());
                    BaseApplication.cleverTapApi.pushEvent("Content Shared", cleverTapMap);
                    FacebookUtils.logEventWithParams("Content Shared", params, this);
                    com.android.tools.r8.AppHelpers.trackArticleAnalytics(learnTopics.get(currentPosition), "sharewithteam_click", "ArticleName");
                } else {
                    shareUtecRequest = new ShareUtecRequest(teamIds, learnTopics.get(currentPosition).getMetadata().getVideo().
                            getResourcePath(), "video");
                    HashMap params = com.android.tools.r8.AppHelpers.createSingleEntryMap("ContentType", "video");
                    HashMap cleverTapMap = com.android.tools.r8.AppHelpers.createSingleEntryMap("ContentType", "video");
                    params.put("ContentName", learnTopics.get(currentPosition).getMetadata().getVideo().getName());
                    cleverTapMap.put("ContentName", learnTopics.get(currentPosition).getMetadata().getVideo().getName());
                    BaseApplication.cleverTapApi.pushEvent("Content Shared", cleverTapMap);
                    FacebookUtils.logEventWithParams("Content Shared", params, this);
                    com.android.tools.r8.AppHelpers.trackVideoAnalytics(learnTopics.get(currentPosition), "sharewithteam_click", "VideoName");
                }

                // The analytics events above are already sent when the network check runs, and no
                // request is made without a network.
                NetworkHelper networkHelper = NetworkHelper.getOrCreate(getApplicationContext());
                if (networkHelper.isNetworkAvailable(false)) {
                    try {
                        TeamsCommunicator.getOrCreateInstance(getApplicationContext()).shareUtecContent(shareUtecRequest, new ShareUtecResponseListener
                                (VideoArticleViewPagerActivity.this));
                    } catch (RestError restError) {
                        AndroidDesignHelper.showRedToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_article_view_pager);
        titleView = findViewById(R.id.textview_learn_title);
        UtecLoaderView utecLoaderView = findViewById(R.id.utec_loader_view);
        viewPager = findViewById(R.id.view_pager);
        // learnTopics is read from the intent only further down, so at this point the else branch
        // sets a limit of 1; setupPager sets the final limit.
        if (learnTopics != null) {
            viewPager.setOffscreenPageLimit(learnTopics.size());
        } else {
            viewPager.setOffscreenPageLimit(1);
        }

        ImageView share = findViewById(R.id.share_button);
        share.setVisibility(View.INVISIBLE);
        ImageView back = findViewById(R.id.back_button);
        back.setOnClickListener(this);

        CoordinatorLayout coordinatorLayout = findViewById(R.id.parent_coordinator);
        bottomSheetView = coordinatorLayout.findViewById(R.id.layout_bottom_sheet);
        collapseIcon = coordinatorLayout.findViewById(R.id.collapse_form_view);
        blurView = coordinatorLayout.findViewById(R.id.view_blur);
        RelativeLayout shareRelative = coordinatorLayout.findViewById(R.id.share_relative);
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetView);
        RelativeLayout shareRelativeTeam = findViewById(R.id.team_relative);
        shareRelative.setOnClickListener(this);
        collapseIcon.setOnClickListener(this);
        shareRelativeTeam.setOnClickListener(this);

        // Outside touches are watched on the bottom sheet; dispatchTouchEvent forwards them to
        // this listener.
        outsideTouchListener = new OutsideTouchListener(this);
        outsideTouchView = bottomSheetView;

        bottomSheetBehavior.setBottomSheetCallback(new VideoArticleBottomSheetCallback(this));

        viewPager.setOnPageChangeListener(new VideoArticlePageChangeListener(this));

        // Any failure reading the extras, such as a failed cast, is swallowed; learnTopics then
        // stays null, the pager is built empty and no card is opened.
        try {
            resourcePath = getIntent().getStringExtra("resourcePath");
            String qType = getIntent().getStringExtra("qtype");

            if (getIntent().getBundleExtra("data_video_article") != null) {
                Bundle data = getIntent().getBundleExtra("data_video_article");
                learnTopics = (ArrayList<LearnTopic>) data.getSerializable("list_video_article");
                // A missing key gives position 0; the value must be a valid index into
                // learnTopics, or the get calls below throw.
                initialPosition = data.getInt("position_video_article");
                String from = getIntent().getStringExtra("from_where");

                if (data.containsKey("isConverterRequired")) {
                    convertRequired = data.getBoolean("isConverterRequired", true);
                }
            }

        } catch (Exception exception) {

        }

        // Must run after the topics are read, since it creates one page per topic.
        setupPager();

        if (learnTopics != null) {
            currentPosition = initialPosition;
            viewPager.setCurrentItem(initialPosition);
            // The card's resource path is loaded through openCardByType, which picks article,
            // video or nothing for a PDF card.
            openCardByType(initialPosition, learnTopics.get(initialPosition).getType());
            // The pager's listener preloads only the page before at open and the page beyond from
            // the next turn, so the page after the touched card is opened here.
            if (initialPosition + 1 < learnTopics.size()) {
                openCardByType(initialPosition + 1, learnTopics.get(initialPosition + 1).getType());
            }
            setTitle(learnTopics.get(initialPosition).getMetadata(), learnTopics.get(initialPosition).getType());
        }
    }

    /**
     * Releases the current page's player; any exception, such as a missing fragment at that index,
     * is ignored because the activity is already going away.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (null == pagerAdapter) return;

            ArticleVideoTemplateFragment fragment = pagerAdapter.getFragment(currentPosition);
            fragment.releasePlayer();
        } catch (Exception ignored) {
        }
    }

    /**
     * The player state of the current page is saved before the base pause runs, so onResume can
     * prepare the player again from it.
     */
    @Override
    public void onPause() {
        if (null != pagerAdapter) {
            ArticleVideoTemplateFragment fragment = pagerAdapter.getFragment(currentPosition);
            fragment.savePlayerState();
        }
        super.onPause();
    }

    /**
     * Nothing is resumed while finishing, before the pager exists, or when the current page has no
     * video link, as with an article or PDF page. The player is prepared only when it was released
     * and is null, then the player view is resumed.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (this.isFinishing()) return;

        if (null == pagerAdapter) return;

        ArticleVideoTemplateFragment fragment =
                pagerAdapter.getFragment(currentPosition);

        if (null == fragment.currentVideoLink) return;

        com.android.tools.r8.AppHelpers.trackVideoResourcePath(fragment.video, "VideoPlay", "VideoName");

        if(null == fragment.player)
            fragment.preparePlayer(fragment.currentVideoLink);

        if (null != fragment.playerView)
            fragment.playerView.onResume();
    }



    /**
     * Releasing here leaves the player null, so the onResume that follows prepares it anew from
     * the saved state.
     */
    @Override
    public void onStart() {
        super.onStart();
        if(!this.isFinishing()) {
            if (pagerAdapter != null) {
                ArticleVideoTemplateFragment fragment =
                        pagerAdapter.getFragment(currentPosition);
                fragment.releasePlayer();
            }
        }
    }

    /**
     * The player of the current page is released on every stop; onStart and onResume rebuild it
     * when the activity returns.
     */
    @Override
    public void onStop() {
        if (null != pagerAdapter) {
            ArticleVideoTemplateFragment fragment =
                    pagerAdapter.getFragment(currentPosition);
            fragment.releasePlayer();
        }
        super.onStop();
    }

}
