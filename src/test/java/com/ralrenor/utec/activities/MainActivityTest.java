/*
 * Each test starts from signedInOffline: helpers reset, encoded keys written, no network, English
 * stored and an access token saved for user 42, valid for an hour. launch builds the home screen,
 * idles and clears its started activities; shown reads the fragment the nested navigation host
 * displays. The tests cover the tab chosen on start and by intent, back handling, logout online
 * and offline, and the experts' "View all" path through ExpertHomeActivity and
 * LearnTopicRootActivity. They also cover the help menu's expand-on-scroll and a service requests
 * list that must keep only the newest reply after a toggle sends its request again.
 */
package com.ralrenor.utec.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.home_page.activity.LearnTopicRootActivity;
import com.ralrenor.utec.activities.home_page.activity.PersonalDetailsListener;
import com.ralrenor.utec.activities.home_page.fragment.HomePageFragment;
import com.ralrenor.utec.activities.home_page.fragment.MyAccountFragment;
import com.ralrenor.utec.activities.home_page.fragment.SolutionsFragment;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.fragments.LearnSpecificTopicFragment;
import com.ralrenor.utec.fragments.LearnTopicResponseListener;
import com.ralrenor.utec.fragments.MyProjectFragment;
import com.ralrenor.utec.fragments.ServiceRequestsFragment;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.ArticlesResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetPersonalDetailsResponse;
import com.ralrenor.utec.serviceObjects.learnServiceObjects.responceObjects.LearnResponse;
import com.ralrenor.utec.serviceObjects.serviceRequestObjects.responseObjects.ServiceRequestInformationResponse;
import com.ralrenor.utec.host.DeviceTestRunner;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in home screen, started offline so it sends no request: its bottom navigation, the
 * account tab's logout (online only for the logout request itself, to the app's unreachable host)
 * and the service requests' list shown over it (online once shown, its requests held in a stopped
 * queue).
 */
@RunWith(DeviceTestRunner.class)
public class MainActivityTest {

    private Application app;
    /**
     * Kept so the logout test can switch the network on after the screen is up.
     */
    private ConnectivityManager connectivity;

    @Before
    public void signedInOffline() throws Exception {
        // Both helper singletons are cleared so they bind to this test's application.
        SharedPreferencesHelper.instance = null;
        AccountManagerHelper.instance = null;
        app = RuntimeEnvironment.getApplication();
        // BaseApplication's first-run step wrote through the previous test's helper: write it here.
        SharedPreferencesHelper.getOrCreateInstance(app).saveEncodedKeys();
        connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        // English is stored so the texts compared below are read in the default language.
        app.getSharedPreferences("SETTING", Context.MODE_PRIVATE).edit().putString("languageSelected", "en").commit();
        // Claims hold userId 42 and an exp in seconds one hour ahead. For example, a clock of
        // 1,700,000,000,000 ms gives exp 1,700,003,600.
        String claims = "{\"userId\":42,\"exp\":" + (System.currentTimeMillis() / 1000 + 3600) + "}";
        // The token has three dot-separated parts. Only the middle part, the claims, is built
        // here, Base64-encoded URL-safe without padding or line breaks, as a JWT segment is.
        String token = "e30." + Base64.encodeToString(claims.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING) + ".sig";
        // The token is stored under headers.Authorization in the "Bearer <token>" form.
        AccountManagerHelper.getOrCreate(app).storeTokens(new JSONObject()
                .put("headers", new JSONObject().put("Authorization", "Bearer " + token)));
    }

    private MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs the work the screen posted during setup before its started activities are
        // cleared.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(activity).clearNextStartedActivities(); // the storage and location permission request
        return activity;
    }

    /** The fragment the navigation host shows. */
    private static Fragment shown(MainActivity activity) {
        // Idling first lets pending navigation transactions commit, so the displayed fragment is
        // current.
        shadowOf(Looper.getMainLooper()).idle();
        // The activity's primary navigation fragment is the navigation host; the host's own child
        // primary fragment is the destination on screen.
        return activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * "View all" under the experts' articles brings back the running home screen, not a second one,
     * with its Solutions tab, and opens over it the experts' topic list of articles (its videos
     * left out), where a touch on an article's card opens the article.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void expertsViewAllShowsTheTopicsArticles() throws Exception {
        expertsViewAllShowsTheArticles();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void expertsViewAllShowsTheTopicsArticlesOnASmallPhone() throws Exception {
        expertsViewAllShowsTheArticles();
    }

    private void expertsViewAllShowsTheArticles() throws Exception {
        // false picks the articles' "View all" rather than the videos'.
        LearnSpecificTopicFragment list = expertsViewAll(false);
        RecyclerView rows = list.requireView().findViewById(R.id.rcv_topics_data);
        // The reply in expertsViewAll has a video and an article card, yet a single row is
        // expected: only the article is listed.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("Hiring an architect", SeenWords.seen(
                rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title)));
        HomeBuildingStagesProfileActivityTest.touch(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cv_article));
        Intent article = shadowOf(list.requireActivity()).getNextStartedActivity();
        // The article's URL from the reply must travel on the intent under "URL".
        assertEquals("https://learn.example/architect", article.getStringExtra("URL"));
        // The web screen is built from the intent after viaParcel, so if it cannot be set up from
        // it, the test fails.
        Robolectric.buildActivity(WebViewActivity.class, VaastuScoreCheckActivityTest.viaParcel(article)).setup();
    }

    /** The experts' videos "View all": a touch on a video's card opens it in the pager. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void expertsVideosViewAllOpensTheTouchedVideo() throws Exception {
        expertsVideosViewAllOpensTheVideo();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void expertsVideosViewAllOpensTheTouchedVideoOnASmallPhone() throws Exception {
        expertsVideosViewAllOpensTheVideo();
    }

    private void expertsVideosViewAllOpensTheVideo() throws Exception {
        LearnSpecificTopicFragment list = expertsViewAll(true);
        RecyclerView rows = list.requireView().findViewById(R.id.rcv_topics_data);
        HomeBuildingStagesProfileActivityTest.touch(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.main_cardview));
        Intent video = shadowOf(list.requireActivity()).getNextStartedActivity();
        // The video's resourcePath from the reply goes on the pager's intent.
        assertEquals("/content/site-tour", video.getStringExtra("resourcePath"));
        Robolectric.buildActivity(VideoArticleViewPagerActivity.class, VaastuScoreCheckActivityTest.viaParcel(video)).setup();
    }

    /** The experts' topic list that a touch on their articles' (or videos') "View all" opens. */
    private LearnSpecificTopicFragment expertsViewAll(boolean videos) throws Exception {
        // The controller is kept so the same instance can receive the new intent later.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Pausing and stopping put the home screen in the background, as when another screen opens
        // over it.
        home.pause().stop();
        ExpertHomeActivity experts = Robolectric.buildActivity(ExpertHomeActivity.class).setup().get();
        // The articles reply is fed straight to the listener; it has one article, and the touch
        // below targets adapter position 1, the ll_last_item row after it.
        new ExpertHomeArticlesListener(experts).onResponse(NetworkManager.parseRestResponse("{\"status\":\"success\","
                + "\"result\":{\"data\":[{\"title\":\"Curing concrete\",\"articleUrl\":\"https://learn.example/curing\"}]}}",
                ArticlesResponse.class));
        shadowOf(Looper.getMainLooper()).idle();
        // Scrolling to position 1 makes the row after the article bound, so its view holder can be
        // found.
        experts.articleRecyclerView.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        // Videos go through the video_see_more view, articles through the ll_last_item of row 1.
        HomeBuildingStagesProfileActivityTest.touch(videos ? experts.findViewById(R.id.video_see_more)
                : experts.articleRecyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_last_item));
        Intent viewAll = shadowOf(experts).getNextStartedActivity();
        // The experts screen finishes as it starts the view-all intent.
        assertTrue(experts.isFinishing());
        // Clears what the home screen started earlier, so the next check sees only what the new
        // intent starts.
        shadowOf(home.get()).clearNextStartedActivities();
        // Android's part: a singleTask activity that runs in the task is brought to the front with
        // the screens above it closed and handed the intent; in the other modes (the caller is on
        // top) a new one starts.
        MainActivity back = app.getPackageManager().getActivityInfo(viewAll.getComponent(), 0).launchMode
                == ActivityInfo.LAUNCH_SINGLE_TASK ? home.newIntent(viewAll).restart().resume().get()
                : Robolectric.buildActivity(MainActivity.class, viewAll).setup().get();
        // Only the singleTask branch returns the controller's own instance; a newly built activity
        // fails this, so the test requires singleTask.
        assertSame(home.get(), back);
        // binding is static on MainActivity, so it is read through the class rather than the
        // instance.
        assertEquals(R.id.navigation_solutions, MainActivity.binding.navView.getSelectedItemId());
        assertTrue(shown(back) instanceof SolutionsFragment);

        // The home screen, given the view-all intent, starts the learn screen itself.
        Intent opened = shadowOf(back).getNextStartedActivity();
        assertEquals(LearnTopicRootActivity.class.getName(), opened.getComponent().getClassName());
        LearnTopicRootActivity learn = Robolectric.buildActivity(LearnTopicRootActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        LearnSpecificTopicFragment list = (LearnSpecificTopicFragment) learn.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_learn_container);
        assertEquals("Experts", list.topicValue);
        // The reply is handed straight to the fragment's listener, with the video card first and
        // the article second.
        new LearnTopicResponseListener(list).onResponse(NetworkManager.parseRestResponse("{\"status\":\"success\","
                + "\"result\":{\"cardDetails\":[{\"type\":\"video\",\"metadata\":{\"video\":{\"title\":\"Site tour\","
                + "\"resourcePath\":\"/content/site-tour\"}}},{\"type\":\"article\",\"metadata\":{\"article\":"
                + "{\"title\":\"Hiring an architect\",\"articleUrl\":\"https://learn.example/architect\"}}}]}}",
                LearnResponse.class));
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    /**
     * The help button: scrolled to the home page's end, the menu expands and shows "Need help" (and
     * closes again at the top) beside its picture, and a touch opens the chat.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void helpButtonShowsItsMenuAndOpensTheChatByTouch() throws Exception {
        helpMenuOpensAtThePageEnd();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void helpMenuOpensAtThePageEndOnASmallPhone() throws Exception {
        helpMenuOpensAtThePageEnd();
    }

    private void helpMenuOpensAtThePageEnd() throws Exception {
        MainActivity activity = launch();
        // A personal details reply with a first name is fed in before the page is scrolled.
        new PersonalDetailsListener(activity).onResponse(NetworkManager.parseRestResponse(
                "{\"status\":\"success\",\"result\":{\"firstName\":\"Asha\"}}", GetPersonalDetailsResponse.class));
        NestedScrollView page = ((HomePageFragment) shown(activity)).getBinding().nestedScrollView;
        // Scrolling to the content child's full height goes past the bottom; NestedScrollView
        // clamps it to its furthest scroll.
        page.scrollTo(0, page.getChildAt(0).getHeight());
        // Two seconds of main-looper time lets delayed and animated work run before the menu is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(MainActivity.binding.expandableFab.isExpanded());
        // Back at the top the menu must collapse; then it is expanded again for the item checks.
        page.scrollTo(0, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(MainActivity.binding.expandableFab.isExpanded());
        page.scrollTo(0, page.getChildAt(0).getHeight());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        for (int id : new int[] {R.id.tvNeedHelp, R.id.ivImageView}) {
            View item = MainActivity.binding.chatIcon.findViewById(id);
            // Each item must be laid out with a height above zero, not only marked visible.
            assertTrue(item.isShown() && item.getHeight() > 0);
        }
        assertNotNull(((ImageView) MainActivity.binding.chatIcon.findViewById(R.id.ivImageView)).getDrawable());
        HomeBuildingStagesProfileActivityTest.touch(MainActivity.binding.chatIcon);
        // Touching the chat icon here shows an alert with this message instead of opening a chat
        // screen.
        assertEquals("The chat service is not available.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void opensOnHomeTab() {
        MainActivity activity = launch();
        // With no extras, the home tab is the one selected on start.
        assertEquals(R.id.navigation_home, MainActivity.binding.navView.getSelectedItemId());
        assertTrue(shown(activity) instanceof HomePageFragment);
    }

    /**
     * A booked or paid VR demo brings back the running home screen with confirm_flag "4" and the VR
     * demo plan: it shows the orders tab.
     */
    @Test
    public void vrDemoBookingOpensTheOrdersTab() {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        home.pause().stop();
        // The intent is delivered to the stopped instance through newIntent, then the screen
        // restarts and resumes as when it is brought back.
        home.newIntent(new Intent(app, MainActivity.class).putExtra("confirm_flag", "4")
                .putExtra("serviceRequestId", 7L).putExtra("type_of_plan", "Vr demo")).restart().resume();
        assertEquals(R.id.navigation_orders, MainActivity.binding.navView.getSelectedItemId());
        assertTrue(shown(home.get()) instanceof MyProjectFragment);
    }

    @Test
    public void profilePictureOpensAccountTabAndBackReturnsHome() {
        MainActivity activity = launch();
        ((HomePageFragment) shown(activity)).getBinding().profileImage.performClick();
        assertTrue(shown(activity) instanceof MyAccountFragment);
        assertEquals(R.id.navigation_menu, MainActivity.binding.navView.getSelectedItemId());

        // The first back press from the account tab returns to the home tab rather than leaving.
        activity.onBackPressed();
        assertTrue(shown(activity) instanceof HomePageFragment);
        assertEquals(R.id.navigation_home, MainActivity.binding.navView.getSelectedItemId());

        // Back on the home tab asks before leaving.
        activity.onBackPressed();
        // A second back press on the home tab shows the exit question and leaves the activity
        // running.
        assertEquals(activity.getString(R.string.h_exit_dialog),
                shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        assertFalse(activity.isFinishing());
    }

    /** Opens the account tab, taps logout and returns the confirmation dialog. */
    private AlertDialog askLogout(MainActivity activity) {
        // The navigation item's view is clicked as a touch on the bottom bar would.
        MainActivity.binding.navView.findViewById(R.id.navigation_menu).performClick();
        shown(activity).requireView().findViewById(R.id.relative_logout).performClick();
        // Idling lets the confirmation dialog be created before it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        // This dialog is the androidx AlertDialog, unlike the exit dialog above, which is the
        // platform one.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void logoutClearsFlagsAndOpensLoginOnFreshTask() {
        // CleverTap (placeholder account in the manifest) is kept offline, so nothing is sent.
        BaseApplication.cleverTapApi.setOffline(true);
        MainActivity activity = launch();
        AlertDialog confirm = askLogout(activity);

        // The network goes on only once the dialog is up, so launch's requests stay unsent and
        // only the logout request meets it.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        SharedPreferences prefs = SharedPreferencesHelper.getInstance().preferences;
        // These values are set so the test can check that logout resets them to "no" and "".
        prefs.edit().putString("istutorialshown", "yes").putString("referrerMaterialProviderNumber", "98").commit();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Compared with equals, so no flag beyond these two may be set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, next.getFlags());
        assertTrue(activity.isFinishing());
        assertFalse(confirm.isShowing());
        assertEquals("no", prefs.getString("istutorialshown", null));
        assertEquals("", prefs.getString("referrerMaterialProviderNumber", null));
    }

    @Test
    public void logoutOfflineOnlyClosesTheDialog() {
        MainActivity activity = launch();
        AlertDialog confirm = askLogout(activity);
        // Still offline, so confirming cannot send the logout request.
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        assertFalse(confirm.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        assertTrue(shown(activity) instanceof MyAccountFragment);
        // The stored token is kept, so the user stays signed in.
        assertNotNull(SharedPreferencesHelper.getInstance().getAccessToken());
    }

    /**
     * A service type tapped while the service requests' first page is loading lists only the reply
     * to that type, not the earlier reply's rows too.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void aServiceTypeTappedWhileRequestsLoadListsOnlyItsOwnReply() throws Exception {
        // The manager is cleared before stopQueue so the home screen's network manager is created
        // against the stopped queue.
        NetworkManager.instance = null;
        ExpenseTrackerActivityTest.stopQueue(app);
        MainActivity activity = launch();
        // Online only after launch, so the home screen's own start sends nothing; the requests
        // fragment then sees a connection.
        ExpenseTrackerActivityTest.setOnline(app, true);
        ServiceRequestsFragment requests = new ServiceRequestsFragment();
        // commitNow adds the fragment synchronously, so its views exist for the touch below.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, requests).commitNow();
        // The toggle is touched while the first page's request is still held, so a second request
        // follows it in the queue.
        HomeBuildingStagesProfileActivityTest.touch(requests.homeDesignToggle);
        List<Request<?>> sent = new ArrayList<>();
        // The filter never returns true, so nothing is cancelled; cancelAll is used only to visit
        // every queued request and collect the /customerServices ones.
        NetworkManager.instance.requestQueue.cancelAll(request -> {
            if (request.getUrl().contains("/customerServices")) {
                sent.add(request);
            }
            return false;
        });
        // Sorting by sequence answers the requests in the order they were added, oldest first and
        // newest last.
        sent.sort((a, b) -> Integer.compare(a.getSequence(), b.getSequence()));
        for (Request<?> request : sent) {
            // Each reply's requestedService is its own request's sequence. With sequences 3 and 5,
            // replies "3" then "5" arrive, and the list must hold only "5".
            VRVisitSummaryActivityNewTest.listenerOf(request).onResponse(NetworkManager.parseRestResponse(
                    "{\"status\":\"success\",\"result\":{\"isHavingDetailedEstimate\":true,\"isHavingadvisoryService\":true,"
                            + "\"serviceDetails\":[{\"requestedService\":\"" + request.getSequence() + "\"}]}}",
                    ServiceRequestInformationResponse.class));
        }
        // The earlier reply's rows must not remain next to the newest one's.
        assertEquals(1, requests.requests.size());
        assertEquals(String.valueOf(sent.get(sent.size() - 1).getSequence()), requests.requests.get(0).getRequestedService());
    }
}
