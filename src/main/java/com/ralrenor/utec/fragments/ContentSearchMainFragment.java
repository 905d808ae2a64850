/*
 * Runs a search screen that shows recent or suggested queries while the user types and, on submit,
 * sends the query out as up to five category searches (experts, materials, designs, articles,
 * videos) through one shared SearchHelper. Five toggle buttons pick the categories, and both none
 * checked and all checked mean every category. Each category's adapter is built on a result list
 * taken from the SearchHelper, so a search clears that list and notifies the adapter, and that
 * category's fetch listener later refreshes the row, shows its wrapper, or counts down
 * pendingSearchCount. onCreateView must run bindViews, setupRecyclerViews and bindListeners in
 * that order, because each step uses fields set by the step before it. Row taps and "see more"
 * links open detail or full-list screens, most of them with the text currently in the search box.
 */
package com.ralrenor.utec.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.ExpertDetailsActivity;
import com.ralrenor.utec.activities.MaterialSearchDetailsActivity;
import com.ralrenor.utec.activities.SearchArticlesActivity;
import com.ralrenor.utec.activities.SearchExpertActivity;
import com.ralrenor.utec.activities.SearchMaterialActivity;
import com.ralrenor.utec.activities.VideoAssistListActivity;
import com.ralrenor.utec.activities.VideoPlayerActivity;
import com.ralrenor.utec.activities.ViewAllHousePlansActivity;
import com.ralrenor.utec.activities.VisualizationDetailActivity;
import com.ralrenor.utec.activities.WebViewActivity;
import com.ralrenor.utec.adapters.ArticlesAdapter;
import com.ralrenor.utec.adapters.DesignAdapter;
import com.ralrenor.utec.adapters.ExpertAdapter;
import com.ralrenor.utec.adapters.MaterialAdapter;
import com.ralrenor.utec.adapters.RecentSuggestSearchAdapter;
import com.ralrenor.utec.adapters.VideosAdapter;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.helpers.uiHelpers.SearchHelper;
import com.ralrenor.utec.listeners.DataFetchListener;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.Article;
import com.ralrenor.utec.models.Expert;
import com.ralrenor.utec.models.VideoAssistData;
import com.ralrenor.utec.serviceObjects.housePlansServiceObjects.responseObjects.HousePlanList;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryCategory;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QuerySearch;
import com.ralrenor.utec.utils.AnalyticsUtil;
import com.ralrenor.utec.utils.AppPreferences;
import com.ralrenor.utec.values.Constants;
import com.ralrenor.utec.values.ErrorTypes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is its own click listener for the five "see more" links and its own checked-change
 * listener for the five toggles. The listeners for rows, typing and fetch replies are kept in
 * final fields, so the same instances are handed to the adapters and the SearchHelper on every
 * call.
 */
@Instrumented
public class ContentSearchMainFragment extends Fragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, TraceFieldInterface {

    public static final String CLASS_TAG = ContentSearchMainFragment.class.getSimpleName();
    /**
     * The Handler is bound to the looper of the thread that constructs the fragment. Typed queries
     * and toggle changes both go through it: each first removes every pending callback and message
     * and then posts a new runnable. As a result only the latest change runs, and a text change
     * also cancels a toggle refresh that is still waiting, and the other way round.
     */
    public final Handler handler = new Handler();
    /**
     * The context is set to the host activity in onCreate and is null before that. Adapters,
     * intents and messages all use it.
     */
    public Context context;
    /**
     * The root view is inflated only once. The null check in onCreateView skips a second setup,
     * and setUserVisibleHint uses a non-null value as its sign that every view field is bound.
     */
    public View rootView = null;
    public HorizontalScrollView filterScrollView;
    public TextView searchTitleText, expertHeading, materialHeading, designHeading, articleHeading, videoHeading,
            seeMoreExpert, seeMoreMaterial, seeMoreDesign, seeMoreArticle, seeMoreVideo;
    public SearchView searchView;
    public ToggleButton expertToggle, materialToggle, designToggle, articlesToggle, videoToggle;
    public RelativeLayout recentSuggestLayout;
    public ScrollView resultsScrollView;
    public RecyclerView initialRecyclerView;
    public RecyclerView expertRecyclerView, designRecyclerView, materialRecyclerView, articleRecyclerView, videoRecyclerView;
    public SearchHelper searchHelper;
    public RecentSuggestSearchAdapter recentSuggestSearchAdapter;
    public ExpertAdapter expertAdapter;
    public MaterialAdapter materialAdapter;
    public DesignAdapter designAdapter;
    public ArticlesAdapter articlesAdapter;
    public VideosAdapter videosAdapter;
    public RelativeLayout expertWrapper, materialWrapper, designWrapper, articleWrapper, videoWrapper;
    /**
     * Counts the category searches still expected to report an empty result. A submit sets it to
     * the number of categories searched, and it is decremented only in showNoResultIfDone, which
     * the fetch listeners call for empty categories. For example, with three toggles checked the
     * count starts at 3. If all three come back empty it goes 3, 2, 1, 0 and the message shows. If
     * one has results it stops at 1 and nothing shows.
     */
    public int pendingSearchCount = 0;
    public Trace _nr_trace;

    /**
     * Taps on the recent and suggested rows are handled by a separate listener class that is given
     * this fragment.
     */
    public final RecyclerViewClickListener historyClickListener = new ContentSearchHistoryClickListener(
            this);
    // Click action 100 is the "see more" item of a result row.
    public final RecyclerViewClickListener expertClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(final View view, final int position,
                                        final int clickAction) {
            if (clickAction == 100) {
                // The query is read at tap time, so it is whatever text is in the box now, which
                // may differ from the text that was submitted if the user edited it afterwards.
                final String queryTerm = ContentSearchMainFragment.this.searchView
                        .getQuery().toString();
                final Intent intent = new Intent(ContentSearchMainFragment.this.context, SearchExpertActivity.class);
                intent.putExtra("QUERY_TERM", queryTerm);
                startActivity(intent);
            } else {
                final String category = (ContentSearchMainFragment.this.searchHelper
                        .getExpertSearchResult().get(position)).getCategory();
                final QueryCategory categoryVal;
                // The comparison is exact and case-sensitive, and every other value maps to
                // contractor. For example, "architect" gives architect, while "Architect" or
                // "plumber" both give contractor.
                if (category.equals("architect")) {
                    categoryVal = QueryCategory.architect;
                } else if (category.equals("engineer")) {
                    categoryVal = QueryCategory.engineer;
                } else {
                    categoryVal = QueryCategory.contractor;
                }
                final Intent intent = new Intent(ContentSearchMainFragment.this.context, ExpertDetailsActivity.class);
                intent.putExtra("CATEGORY", categoryVal);
                intent.putExtra("POSITION", position);
                // The Serializable cast picks the putExtra overload that takes a Serializable. If
                // the result object does not implement Serializable, the cast fails at run time.
                intent.putExtra("EXPERT", (Serializable) ContentSearchMainFragment.this.searchHelper
                        .getExpertSearchResult().get(position));
                startActivity(intent);
            }
        }
    };
    /**
     * Works like the expert listener. "See more" opens the material search with the current query.
     * A row tap sends the flag value 1, the position and the material at that index to the detail
     * screen.
     */
    public final RecyclerViewClickListener materialClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(final View view, final int position,
                                        final int clickAction) {
            if (clickAction == 100) {
                final String queryTerm = ContentSearchMainFragment.this.searchView
                        .getQuery().toString();
                final Intent intent = new Intent(ContentSearchMainFragment.this.context, SearchMaterialActivity.class);
                intent.putExtra("QUERY_TERM", queryTerm);
                startActivity(intent);
            } else {
                final Intent intent = new Intent(ContentSearchMainFragment.this.context,
                        MaterialSearchDetailsActivity.class);
                intent.putExtra("MATERIAL_SEARCH_FLAG", 1);
                intent.putExtra("POSITION", position);
                intent.putExtra("MATERIAL", (Serializable) ContentSearchMainFragment.this.searchHelper
                        .getMaterialSearchResult().get(position));
                startActivity(intent);
            }
        }
    };
    /**
     * The design "see more" passes the whole current design result list to the house-plans screen
     * rather than a query. A row tap passes only the resource path of the tapped design.
     */
    public final RecyclerViewClickListener designClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(final View view, final int position,
                                        final int clickAction) {
            if (clickAction == 100) {
                final String queryTerm = ContentSearchMainFragment.this.searchView
                        .getQuery().toString();
                ContentSearchMainFragment.this.openAllHousePlans();
            } else {
                final Intent intent = new Intent(getActivity(), VisualizationDetailActivity.class);
                intent.putExtra("resourcePath", (ContentSearchMainFragment.this.searchHelper
                        .getDesignSearchResult().get(position)).getResourcePath());
                startActivity(intent);
            }
        }
    };
    /**
     * A row tap passes the article's URL, its title and the whole article object to the web view
     * screen, together with a fixed screen title.
     */
    public final RecyclerViewClickListener articleClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(final View view, final int position,
                                        final int clickAction) {
            if (clickAction == 100) {
                final String queryTerm = ContentSearchMainFragment.this.searchView
                        .getQuery().toString();
                final Intent intent = new Intent(ContentSearchMainFragment.this.context, SearchArticlesActivity.class);
                intent.putExtra("QUERY_TERM", queryTerm);
                startActivity(intent);
            } else {
                String articleURL = (ContentSearchMainFragment.this.searchHelper
                        .getArticleSearchResult().get(position)).getArticleUrl();
                Intent intent = new Intent(ContentSearchMainFragment.this.context, WebViewActivity.class);
                intent.putExtra("TITLE", "Article");
                intent.putExtra("titleOfArticle", ContentSearchMainFragment.this.searchHelper.getArticleSearchResult().get(position).getTitle());
                intent.putExtra("URL", articleURL);
                intent.putExtra("Article", (Serializable) ContentSearchMainFragment.this.searchHelper.getArticleSearchResult().get(position));
                // This screen is launched through the stored context rather than through the
                // fragment's own startActivity.
                ContentSearchMainFragment.this.context.startActivity(intent);
            }
        }
    };
    /**
     * The "see more" branch opens the video list through openVideoList. A row tap goes through a
     * chain of checks, and each failed check shows the same invalid-link message.
     */
    public final RecyclerViewClickListener videoClickListener = new RecyclerViewClickListener() {

        @Override
        public void onRecyclerItemClick(final View view, final int position,
                                        final int clickAction) {

            if (clickAction == 100) {
                final String videoQuery = ContentSearchMainFragment.this.searchView
                        .getQuery().toString();
                ContentSearchMainFragment.this.openVideoList();
            } else {

                // These checks guard the lookup. The helper and its list must exist, and the
                // position must be inside the list. For example, position 3 in a two-item list
                // fails and shows the message instead of throwing.
                if (ContentSearchMainFragment.this.searchHelper != null &&
                        ContentSearchMainFragment.this.searchHelper.getVideoSearchResult() != null &&
                        ContentSearchMainFragment.this.searchHelper.getVideoSearchResult().size() > position) {
                    String sUrl = ContentSearchMainFragment.this.searchHelper.getVideoSearchResult().get(position).getVideoLink();
                    String sVideoName = ContentSearchMainFragment.this.searchHelper.getVideoSearchResult().get(position).getTitle();
                    if (sUrl != null && sUrl.trim().length() > 0) {
                        // The extension is everything from the last dot, and a link with no dot
                        // gets an empty one. For example, "a/b.mp4" gives ".mp4".
                        String extension = sUrl.lastIndexOf(".") >= 0 ? sUrl.substring(sUrl.lastIndexOf(".")) : "";
                        // The last dot anywhere in the link counts, not only one in the file name.
                        // A link like "cdn.host/clip" gives ".host/clip", which is not blank, so
                        // it still opens the player. Only a link with no dot at all is rejected
                        // here.
                        if (extension.trim().length() > 0) {
                            Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
                            // The analytics event is sent before the player is started. It records
                            // the name taken from the result's resource path, not from the video
                            // link.
                            AnalyticsUtil.trackEvar("Videos_Click", "VideoName", AppPreferences.extractNameFromPath(ContentSearchMainFragment.this.searchHelper.getVideoSearchResult().get(position).getResourcePath()));
                            // The player screen gets the link as its data URI. The extension and
                            // an empty ad tag go in as extras, along with a fixed action string
                            // and a bundle that asks for extension decoders and the default
                            // adaptive bitrate setting.
                            Bundle preferExtensionDecodersBundle = new Bundle();
                            preferExtensionDecodersBundle.putBoolean("prefer_extension_decoders", true);
                            preferExtensionDecodersBundle.putString("abr_algorithm", "default");
                            intent.setData(Uri.parse(sUrl));
                            intent.putExtra("extension", extension).putExtra("ad_tag_uri", "").setAction("com.google.android.exoplayer.demo.action.VIEW");
                            intent.putExtras(preferExtensionDecodersBundle);
                            startActivity(intent);
                        } else {
                            AndroidDesignHelper.showMessage(requireActivity(), getString(R.string.error_invalid_video_link));
                        }
                    } else {
                        AndroidDesignHelper.showMessage(requireActivity(), getString(R.string.error_invalid_video_link));
                    }
                } else {
                    AndroidDesignHelper.showMessage(requireActivity(), getString(R.string.error_invalid_video_link));
                }
            }
        }
    };
    /**
     * Both callbacks return false, which by SearchView's contract means the listener did not fully
     * handle the event, so the SearchView also carries out its default behavior.
     */
    public final SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextChange(final String query) {
            // Any edit, including clearing the box, switches back from the results to the
            // recent/suggest panel. Results from the last submit stay hidden until the next
            // submit.
            ContentSearchMainFragment.this.resultsScrollView.setVisibility(View.INVISIBLE);
            ContentSearchMainFragment.this.recentSuggestLayout.setVisibility(View.VISIBLE);
            // An empty box shows the recent-searches title and reloads the history. Any other text
            // shows the suggested title and triggers a delayed lookup.
            if (TextUtils.isEmpty(query)) {
                ContentSearchMainFragment.this.searchTitleText.setText(getResources().getString(R.string.ra_recent_searches));
                ContentSearchMainFragment.this.loadSearchHistory();
            } else {
                ContentSearchMainFragment.this.searchTitleText.setText(getResources().getString(R.string.ri_suggested));
                // This debounces the lookup. If the user types "b", "br" and "bri" less than 500
                // ms apart, each keystroke cancels the previous runnable, so only the lookup for
                // "bri" runs. This also cancels a pending toggle refresh from scheduleSearch.
                ContentSearchMainFragment.this.handler.removeCallbacksAndMessages(null);
                ContentSearchMainFragment.this.handler.postDelayed(new ContentSearchRunnable(ContentSearchMainFragment.this, query), 500);
            }
            return false;
        }

        @Override
        public boolean onQueryTextSubmit(final String query) {
            ContentSearchMainFragment.this.recentSuggestLayout.setVisibility(View.INVISIBLE);
            ContentSearchMainFragment.this.resultsScrollView.setVisibility(View.VISIBLE);
            // Passing 0 means updateResultViews only sets visibility and counts. It never starts
            // searches itself in this call, and pendingSearchCount is set again below.
            ContentSearchMainFragment.this.updateResultViews(0);
            // The query is trimmed, so a query of only spaces becomes empty. The results panel
            // still shows, but nothing is cleared or searched and focus stays in the box.
            final String queryTerm = query.trim();
            if (!TextUtils.isEmpty(queryTerm)) {
                ContentSearchMainFragment.this.searchView.clearFocus();
            }
            if (!TextUtils.isEmpty(queryTerm)) {
                // All five result lists are cleared and all wrappers hidden, so no row from an
                // earlier query shows. A wrapper becomes visible again only when its fetch
                // listener gets a non-empty list.
                searchHelper.getExpertSearchResult().clear();
                expertAdapter.notifyDataSetChanged();
                searchHelper.getMaterialSearchResult().clear();
                materialAdapter.notifyDataSetChanged();
                searchHelper.getDesignSearchResult().clear();
                designAdapter.notifyDataSetChanged();
                searchHelper.getArticleSearchResult().clear();
                articlesAdapter.notifyDataSetChanged();
                searchHelper.getVideoSearchResult().clear();
                videosAdapter.notifyDataSetChanged();
                expertWrapper.setVisibility(View.GONE);
                articleWrapper.setVisibility(View.GONE);
                materialWrapper.setVisibility(View.GONE);
                videoWrapper.setVisibility(View.GONE);
                designWrapper.setVisibility(View.GONE);
                // The count is set to the number of searches about to start. Both all-checked and
                // none-checked search every category with a count of 5. Otherwise each checked
                // toggle adds one: with expert and video checked, the count is 2 and only those
                // two searches run.
                pendingSearchCount = 0;
                if (expertToggle.isChecked() && materialToggle.isChecked() && designToggle.isChecked() && articlesToggle.isChecked() && videoToggle.isChecked()) {
                    pendingSearchCount = 5;
                    ContentSearchMainFragment.this.searchExperts(queryTerm);
                    ContentSearchMainFragment.this.searchMaterials(queryTerm);
                    ContentSearchMainFragment.this.searchDesigns(queryTerm);
                    ContentSearchMainFragment.this.searchArticles(queryTerm);
                    ContentSearchMainFragment.this.searchVideos(queryTerm);


                } else {
                    if (!expertToggle.isChecked() && !materialToggle.isChecked() && !designToggle.isChecked() && !articlesToggle.isChecked() && !videoToggle.isChecked()) {
                        pendingSearchCount = 5;
                        ContentSearchMainFragment.this.searchExperts(queryTerm);
                        ContentSearchMainFragment.this.searchMaterials(queryTerm);
                        ContentSearchMainFragment.this.searchDesigns(queryTerm);
                        ContentSearchMainFragment.this.searchArticles(queryTerm);
                        ContentSearchMainFragment.this.searchVideos(queryTerm);

                    } else {
                        if (expertToggle.isChecked()) {
                            pendingSearchCount++;
                            ContentSearchMainFragment.this.searchExperts(queryTerm);
                        }
                        if (materialToggle.isChecked()) {
                            pendingSearchCount++;
                            ContentSearchMainFragment.this.searchMaterials(queryTerm);
                        }
                        if (designToggle.isChecked()) {
                            pendingSearchCount++;
                            ContentSearchMainFragment.this.searchDesigns(queryTerm);
                        }
                        if (articlesToggle.isChecked()) {
                            pendingSearchCount++;
                            ContentSearchMainFragment.this.searchArticles(queryTerm);
                        }
                        if (videoToggle.isChecked()) {
                            pendingSearchCount++;
                            ContentSearchMainFragment.this.searchVideos(queryTerm);
                        }

                    }
                }
            }
            return false;
        }
    };

    /**
     * Only refreshes the recent/suggest list. The success flag and the error type are not looked
     * at.
     */
    public final DataFetchListener searchHistoryFetchListener = new DataFetchListener() {
        @Override
        public void onDataFetched(final Boolean dataFetch, ErrorTypes errorTypes) {
            if (ContentSearchMainFragment.this.recentSuggestSearchAdapter != null) {
                ContentSearchMainFragment.this.recentSuggestSearchAdapter.notifyDataSetChanged();
            }
        }
    };
    /**
     * Refreshes the expert row and then either shows its wrapper or, for an empty list, counts
     * down through showNoResultIfDone. A failed fetch that leaves the list empty counts the same
     * as an empty result, because the flag and error type are not read. The "see more" link shows
     * only above ten items: 10 items hide it, 11 show it.
     */
    public final DataFetchListener expertFetchListener = new DataFetchListener() {
        @Override
        public void onDataFetched(final Boolean dataFetch, ErrorTypes errorTypes) {

            if (ContentSearchMainFragment.this.expertAdapter != null) {
                ContentSearchMainFragment.this.expertAdapter.notifyDataSetChanged();

            }

            if (!ContentSearchMainFragment.this.searchHelper
                    .getExpertSearchResult().isEmpty()) {
                ContentSearchMainFragment.this.expertWrapper.setVisibility(View.VISIBLE);
            } else {
                ContentSearchMainFragment.showNoResultIfDone(ContentSearchMainFragment.this);
            }

            if (expertAdapter != null && expertAdapter.getItemCount() <= 10) {
                seeMoreExpert.setVisibility(View.GONE);
            } else
                seeMoreExpert.setVisibility(View.VISIBLE);


        }
    };

    /**
     * Follows the same steps as the expert listener, applied to the material list, its wrapper and
     * its "see more" link.
     */
    public final DataFetchListener materialFetchListener = new DataFetchListener() {
        @Override
        public void onDataFetched(final Boolean dataFetch, ErrorTypes errorTypes) {

            if (ContentSearchMainFragment.this.materialAdapter != null) {
                ContentSearchMainFragment.this.materialAdapter.notifyDataSetChanged();
            }

            if (!ContentSearchMainFragment.this.searchHelper
                    .getMaterialSearchResult().isEmpty()) {
                ContentSearchMainFragment.this.materialWrapper.setVisibility(View.VISIBLE);
            } else {
                ContentSearchMainFragment.showNoResultIfDone(ContentSearchMainFragment.this);
            }

            if (materialAdapter != null && materialAdapter.getItemCount() <= 10) {
                seeMoreMaterial.setVisibility(View.GONE);
            } else
                seeMoreMaterial.setVisibility(View.VISIBLE);
        }
    };

    /**
     * Follows the same steps as the expert listener, applied to the design list. Because the
     * design "see more" link opens the house-plans screen with this list, that link appears only
     * when more than ten designs came back.
     */
    public final DataFetchListener designFetchListener = new DataFetchListener() {
        @Override
        public void onDataFetched(final Boolean dataFetch, ErrorTypes errorTypes) {

            if (ContentSearchMainFragment.this.designAdapter != null) {
                ContentSearchMainFragment.this.designAdapter.notifyDataSetChanged();

            }

            if (!ContentSearchMainFragment.this.searchHelper
                    .getDesignSearchResult().isEmpty()) {
                ContentSearchMainFragment.this.designWrapper.setVisibility(View.VISIBLE);
            } else {
                ContentSearchMainFragment.showNoResultIfDone(ContentSearchMainFragment.this);
            }

            if (designAdapter != null && designAdapter.getItemCount() <= 10) {
                seeMoreDesign.setVisibility(View.GONE);
            } else
                seeMoreDesign.setVisibility(View.VISIBLE);
        }
    };

    /**
     * Stores the Trace handed in through TraceFieldInterface.
     */
    @Override
    public void _nr_setTrace(Trace trace) {
        this._nr_trace = trace;
    }

    /**
     * This needs bindViews to have run first, since every field used here is set there.
     * setIconified(true) collapses the search view to its icon until the user taps it. The query
     * listener is attached last, after the toggles and links.
     */
    public final void bindListeners() {
        this.expertToggle.setOnCheckedChangeListener(this);
        this.materialToggle.setOnCheckedChangeListener(this);
        this.designToggle.setOnCheckedChangeListener(this);
        this.articlesToggle.setOnCheckedChangeListener(this);
        this.videoToggle.setOnCheckedChangeListener(this);
        this.seeMoreExpert.setOnClickListener(this);
        this.seeMoreMaterial.setOnClickListener(this);
        this.seeMoreDesign.setOnClickListener(this);
        this.seeMoreArticle.setOnClickListener(this);
        this.seeMoreVideo.setOnClickListener(this);
        this.searchView.setIconified(true);
        this.searchView.setOnQueryTextListener(ContentSearchMainFragment.this.queryTextListener);
    }

    /**
     * Looks up each view once and keeps it in a field, then puts the screen in its first state:
     * recent/suggest panel visible, results hidden, recent-searches title. INVISIBLE keeps the
     * results panel's layout space, where GONE would not.
     */
    public final void bindViews() {
        if (this.rootView != null) {
            this.recentSuggestLayout = (RelativeLayout) this.rootView.findViewById(R.id.recent_suggest);
            this.expertToggle = (ToggleButton) this.rootView.findViewById(R.id.expert);
            this.searchView = (SearchView) this.rootView.findViewById(R.id.search_view_global);
            this.materialToggle = (ToggleButton) this.rootView.findViewById(R.id.material);
            this.designToggle = (ToggleButton) this.rootView.findViewById(R.id.design);
            this.articlesToggle = (ToggleButton) this.rootView.findViewById(R.id.articles);
            this.videoToggle = (ToggleButton) this.rootView.findViewById(R.id.video);
            this.searchTitleText = (TextView) this.rootView.findViewById(R.id.text_search);
            this.expertHeading = (TextView) this.rootView.findViewById(R.id.expert_heading);
            this.materialHeading = (TextView) this.rootView.findViewById(R.id.material_heading);
            this.designHeading = (TextView) this.rootView.findViewById(R.id.design_heading);
            this.articleHeading = (TextView) this.rootView.findViewById(R.id.article_heading);
            this.videoHeading = (TextView) this.rootView.findViewById(R.id.video_heading);
            this.seeMoreExpert = (TextView) this.rootView.findViewById(R.id.see_more_expert);
            this.seeMoreMaterial = (TextView) this.rootView.findViewById(R.id.see_more_material);
            this.seeMoreDesign = (TextView) this.rootView.findViewById(R.id.see_more_design);
            this.seeMoreArticle = (TextView) this.rootView.findViewById(R.id.see_more_article);
            this.seeMoreVideo = (TextView) this.rootView.findViewById(R.id.see_more_video);
            this.resultsScrollView = (ScrollView) this.rootView.findViewById(R.id.scroll_view_vertical);
            this.initialRecyclerView = (RecyclerView) this.rootView.findViewById(R.id.initial_recyclerview);
            this.expertRecyclerView = (RecyclerView) this.rootView.findViewById(R.id.expert_recyclerview);
            this.materialRecyclerView = (RecyclerView) this.rootView.findViewById(R.id.material_recyclerview);
            this.designRecyclerView = (RecyclerView) this.rootView.findViewById(R.id.design_recyclerview);
            this.articleRecyclerView = (RecyclerView) this.rootView.findViewById(R.id.article_recyclerview);
            this.videoRecyclerView = (RecyclerView) this.rootView.findViewById(R.id.video_recyclerview);
            this.expertWrapper = (RelativeLayout) this.rootView.findViewById(R.id.expert_wrapper);
            this.materialWrapper = (RelativeLayout) this.rootView.findViewById(R.id.material_wrapper);
            this.designWrapper = (RelativeLayout) this.rootView.findViewById(R.id.design_wrapper);
            this.articleWrapper = (RelativeLayout) this.rootView.findViewById(R.id.article_wrapper);
            this.videoWrapper = (RelativeLayout) this.rootView.findViewById(R.id.video_wrapper);
            this.filterScrollView = (HorizontalScrollView) this.rootView.findViewById(R.id.scroll_view);
            this.recentSuggestLayout.setVisibility(View.VISIBLE);
            this.resultsScrollView.setVisibility(View.INVISIBLE);
            searchTitleText.setText(getResources().getString(R.string.ra_recent_searches));
        }

    }

    /**
     * The category list sent with the history request comes from the toggles through
     * addSearchTypes, so the recent searches shown match the current filter. The reply updates the
     * recent adapter through searchHistoryFetchListener.
     */
    public final void loadSearchHistory() {
        final ArrayList<String> searchType = new ArrayList<String>();
        this.addSearchTypes(searchType);
        this.searchHelper.fetchSearchHistory(Constants.DEFAULT_LIMIT_LONG,
                Constants.DEFAULT_OFFSET, searchType, ContentSearchMainFragment.this.searchHistoryFetchListener, true);

    }

    /**
     * The current query text is sent under two separate extra keys.
     */
    public final void openVideoList() {
        final Intent intent = new Intent(this.getActivity(), VideoAssistListActivity.class);
        intent.putExtra("QUERY_TERM", this.searchView.getQuery().toString());
        intent.putExtra("video_query", this.searchView.getQuery().toString());
        startActivity(intent);
    }

    /**
     * The generic cast is unchecked, so at run time it only checks that the design list is an
     * ArrayList. Each item must still be Parcelable when the intent writes its extras.
     */
    public final void openAllHousePlans() {
        final Intent intent = new Intent(this.getActivity(), ViewAllHousePlansActivity.class);
        intent.putParcelableArrayListExtra("houseList", (ArrayList<? extends Parcelable>) this.searchHelper
                .getDesignSearchResult());
        startActivity(intent);
    }

    /**
     * Toggle changes are debounced with a shorter 250 ms delay than typing. For example, flipping
     * three toggles in quick succession leaves only the last posted refresh to run. This also
     * drops any pending typed-query runnable.
     */
    public final void scheduleSearch() {
        this.handler.removeCallbacksAndMessages(null);
        this.handler.postDelayed(new ContentSearchRefreshRunnable(this), 250);
    }

    /**
     * Each search method clears its list and notifies the adapter before the request, so the row
     * never shows the previous rows while it waits. The listener passed along decides which row
     * the reply updates.
     */
    public final void searchArticles(final String queryTerm) {
        ContentSearchMainFragment.this.searchHelper.getArticleSearchResult().clear();
        ContentSearchMainFragment.this.articlesAdapter.notifyDataSetChanged();
        ContentSearchMainFragment.this.searchHelper.searchByCategory(
                QuerySearch.article, queryTerm, articleFetchListener, true);
    }

    /**
     * Clearing the design list also empties what openAllHousePlans would pass until the reply
     * refills it.
     */
    public final void searchDesigns(final String queryTerm) {
        ContentSearchMainFragment.this.searchHelper.getDesignSearchResult().clear();
        ContentSearchMainFragment.this.designAdapter.notifyDataSetChanged();
        ContentSearchMainFragment.this.searchHelper.searchByCategory(
                QuerySearch.design, queryTerm, designFetchListener, true);
    }

    public final void searchExperts(final String queryTerm) {
        ContentSearchMainFragment.this.searchHelper.getExpertSearchResult().clear();
        ContentSearchMainFragment.this.expertAdapter.notifyDataSetChanged();
        ContentSearchMainFragment.this.searchHelper.searchByCategory(
                QuerySearch.expert, queryTerm, expertFetchListener, true);
    }

    public final void searchMaterials(final String queryTerm) {
        ContentSearchMainFragment.this.searchHelper.getMaterialSearchResult().clear();
        ContentSearchMainFragment.this.materialAdapter.notifyDataSetChanged();
        ContentSearchMainFragment.this.searchHelper.searchByCategory(
                QuerySearch.material, queryTerm, materialFetchListener, true);
    }

    /**
     * The video list cleared here is the one videoClickListener checks by size before reading a
     * link, so a tap during the wait shows the invalid-link message.
     */
    public final void searchVideos(final String queryTerm) {
        ContentSearchMainFragment.this.searchHelper.getVideoSearchResult().clear();
        ContentSearchMainFragment.this.videosAdapter.notifyDataSetChanged();
        ContentSearchMainFragment.this.searchHelper.searchByCategory(
                QuerySearch.video, queryTerm, videoFetchListener, true);
    }

    /**
     * This needs searchHelper from onCreate and the views from bindViews. The recent list scrolls
     * vertically. The five result rows scroll horizontally, and each has a PagerSnapHelper so a
     * fling settles with one item snapped into place. setHasFixedSize(true) tells each
     * RecyclerView that its own size does not change with its content.
     */
    public final void setupRecyclerViews() {
        //Initial Recycler View
        this.initialRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager
                = new LinearLayoutManager(this.context);
        this.initialRecyclerView.setLayoutManager(linearLayoutManager);
        this.recentSuggestSearchAdapter = new RecentSuggestSearchAdapter(this.context, this.searchHelper
                .getSearchHistoryResult(), false, this.historyClickListener);
        this.initialRecyclerView.setAdapter(this.recentSuggestSearchAdapter);
        //Expert Recycler View
        this.expertRecyclerView.setHasFixedSize(true);
        LinearLayoutManager expertLinearLayoutManager
                = new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false);

        this.expertRecyclerView.setLayoutManager(expertLinearLayoutManager);
        this.expertAdapter = new ExpertAdapter(this.context, this.searchHelper
                .getExpertSearchResult(), true, this.expertClickListener);
        this.expertRecyclerView.setAdapter(this.expertAdapter);
        androidx.recyclerview.widget.PagerSnapHelper expertSnapHelper = new androidx.recyclerview.widget.PagerSnapHelper();
        expertSnapHelper.attachToRecyclerView(this.expertRecyclerView);

        //Material Recycler View
        this.materialRecyclerView.setHasFixedSize(true);
        LinearLayoutManager materialLinearLayoutManager
                = new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false);

        this.materialRecyclerView.setLayoutManager(materialLinearLayoutManager);
        this.materialAdapter = new MaterialAdapter(this.context, this.searchHelper
                .getMaterialSearchResult(), true, this.materialClickListener);
        this.materialRecyclerView.setAdapter(this.materialAdapter);
        androidx.recyclerview.widget.PagerSnapHelper materialSnapHelper = new androidx.recyclerview.widget.PagerSnapHelper();
        materialSnapHelper.attachToRecyclerView(this.materialRecyclerView);

        //Design Recycler View
        this.designRecyclerView.setHasFixedSize(true);
        LinearLayoutManager designLinearLayoutManager
                = new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false);

        this.designRecyclerView.setLayoutManager(designLinearLayoutManager);
        this.designAdapter = new DesignAdapter(this.context, this.searchHelper
                .getDesignSearchResult(), true, this.designClickListener);
        this.designRecyclerView.setAdapter(this.designAdapter);
        androidx.recyclerview.widget.PagerSnapHelper designSnapHelper = new androidx.recyclerview.widget.PagerSnapHelper();
        designSnapHelper.attachToRecyclerView(this.designRecyclerView);

        //Article Recycler View
        this.articleRecyclerView.setHasFixedSize(true);
        LinearLayoutManager articleLinearLayoutManager
                = new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false);

        this.articleRecyclerView.setLayoutManager(articleLinearLayoutManager);
        this.articlesAdapter = new ArticlesAdapter(this.context, this.searchHelper
                .getArticleSearchResult(), true, this.articleClickListener);
        this.articleRecyclerView.setAdapter(this.articlesAdapter);
        androidx.recyclerview.widget.PagerSnapHelper articleSnapHelper = new androidx.recyclerview.widget.PagerSnapHelper();
        articleSnapHelper.attachToRecyclerView(this.articleRecyclerView);

        //Video Recycler View
        this.videoRecyclerView.setHasFixedSize(true);
        LinearLayoutManager videoLinearLayoutManager
                = new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false);

        this.videoRecyclerView.setLayoutManager(videoLinearLayoutManager);
        this.videosAdapter = new VideosAdapter(this.context, this.searchHelper
                .getVideoSearchResult(), true, this.videoClickListener);
        this.videoRecyclerView.setAdapter(this.videosAdapter);
        androidx.recyclerview.widget.PagerSnapHelper videoSnapHelper = new androidx.recyclerview.widget.PagerSnapHelper();
        videoSnapHelper.attachToRecyclerView(this.videoRecyclerView);


    }

    public final DataFetchListener articleFetchListener = new DataFetchListener() {
        @Override
        public void onDataFetched(final Boolean dataFetch, ErrorTypes errorTypes) {

            if (ContentSearchMainFragment.this.articlesAdapter != null) {
                ContentSearchMainFragment.this.articlesAdapter.notifyDataSetChanged();

            }

            if (!ContentSearchMainFragment.this.searchHelper.getArticleSearchResult().isEmpty()) {
                ContentSearchMainFragment.this.articleWrapper.setVisibility(View.VISIBLE);
            } else {
                ContentSearchMainFragment.showNoResultIfDone(ContentSearchMainFragment.this);
            }

            if (articlesAdapter != null && articlesAdapter.getItemCount() <= 10) {
                seeMoreArticle.setVisibility(View.GONE);
            } else
                seeMoreArticle.setVisibility(View.VISIBLE);
        }
    };

    public final DataFetchListener videoFetchListener = new DataFetchListener() {
        @Override
        public void onDataFetched(final Boolean dataFetch, ErrorTypes errorTypes) {

            if (ContentSearchMainFragment.this.videosAdapter != null) {
                ContentSearchMainFragment.this.videosAdapter.notifyDataSetChanged();
            }

            if (!ContentSearchMainFragment.this.searchHelper.getVideoSearchResult().isEmpty()) {
                ContentSearchMainFragment.this.videoWrapper.setVisibility(View.VISIBLE);
            } else {
                ContentSearchMainFragment.showNoResultIfDone(ContentSearchMainFragment.this);
            }

            if (videosAdapter != null && videosAdapter.getItemCount() <= 10) {
                seeMoreVideo.setVisibility(View.GONE);
            } else
                seeMoreVideo.setVisibility(View.VISIBLE);
        }
    };

    // Counts down the pending searches and shows the no-result message when the last one came back empty.
    public static void showNoResultIfDone(ContentSearchMainFragment contentFragment) {
        // The count is decremented before the check, so it can drop below zero if more empty
        // replies come than were counted. At that point it cannot reach zero again until a submit
        // resets it, and no message shows.
        contentFragment.pendingSearchCount--;
        // The isAdded check keeps getResources and getActivity from running on a detached
        // fragment, where getResources would throw.
        if (contentFragment.pendingSearchCount == 0 && contentFragment.isAdded()) {
            // The no-result message appears only when the network is available. Without a network,
            // an all-empty search shows nothing from here.
            boolean isNetworkAvailable = NetworkHelper.getOrCreate(contentFragment.getActivity()).isNetworkAvailable(true);
            if (isNetworkAvailable) {
                AndroidDesignHelper.showMessage(contentFragment.context, contentFragment.getResources().getString(R.string.sr_no_result_found));
            }
        }

    }

    /**
     * Shows the row of each checked category and clears and hides each unchecked one, counting the
     * checked ones into pendingSearchCount. For example, with expert and article checked the count
     * is 2, those two headings and rows show, and the material, design and video lists are cleared
     * and hidden. The argument matters only when nothing is checked: a value of 1 with a non-empty
     * query starts all five searches.
     */
    public final void updateResultViews(final int from) {
        pendingSearchCount = 0;
        if (this.expertToggle.isChecked()) {
            pendingSearchCount++;
            this.expertHeading.setVisibility(View.VISIBLE);
            // "See more" appears only above ten items. With eleven experts it shows, with ten or
            // fewer it is hidden.
            if (expertAdapter.getItemCount() > 10)
                this.seeMoreExpert.setVisibility(View.VISIBLE);
            else
            this.seeMoreExpert.setVisibility(View.GONE);
            if (this.expertRecyclerView != null) {
                this.expertRecyclerView.setVisibility(View.VISIBLE);
            }
        }
        if (this.materialToggle.isChecked()) {
            pendingSearchCount++;
            this.materialHeading.setVisibility(View.VISIBLE);
            if (materialAdapter.getItemCount() > 10)
                this.seeMoreMaterial.setVisibility(View.VISIBLE);
            else
            this.seeMoreMaterial.setVisibility(View.GONE);
            if (this.materialRecyclerView != null) {
                this.materialRecyclerView.setVisibility(View.VISIBLE);
            }
        }
        if (this.designToggle.isChecked()) {
            pendingSearchCount++;
            this.designHeading.setVisibility(View.VISIBLE);
            if (designAdapter.getItemCount() > 10)
                this.seeMoreDesign.setVisibility(View.VISIBLE);
            else
            this.seeMoreDesign.setVisibility(View.GONE);

            if (this.designRecyclerView != null) {
                this.designRecyclerView.setVisibility(View.VISIBLE);
            }
        }
        if (this.articlesToggle.isChecked()) {
            pendingSearchCount++;
            this.articleHeading.setVisibility(View.VISIBLE);
            if (articlesAdapter.getItemCount() > 10)
                this.seeMoreArticle.setVisibility(View.VISIBLE);
            else
            this.seeMoreArticle.setVisibility(View.GONE);
            if (this.articleRecyclerView != null) {
                this.articleRecyclerView.setVisibility(View.VISIBLE);
            }
        }

        if (this.videoToggle.isChecked()) {
            pendingSearchCount++;
            this.videoHeading.setVisibility(View.VISIBLE);
            if (videosAdapter.getItemCount() > 10)
                this.seeMoreVideo.setVisibility(View.VISIBLE);
            else
            this.seeMoreVideo.setVisibility(View.GONE);
            if (this.videoRecyclerView != null) {
                this.videoRecyclerView.setVisibility(View.VISIBLE);
            }
        }
        // Each unchecked category has its list cleared as well as hidden, so its old rows are gone
        // if the toggle is turned back on.
        if (!this.expertToggle.isChecked()) {
            this.searchHelper.getExpertSearchResult().clear();
            this.expertAdapter.notifyDataSetChanged();
            this.expertHeading.setVisibility(View.GONE);
            this.seeMoreExpert.setVisibility(View.GONE);
            if (this.expertRecyclerView != null) {
                this.expertRecyclerView.setVisibility(View.GONE);
            }
        }
        if (!materialToggle.isChecked()) {
            searchHelper.getMaterialSearchResult().clear();
            materialAdapter.notifyDataSetChanged();
            this.materialHeading.setVisibility(View.GONE);
            this.seeMoreMaterial.setVisibility(View.GONE);
            if (this.materialRecyclerView != null) {
                this.materialRecyclerView.setVisibility(View.GONE);
            }
        }
        if (!this.designToggle.isChecked()) {
            this.searchHelper.getDesignSearchResult().clear();
            this.designAdapter.notifyDataSetChanged();
            this.designHeading.setVisibility(View.GONE);
            this.seeMoreDesign.setVisibility(View.GONE);
            if (this.designRecyclerView != null) {
                this.designRecyclerView.setVisibility(View.GONE);
            }
        }
        if (!this.articlesToggle.isChecked()) {
            this.searchHelper.getArticleSearchResult().clear();
            this.articlesAdapter.notifyDataSetChanged();
            this.articleHeading.setVisibility(View.GONE);
            this.seeMoreArticle.setVisibility(View.GONE);
            if (this.articleRecyclerView != null) {
                this.articleRecyclerView.setVisibility(View.GONE);
            }
        }

        if (!this.videoToggle.isChecked()) {
            this.searchHelper.getVideoSearchResult().clear();
            this.videosAdapter.notifyDataSetChanged();
            this.videoHeading.setVisibility(View.GONE);
            this.seeMoreVideo.setVisibility(View.GONE);
            if (this.videoRecyclerView != null) {
                this.videoRecyclerView.setVisibility(View.GONE);
            }
        }

        // With no toggle checked every category is shown, the same as with all of them checked.
        if (!expertToggle.isChecked() && !materialToggle.isChecked() && !designToggle.isChecked() && !articlesToggle.isChecked() && !videoToggle.isChecked()) {
            final String queryTerm = this.searchView.getQuery().toString();
            if (!TextUtils.isEmpty(queryTerm) && from == 1) {
                this.searchExperts(queryTerm);
                this.searchMaterials(queryTerm);
                this.searchDesigns(queryTerm);
                this.searchArticles(queryTerm);
                this.searchVideos(queryTerm);
                pendingSearchCount = 5;
            }
            // These lists are cleared after the searches above are started, so every "see more"
            // check below sees zero items and hides its link. Later refills come through the fetch
            // listeners.
            searchHelper.getExpertSearchResult().clear();
            expertAdapter.notifyDataSetChanged();
            searchHelper.getMaterialSearchResult().clear();
            materialAdapter.notifyDataSetChanged();
            searchHelper.getDesignSearchResult().clear();
            designAdapter.notifyDataSetChanged();
            searchHelper.getArticleSearchResult().clear();
            articlesAdapter.notifyDataSetChanged();
            searchHelper.getVideoSearchResult().clear();
            videosAdapter.notifyDataSetChanged();

            expertHeading.setVisibility(View.VISIBLE);
            if (expertAdapter.getItemCount() > 10)
                seeMoreExpert.setVisibility(View.VISIBLE);
            else
            seeMoreExpert.setVisibility(View.GONE);

            if (this.expertRecyclerView != null) {
                this.expertRecyclerView.setVisibility(View.VISIBLE);
            }

            materialHeading.setVisibility(View.VISIBLE);

            if (materialAdapter.getItemCount() > 10)
                seeMoreMaterial.setVisibility(View.VISIBLE);
            else
            seeMoreMaterial.setVisibility(View.GONE);

            if (this.materialRecyclerView != null) {
                this.materialRecyclerView.setVisibility(View.VISIBLE);
            }

            designHeading.setVisibility(View.VISIBLE);

            if (designAdapter.getItemCount() > 10)
                seeMoreDesign.setVisibility(View.VISIBLE);
            else
            seeMoreDesign.setVisibility(View.GONE);

            if (this.designRecyclerView != null) {
                this.designRecyclerView.setVisibility(View.VISIBLE);
            }

            articleHeading.setVisibility(View.VISIBLE);

            if (articlesAdapter.getItemCount() > 10)
                seeMoreArticle.setVisibility(View.VISIBLE);
            else
            seeMoreArticle.setVisibility(View.GONE);

            if (this.articleRecyclerView != null) {
                this.articleRecyclerView.setVisibility(View.VISIBLE);
            }

            videoHeading.setVisibility(View.VISIBLE);

            if (videosAdapter.getItemCount() > 10)
                seeMoreVideo.setVisibility(View.VISIBLE);
            else
            seeMoreVideo.setVisibility(View.GONE);

            if (this.videoRecyclerView != null) {
                this.videoRecyclerView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Each of the five toggles schedules the same debounced refresh. The new checked state is not
     * used here, because later code reads the toggles directly. CompoundButton calls this only
     * when the state really changes, so the resets in setUserVisibleHint trigger it only for
     * toggles that were checked.
     */
    @Override
    public void onCheckedChanged(final CompoundButton buttonView,
                                 final boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.expert:
                this.scheduleSearch();
                break;
            case R.id.material:
                this.scheduleSearch();
                break;
            case R.id.design:
                this.scheduleSearch();
                break;

            case R.id.articles:
                this.scheduleSearch();
                break;

            case R.id.video:
                this.scheduleSearch();
                break;

            default:
                break;
        }

    }

    /**
     * Each "see more" link does the same thing as the clickAction 100 branch of its row listener,
     * using the query text in the box at the time of the tap.
     */
    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.see_more_expert: {
                String queryTerm = ContentSearchMainFragment.this.searchView.getQuery()
                        .toString();
                final Intent intent = new Intent(this.context, SearchExpertActivity.class);
                intent.putExtra("QUERY_TERM", queryTerm);
                startActivity(intent);
                break;
            }
            case R.id.see_more_material: {
                String queryTerm = ContentSearchMainFragment.this.searchView.getQuery()
                        .toString();
                final Intent intent = new Intent(this.context, SearchMaterialActivity.class);
                intent.putExtra("QUERY_TERM", queryTerm);
                startActivity(intent);
                break;
            }
            case R.id.see_more_design:
                ContentSearchMainFragment.this.openAllHousePlans();
                break;

            case R.id.see_more_video: {
                String queryTerm = ContentSearchMainFragment.this.searchView.getQuery()
                        .toString();
                ContentSearchMainFragment.this.openVideoList();
                break;
            }

            case R.id.see_more_article: {
                String queryTerm = ContentSearchMainFragment.this.searchView.getQuery()
                        .toString();
                final Intent intent = new Intent(this.context, SearchArticlesActivity.class);
                intent.putExtra("QUERY_TERM", queryTerm);
                startActivity(intent);
                break;
            }
            default:
                break;
        }

    }

    /**
     * Opens a tracing span for the fragment, and the matching exitMethod closes it. Both paths of
     * the try make the same call. context and searchHelper must be set here, before onCreateView,
     * because setupRecyclerViews builds adapters on the helper's lists.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        TraceMachine.startTracing("ContentSearchMainFragment");
        try {
            TraceMachine.enterMethod(null, "ContentSearchMainFragment#onCreate", null);
        } catch (NoSuchFieldError e) {
            TraceMachine.enterMethod(null, "ContentSearchMainFragment#onCreate", null);
        }
        super.onCreate(savedInstanceState);
        this.context = getActivity();
        this.searchHelper = SearchHelper.getOrCreateInstance(this.context);
        TraceMachine.exitMethod();
    }

    /**
     * When the fragment's view is created again, the kept root view is returned without being
     * rebound. History is loaded last so that its adapter exists when searchHistoryFetchListener
     * fires.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container, final Bundle savedInstanceState) {
        try {
            TraceMachine.enterMethod(null, "ContentSearchMainFragment#onCreateView", null);
        } catch (NoSuchFieldError e) {
            TraceMachine.enterMethod(null, "ContentSearchMainFragment#onCreateView", null);
        }
        try {
            if (this.rootView == null) {
                this.rootView = inflater.inflate(R.layout.fragment_search, container,
                        false);
                this.bindViews();
                this.setupRecyclerViews();
                this.bindListeners();
                this.loadSearchHistory();
            }
        } catch (final Exception e) {
            // Setup failures are ignored; the view is returned as far as it was built.
        }
        TraceMachine.exitMethod();
        return this.rootView;
    }



    /**
     * Runs on every change of the visibility hint, true or false, once views are bound. It puts
     * the screen back in its first state: empty query, no toggle checked, recent/suggest panel
     * showing and history reloaded. The title text here is a fixed string, while bindViews and the
     * text listener take it from resources.
     */
    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (this.rootView != null) {
            this.searchTitleText.setText("RECENT SEARCHES");
            this.searchView.setQuery("", false);
            this.searchView.clearFocus();
            this.expertToggle.setChecked(false);
            this.materialToggle.setChecked(false);
            this.designToggle.setChecked(false);
            this.articlesToggle.setChecked(false);
            this.videoToggle.setChecked(false);
            this.recentSuggestLayout.setVisibility(View.VISIBLE);
            this.resultsScrollView.setVisibility(View.INVISIBLE);
            // HorizontalScrollView scrolls to its start for any direction other than FOCUS_RIGHT,
            // so FOCUS_UP brings the filter strip back to its first toggle.
            this.filterScrollView.fullScroll(View.FOCUS_UP);
            this.loadSearchHistory();
        }
    }

    /**
     * Appends quoted category names to the list it is given and returns that same list. Both none
     * checked and all checked add all five. Otherwise they are added in fixed order, expert,
     * material, design, article, video, and design is sent as "designLibrary". For example, with
     * material and video checked the list gets the quoted "material" and then the quoted "video".
     */
    public final List<String> addSearchTypes(List<String> searchType) {
        if (!expertToggle.isChecked() && !materialToggle.isChecked() && !designToggle.isChecked() && !articlesToggle.isChecked() && !videoToggle.isChecked()) {
            searchType.add("\"expert\"");
            searchType.add("\"material\"");
            searchType.add("\"designLibrary\"");
            searchType.add("\"article\"");
            searchType.add("\"video\"");
        } else if (expertToggle.isChecked() && materialToggle.isChecked() && designToggle.isChecked() && articlesToggle.isChecked() && videoToggle.isChecked()) {
            searchType.add("\"expert\"");
            searchType.add("\"material\"");
            searchType.add("\"designLibrary\"");
            searchType.add("\"article\"");
            searchType.add("\"video\"");
        } else {
            // The array index follows the toggle order: 0 is expert and so on up to 4, video. The
            // final else stands for index 4.
            Boolean[] booleans = new Boolean[]{this.expertToggle.isChecked(), this.materialToggle
                    .isChecked(), this.designToggle.isChecked(), this.articlesToggle.isChecked(), this.videoToggle.isChecked()};
            for (int i = 0; i < booleans.length; i++) {
                if (booleans[i]) {
                    if (i == 0) {
                        searchType.add("\"expert\"");
                    } else if (i == 1) {
                        searchType.add("\"material\"");
                    } else if (i == 2) {
                        searchType.add("\"designLibrary\"");
                    } else if (i == 3) {
                        searchType.add("\"article\"");
                    } else {
                        searchType.add("\"video\"");
                    }
                }
            }

        }
        return searchType;
    }

    /**
     * onStart and onStop add nothing to the base fragment lifecycle.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
