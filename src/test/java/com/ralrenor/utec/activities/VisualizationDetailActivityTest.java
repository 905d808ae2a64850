/*
 * Robolectric tests for the plan detail screens, VisualizationDetailActivity and
 * VisualizationDetailActivityNew, and the screens they open. The screens are built offline, or
 * online with requests held in a queue, and answers are fed straight into their response listeners
 * or callbacks from JSON parsed with Jackson, so each test controls what the screen shows. From
 * there the tests follow taps: share toggling, the VR screen and scheduling, the video player, and
 * navigation to the store.
 */
package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.freshAppWithStoppedQueue;
import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.setOnline;
import static com.ralrenor.utec.activities.DesignElementDetailActivityTest.overBackground;
import static com.ralrenor.utec.activities.HomeBuildingStagesProfileActivityTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AccountManagerHelper;
import com.google.android.exoplayer2.Player;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.MyDesignDetailVr;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetMyDesignDetailResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetVRDesignLibraryDetailResponse;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.responseObjects.PlansDetailsResponse;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The plan detail opened from the plans list, offline, and filled from a plan details answer; the
 * detail of a design request goes on to the VR screen and from there to scheduling the VR visit.
 */
@RunWith(DeviceTestRunner.class)
public class VisualizationDetailActivityTest {

    private Application app;

    @Before
    public void offline() {
        // Clearing the singletons makes them rebuild against this test's application, so a design
        // name stored by another test is not read here.
        SharedPreferencesHelper.instance = null;
        AccountManagerHelper.instance = null;
        app = RuntimeEnvironment.getApplication();
        SharedPreferencesHelper.getOrCreateInstance(app);
        BaseApplication.cleverTapApi.setOffline(true);
        // With no active network the detail screen shows the connection-failed message in place of
        // its options.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void offlineSaysNoConnectionThenTheDetailsAnswerShowsThePlan() throws Exception {
        Intent intent = new Intent(app, VisualizationDetailActivity.class)
                .putExtra("resourcePath", "r2").putExtra("uniqueId", "u2");
        VisualizationDetailActivity activity = Robolectric.buildActivity(VisualizationDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("r2", activity.resourcePath);
        assertEquals(View.VISIBLE, activity.emptyView.getVisibility());
        assertEquals(View.GONE, activity.optionsLayout.getVisibility());
        assertEquals(app.getString(R.string.internet_connection_failed), activity.messageText.getText().toString());

        // The answer marks the plan as favourite and carries one plan whose planName becomes the
        // title and is stored in preferences as the design name.
        PlansDetailsResponse answer = new ObjectMapper().readValue("{\"status\":\"success\",\"payload\":{\"isFavourite\":true,"
                + "\"data\":[{\"_id\":\"p2\",\"planName\":\"Plan 2\"}]}}", PlansDetailsResponse.class);
        new VisualizationPlanDetailsResponseListener(activity).onResponse(answer);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.emptyView.getVisibility());
        assertEquals(View.VISIBLE, activity.optionsLayout.getVisibility());
        assertEquals("Plan 2", activity.titleText.getText().toString());
        assertEquals("Plan 2", SharedPreferencesHelper.getOrCreateInstance(app).getDesignname());
        assertTrue(activity.isFavourite);
        assertEquals(3, activity.tabLayout.getTabCount());
    }

    /** The share sheet waits hidden; the share icon shows its rows over its background, a second touch hides them. */
    @Test
    public void theShareIconTogglesTheSheet() throws Exception {
        // The same check runs at two screen sizes in one test; setQualifiers comes before building
        // so the layout uses that size, and the size is passed as the assertion message to show
        // which one failed.
        for (String size : new String[]{"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            VisualizationDetailActivity activity = Robolectric.buildActivity(VisualizationDetailActivity.class,
                    new Intent(app, VisualizationDetailActivity.class).putExtra("resourcePath", "r3")).setup().visible().get();
            new VisualizationPlanDetailsResponseListener(activity).onResponse(new ObjectMapper().readValue("{\"status\":\"success\","
                    + "\"payload\":{\"data\":[{\"_id\":\"p3\",\"planName\":\"Plan 3\"}]}}", PlansDetailsResponse.class));
            View sheet = activity.findViewById(R.id.layout_bottom_sheet);
            View team = activity.findViewById(R.id.team_relative);
            View share = activity.findViewById(R.id.share_relative);
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(size, team.isShown() || share.isShown());
            touch(activity.findViewById(R.id.share_button));
            // overBackground checks that each row is drawn over the sheet's background, not just
            // marked visible.
            assertTrue(size, team.isShown() && share.isShown() && overBackground(sheet, team) && overBackground(sheet, share));
            touch(activity.findViewById(R.id.share_button));
            assertFalse(size, team.isShown() || share.isShown());
        }
    }

    @Test
    public void scheduleVrCarriesTheRequestDetail() throws Exception {
        // Online with a held queue, so the screen's own requests go out but get no answer and only
        // the hand-fed answers below fill it.
        app = freshAppWithStoppedQueue();
        setOnline(app, true);
        // Unknown properties are ignored, so short JSON fragments parse without every field the
        // response classes expect causing failures.
        ObjectMapper mapper = new ObjectMapper().configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        Intent intent = new Intent(app, VisualizationDetailActivityNew.class)
                .putExtra("resourcePath", "r5").putExtra("serviceRequestId", 77L);
        VisualizationDetailActivityNew detail = Robolectric.buildActivity(VisualizationDetailActivityNew.class, intent).setup().get();
        // The first answer supplies serviceRequestId 77; the second, given the progress dialog
        // currently shown, marks the 3D step Completed, after which the VR layout opens the VR
        // screen.
        new DesignDetailCallback(detail).onResponse(mapper.readValue("{\"status\":\"success\",\"result\":"
                + "{\"planName\":\"Plan 5\",\"serviceRequestId\":77}}", GetMyDesignDetailResponse.class));
        new VisualizationDetailResponseListener(detail, (ProgressDialog) ShadowDialog.getLatestDialog()).onResponse(mapper.readValue("{\"status\":\"success\",\"result\":"
                + "{\"planName\":\"Plan 5\",\"threeDStepViewStatus\":\"Completed\"}}", GetVRDesignLibraryDetailResponse.class));
        shadowOf(Looper.getMainLooper()).idle();

        touch(detail.experienceVrLayout);
        Intent vr = shadowOf(detail).getNextStartedActivity();
        assertEquals(VirtualRealityDesignActivity.class.getName(), vr.getComponent().getClassName());
        VirtualRealityDesignActivity vrScreen = Robolectric.buildActivity(VirtualRealityDesignActivity.class, vr).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        touch(vrScreen.findViewById(R.id.schedule_vr_button));
        Intent schedule = shadowOf(vrScreen).getNextStartedActivity();
        assertEquals(ResidentialAddressNewActivity.class.getName(), schedule.getComponent().getClassName());
        // 77 must survive both hops, from the detail screen to the VR screen and on to the address
        // screen; the default of 0 would mean it was lost.
        assertEquals(77L, schedule.getLongExtra("serviceRequestId", 0));
        assertEquals("Plan 5", ((MyDesignDetailVr) schedule.getParcelableExtra("vr_detail")).getPlanName());
    }

    @Test
    public void theVrVideoCardOpensThePlayerAndPlays() throws Exception {
        ObjectMapper mapper = new ObjectMapper().configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        VisualizationDetailActivity detail = Robolectric.buildActivity(VisualizationDetailActivity.class,
                new Intent(app, VisualizationDetailActivity.class).putExtra("resourcePath", "r6")).setup().get();
        new VisualizationDetailRequestListener(detail).onResponse(mapper.readValue("{\"status\":\"success\",\"result\":"
                + "{\"vrVideos\":\"https://example.com/walk.mp4\"}}", GetMyDesignDetailResponse.class));
        // Registering a 5000 ms duration for the video URL lets the shadow media player prepare
        // that source instead of failing.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://example.com/walk.mp4"), new ShadowMediaPlayer.MediaInfo(5000, 0));

        touch(detail.vrVideoImage);
        Intent open = shadowOf(detail).getNextStartedActivity();
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Ready means the player reached STATE_READY and the loading view was hidden.
        assertTrue(player.isReady);
        assertEquals(Player.STATE_READY, player.player.getPlaybackState());
        assertEquals(View.INVISIBLE, player.loadingView.getVisibility());
    }

    /** The store card's directions open navigation to the store's own coordinates, fractions kept. */
    @Test
    public void directionsNavigateToTheStoreCoordinates() throws Exception {
        VisualizationDetailActivity detail = Robolectric.buildActivity(VisualizationDetailActivity.class,
                new Intent(app, VisualizationDetailActivity.class).putExtra("resourcePath", "r7")).setup().visible().get();
        // NetworkManager.parseRestResponse parses the answer as the app does; the VR visit is
        // Requested and carries the store's latitude and longitude.
        new VisualizationDetailRequestListener(detail).onResponse((GetMyDesignDetailResponse) NetworkManager.parseRestResponse(
                "{\"status\":\"success\",\"result\":{\"threeDToVR\":{\"status\":\"Requested\","
                + "\"vrVisitDate\":\"2020-05-14T10:30:00.000Z\",\"storeLatitude\":12.9716,\"storeLongitude\":77.5946}}}",
                GetMyDesignDetailResponse.class));

        touch(detail.directionsText);
        // Directions ask for confirmation first, so the yes button of the latest dialog is what
        // starts navigation.
        touch(ShadowDialog.getLatestDialog().findViewById(R.id.yes_button));
        // Latitude comes before longitude and both keep their four decimal places.
        assertEquals("google.navigation:q=12.9716,77.5946", shadowOf(detail).getNextStartedActivity().getData().toString());
    }
}
