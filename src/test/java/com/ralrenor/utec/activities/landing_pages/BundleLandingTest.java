/*
 * Opens a bundle's LandingActivity under Robolectric and feeds it server replies by hand. A parsed
 * landing-page reply goes to a LandingPageResponseListener and a price reply to a
 * ServiceStatisticsCostCallback, both bound to the activity. The main looper is then drained and
 * the page's RecyclerView is laid out and read. The @Before step resets the app's singletons and
 * fakes a connected Wi-Fi network, so each test starts from fresh helpers and an online device.
 * The tests follow clicks through the started intents, swipe the banner pager, and recreate the
 * activity to check the call sheet returns.
 */
package com.ralrenor.utec.activities.landing_pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.Player;
import com.ralrenor.utec.activities.landing_pages.adapter.BannerAdapter;
import com.ralrenor.utec.activities.landing_pages.adapter.WhatIncludeAdapter;
import com.ralrenor.utec.activities.landing_pages.api.models.LandingPageResponse;
import com.ralrenor.utec.activities.landing_pages.components.BannerViewHolder;
import com.ralrenor.utec.activities.landing_pages.components.CallPopUpBottomSheet;
import com.ralrenor.utec.activities.landing_pages.components.InfoViewHolder;
import com.ralrenor.utec.activities.landing_pages.components.WhatIncludedHolder;
import com.ralrenor.utec.activities.site_centric.activity.SelectSiteActivity;
import com.ralrenor.utec.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.managers.NetworkRequestQueue;
import com.ralrenor.utec.payment.ServiceStatisticsCostCallback;
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.responseObjects.GetUserServiceStatisticsResponse;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * A bundle opened from the solutions list: its landing page lists the services the bundle
 * includes and its starting price from the server, a tap on an included service opens that
 * service's own page, and Register leads on to site selection for the bundle's request.
 */
@RunWith(DeviceTestRunner.class)
public class BundleLandingTest {

    private Application app;

    @Before
    public void online() {
        // Clears the singleton instances so state from an earlier test cannot carry over. Each
        // getOrCreate or createInstance call below then builds a fresh one against the test
        // application.
        SharedPreferencesHelper.instance = null;
        AccountManagerHelper.instance = null;
        NetworkHelper.instance = null;
        NetworkManager.instance = null;
        NetworkRequestQueue.instance = null;
        app = RuntimeEnvironment.getApplication();
        SharedPreferencesHelper.getOrCreateInstance(app).saveEncodedKeys();
        // The new network manager's request queue is stopped, and the tests supply every reply
        // themselves through the listeners.
        NetworkManager.createInstance(app).requestQueue.stop();
        // Reports an active, connected Wi-Fi network, so connectivity checks in the activity see
        // the device as online.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                        NetworkInfo.State.CONNECTED));
    }

    /**
     * Collects, depth-first, the text of each TextView whose own visibility is VISIBLE; Button
     * labels are included, since Button extends TextView. Only the view's own flag is checked, so
     * children of a hidden parent are still collected.
     */
    private static void texts(View view, List<String> into) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    /**
     * Measures at exactly 1080px wide with a height spec of 0, which is an unspecified spec. It
     * then lays out in a fixed 1080x6000 box, so rows down to 6000px are bound and their holders
     * can be found.
     */
    private static void layOut(RecyclerView recycler) {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        recycler.layout(0, 0, 1080, 6000);
    }

    @Test
    public void includedServicesAndPriceAreShownAndLeadOn() throws Exception {
        Intent start = new Intent(app, LandingActivity.class).putExtra("serviceID", 25)
                .putExtra("service_name", "Home Package").putExtra("service_name_translated", "Home Package")
                .putExtra("FROM_WHERE", "");
        LandingActivity activity = Robolectric.buildActivity(LandingActivity.class, start).setup().get();
        // Unknown JSON fields are ignored, so the short hand-written replies only need the fields
        // the models read.
        ObjectMapper mapper = new ObjectMapper().configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        new LandingPageResponseListener(activity).onResponse(mapper.readValue("{\"status\":\"success\",\"payload\":{"
                + "\"baseImageUrl\":\"https://img.example/\",\"serviceInfo\":{\"serviceCost\":900,\"serviceName\":\"Home Package\","
                + "\"sku_type\":\"Bundle\",\"displayTotalSr\":0},\"includedServices\":["
                + "{\"serviceId\":18,\"serviceName\":\"2D Layout\",\"translatedServiceName\":\"2D Plan Layout\",\"serviceDescription\":\"Floor plan\"},"
                + "{\"serviceId\":14,\"serviceName\":\"Rain Water Harvesting\",\"translatedServiceName\":\"Rain harvesting\",\"serviceDescription\":\"Pits\"}]}}",
                LandingPageResponse.class));
        // The landing reply's serviceCost is 900, but the page is expected to show this reply's
        // minServicePriceCost, 12000. It should appear as the rupee sign, the number and /-.
        new ServiceStatisticsCostCallback(activity, activity.binding.uTechLoaderView).onResponse(mapper.readValue(
                "{\"status\":\"success\",\"payload\":{\"minServicePriceCost\":12000}}", GetUserServiceStatisticsResponse.class));
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView page = activity.binding.mainRecycleView;
        layOut(page);
        List<String> shown = new ArrayList<>();
        texts(page, shown);
        // The whole collected list is the failure message, so a miss shows what the page did
        // display.
        assertTrue(shown.toString(), shown.contains("\u20b912000/-"));
        // Keeps the last position whose bound holder is a WhatIncludedHolder. If none is bound,
        // included stays null and the next line fails with a NullPointerException.
        WhatIncludedHolder included = null;
        for (int i = 0; i < page.getAdapter().getItemCount(); i++) {
            if (page.findViewHolderForAdapterPosition(i) instanceof WhatIncludedHolder) {
                included = (WhatIncludedHolder) page.findViewHolderForAdapterPosition(i);
            }
        }
        RecyclerView services = included.binding.includedRecycler;
        layOut(services);
        // Two included services were sent. The one at position 1 must show its
        // translatedServiceName, Rain harvesting, not its serviceName.
        assertEquals(2, services.getAdapter().getItemCount());
        WhatIncludeAdapter.ViewHolder second = (WhatIncludeAdapter.ViewHolder) services.findViewHolderForAdapterPosition(1);
        assertEquals("Rain harvesting", second.getTv_title().getText().toString());

        // Tapping an included service reopens LandingActivity for that service, with id 14, the
        // raw name and FROM_WHERE set to WHAT_IS_INCLUDE. LandingActivityTest shows that this
        // FROM_WHERE hides the register button.
        second.getCardView().performClick();
        Intent reopened = shadowOf(activity).getNextStartedActivity();
        assertEquals(LandingActivity.class.getName(), reopened.getComponent().getClassName());
        assertEquals(14, reopened.getIntExtra("serviceID", 0));
        assertEquals("Rain Water Harvesting", reopened.getStringExtra("service_name"));
        assertEquals("WHAT_IS_INCLUDE", reopened.getStringExtra("FROM_WHERE"));

        activity.binding.registerNow.performClick();
        // getNextStartedActivity removes the intent it returns, so this reads the register click's
        // intent and not the earlier reopened one. That intent must carry the bundle's own id, 25,
        // and its name.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectSiteActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(25, next.getIntExtra("serviceID", 0));
        assertEquals("Home Package", next.getStringExtra("service_name"));
    }

    /** Swiping back to a video banner leaves it a live player although an image banner sits beside it. */
    @Test
    public void videoBannerKeepsALivePlayerAfterSwipingBack() throws Exception {
        // The player is a static field, so it is cleared first. This keeps a player left by an
        // earlier test in the same JVM from being taken for this test's player.
        BannerAdapter.player = null;
        Intent start = new Intent(app, LandingActivity.class).putExtra("serviceID", 25)
                .putExtra("service_name", "Home Package").putExtra("service_name_translated", "Home Package")
                .putExtra("FROM_WHERE", "");
        LandingActivity activity = Robolectric.buildActivity(LandingActivity.class, start).setup().get();
        RecyclerView page = activity.binding.mainRecycleView;
        ObjectMapper mapper = new ObjectMapper().configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        new LandingPageResponseListener(activity).onResponse(mapper.readValue("{\"status\":\"success\",\"payload\":{"
                + "\"baseImageUrl\":\"https://img.example\",\"serviceInfo\":{\"serviceCost\":900,\"serviceName\":\"Home Package\","
                + "\"sku_type\":\"Bundle\",\"displayTotalSr\":0},\"bannerFiles\":["
                + "{\"fileName\":\"tour.mp4\",\"type\":\"video\",\"thumbnail\":\"tour.jpg\"},"
                + "{\"fileName\":\"house.jpg\",\"type\":\"image\"}]}}",
                LandingPageResponse.class));
        new ServiceStatisticsCostCallback(activity, activity.binding.uTechLoaderView).onResponse(mapper.readValue(
                "{\"status\":\"success\",\"payload\":{\"minServicePriceCost\":12000}}", GetUserServiceStatisticsResponse.class));
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager2 pager = ((BannerViewHolder) page.findViewHolderForAdapterPosition(0)).binding.bannerViewPager;

        // Jumps to the image slide and back without smooth scrolling, so each page change takes
        // effect at once.
        pager.setCurrentItem(1, false);
        pager.setCurrentItem(0, false);
        // A ViewPager2's first child is the RecyclerView that holds its pages, and position 0
        // there is the video slide.
        BannerAdapter.SlideViewHolder video = (BannerAdapter.SlideViewHolder)
                ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(0);
        assertSame(BannerAdapter.player, video.getPlayerView().getPlayer());
        video.getPlayButton().performClick();
        // After the play click, the shared static player is expected to be buffering the video.
        assertEquals(Player.STATE_BUFFERING, BannerAdapter.player.getPlaybackState());
    }

    /** The call sheet opened from the service summary comes back, on the new screen, after a rotation. */
    @Test
    public void callSheetSurvivesRotation() throws Exception {
        Intent start = new Intent(app, LandingActivity.class).putExtra("serviceID", 25)
                .putExtra("service_name", "Home Package").putExtra("service_name_translated", "Home Package")
                .putExtra("FROM_WHERE", "");
        // The controller is kept so the same activity can be recreated below, as a rotation would
        // do.
        ActivityController<LandingActivity> controller = Robolectric.buildActivity(LandingActivity.class, start).setup();
        LandingActivity activity = controller.get();
        ObjectMapper mapper = new ObjectMapper().configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        // This reply carries only serviceInfo, with no included services or banners, so the page
        // is built around the service summary.
        new LandingPageResponseListener(activity).onResponse(mapper.readValue("{\"status\":\"success\",\"payload\":{"
                + "\"baseImageUrl\":\"https://img.example/\",\"serviceInfo\":{\"serviceCost\":900,\"serviceName\":\"Home Package\","
                + "\"sku_type\":\"Bundle\",\"displayTotalSr\":0}}}", LandingPageResponse.class));
        new ServiceStatisticsCostCallback(activity, activity.binding.uTechLoaderView).onResponse(mapper.readValue(
                "{\"status\":\"success\",\"payload\":{\"minServicePriceCost\":12000}}", GetUserServiceStatisticsResponse.class));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView page = activity.binding.mainRecycleView;
        layOut(page);
        // Clicks the call icon on each bound InfoViewHolder, which is expected to show the
        // CallPopUpBottomSheet.
        for (int i = 0; i < page.getAdapter().getItemCount(); i++) {
            if (page.findViewHolderForAdapterPosition(i) instanceof InfoViewHolder) {
                ((InfoViewHolder) page.findViewHolderForAdapterPosition(i)).binding.callIcon.performClick();
            }
        }
        // Drains the looper so the sheet's fragment transaction is committed before the activity
        // is recreated.
        shadowOf(Looper.getMainLooper()).idle();

        // recreate destroys the activity and builds a new one from its saved state, as a
        // configuration change does. The sheet must be restored into the new fragment manager.
        LandingActivity rotated = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        CallPopUpBottomSheet sheet = null;
        for (Fragment shown : rotated.getSupportFragmentManager().getFragments()) {
            if (shown instanceof CallPopUpBottomSheet) {
                sheet = (CallPopUpBottomSheet) shown;
            }
        }
        // The restored sheet must point at the new activity, not the destroyed one. If no sheet
        // was restored, sheet is null and this line throws.
        assertSame(rotated, sheet.getHostActivity());
    }
}
