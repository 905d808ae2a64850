/*
 * Robolectric tests drive VideoArticleViewPagerActivity along two paths. One builds its start
 * intent directly around a one-article list (openArticle). The other touches a card on the learn
 * dashboard (openFromLearnList). No reply comes from the network: requests wait on a stopped
 * Volley queue, the tests find them by url (queued, aemFor) and hand canned JSON to their
 * listeners, then idle the main looper so posted UI work runs. Every path needs online() first for
 * a fresh app, an online state and a stored user id. The screen-size tests rerun online() for each
 * qualifier, so each pass starts on a new app.
 */
package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.HomeBuildingStagesProfileActivityTest.touch;
import static com.ralrenor.utec.activities.VRVisitSummaryActivityNewTest.listenerOf;
import static com.ralrenor.utec.activities.VRVisitSummaryActivityNewTest.queued;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.home_page.activity.LearnTopicRootActivity;
import com.ralrenor.utec.communicators.LearnCommunicator;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.fragments.ArticleVideoTemplateFragment;
import com.ralrenor.utec.fragments.LearnDashboardFragment;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.models.Article;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.aemServiceObjects.responseObjects.ArticleInfoResponse;
import com.ralrenor.utec.serviceObjects.aemServiceObjects.responseObjects.VideoInfoResponse;
import com.ralrenor.utec.serviceObjects.learnServiceObjects.responceObjects.GetUserSelectedTopicsResponse;
import com.ralrenor.utec.serviceObjects.learnServiceObjects.responceObjects.LearnResponse;
import com.ralrenor.utec.serviceObjects.styleFavouriteObjects.data.StyleLikeResponse;
import com.ralrenor.utec.utils.Converters;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An article opened in the pager: its like is sent as an article and counted once, and a second
 * tap on save removes the favourite the first tap added; its share sheet.
 */
@RunWith(DeviceTestRunner.class)
public class VideoArticleViewPagerActivityTest {

    /**
     * Base url under which the like and favourite requests of the profile service are looked up in
     * the queue.
     */
    private static final String PROFILE = "https://services.example/userProfileService";
    private Application app;

    @Before
    public void online() {
        // Cleared before the new app is made, so that no communicator from an earlier test carries
        // over into this one.
        UserProfileServiceCommunicator.INSTANCE = null;
        app = ExpenseTrackerActivityTest.freshAppWithStoppedQueue();
        ExpenseTrackerActivityTest.setOnline(app, true);
        // commit() writes at once rather than in the background, so the user id is stored before
        // any activity is built.
        SharedPreferencesHelper.getOrCreateInstance(app).preferences.edit().putString("userId", "42").commit();
    }

    /**
     * Reads the request's raw body as UTF-8 JSON; the JSONObject constructor throws if the body
     * isn't a JSON object.
     */
    private static JSONObject body(Request<?> request) throws Exception {
        return new JSONObject(new String(request.getBody(), StandardCharsets.UTF_8));
    }

    /** The pager opened at an article, its info reply handed over; its first page. */
    private ArticleVideoTemplateFragment openArticle() throws Exception {
        // With no extra fields, the reply's data holds only the title, a like count of 4 and
        // isLiked and isFavourite both false.
        return openArticle("");
    }

    /** As openArticle(), with more fields (a leading comma each) in the info reply's data. */
    private ArticleVideoTemplateFragment openArticle(String moreData) throws Exception {
        Article article = new Article();
        article.setTitle("Curing concrete");
        article.setResourcePath("/content/curing/article.json");
        Bundle data = new Bundle();
        // The Article is turned into the pager's topic list and put in an ArrayList, because
        // putSerializable needs a Serializable value; position 0 then selects its only entry.
        data.putSerializable("list_video_article", new ArrayList<>(Converters.articlesToLearnTopics(Collections.singletonList(article))));
        data.putInt("position_video_article", 0);
        Intent start = new Intent(app, VideoArticleViewPagerActivity.class).putExtra("resourcePath", "/content/curing/article.json")
                .putExtra("data_video_article", data);
        // setup() takes the activity through create, start and resume, and the idle runs posted
        // work, so page 0 exists before its info reply is delivered.
        VideoArticleViewPagerActivity activity = Robolectric.buildActivity(VideoArticleViewPagerActivity.class, start).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The reply goes straight to a listener for page index 0 instead of through a queued
        // request. Its likeCount of 4 is the base that the like test expects to rise to 5.
        new ArticleInfoResponseListener(activity, 0).onResponse(NetworkManager.parseRestResponse("{\"status\":\"success\",\"result\":"
                + "{\"data\":{\"title\":\"Curing concrete\",\"likeCount\":4,\"isLiked\":false,\"isFavourite\":false" + moreData + "}}}", ArticleInfoResponse.class));
        shadowOf(Looper.getMainLooper()).idle();
        return activity.pagerAdapter.fragments.get(0);
    }

    @Test
    public void likeCountsOnceAndSecondSaveTapRemovesTheFavourite() throws Exception {
        // The like must reach addLike typed "article", and its success must add one to the shown
        // count. The first save's success must be handled before the second tap, so that this tap
        // is sent as removeFavourite carrying the article's path.
        ArticleVideoTemplateFragment page = openArticle();
        VideoArticleViewPagerActivity activity = (VideoArticleViewPagerActivity) page.getActivity();

        touch(page.topLikeSaveShareLayout.findViewById(R.id.lin_like));
        Request<?> like = queued(PROFILE + "/addLike");
        assertEquals("article", body(like).getJSONArray("queries").getJSONObject(0).getString("contentType"));
        listenerOf(like).onResponse(NetworkManager.parseRestResponse("{\"status\":\"success\"}", StyleLikeResponse.class));
        assertEquals("5 " + activity.getString(R.string.likes), page.topLikeText.getText().toString());

        touch(page.topLikeSaveShareLayout.findViewById(R.id.lin_save));
        listenerOf(queued(PROFILE + "/addFavourite")).onResponse(NetworkManager.parseRestResponse("{\"status\":\"success\"}", RestResponse.class));
        touch(page.topLikeSaveShareLayout.findViewById(R.id.lin_save));
        assertEquals("/content/curing/article.json", body(queued(PROFILE + "/removeFavourite")).getString("favouriteResourcePath"));
    }

    /** The page asks for its related articles with the article's first solution tag. */
    @Test
    public void relatedArticlesAreAskedForByTheArticlesSolutionTag() throws Exception {
        // Two tags are given and only the first, "Home Loan", is expected as the sorting tag; this
        // request goes to the ms-api host, not to PROFILE.
        openArticle(",\"solutionTag\":[{\"articleTag\":\"Home Loan\"},{\"articleTag\":\"Repairs\"}]");
        assertEquals("Home Loan", body(queued("https://ms-api.example/userProfileService/getPopularContent")).getString("sortingTag"));
    }

    /**
     * At 411x891 and 360x640 dp the page's Share opens the share sheet with its Share and Team rows, which don't show
     * before; a touch on the sheet's arrow shuts it.
     */
    @Test
    public void pageShareOpensTheSheetAndItsArrowShutsIt() throws Exception {
        for (String size : new String[]{"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            // Rerun after the qualifiers change so each size gets a fresh app and queue before the
            // article opens.
            online();
            ArticleVideoTemplateFragment page = openArticle();
            View team = page.getActivity().findViewById(R.id.team_relative);
            View share = page.getActivity().findViewById(R.id.share_relative);
            assertFalse(size, team.isShown() || share.isShown());
            touch(page.topLikeSaveShareLayout.findViewById(R.id.lin_share));
            assertTrue(size, team.isShown() && share.isShown());
            touch(page.getActivity().findViewById(R.id.collapse_form_view));
            assertFalse(size, team.isShown() || share.isShown());
        }
    }

    /** The article's call to action with a link that names no scheme opens the web screen over https. */
    @Test
    public void ctaLinkWithoutASchemeOpensOverHttps() throws Exception {
        ArticleVideoTemplateFragment page = openArticle(",\"ctaButtonText\":\"Get a quote\",\"ctaLink\":\"www.example.com/quote\"");
        touch(page.requireView().findViewById(R.id.cta_button));
        // The web screen is built from the very intent the fragment started, so its own reading of
        // that intent's extras is what gets checked.
        WebScreenActivity web = Robolectric.buildActivity(WebScreenActivity.class,
                shadowOf(page.requireActivity()).getNextStartedActivity()).setup().get();
        assertEquals("https://www.example.com/quote", shadowOf(web.webView).getLastLoadedUrl());
    }

    /** The aem proxy request queued for the card at resourcePath (article and video info share the url). */
    private static Request<?> aemFor(String resourcePath) throws Exception {
        // cancelAll's predicate sees every queued request; returning false cancels none, so the
        // call serves only to list the queue.
        List<Request<?>> found = new ArrayList<>();
        NetworkManager.instance.requestQueue.cancelAll(request -> {
            found.add(request);
            return false;
        });
        for (Request<?> request : found) {
            // The url is decoded before the path is looked for, since the path may travel encoded
            // in the query. The first match in queue order is returned.
            if (request.getUrl().startsWith("https://services.buildapp.example/aemResponseProxy")
                    && Uri.decode(request.getUrl()).contains(resourcePath)) {
                return request;
            }
        }
        throw new AssertionError("no aem request for " + resourcePath);
    }

    /**
     * A bare article reply with a title only, so no like, save or related-content state comes from
     * it.
     */
    private static RestResponse articleReply() throws Exception {
        return NetworkManager.parseRestResponse("{\"status\":\"success\",\"result\":{\"data\":"
                + "{\"title\":\"Curing concrete\"}}}", ArticleInfoResponse.class);
    }

    /**
     * Carries both videoTitle and title, so the page title shows "Site tour" whichever field the
     * video page reads.
     */
    private static final String VIDEO_REPLY = "{\"status\":\"success\",\"result\":{\"data\":"
            + "{\"videoTitle\":\"Site tour\",\"title\":\"Site tour\"}}}";

    /**
     * A learn list of a PDF card, the article "Curing concrete" and the video "Site tour"; the card at
     * `at` touched on the learn dashboard opens the pager.
     */
    private VideoArticleViewPagerActivity openFromLearnList(int at) throws Exception {
        online();
        // Cleared so the learn screen starts without a communicator left by an earlier test.
        LearnCommunicator.instance = null;
        LearnTopicRootActivity learn = Robolectric.buildActivity(LearnTopicRootActivity.class,
                new Intent(app, LearnTopicRootActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The categories reply selects the single topic "Experts" with its flag "true"; only after
        // this is handled and idled does the dashboard queue its ms-api card request.
        listenerOf(queued("https://services.example/learnService/getUsersLearnCategories")).onResponse(NetworkManager.parseRestResponse(
                "{\"status\":\"success\",\"result\":{\"learnTopicNames\":[{\"value\":\"Experts\",\"stringFlag\":\"true\"}]}}",
                GetUserSelectedTopicsResponse.class));
        shadowOf(Looper.getMainLooper()).idle();
        // Three cards in order: the PDF at index 0, the article at 1 and the video at 2, so `at`
        // is both the list row and the pager page.
        listenerOf(queued("https://ms-api.example/")).onResponse(NetworkManager.parseRestResponse("{\"status\":\"success\","
                + "\"result\":{\"cardDetails\":[{\"type\":\"pdf\",\"metadata\":{\"pdfCard\":{\"pdfTitle\":\"Damp-proofing guide\","
                + "\"pdfDownloadLink\":\"https://learn.example/damp.pdf\"}}},{\"type\":\"article\",\"metadata\":{\"article\":"
                + "{\"title\":\"Curing concrete\",\"resourcePath\":\"/content/curing/article.json\"}}},{\"type\":\"video\",\"metadata\":"
                + "{\"video\":{\"title\":\"Site tour\",\"name\":\"Site tour\",\"resourcePath\":\"/content/site-tour\"}}}]}}",
                LearnResponse.class));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = ((LearnDashboardFragment) learn.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_learn_container)).requireView().findViewById(R.id.rcv_topics_data);
        // Scrolled first so the row is laid out; without it findViewHolderForAdapterPosition can
        // return null on the smaller screen.
        rows.scrollToPosition(at);
        shadowOf(Looper.getMainLooper()).idle();
        // The article card takes touches on cv_article, while the video card (at 2) takes them on
        // main_cardview.
        touch(rows.findViewHolderForAdapterPosition(at).itemView.findViewById(at == 1 ? R.id.cv_article : R.id.main_cardview));

        // The pager is built from the intent the dashboard started, passed through
        // VaastuScoreCheckActivityTest.viaParcel first.
        VideoArticleViewPagerActivity pager = Robolectric.buildActivity(VideoArticleViewPagerActivity.class,
                VaastuScoreCheckActivityTest.viaParcel(shadowOf(learn).getNextStartedActivity())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return pager;
    }

    /** A finger drawn across the middle of the pager, leftward (to the next page) or rightward. */
    private static void swipe(View pager, boolean toNext) {
        // Window coordinates are used because the events are dispatched to the root view, which
        // routes them by position.
        int[] at = new int[2];
        pager.getLocationInWindow(at);
        float y = at[1] + pager.getHeight() / 2f;
        // A forward swipe starts at 90% of the width and ends at 10%. For a pager 1080 px wide at
        // x 0 that is 972 to 108, and move step 5 lands at 540.
        float from = at[0] + pager.getWidth() * (toNext ? 0.9f : 0.1f);
        float to = at[0] + pager.getWidth() * (toNext ? 0.1f : 0.9f);
        long now = SystemClock.uptimeMillis();
        pager.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, from, y, 0));
        // Ten moves 20 ms apart, then the up at 220 ms, give the pager a finger speed and a
        // distance it can read as a page turn.
        for (int step = 1; step <= 10; step++) {
            pager.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + step * 20, MotionEvent.ACTION_MOVE,
                    from + (to - from) * step / 10f, y, 0));
        }
        pager.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 220, MotionEvent.ACTION_UP, to, y, 0));
        // One second of looper time lets the settle scroll finish, so the current item reflects
        // the swipe.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * At 411x891 and 360x640 dp, a learn list that holds a PDF card before an article and a video:
     * a touch on the article's or the video's card opens the pager at that card, which its info
     * reply fills; opened on the article, the video after it is asked for at once, and its reply
     * fills its page, which a swipe forward shows; the PDF card's page is titled with its PDF, and
     * each page turned to shows its own title (a page that threw would leave the last one).
     */
    @Test
    public void aLearnListWithAPdfCardOpensTheTouchedCard() throws Exception {
        for (String size : new String[]{"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            for (int at = 1; at <= 2; at++) {
                VideoArticleViewPagerActivity pager = openFromLearnList(at);
                // Opened on the article, the next page's video request is already queued, so it is
                // taken before the article reply is handed over.
                Request<?> next = at == 1 ? aemFor("/content/site-tour") : null;
                listenerOf(aemFor(at == 1 ? "/content/curing/article.json" : "/content/site-tour")).onResponse(at == 1
                        ? articleReply() : NetworkManager.parseRestResponse(VIDEO_REPLY, VideoInfoResponse.class));
                shadowOf(Looper.getMainLooper()).idle();
                // The PDF card sits at page 0, so opening card `at` must leave the pager on page
                // `at`.
                assertEquals(size, at, pager.viewPager.getCurrentItem());
                assertEquals(size, at == 1 ? "Curing concrete" : "Site tour", pager.titleView.getText().toString());
                ArticleVideoTemplateFragment page = pager.pagerAdapter.getFragment(at);
                assertTrue(size, page.requireView().findViewById(at == 1 ? R.id.article_template_view : R.id.video_template_view).isShown());
                if (at == 1) {
                    listenerOf(next).onResponse(NetworkManager.parseRestResponse(VIDEO_REPLY, VideoInfoResponse.class));
                    shadowOf(Looper.getMainLooper()).idle();
                    // The video reply fills a page that isn't current, so the title must still be
                    // the article's.
                    assertEquals(size, "Curing concrete", pager.titleView.getText().toString());
                    swipe(pager.viewPager, true);
                    assertEquals(size, 2, pager.viewPager.getCurrentItem());
                    assertEquals(size, "Site tour", pager.titleView.getText().toString());
                    assertTrue(size, pager.pagerAdapter.getFragment(2).requireView().findViewById(R.id.video_template_view).isShown());
                }
                assertEquals(size, "Damp-proofing guide", pager.pagerAdapter.getPageTitle(0));
                String[] titles = {"Damp-proofing guide", "Curing concrete", "Site tour"};
                for (int turn = 0; turn < titles.length; turn++) {
                    // Turned without smooth scrolling, then idled, so the title update for each
                    // page runs before it is read.
                    pager.viewPager.setCurrentItem(turn, false);
                    shadowOf(Looper.getMainLooper()).idle();
                    assertEquals(size, titles[turn], pager.titleView.getText().toString());
                }
            }
        }
    }

    /**
     * At 411x891 and 360x640 dp, opened on the video and swiped back to the article: the sheet's
     * Share shares the article shown, and its Team sends the article to the team.
     */
    @Test
    public void shareAndTeamOnAnArticleTurnedToFromAVideoShareTheArticle() throws Exception {
        for (String size : new String[]{"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            VideoArticleViewPagerActivity pager = openFromLearnList(2);
            // Only the video page is current, so after its reply the neighbouring article's reply
            // is handed over and the swipe goes back to it.
            listenerOf(aemFor("/content/site-tour")).onResponse(NetworkManager.parseRestResponse(VIDEO_REPLY, VideoInfoResponse.class));
            shadowOf(Looper.getMainLooper()).idle();
            listenerOf(aemFor("/content/curing/article.json")).onResponse(articleReply());
            swipe(pager.viewPager, false);
            assertEquals(size, 1, pager.viewPager.getCurrentItem());
            // The page's Share only opens the sheet; the sheet's own rows are touched next.
            touch(pager.pagerAdapter.getFragment(1).topLikeSaveShareLayout.findViewById(R.id.lin_share));

            touch(pager.findViewById(R.id.share_relative));
            Intent chooser = shadowOf(pager).getNextStartedActivity();
            // The chooser wraps the real share intent under EXTRA_INTENT, and the shared text is
            // read from that inner intent.
            String text = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
            assertTrue(size + text, text.contains("Curing concrete") && text.contains("articleNewShare"));

            // A team id of 7 is stored before Team is touched, so the share request has a team to
            // go to.
            SharedPreferencesHelper.getOrCreateInstance(app).setTeamId(7);
            touch(pager.findViewById(R.id.team_relative));
            JSONObject shared = body(queued("https://services.teams-host.example/teamsService/shareUtecCotent"));
            assertEquals(size, "/content/curing/article.json", shared.getString("resourcePath"));
            assertEquals(size, "article", shared.getString("contentType"));
        }
    }

    /** Back from the full-screen player (request 334), the video's page keeps the point that player reached. */
    @Test
    public void theFullScreenPlayersReturnedPointIsKeptForThePage() throws Exception {
        VideoArticleViewPagerActivity pager = openFromLearnList(2);
        listenerOf(aemFor("/content/site-tour")).onResponse(NetworkManager.parseRestResponse(VIDEO_REPLY, VideoInfoResponse.class));
        shadowOf(Looper.getMainLooper()).idle();
        // The result is delivered directly with request code 334, a position of 42000 as a long
        // and window 0; page 2 is the video, and it must keep exactly that position.
        pager.onActivityResult(334, Activity.RESULT_OK, new Intent().putExtra("start_position", 42000L).putExtra("start_window", 0));
        assertEquals(42000L, pager.pagerAdapter.getFragment(2).savedPosition);
    }
}
