/*
 * Drives the save, unsave and like buttons of the two article pagers inside a Robolectric
 * activity, hands each outgoing profile-service request a reply, and reads what the screen does
 * next. The @Before method resets the profile communicator, marks the app online and stores user
 * id 42. It then builds a scrolling container that detailsPage and templatePage each fill with one
 * article page. failed builds an error reply, and reportedEvent checks that ErrorReportingActivity
 * was started and returns its problemEventName. likeSent reads the isLiked flag from an addLike
 * body; the last test uses it to page between two articles and check each keeps its own like
 * state.
 */
package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.HomeBuildingStagesProfileActivityTest.touch;
import static com.ralrenor.utec.activities.VRVisitSummaryActivityNewTest.listenerOf;
import static com.ralrenor.utec.activities.VRVisitSummaryActivityNewTest.queued;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.ArticleVideoDetailsPageAdapter;
import com.ralrenor.utec.adapters.NewArticleTemplateAdapter;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.models.Article;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.learnServiceObjects.data.LearnTopic;
import com.ralrenor.utec.serviceObjects.styleFavouriteObjects.data.StyleLikeResponse;
import com.ralrenor.utec.utils.Converters;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;

/** The article pages' save and like buttons: a failed reply from the server opens the error report screen. */
@RunWith(DeviceTestRunner.class)
public class ArticleVideoPageAdaptersTest {

    /**
     * Base URL under which the tests look up requests; each test appends an endpoint such as
     * /addFavourite or /addLike.
     */
    private static final String PROFILE = "https://services.example/userProfileService";
    private AppCompatActivity activity;
    private FrameLayout container;

    @Before
    public void online() {
        // The singleton is cleared before initialize is called on this test's app, so no instance
        // left by an earlier test is kept.
        UserProfileServiceCommunicator.INSTANCE = null;
        Application app = ExpenseTrackerActivityTest.freshAppWithStoppedQueue();
        // Online, so the button presses are expected to send requests that the tests then look up
        // by URL.
        ExpenseTrackerActivityTest.setOnline(app, true);
        NetworkHelper.getOrCreate(app);
        UserProfileServiceCommunicator.initialize(app);
        // commit writes synchronously, so userId 42 is stored before any button builds a request.
        SharedPreferencesHelper.getOrCreateInstance(app).preferences.edit().putString("userId", "42").commit();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The container sits in a ScrollView set as the content view, so every page added to it
        // belongs to the activity's view tree.
        container = new FrameLayout(activity);
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(container);
        activity.setContentView(scroll);
    }

    /**
     * Returned in a new ArrayList because singletonList cannot grow, and the two-article test
     * calls addAll on the result.
     */
    private static ArrayList<LearnTopic> articles() {
        Article article = new Article();
        article.setTitle("Curing concrete");
        article.setResourcePath("/content/curing/article.json");
        return new ArrayList<>(Converters.articlesToLearnTopics(Collections.singletonList(article)));
    }

    /** The details pager showing the article, its page added to the screen. */
    private ArticleVideoDetailsPageAdapter detailsPage() {
        ArticleVideoDetailsPageAdapter adapter = new ArticleVideoDetailsPageAdapter();
        adapter.setDesignElementArrayList(articles());
        // Builds the page for position 0 into container; the tests then reach its buttons through
        // topActionBar.
        adapter.instantiateItem(container, 0);
        return adapter;
    }

    /** The template pager's buttons bound to the article on a page added to the screen. */
    private NewArticleTemplateAdapter templatePage() {
        NewArticleTemplateAdapter adapter = new NewArticleTemplateAdapter();
        adapter.setDesignElementArrayList(articles());
        // Inflated with attachToRoot false and added by hand, then both action bars are set from
        // the page before bindActionButtons binds position 0 with type "article".
        View page = LayoutInflater.from(activity).inflate(R.layout.include_quick_read_details_view, container, false);
        container.addView(page);
        adapter.topLikeSaveShare = page.findViewById(R.id.top_like_save_share);
        adapter.bottomLikeSaveShare = page.findViewById(R.id.bottom_like_save_share);
        adapter.bindActionButtons(page, 0, "article");
        return adapter;
    }

    private static RestResponse failed() throws Exception {
        // A reply with status "error", parsed by the app's own parser so it has the shape a real
        // reply would have.
        return NetworkManager.parseRestResponse("{\"status\":\"error\"}", RestResponse.class);
    }

    private String reportedEvent() {
        // getNextStartedActivity consumes the intent, so each test reads one report; if nothing
        // was started it returns null and the next line fails with NullPointerException rather
        // than an assertion.
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals(ErrorReportingActivity.class.getName(), report.getComponent().getClassName());
        return report.getStringExtra("problemEventName");
    }

    @Test
    public void failedSaveOnTheDetailsPageIsReported() throws Exception {
        ArticleVideoDetailsPageAdapter adapter = detailsPage();
        touch(adapter.topActionBar.findViewById(R.id.lin_save));
        // The failure goes straight to the listener of the addFavourite request that the touch
        // produced, so no network is used.
        listenerOf(queued(PROFILE + "/addFavourite")).onResponse(failed());
        assertEquals("Save Article", reportedEvent());
    }

    @Test
    public void failedUnsaveOnTheDetailsPageIsReported() throws Exception {
        ArticleVideoDetailsPageAdapter adapter = detailsPage();
        // The unsave path is driven through toggleFavourite with true and position 0, and a
        // removeFavourite request is expected.
        adapter.toggleFavourite("article", "/content/curing/article.json", true, 0);
        listenerOf(queued(PROFILE + "/removeFavourite")).onResponse(failed());
        assertEquals("Save removed Article", reportedEvent());
    }

    @Test
    public void failedLikeOnTheDetailsPageIsReported() throws Exception {
        ArticleVideoDetailsPageAdapter adapter = detailsPage();
        touch(adapter.topActionBar.findViewById(R.id.lin_like));
        listenerOf(queued(PROFILE + "/addLike")).onResponse(failed());
        assertEquals("Like updated Article/Video", reportedEvent());
    }

    @Test
    public void failedSaveOnTheTemplatePageIsReported() throws Exception {
        NewArticleTemplateAdapter adapter = templatePage();
        touch(adapter.topLikeSaveShare.findViewById(R.id.lin_save));
        listenerOf(queued(PROFILE + "/addFavourite")).onResponse(failed());
        assertEquals("Save Article", reportedEvent());
    }

    @Test
    public void failedUnsaveOnTheTemplatePageIsReported() throws Exception {
        NewArticleTemplateAdapter adapter = templatePage();
        // With isVideoLoaded set, the same save button is expected to send removeFavourite instead
        // of addFavourite.
        adapter.isVideoLoaded = true;
        touch(adapter.topLikeSaveShare.findViewById(R.id.lin_save));
        listenerOf(queued(PROFILE + "/removeFavourite")).onResponse(failed());
        assertEquals("Save removed Article", reportedEvent());
    }

    @Test
    public void failedLikeOnTheTemplatePageIsReported() throws Exception {
        NewArticleTemplateAdapter adapter = templatePage();
        // This pager sends a like only when it holds more than one element.
        adapter.designElements.addAll(articles());
        touch(adapter.topLikeSaveShare.findViewById(R.id.lin_like));
        listenerOf(queued(PROFILE + "/addLike")).onResponse(failed());
        assertEquals("Like updated Article/Video", reportedEvent());
    }

    /** The like sent for the article on the page just built, from its top bar. */
    private static boolean likeSent(ArticleVideoDetailsPageAdapter adapter) throws Exception {
        // Touches the top bar's like and parses the UTF-8 body of the addLike request; a body
        // without a queries array fails with JSONException.
        touch(adapter.topActionBar.findViewById(R.id.lin_like));
        byte[] body = queued(PROFILE + "/addLike").getBody();
        return new JSONObject(new String(body, StandardCharsets.UTF_8)).getJSONArray("queries").getJSONObject(0).getBoolean("isLiked");
    }

    @Test
    public void eachArticleOnTheDetailsPagerTogglesItsOwnLike() throws Exception {
        // Two copies of one article: article 0 is liked and answered with success, article 1 is
        // never answered, so returning to article 0 must send isLiked false while article 1 still
        // sends true.
        ArticleVideoDetailsPageAdapter adapter = new ArticleVideoDetailsPageAdapter();
        ArrayList<LearnTopic> topics = articles();
        topics.addAll(articles());
        adapter.setDesignElementArrayList(topics);
        Object first = adapter.instantiateItem(container, 0);
        assertEquals(true, likeSent(adapter));
        // Only the first like gets a success reply, after which article 0 is expected to count as
        // liked.
        listenerOf(queued(PROFILE + "/addLike")).onResponse(NetworkManager.parseRestResponse("{\"status\":\"success\"}", StyleLikeResponse.class));
        // Each page is destroyed before the next is built, so likeSent touches the bar of the page
        // just built.
        adapter.destroyItem(container, 0, first);
        Object second = adapter.instantiateItem(container, 1);
        assertEquals("a like for the second article", true, likeSent(adapter));
        adapter.destroyItem(container, 1, second);
        adapter.instantiateItem(container, 0);
        assertEquals("an unlike for the first, liked article", false, likeSent(adapter));
    }
}
