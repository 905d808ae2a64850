/*
 * Tests MainActivity's tabs under Robolectric. Each test builds the activity, finds the shown
 * fragment through the nested fragment managers, and hands its reply listeners parsed JSON
 * directly. signedInOffline runs before every test: it resets the preference and account
 * singletons and stores a signed-in token with no active network. Tests that must read outgoing
 * requests then call onlineWithStoppedQueue, so requests pile up unsent and queued reads their
 * bodies. Touches go to the window's root at a view's centre, usually after scrolling the view to
 * the top, so layout and overlap decide what is hit. settle advances the main looper after each
 * step.
 */
package com.ralrenor.utec.activities.home_page.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.ExpertHomeActivity;
import com.ralrenor.utec.activities.FinancialServicesActivity;
import com.ralrenor.utec.activities.HomeBuildingStagesProfileActivityTest;
import com.ralrenor.utec.activities.InitialPaymentActivity;
import com.ralrenor.utec.activities.PaymentSuccessfulActivity;
import com.ralrenor.utec.activities.SeenWords;
import com.ralrenor.utec.activities.MainActivity;
import com.ralrenor.utec.activities.MaterialLandingPageActivity;
import com.ralrenor.utec.activities.VideoArticleViewPagerActivity;
import com.ralrenor.utec.activities.home_page.activity.ArticlesListener;
import com.ralrenor.utec.activities.home_page.activity.LearnTopicRootActivity;
import com.ralrenor.utec.activities.home_page.activity.StageUpdateResponseListener;
import com.ralrenor.utec.activities.home_page.adapter.HomeBannerAdapter;
import com.ralrenor.utec.activities.home_page.api.ActivityResponseListenerTwo;
import com.ralrenor.utec.activities.home_page.api.model.GetBannerResponse;
import com.ralrenor.utec.activities.home_page.api.model.ServiceBundlesResponse;
import com.ralrenor.utec.activities.landing_pages.HomeStudio;
import com.ralrenor.utec.activities.my_project.model.response.service_list.ServiceRequestListResponse;
import com.ralrenor.utec.activities.site_centric.activity.AddNewSiteMapActivity;
import com.ralrenor.utec.activities.site_centric.activity.SelectSiteActivity;
import com.ralrenor.utec.activities.site_centric.api.models.SelectSiteResponse;
import com.ralrenor.utec.bundling.addon.response_model.AddOnsListingResponse;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.managers.NetworkRequestQueue;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.ArticlesResponse;
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.responseObjects.StageUpdatedResponse;
import com.ralrenor.utec.utils.PaymentSummarySingleton;
import com.ralrenor.utec.views.UtecLoaderView;

import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The home tab: the articles reply (handed to the app's ArticlesListener) lists the articles with
 * a valid link, a tap opens the article pager on that article, and "view all" opens the learn
 * screen on articles; with a sites reply it shows its utilities, materials/experts and the site's
 * home-building stages, whose popup updates the site's stage; the site picked in the site list
 * shows in the header on return; the banners reply shows image and video slides whose tap opens
 * the banner's link.
 */
@RunWith(DeviceTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi") // a phone's screen, as the start command's: the stage cards and the site list's continue button fit on it
public class HomePageFragmentTest {

    @Before
    public void signedInOffline() throws Exception {
        // Both singletons are nulled first, so getOrCreate builds them against this test's
        // application instead of reusing ones from an earlier test.
        SharedPreferencesHelper.instance = null;
        AccountManagerHelper.instance = null;
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferencesHelper.getOrCreateInstance(app).saveEncodedKeys();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network leaves the device offline until onlineWithStoppedQueue replaces
        // it.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        // languageSelected is set to en before any screen is built; the tests compare against
        // English text.
        app.getSharedPreferences("SETTING", Context.MODE_PRIVATE).edit().putString("languageSelected", "en").commit();
        // exp is in seconds: current milliseconds divided by 1000, plus 3600, so the token expires
        // an hour after setup.
        String claims = "{\"userId\":42,\"exp\":" + (System.currentTimeMillis() / 1000 + 3600) + "}";
        // Only the middle part of the token is built from the claims, encoded URL-safe, unpadded
        // and on one line; the outer parts are taken as written.
        String token = "e30." + Base64.encodeToString(claims.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING) + ".sig";
        // storeTokens receives the token the way a reply's headers carry it, under Authorization
        // with the Bearer prefix.
        AccountManagerHelper.getOrCreate(app).storeTokens(new JSONObject()
                .put("headers", new JSONObject().put("Authorization", "Bearer " + token)));
    }

    /**
     * Two sites, 11 then 12. The tests expect the first (Lake house) in the header after the first
     * reply, and the second (Town house) after it is picked from the site list.
     */
    private static final String SITES = "{\"status\":\"success\",\"result\":{\"sites_count\":2,\"user_details\":[],\"sites\":["
            + "{\"site_id\":11,\"pincode\":560001,\"city\":\"Bengaluru\",\"siteDetails\":{\"siteName\":\"Lake house\"}},"
            + "{\"site_id\":12,\"pincode\":600001,\"city\":\"Chennai\",\"siteDetails\":{\"siteName\":\"Town house\"}}]}}";

    /** Online, with the request queue stopped: the requests the app sends stay queued. */
    private static void onlineWithStoppedQueue() {
        Application app = RuntimeEnvironment.getApplication();
        // The network, manager and queue singletons and UserProfileServiceCommunicator's instance
        // are nulled, so none of them keeps a queue or state from an earlier test.
        NetworkHelper.instance = null;
        NetworkManager.instance = null;
        NetworkRequestQueue.instance = null;
        UserProfileServiceCommunicator.INSTANCE = null;
        // The queue is stopped as soon as it is created, before any activity is built, so nothing
        // the activity adds is ever sent.
        NetworkManager.createInstance(app).requestQueue.stop();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                        true, NetworkInfo.State.CONNECTED));
    }

    /** The bodies of the queued requests whose URL holds [path], oldest first. */
    private static List<JSONObject> queued(String path) throws Exception {
        List<Request<?>> found = new ArrayList<>();
        // cancelAll is used only to visit every queued request; the filter returns false, so
        // nothing is removed and later calls see the same requests.
        NetworkManager.instance.requestQueue.cancelAll(request -> {
            // This is a substring match, so a path matches wherever it appears in a URL; a short
            // path could match several endpoints.
            if (request.getUrl().contains(path)) {
                found.add(request);
            }
            return false;
        });
        // Volley numbers requests as they are added, so sorting by sequence puts them oldest
        // first; two getUserSites requests, from start and from resume, come back in that order.
        found.sort((a, b) -> Integer.compare(a.getSequence(), b.getSequence()));
        List<JSONObject> bodies = new ArrayList<>();
        for (Request<?> request : found) {
            byte[] body = request.getBody();
            // A request whose body is null still counts, as an empty object, so size() gives the
            // number of requests sent.
            bodies.add(body == null ? new JSONObject() : new JSONObject(new String(body, StandardCharsets.UTF_8)));
        }
        return bodies;
    }

    private static void settle() {
        // Advances the main looper's clock by 100 ms and runs what falls due in that span; work
        // scheduled later stays pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Scrolls the home page until [view] is at its top, then touches [view] at its centre. */
    private static void touchOnHome(HomePageFragment home, View view) {
        NestedScrollView scroll = home.getBinding().nestedScrollView;
        int[] at = new int[2];
        int[] top = new int[2];
        view.getLocationInWindow(at);
        scroll.getLocationInWindow(top);
        // Scrolls by the gap between the view's and the scroll view's window y: a view at 1500
        // under a scroll view at 200 scrolls by 1300. The scroll view stops at its end, so a view
        // near the bottom can stay lower than the top.
        scroll.scrollBy(0, at[1] - top[1]);
        // Settle before touching, so the view's new position is laid out when touch reads it
        // again.
        settle();
        touch(view);
    }

    /** A down/up touch dispatched to the window's root at the centre of [view]. */
    private static void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Half sizes are floats, so a 101-px-wide view starting at x 20 is touched at 70.5.
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Both events share one down time; the up comes 50 ms later, a short tap.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        // Sending the events to the root lets normal dispatch pick the receiver, so a view that is
        // covered or lies outside its parent's bounds does not get the touch.
        view.getRootView().dispatchTouchEvent(down);
        view.getRootView().dispatchTouchEvent(up);
        // The events go back to the pool once dispatched and must not be used after this.
        down.recycle();
        up.recycle();
        settle();
    }

    private static HomePageFragment home(MainActivity activity) {
        // The activity's primary navigation fragment is the navigation host, and its child
        // manager's primary fragment is the destination on screen. The cast fails if another tab
        // is shown.
        return (HomePageFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** With no site, the card that adds one says what it is for, not its id's words ("Message create site"). */
    @Test
    public void theCreateSiteCardSaysWhatItIsFor() throws Exception {
        onlineWithStoppedQueue();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        HomePageFragment home = home(activity);
        // sites_count 0 with an empty list is the no-site reply.
        new SelectSiteResponseListener(home).onResponse(NetworkManager.parseRestResponse(
                "{\"status\":\"success\",\"result\":{\"sites_count\":0,\"user_details\":[],\"sites\":[]}}",
                SelectSiteResponse.class));
        settle();
        assertEquals("Add your site to plan and track the building of your home",
                SeenWords.seen(home.getBinding().contentBinding.createSiteLayout.findViewById(R.id.tv_message_create_site)));
    }

    @Test
    public void sitesReplyShowsUtilitiesMaterialsExpertsAndStagesAndAStageUpdatesTheSite() throws Exception {
        onlineWithStoppedQueue();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        HomePageFragment home = home(activity);
        // Building the activity queues exactly one getUserSites request, which stays unanswered
        // until the listener below is called.
        assertEquals(1, queued("/siteService/getUserSites").size());
        new SelectSiteResponseListener(home).onResponse(NetworkManager.parseRestResponse(SITES, SelectSiteResponse.class));
        settle();
        // The header takes the first site in the reply.
        assertEquals("Lake house", ((TextView) home.getBinding().getRoot().findViewById(R.id.siteName)).getText().toString());
        // The sites reply lists no utilities or experts, so the 4 and 2 items come from the app
        // itself.
        assertEquals(4, home.getBinding().contentBinding.utilitiesRecycler.getAdapter().getItemCount());
        assertEquals(2, home.getBinding().contentBinding.materialExpertRecycler.getAdapter().getItemCount());
        // The sites reply is followed by one home-building stage request.
        assertEquals(1, queued("/getHomeBuildingStage").size());
        // Cleared before touching, so the next started activity is the one the touch opens.
        shadowOf(activity).clearNextStartedActivities();
        touchOnHome(home, home.getBinding().contentBinding.materialExpertRecycler.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(MaterialLandingPageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The stage reply marks Planning as selected with isSelected 1; Foundation has no such
        // flag.
        new StageUpdateResponseListener(activity).onResponse(NetworkManager.parseRestResponse("{\"status\":\"success\",\"result\":"
                + "{\"epicStageDetails\":[{\"epicId\":1,\"epicName\":\"Planning\",\"stageName\":\"Planning\","
                + "\"stageNameTranslated\":\"Planning\",\"isSelected\":1},{\"epicId\":2,\"epicName\":\"Construction\","
                + "\"stageName\":\"Foundation\",\"stageNameTranslated\":\"Foundation\"}]}}", StageUpdatedResponse.class));
        settle();
        RecyclerView stages = home.getBinding().contentBinding.homeBuildingStageRecycler;
        assertEquals(View.VISIBLE, home.getBinding().contentBinding.homeBuildingStageLayout.getVisibility());
        assertEquals(2, stages.getAdapter().getItemCount());

        // The first stage card's touch opens a dialog, and the latest one shown is taken as the
        // stage popup.
        touchOnHome(home, stages.findViewHolderForAdapterPosition(0).itemView);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        assertEquals("Planning", ((TextView) popup.findViewById(R.id.tvCurrentStageName)).getText().toString());
        touch(popup.findViewById(R.id.markStageBtn1));
        // The update body must carry site 11 shown in the header, epic 1 of the touched stage, and
        // type update.
        List<JSONObject> update = queued("/sites/v1/site-details");
        assertEquals(1, update.size());
        assertEquals(11, update.get(0).getLong("id"));
        assertEquals(1, update.get(0).getInt("epic_id"));
        assertEquals("update", update.get(0).getString("type"));
    }

    @Test
    public void sitePickedInTheSiteListShowsInTheHeaderOnReturn() throws Exception {
        onlineWithStoppedQueue();
        // The controller is kept so the activity's pause and resume can be driven after the site
        // list closes.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        HomePageFragment home = home(main.get());
        new SelectSiteResponseListener(home).onResponse(NetworkManager.parseRestResponse(SITES, SelectSiteResponse.class));
        settle();
        shadowOf(main.get()).clearNextStartedActivities();

        touchOnHome(home, home.getBinding().siteSelectionLayout);
        Intent pick = shadowOf(main.get()).getNextStartedActivity();
        // The intent the header touch started builds the site list, so it gets the same extras.
        SelectSiteActivity sites = Robolectric.buildActivity(SelectSiteActivity.class, pick).setup().get();
        // As the sites reply does (SiteCommunicator.processResponse): the loader goes, the list comes.
        ((UtecLoaderView) sites.findViewById(R.id.utec_loader_view)).dismissUtecLoader(sites);
        // The caller string SELECT_SITE is passed as it stands.
        sites.fetchSites((SelectSiteResponse) NetworkManager.parseRestResponse(SITES, SelectSiteResponse.class), "SELECT_SITE");
        settle();
        RecyclerView list = sites.findViewById(R.id.site_details_recycler_view);
        // Position 1 is Town house, site 12.
        touch(list.findViewHolderForAdapterPosition(1).itemView);
        touch(sites.findViewById(R.id.continue_btn));
        assertTrue(sites.isFinishing());

        // Counted before resuming, because queued never removes requests; the resume must add
        // exactly one more.
        int asked = queued("/siteService/getUserSites").size();
        // Pause then resume are the lifecycle steps of coming back to the home screen from the
        // site list.
        main.pause().resume();
        settle();
        assertEquals(asked + 1, queued("/siteService/getUserSites").size());
        // The reply is identical to the first one, so the header's change to Town house must come
        // from the pick, not from list order.
        new SelectSiteResponseListener(home).onResponse(NetworkManager.parseRestResponse(SITES, SelectSiteResponse.class));
        settle();
        assertEquals("Town house", ((TextView) home.getBinding().getRoot().findViewById(R.id.siteName)).getText().toString());
    }

    @Test
    public void bannersReplyShowsImageAndVideoSlidesAndATapOpensTheBannersLink() throws Exception {
        onlineWithStoppedQueue();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        HomePageFragment home = home(activity);
        assertEquals(1, queued("/v1/listing-banners").size());
        shadowOf(activity).clearNextStartedActivities();

        // The first banner has an image and a link; the second has an image and a video.
        new ActivityResponseListenerTwo(activity, "Banners", null).onResponse(NetworkManager.parseRestResponse(
                "{\"status\":\"success\",\"banner\":[{\"bannerImage\":\"https://cdn.example/b1.png\","
                + "\"bannerLink\":\"https://links.example/open?qtype=askExpertPage\"},{\"bannerImage\":\"https://cdn.example/b2.png\","
                + "\"bannerVideo\":\"https://cdn.example/b2.mp4\"}]}", GetBannerResponse.class));
        settle();
        RecyclerView banners = home.getBinding().bannerRecycler;
        assertEquals(2, banners.getAdapter().getItemCount());
        // The image banner is bound with the slide holder, and the video banner below with the
        // video holder.
        assertTrue(banners.findViewHolderForAdapterPosition(0) instanceof HomeBannerAdapter.SlideViewHolder);

        touchOnHome(home, banners.findViewHolderForAdapterPosition(0).itemView);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExpertHomeActivity.class.getName(), opened.getComponent().getClassName());

        // The second slide is scrolled into place so a holder is bound for it.
        banners.scrollToPosition(1);
        settle();
        assertTrue(banners.findViewHolderForAdapterPosition(1) instanceof HomeBannerAdapter.VideoViewHolder);
        // Once the video slide is bound, the adapter's companion holds a player.
        assertNotNull(HomeBannerAdapter.Companion.getPlayer());
    }

    @Test
    public void articlesReplyListsValidArticlesAndOpensTheTappedOne() throws Exception {
        // This test never goes online: the device stays offline from signedInOffline, and the
        // articles reply is delivered directly.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs every task already queued on the main looper without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(activity).clearNextStartedActivities();
        HomePageFragment home = (HomePageFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();

        // The second article's link is no URL, so the list leaves it out.
        ArticlesResponse reply = new ObjectMapper().readValue("{\"status\":\"success\",\"result\":{\"data\":["
                + "{\"title\":\"Footings\",\"articleUrl\":\"https://example.org/footings\",\"resourcePath\":\"/content/footings\"},"
                + "{\"title\":\"No link\",\"articleUrl\":\"not a link\",\"resourcePath\":\"/content/none\"},"
                + "{\"title\":\"Curing concrete\",\"articleUrl\":\"https://example.org/curing\",\"resourcePath\":\"/content/curing\"}]}}",
                ArticlesResponse.class);
        new ArticlesListener(activity).onResponse(reply);
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = home.getBinding().contentBinding.articlesRecycler;
        // Three articles arrive, and the list keeps two.
        assertEquals(2, list.getAdapter().getItemCount());
        list.scrollToPosition(1);
        // The list is measured and laid out by hand, 1080 wide and at most 1920 tall, so its
        // second row gets a view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Curing concrete", ((TextView) second.findViewById(R.id.title)).getText().toString());

        // performClick runs the row's click listener directly, without a dispatched touch.
        second.performClick();
        Intent pager = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoArticleViewPagerActivity.class.getName(), pager.getComponent().getClassName());
        Bundle extras = pager.getBundleExtra("data_video_article");
        // The position is in the filtered list: Curing concrete is index 2 of the reply but item 1
        // on screen.
        assertEquals(1, extras.getInt("position_video_article"));
        assertEquals("/content/curing", pager.getStringExtra("resourcePath"));

        // View all is clicked through performClick as well.
        home.getBinding().contentBinding.articlesViewAllText.performClick();
        Intent learn = shadowOf(activity).getNextStartedActivity();
        assertEquals(LearnTopicRootActivity.class.getName(), learn.getComponent().getClassName());
        assertEquals("article", learn.getStringExtra("typeViewAll"));
    }

    /** The Solutions tab: a touch on the name of the "Home Loan" tile opens the financial services. */
    @Test
    public void solutionsHomeLoanTileOpensFinancialServices() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // The nav bar is reached through MainActivity's static binding and switches to the
        // Solutions tab.
        HomeBuildingStagesProfileActivityTest.touch(MainActivity.binding.navView.findViewById(R.id.navigation_solutions));
        // The same nested fragment lookup as home(), now on the Solutions destination.
        SolutionsFragment solutions = (SolutionsFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
        // One category holding a single Home Loan service.
        new SolutionsResponseHandler(solutions).onResponse(NetworkManager.parseRestResponse("{\"status\":\"success\","
                + "\"payload\":{\"result\":[{\"service_category_translated_name\":\"Finance\",\"services\":["
                + "{\"service_request_id\":16,\"service_request_name\":\"Home Loan\",\"service_translated_name\":\"Home Loan\","
                + "\"sku_type\":\"Service\"}]}]}}", ServiceBundlesResponse.class));
        settle();
        RecyclerView tiles = solutions.requireView().findViewById(R.id.rvSubSolutions);
        TextView name = tiles.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvServiceName);
        assertEquals("Home Loan", name.getText().toString());
        // Cleared just before the touch, so only the activity it opens is read.
        shadowOf(activity).clearNextStartedActivities();
        HomeBuildingStagesProfileActivityTest.touch(name);
        assertEquals(FinancialServicesActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** An image banner is its picture alone (no empty player under it), and a touch on it opens the banner's link. */
    @Test
    public void imageBannerIsItsPictureAloneAndATouchOpensItsLink() throws Exception {
        // Runs at the class's 411x891 configuration.
        imageBannerIsItsPictureAlone();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void imageBannerIsItsPictureAloneOnASmallPhone() throws Exception {
        // The method's Config replaces the class qualifiers, so the same check runs at 360x640.
        imageBannerIsItsPictureAlone();
    }

    private static void imageBannerIsItsPictureAlone() throws Exception {
        onlineWithStoppedQueue();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        HomePageFragment home = home(activity);
        shadowOf(activity).clearNextStartedActivities();
        // The reply holds one image banner with a link and no video.
        new ActivityResponseListenerTwo(activity, "Banners", null).onResponse(NetworkManager.parseRestResponse(
                "{\"status\":\"success\",\"banner\":[{\"bannerImage\":\"https://cdn.example/b1.png\","
                + "\"bannerLink\":\"https://links.example/open?qtype=askExpertPage\"}]}", GetBannerResponse.class));
        settle();
        View slide = home.getBinding().bannerRecycler.findViewHolderForAdapterPosition(0).itemView;
        View picture = slide.findViewById(R.id.slideImage);
        // the video slide's player and spinner wait in the frame that an image slide hides
        assertFalse(slide.findViewById(R.id.player_view).isShown());
        assertFalse(slide.findViewById(R.id.progess_video).isShown());
        // Equal heights mean the slide adds no space below the picture, for example a 200-px
        // picture in a 200-px slide.
        assertEquals(picture.getHeight(), slide.getHeight());
        HomeBuildingStagesProfileActivityTest.touch(picture);
        assertEquals(ExpertHomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * While the sites load, neither the create-site card nor its headings show. With a site the
     * solutions placeholder grid stays hidden (only the no-site branch runs it), and
     * so do the "Explore all solutions" headings, which lie in the no-site part with the list that
     * only that branch fills: the Home Studio card below opens at a touch. A reply without sites
     * shows the headings over the running placeholder; a touch on the heading opens nothing, one on
     * Create site its map.
     */
    @Test
    public void withASiteTheSolutionsPlaceholderStaysHidden() throws Exception {
        // Both sizes run in one method; signedInOffline is called again because @Before ran only
        // once, before the loop.
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            signedInOffline();
            onlineWithStoppedQueue();
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            settle();
            HomePageFragment home = home(activity);
            // Checked before any sites reply arrives.
            assertFalse(size, home.getBinding().contentBinding.createSiteLayout.isShown());
            new SelectSiteResponseListener(home).onResponse(NetworkManager.parseRestResponse(SITES, SelectSiteResponse.class));
            settle();
            View content = home.getBinding().getRoot();
            View heading = content.findViewById(R.id.tvExploreAllSolutions);
            // With a site, the placeholder grid and both Explore headings must be hidden.
            assertFalse(size, home.getBinding().contentBinding.solutionsShimmer.isShown());
            assertFalse(size, heading.isShown() || content.findViewById(R.id.tvSubExploreAllSolutions).isShown());
            shadowOf(activity).clearNextStartedActivities();
            // The Home Studio card is still reachable by scrolling and opens at a touch.
            touchOnHome(home, home.getBinding().contentBinding.cardHomeStudio);
            assertEquals(size, HomeStudio.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

            // A reply with no sites, and this time no user_details, follows on the same fragment.
            new SelectSiteResponseListener(home).onResponse(NetworkManager.parseRestResponse(
                    "{\"status\":\"success\",\"result\":{\"sites_count\":0,\"sites\":[]}}", SelectSiteResponse.class));
            settle();
            assertTrue(size, home.getBinding().contentBinding.solutionsShimmer.isShown());
            assertTrue(size, heading.isShown());
            // The sub-heading's bottom equals the placeholder's top, so the headings sit directly
            // over the grid.
            assertEquals(size, content.findViewById(R.id.tvSubExploreAllSolutions).getBottom(),
                    home.getBinding().contentBinding.solutionsShimmer.getTop());
            touchOnHome(home, heading);
            // Null means the heading's touch started no activity.
            assertNull(size, shadowOf(activity).getNextStartedActivity());
            touchOnHome(home, content.findViewById(R.id.tvCreateSite));
            assertEquals(size, AddNewSiteMapActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /**
     * A pending 2D request (at 411x891) and a 3D one (at 360x640) paid from their Home card: after
     * the payment, "Share information on app" sends the mode chosen for that request.
     */
    @Test
    public void aRequestPaidFromItsCardSharesItsInformationOnTheApp() throws Exception {
        // Pass 0 runs at 411x891 and pass 1 at 360x640; serviceId 61+i and serviceTypeId 18+i
        // differ per pass.
        for (int i = 0; i < 2; i++) {
            RuntimeEnvironment.setQualifiers(i == 0 ? "w411dp-h891dp-xhdpi" : "w360dp-h640dp-xhdpi");
            signedInOffline();
            onlineWithStoppedQueue();
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            settle();
            HomePageFragment home = home(activity);
            // One pending request with isPaymentDone 0 and isMandatoryDetailsFilled 1.
            new ServiceRequestListListener(home).onResponse(new ObjectMapper().readValue("{\"status\":\"success\",\"payload\":{"
                    + "\"callAgain\":false,\"result\":[{\"serviceId\":" + (61 + i) + ",\"serviceTypeId\":" + (18 + i) + ","
                    + "\"serviceName\":\"Plan\",\"userId\":42,\"isPaymentDone\":0,\"isMandatoryDetailsFilled\":1,\"serviceStatusEn\":\"Pending\","
                    + "\"priceDetails\":{\"plotArea\":\"1200\",\"plotAreaUnit\":\"sq.ft\",\"pincode\":560001}}]}}", ServiceRequestListResponse.class));
            settle();
            shadowOf(activity).clearNextStartedActivities();
            // Touches the status button of the first pending card.
            touchOnHome(home, home.getBinding().contentBinding.pendingActionRecycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.statusBtn));
            // The add-ons reply lists no services and is tied to the card's request from
            // requestList.
            new ServiceListListener(home, home.requestList.get(0)).onResponse(new ObjectMapper().readValue(
                    "{\"status\":\"success\",\"payload\":{\"userType\":\"utec\",\"totalServices\":{\"services\":[]}}}", AddOnsListingResponse.class));
            Intent payment = shadowOf(activity).getNextStartedActivity();
            assertEquals(InitialPaymentActivity.class.getName(), payment.getComponent().getClassName());
            // The gateway's success opens the success screen with the paid request and its type.
            PaymentSuccessfulActivity paid = Robolectric.buildActivity(PaymentSuccessfulActivity.class, new Intent(activity, PaymentSuccessfulActivity.class)
                    .putExtra("serviceRequestId", PaymentSummarySingleton.serviceRequestId).putExtra("requestType", payment.getStringExtra("type"))).setup().get();
            // Share information on app is touched on the success screen.
            HomeBuildingStagesProfileActivityTest.touch(paid.findViewById(R.id.txtShareInformationOnApp));
            // The body must carry 61 or 62, the id of the request paid in this pass.
            assertEquals(61 + i, queued("/v1/updatedPostModeChosen").get(0).getInt("serviceRequestId"));
        }
    }
}
