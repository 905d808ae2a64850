package com.ralrenor.utec.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.android.volley.Request;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.models.TwodObjectMain;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.responseObject.UpdateProfileImageResponse;
import com.ralrenor.utec.utils.BottomSheetShareInformationOnCall;
import com.ralrenor.utec.views.PlansRoomSingletonClass;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.nio.charset.StandardCharsets;

/**
 * The 2D plot shape step as the requirements screen opens it (the plot's area and width): the length
 * field holds the length, the right arrow goes on with the sizes, and the app bar's right icon offers the share sheet.
 */
@RunWith(DeviceTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class TwodShapeActivityTest {

    private Application app;

    @Before
    public void offline() {
        app = RuntimeEnvironment.getApplication();
        SharedPreferencesHelper.instance = null;
        SharedPreferencesHelper.getOrCreateInstance(app);
        PlansRoomSingletonClass.getInstance().clearData();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** A down and an up at the centre of view, dispatched to its window's root, as a finger does. */
    static void touch(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View root = view.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private TwodShapeActivity open() {
        Intent intent = new Intent(app, TwodShapeActivity.class).putExtra("PLOT_AREA", "1200.0")
                .putExtra("plotWidth", "30.0").putExtra("two_d_main_object", new TwodObjectMain());
        return Robolectric.buildActivity(TwodShapeActivity.class, intent).setup().visible().get();
    }

    /** The sizes handed on count as typed: the right arrow and OK go on with them. */
    @Test
    public void lengthFieldShowsThePlotsLength() {
        TwodShapeActivity shape = open();
        assertEquals("40.00", shape.binding.plotLength.getText().toString());
        assertEquals("30.0", shape.binding.plotWidth.getText().toString());
        assertEquals("40.0", shape.binding.topSidePlotLength.getText().toString());
        HomeBuildingStagesProfileActivityTest.touch(shape.binding.rightArrow);
        HomeBuildingStagesProfileActivityTest.touch(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        TwodObjectMain plot = (TwodObjectMain) shadowOf(shape).getNextStartedActivity().getSerializableExtra("two_d_main_object");
        assertEquals("1200.0", plot.plotArea);
        assertEquals("30.0", plot.plotWidth);
    }

    /**
     * Online, checked sizes go to the draft with a picture of the drawn plot: the picture asks for its
     * upload link, whose reply sends it there (ProfileImageUploadListener5), at both sizes.
     */
    @Test
    public void checkedSizesSendAPictureOfThePlot() throws Exception {
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            ExpenseTrackerActivityTest.freshAppWithStoppedQueue();
            ExpenseTrackerActivityTest.setOnline(app, true);
            TwodShapeActivity shape = open();
            java.io.File picture = new java.io.File(shape.getCacheDir(), "plot_image.jpg");
            picture.delete();
            // The arrows lie below the fold on the small screen: scrolled to, as a person does.
            View arrow = shape.binding.rightArrow;
            ((View) arrow.getParent().getParent()).scrollTo(0, arrow.getBottom());
            touch(arrow);
            assertTrue(size, picture.length() > 0);
            Request<?> link = VRVisitSummaryActivityNewTest.queued("https://ms-api.home-planner.example/v1/getPresignedURL");
            JSONObject body = new JSONObject(new String(link.getBody(), StandardCharsets.UTF_8));
            assertEquals(Uri.fromFile(picture).toString(), body.getJSONArray("fileObjects").getJSONObject(0).getString("url"));
            VRVisitSummaryActivityNewTest.listenerOf(link).onResponse(NetworkManager.parseRestResponse("{\"status\":\"success\","
                    + "\"s3BasePath\":\"https://bucket.example/\",\"arrUploadURL\":[{\"url\":\"plots/p.jpg\",\"uploadURL\":"
                    + "\"https://bucket.example/put/p\"}]}", UpdateProfileImageResponse.class));
            assertEquals(size, picture.getPath(), shape.plotImagePath);
            assertEquals("https://bucket.example/put/p", SharedPreferencesHelper.getInstance().getProfileUploadUrl());
        }
    }

    /** A plan not measured yet: the requirements screen hands on the singleton's 0.0 and a missing side. */
    @Test
    public void unmeasuredPlotOpensWithAnEmptyLength() {
        Intent intent = new Intent(app, TwodShapeActivity.class).putExtra("PLOT_AREA", "0.0").putExtra("plotWidth", "null");
        TwodShapeActivity shape = Robolectric.buildActivity(TwodShapeActivity.class, intent).setup().get();
        assertEquals("", shape.binding.plotLength.getText().toString());
    }

    @Test
    public void rightIconOffersTheShareSheet() {
        TwodShapeActivity shape = open();
        touch(shape.binding.appBar.ivRight);
        assertTrue(shape.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof BottomSheetShareInformationOnCall));
    }

    /** Plot dimensions: a side of 40 ft 6 in is taken, and the right arrow draws the plot and goes on. */
    @Test
    public void dimensionsTakeFeetAndInchesAndGoOn() {
        ExpenseTrackerActivityTest.freshAppWithStoppedQueue();
        ExpenseTrackerActivityTest.setOnline(app, true);
        Intent intent = new Intent(app, TwodShapeDimensionActivity.class).putExtra("PLOT_AREA", "1200.0")
                .putExtra("plotWidth", "30.0").putExtra("two_d_main_object", new TwodObjectMain());
        TwodShapeDimensionActivity dims = Robolectric.buildActivity(TwodShapeDimensionActivity.class, intent).setup().visible().get();
        dims.sideOneFeetInput.setText("30");
        dims.sideTwoFeetInput.setText("40");
        dims.sideTwoInchesInput.setText("6");
        dims.sideThreeFeetInput.setText("30");
        dims.sideFourFeetInput.setText("40");
        HomeBuildingStagesProfileActivityTest.touch(dims.rightArrow);
        assertEquals(40.5, dims.twodObject.getSideTwoValue(), 0.001);
        assertTrue(dims.plotBase64 != null && !dims.plotBase64.isEmpty());
    }

    /** Side gaps: the right arrow draws the plot with its gaps into the image it uploads. */
    @Test
    public void sideGapNextArrowGoesOn() {
        ExpenseTrackerActivityTest.freshAppWithStoppedQueue();
        ExpenseTrackerActivityTest.setOnline(app, true);
        TwodObjectMain plot = new TwodObjectMain();
        plot.plotWidth = "30";
        plot.plotArea = "1200";
        PlansRoomSingletonClass.getInstance().setServiceRequestId(5L);
        Intent intent = new Intent(app, TwodSideGapActivity.class).putExtra("refresh", 1).putExtra("two_d_main_object", plot);
        TwodSideGapActivity gaps = Robolectric.buildActivity(TwodSideGapActivity.class, intent).setup().visible().get();
        new java.io.File(gaps.getCacheDir(), "plot_image.jpg").delete();
        HomeBuildingStagesProfileActivityTest.touch(gaps.findViewById(R.id.right_arrow));
        assertTrue(new java.io.File(gaps.getCacheDir(), "plot_image.jpg").length() > 0);
    }
}
