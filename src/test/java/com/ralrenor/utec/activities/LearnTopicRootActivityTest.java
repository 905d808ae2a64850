/*
 * Opens the learn screen with the article and the video intents built by UriToIntentMapper,
 * answers its held requests by hand, then touches a card and its like button on two screen sizes.
 * Requests are looked up in the stopped queue by URL and fed parsed replies through their
 * listeners. The topics reply comes first, then the cards reply, each followed by a main-looper
 * idle. A third test stores a shared link whose "link" parameter nests a learn-articles URL and
 * follows the home screen's started activities until the learn screen appears.
 */
package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.HomeBuildingStagesProfileActivityTest.touch;
import static com.ralrenor.utec.activities.VRVisitSummaryActivityNewTest.listenerOf;
import static com.ralrenor.utec.activities.VRVisitSummaryActivityNewTest.queued;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.home_page.activity.LearnTopicRootActivity;
import com.ralrenor.utec.communicators.LearnCommunicator;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.fragments.LearnDashboardFragment;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.serviceObjects.learnServiceObjects.responceObjects.GetUserSelectedTopicsResponse;
import com.ralrenor.utec.serviceObjects.learnServiceObjects.responceObjects.LearnResponse;
import com.ralrenor.utec.utils.UriToIntentMapper;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;

/**
 * The learn screen that the home page's articles and videos "View all" open: a touch on a card
 * opens it in the pager, and a touch on its like sends the like.
 */
@RunWith(DeviceTestRunner.class)
public class LearnTopicRootActivityTest {

    private Application app;

    @Before
    public void online() {
        // The communicator singletons are dropped so they are created again for this test's
        // application and network state.
        LearnCommunicator.instance = null;
        UserProfileServiceCommunicator.INSTANCE = null;
        app = ExpenseTrackerActivityTest.freshAppWithStoppedQueue();
        ExpenseTrackerActivityTest.setOnline(app, true);
        // Written with commit so the user id is in place before the first screen is built.
        SharedPreferencesHelper.getOrCreateInstance(app).preferences.edit().putString("userId", "42").commit();
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void cardsOpenAndLikesSendByTouch() throws Exception {
        // Both card types run in one test, each on a newly built learn screen with its own
        // requests.
        cardOpensAndLikeSends("article", R.id.cv_article);
        cardOpensAndLikeSends("video", R.id.main_cardview);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void cardsOpenAndLikesSendByTouchOnASmallPhone() throws Exception {
        cardOpensAndLikeSends("article", R.id.cv_article);
        cardOpensAndLikeSends("video", R.id.main_cardview);
    }

    /** A shared link that nests its own link (qtype=learn-articles) opens the learn screen's articles. */
    @Test
    public void sharedLinkWithANestedLearnLinkOpensTheArticles() throws Exception {
        // MainActivityTest's setup is run directly for its stored token and language. It also
        // resets the preferences helper and turns the network off again, after this class's
        // @Before turned it on.
        new MainActivityTest().signedInOffline();
        // The nested URL is encoded with Uri.encode, so its "?" and "=" stay inside the single
        // value of the outer "link" parameter.
        SharedPreferencesHelper.getOrCreateInstance(app).saveSharedIntentUri(Uri.parse("https://links.example/service?link="
                + Uri.encode("https://www.app-site.example/?qtype=learn-articles")));
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened;
        // The home screen can start other activities before the learn screen, so started intents
        // are drained in order until the learn screen's. Running out of intents fails with the
        // message.
        do {
            opened = shadowOf(home).getNextStartedActivity();
            assertNotNull("the learn screen was not opened", opened);
        } while (opened.getComponent() == null
                || !LearnTopicRootActivity.class.getName().equals(opened.getComponent().getClassName()));
        // "article" is the view-all type expected for qtype=learn-articles.
        assertEquals("article", opened.getStringExtra("typeViewAll"));
    }

    private void cardOpensAndLikeSends(String type, int card) throws Exception {
        // The intent comes from UriToIntentMapper, the same builder the link handling uses, so the
        // screen is opened as a link would open it.
        LearnTopicRootActivity learn = Robolectric.buildActivity(LearnTopicRootActivity.class,
                new UriToIntentMapper(app).buildLearnIntent(type)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The topics request is answered and the looper idled before the cards request is looked
        // up in the queue.
        listenerOf(queued("https://services.example/learnService/getUsersLearnCategories")).onResponse(NetworkManager.parseRestResponse(
                "{\"status\":\"success\",\"result\":{\"learnTopicNames\":[{\"value\":\"Experts\",\"stringFlag\":\"true\"}]}}",
                GetUserSelectedTopicsResponse.class));
        shadowOf(Looper.getMainLooper()).idle();
        // The card's type is used both as "type" and as the metadata key, so one reply template
        // serves both articles and videos.
        listenerOf(queued("https://ms-api.example/")).onResponse(NetworkManager.parseRestResponse("{\"status\":\"success\","
                + "\"result\":{\"cardDetails\":[{\"type\":\"" + type + "\",\"metadata\":{\"" + type + "\":{\"title\":\"Site tour\","
                + "\"name\":\"Site tour\",\"resourcePath\":\"/content/site-tour\"}}}]}}", LearnResponse.class));
        shadowOf(Looper.getMainLooper()).idle();
        LearnDashboardFragment dashboard = (LearnDashboardFragment) learn.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_learn_container);
        // Row 0 holds the single card from the reply.
        View row = ((RecyclerView) dashboard.requireView().findViewById(R.id.rcv_topics_data))
                .findViewHolderForAdapterPosition(0).itemView;

        touch(row.findViewById(card));
        Intent pager = shadowOf(learn).getNextStartedActivity();
        // The card's resourcePath from the reply's metadata must travel on the started intent.
        assertEquals("/content/site-tour", pager.getStringExtra("resourcePath"));
        // The pager is built from the intent after it passes through
        // VaastuScoreCheckActivityTest's viaParcel, so if the pager cannot be set up from it, this
        // test fails.
        Robolectric.buildActivity(VideoArticleViewPagerActivity.class, VaastuScoreCheckActivityTest.viaParcel(pager)).setup();
        touch(row.findViewById(R.id.like_button));
        // The like request is read from the queue and its body parsed as JSON; the first query's
        // contentType must equal the card type.
        assertEquals(type, new JSONObject(new String(queued("https://services.example/userProfileService/addLike").getBody(),
                StandardCharsets.UTF_8)).getJSONArray("queries").getJSONObject(0).getString("contentType"));
    }
}
