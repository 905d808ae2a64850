/*
 * Shows one article: onCreate builds the article either from a serialized "Article" intent extra
 * or from separate string extras, fills in defaults for a missing solution tag or image URL, binds
 * the title, image, tag and favourite state, and then sends three service requests for article
 * details, favourite status and up to five related articles. Each response goes to a listener
 * object constructed with this activity. The public fields (article, articles, favourited and the
 * views) are the state those listeners and onClick share. onClick runs the share bottom sheet,
 * favourite toggling, team sharing, external sharing and the jump to the full article list.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.ArticleAdapter;
import com.ralrenor.utec.communicators.AemProxyServiceCommunicator;
import com.ralrenor.utec.communicators.TeamsCommunicator;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.helpers.uiHelpers.ShareHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.Article;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.PostFavouriteRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.PostUnfavouriteRequest;
import com.ralrenor.utec.serviceObjects.favouriteServiceObjects.requestObject.GetFavourite;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.RelatedArticleRequest;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.requestObjects.ShareUtecRequest;
import com.ralrenor.utec.utils.AnalyticsUtil;
import com.ralrenor.utec.utils.AppPreferences;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ArticleTempActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = ArticleTempActivity.class.getSimpleName();
    /**
     * Set in onCreate from the intent. When no serialized article arrives, one is assembled from
     * string extras, so after the intent branch it is non-null and has a solution tag array of at
     * least one element.
     */
    public Article article;
    /**
     * Related articles shown in the horizontal list; setupRelatedArticles hands this list object
     * to the adapter it creates.
     */
    public List<Article> articles = new ArrayList<>();
    public ImageView quickReadImage, favouriteButton, collapseFormView;
    /**
     * Mirrors the favourite icon. setFavouriteIcon updates both together, and the favourite_button
     * click branches on this flag to choose between unfavouriting and favouriting.
     */
    public boolean favourited = false;
    public NestedScrollView bottomSheetLayout;
    public View blurView;
    public RecyclerView relatedArticlesRecycler;
    public BottomSheetBehavior bottomSheetBehavior;
    public TextView quickReadTitle, fullDescription, viewAllArticles, relatedArticles, solutionTagView;
    public UtecLoaderView loaderView;
    /**
     * Starts empty and is replaced by the article's first solution tag when "view all" is clicked,
     * if such a tag exists.
     */
    public String selectedTopicName = "";
    public int counter = 0;

    /**
     * Hides the related-articles heading, the "view all" link and the list. Each view is
     * null-checked, so a layout without one of these ids does not break it.
     */
    public final void hideRelatedViews() {
        if (viewAllArticles != null) {
            viewAllArticles.setVisibility(View.GONE);
        }
        if (relatedArticles != null) {
            relatedArticles.setVisibility(View.GONE);
        }
        if (relatedArticlesRecycler != null) {
            relatedArticlesRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * Built when the activity object is constructed, holding this activity, and passed to every
     * adapter that setupRelatedArticles creates.
     */
    public final RecyclerViewClickListener itemClickListener = new ArticleClickListener(this);

    /**
     * Needs relatedArticlesRecycler to be bound, which onCreate does. It reads the articles list
     * at call time, and each call installs a new adapter and layout manager in place of the
     * previous ones.
     */
    public final void setupRelatedArticles() {
        relatedArticlesRecycler.setHasFixedSize(true);
        // Horizontal and not reversed, so items run left to right starting from the first article.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        relatedArticlesRecycler.setLayoutManager(layoutManager);
        ArticleAdapter adapter = new ArticleAdapter(getApplicationContext(), articles, itemClickListener);
        relatedArticlesRecycler.setAdapter(adapter);
        // attach a snap helper to the horizontal list
        new androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(relatedArticlesRecycler);
    }

    /**
     * Single place that keeps the favourited flag and the icon in step: the orange filled heart
     * for true, the white outline for false.
     */
    public final void setFavouriteIcon(boolean isFavourite) {
        favourited = isFavourite;
        if (isFavourite) {
            favouriteButton.setImageResource(R.drawable.ic_favorite_orange_24dp);
        } else {
            favouriteButton.setImageResource(R.drawable.ic_favorite_border_white_design);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the views registered in onCreate reach this switch; any other id falls through and
        // does nothing.
        switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.share_button:
            // The share button and the collapse arrow run the same code, so either one opens or
            // closes the share sheet.
            case R.id.collapse_form_view:
                // A titled article is tracked through the helper with its resource path; an
                // untitled one is logged under the fixed name "Quick Reads".
                if (!TextUtils.isEmpty(article.getTitle()))
                    com.android.tools.r8.AppHelpers.trackArticleResourcePath(article, "Share_Click", "ArticleName");
                else
                    AnalyticsUtil.trackEvar("Share_Click", "ArticleName", "Quick Reads");
                // Any state other than expanded (collapsed, hidden, dragging, settling) expands
                // the sheet. The blur overlay, sheet visibility and arrow icon switch together
                // with the sheet state, so all three stay consistent.
                if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                    blurView.setVisibility(View.VISIBLE);
                    bottomSheetLayout.setVisibility(View.VISIBLE);
                    collapseFormView.setImageDrawable(getResources()
                            .getDrawable(R.drawable.ic_arrow_down_blue_24dp));
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                } else {
                    blurView.setVisibility(View.GONE);
                    bottomSheetLayout.setVisibility(View.GONE);
                    collapseFormView.setImageDrawable(getResources()
                            .getDrawable(R.drawable.ic_keyboard_arrow_up_violet_24dp));
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
                break;
            case R.id.favourite_button:
                // Already favourited, so this click removes the favourite.
                if (favourited) {
                    // When the network check fails, the click does nothing more: no request is
                    // sent and the icon stays as it was.
                    if (NetworkHelper.getInstance(getApplicationContext()).isNetworkAvailable(false)) {
                        PostUnfavouriteRequest unfavouriteRequest = new PostUnfavouriteRequest();
                        com.android.tools.r8.AppHelpers.setUnfavouriteArticleRequest(article, unfavouriteRequest, "article");
                        try {
                            // The icon turns off before the request is sent, so the screen shows
                            // the new state at once. Only a RestError thrown while sending is
                            // undone here; the response is handled by
                            // FavouriteRemoveArticleListener.
                            setFavouriteIcon(false);
                            UserProfileServiceCommunicator.initialize(getApplicationContext()).removeMaterialDealerFavourite(unfavouriteRequest, new FavouriteRemoveArticleListener(this));
                        } catch (RestError restError) {
                            AndroidDesignHelper.showToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                            // If the unfavourite request throws, the icon returns to
                            // favourited.
                            setFavouriteIcon(true);
                        }
                    }
                } else {
                    if (NetworkHelper.getInstance(getApplicationContext()).isNetworkAvailable(false)) {
                        PostFavouriteRequest postFavouriteRequest = new PostFavouriteRequest();
                        postFavouriteRequest.setFavouriteType("article");
                        // The favourite is identified by the article's resource path together with
                        // the type "article".
                        postFavouriteRequest.setFavouriteResourcePath(article.getResourcePath());
                        try {
                            // The icon turns on before the request is sent and is turned back off
                            // if sending throws.
                            setFavouriteIcon(true);
                            UserProfileServiceCommunicator.initialize(getApplicationContext()).addFavourite(postFavouriteRequest, new ArticleFavouriteResponseListener(this));
                        } catch (RestError restError) {
                            AndroidDesignHelper.showToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                            setFavouriteIcon(false);
                        }
                    }
                    // Sits outside the network check, so a favourite click on a titled article is
                    // tracked even when offline. Unfavourite clicks are not tracked here.
                    if (!TextUtils.isEmpty(article.getTitle())) {
                        AnalyticsUtil.trackEvar("Favourites_Click",
                                "ArticleName", AppPreferences.extractNameFromPath(article.getResourcePath()));
                        HashMap<String, String> eventValues = new HashMap<>();
                        eventValues.put("ArticleName", AppPreferences.extractNameFromPath(article.getResourcePath()));
                    }
                }
                break;
            case R.id.team_relative:
                ArrayList<Integer> teamIdList = new ArrayList<>();
                // A stored team id of 0 means the user has no team; only a warning toast is shown
                // and no request is built.
                if (SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getTeamId() == 0) {
                    AndroidDesignHelper.showToast(getApplicationContext(), getResources().getString(R.string.no_team), AndroidDesignHelper.TYPE_WARNING);
                } else {
                    teamIdList.add(SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getTeamId());
                    // Shares with exactly one team, the stored one, using the article's resource
                    // path and the type "article".
                    ShareUtecRequest shareUtecRequest = new ShareUtecRequest(teamIdList, article.getResourcePath(), "article");
                    // Tracking runs before the network check, so the share click is logged even if
                    // no request is sent.
                    if (!TextUtils.isEmpty(article.getTitle())) {
                        com.android.tools.r8.AppHelpers.trackArticleResourcePath(article, "Share_Click", "ArticleName");
                    } else
                        AnalyticsUtil.trackEvar("Share_Click", "ArticleName", "Quick Reads");
                    if (NetworkHelper.getInstance(getApplicationContext()).isNetworkAvailable(false)) {
                        try {
                            TeamsCommunicator.getOrCreateInstance(getApplicationContext()).shareUtecContent(shareUtecRequest, new ShareResponseListener(this));
                        } catch (RestError restError) {
                            AndroidDesignHelper.showToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                        }
                    }
                }
                break;
            case R.id.share_relative:
                // External sharing is tracked only for titled articles, but ShareHelper shares the
                // article either way.
                if (!TextUtils.isEmpty(article.getTitle())) {
                    AnalyticsUtil.trackEvar("shareviaexternallink_click",
                            "ArticleName", AppPreferences.extractNameFromPath(article.getResourcePath()));
                    HashMap<String, String> eventValues = new HashMap<>();
                    eventValues.put("ArticleName", AppPreferences.extractNameFromPath(article.getResourcePath()));
                }
                ShareHelper.getInstance().shareArticle(ArticleTempActivity.this, article);
                break;
            case R.id.view_all_articles:
                Intent intent = new Intent(ArticleTempActivity.this, MainActivity.class);
                // MainActivity receives the flag "1" and the topic name to filter by.
                intent.putExtra("confirm_flag", "1");
                // Takes the first solution tag. onCreate replaces a missing tag with {""}, so for
                // such an article the topic name sent is "" rather than a stale value.
                if (article != null && article.getSolutionTag() != null && article.getSolutionTag().length > 0) {
                    selectedTopicName = article.getSolutionTag()[0];
                }
                intent.putExtra("selected_topics_name", selectedTopicName);
                startActivity(intent);
                // Finishing leaves MainActivity in place of this screen, so Back does not return
                // to the article.
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every id looked up below must exist in this layout; a missing view would cause a null
        // dereference when its listener is set.
        setContentView(R.layout.activity_article_temp);
        ImageView backButton = findViewById(R.id.back_button);
        favouriteButton = findViewById(R.id.favourite_button);
        quickReadTitle = findViewById(R.id.quick_read_title);
        quickReadImage = findViewById(R.id.quick_read_image);
        ImageView shareButton = findViewById(R.id.share_button);
        fullDescription = findViewById(R.id.full_description);
        viewAllArticles = findViewById(R.id.view_all_articles);
        relatedArticles = findViewById(R.id.related_articles);
        relatedArticlesRecycler = findViewById(R.id.related_articles_recycler);
        blurView = findViewById(R.id.view_blur);
        collapseFormView = findViewById(R.id.collapse_form_view);
        bottomSheetLayout = findViewById(R.id.layout_bottom_sheet);
        // BottomSheetBehavior.from throws unless the sheet's parent is a CoordinatorLayout and the
        // sheet has a bottom sheet behavior in its layout params.
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout);
        RelativeLayout teamRelative = findViewById(R.id.team_relative);
        RelativeLayout shareRelative = findViewById(R.id.share_relative);
        loaderView = findViewById(R.id.utec_loader_view);
        backButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        favouriteButton.setOnClickListener(this);
        viewAllArticles.setOnClickListener(this);
        collapseFormView.setOnClickListener(this);
        teamRelative.setOnClickListener(this);
        shareRelative.setOnClickListener(this);
        solutionTagView = findViewById(R.id.tv_solution_tag);
        if (getIntent() != null) {
            article = (Article) getIntent().getSerializableExtra("Article");
            // A null tag array becomes {""}, so later reads of element 0 are in range.
            if (article != null && article.getSolutionTag() == null) {
                String[] tag = {""};
                article.setSolutionTag(tag);
            }
            // When no image URL is present, the image path is used; otherwise the URL is set to
            // "", which the Picasso step below skips.
            if (article != null && article.getImageUrl() == null) {
                if (!TextUtils.isEmpty(article.getImagePath()))
                    article.setImageUrl(article.getImagePath());
                else
                    article.setImageUrl("");
            }
            // Without a serialized article, the article is built from the extras resourcePath,
            // titleOfArticle, imageUrl and articleSolutionTag. For example, an empty
            // articleSolutionTag gives the tag array {""}.
            if (article == null) {
                article = new Article();
                article.setResourcePath(getIntent().getStringExtra("resourcePath"));
                article.setTitle(getIntent().getStringExtra("titleOfArticle"));
                article.setImageUrl(getIntent().getStringExtra("imageUrl"));
                // Always a one-element array, holding either the extra or "", so element 0 exists
                // for later code.
                String[] tags = new String[1];
                if (!TextUtils.isEmpty(getIntent().getStringExtra("articleSolutionTag"))) {
                    tags[0] = getIntent().getStringExtra("articleSolutionTag");
                    article.setSolutionTag(tags);
                } else {
                    tags[0] = "";
                    article.setSolutionTag(tags);
                }
            }
            if (!TextUtils.isEmpty(article.getTitle())) {
                AnalyticsUtil.trackEvar("Article_Click",
                        "ArticleName", AppPreferences.extractNameFromPath(article.getResourcePath()));
                HashMap<String, String> eventValues = new HashMap<>();
                eventValues.put("ArticleName", AppPreferences.extractNameFromPath(article.getResourcePath()));
            }
            // The loader is shown before the details request. If sending throws, it is dismissed
            // here together with an error toast; offline, only the toast appears.
            if (NetworkHelper.getInstance(getApplicationContext()).isNetworkAvailable(true)) {
                loaderView.showUtecLoader(ArticleTempActivity.this);
                try {
                    AemProxyServiceCommunicator.getOrCreate(getApplicationContext()).requestArticleInfo(article.getResourcePath(), new ArticleTempResponseListener(this));
                } catch (RestError restError) {
                    AndroidDesignHelper.showToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                    loaderView.dismissUtecLoader(ArticleTempActivity.this);
                }
            } else
                AndroidDesignHelper.showToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
        // Binds the data available at launch. Details fetched by the request above reach the
        // screen through ArticleTempResponseListener.
        if (article != null) {
            // With no title, the generic quick reads heading is shown.
            if (!TextUtils.isEmpty(article.getTitle())) {
                quickReadTitle.setText(article.getTitle());
            } else {
                quickReadTitle.setText(getResources().getString(R.string.quick_reads));
            }
            // Picasso loads the image asynchronously. The animated placeholder shows while it
            // loads, and the no-image drawable replaces it if loading fails.
            if (!TextUtils.isEmpty(article.getImageUrl())) {
                RequestCreator requestCreator = Picasso.get().load(article.getImageUrl());
                requestCreator.placeholder(R.drawable.progress_animation_small);
                requestCreator.error(R.drawable.no_image_placeholder);
                requestCreator.into(quickReadImage, null);
            }
            // A Boolean that may be null; only an explicit true marks the article as favourited.
            // The icon and flag are set directly, and the server check below can still correct
            // them.
            if (article.getIsFavourite() != null && article.getIsFavourite()) {
                favouriteButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_favorite_orange_24dp));
                favourited = true;
            }
            // The tag label is set only for a non-empty first tag, so the {""} default leaves the
            // view as the layout defines it.
            if (article.getSolutionTag() != null && article.getSolutionTag().length > 0 && !TextUtils.isEmpty(article.getSolutionTag()[0])) {
                solutionTagView.setText(article.getSolutionTag()[0]);
            }
        }
        // Asking the server whether the article is a favourite needs a resource path; without one,
        // or offline, the state from the intent stands.
        if (article != null && !TextUtils.isEmpty(article.getResourcePath()) && NetworkHelper.getInstance(getApplicationContext()).isNetworkAvailable(false)) {
            GetFavourite getFavourite = new GetFavourite();
            getFavourite.setFavouriteResourcePath(article.getResourcePath());
            getFavourite.setFavouriteType("article");
            try {
                UserProfileServiceCommunicator.initialize(getApplicationContext()).checkIsFavourite(getFavourite, new ArticleFavouriteStatusResponseListener(this));
            } catch (RestError restError) {
                AndroidDesignHelper.showToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                // If the status request throws while sending, the article is shown as not
                // favourited.
                setFavouriteIcon(false);
            }
        }
        // Requests the first page of five related articles (offset 0, limit 5), sorted by the
        // first solution tag when there is one.
        if (NetworkHelper.getInstance(getApplicationContext()).isNetworkAvailable(true)) {
            try {
                RelatedArticleRequest relatedArticleRequest = new RelatedArticleRequest();
                relatedArticleRequest.setCategory("article");
                relatedArticleRequest.setResourcePath(article.getResourcePath());
                relatedArticleRequest.setLimit(5L);
                relatedArticleRequest.setOffset(0L);
                // The tag can be "" after the defaults applied above, and it is still sent as the
                // sorting tag.
                if (article.getSolutionTag() != null && article.getSolutionTag().length > 0)
                    relatedArticleRequest.setSortingTag(article.getSolutionTag()[0]);
                UserProfileServiceCommunicator.initialize(getApplicationContext()).getRelatedArticles(relatedArticleRequest, new RelatedArticlesListener(this));
            } catch (RestError restError) {
                // If sending throws, the related section is hidden so no empty list and heading
                // remain on screen.
                hideRelatedViews();
                AndroidDesignHelper.showToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        } else {
            // Offline, the related section is hidden and the general error toast is shown.
            hideRelatedViews();
            AndroidDesignHelper.showToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }
}
