package com.ralrenor.utec.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.models.TwodObjectMain;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.GetPlotHouseDetailsResponse;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.responseObject.UpdateProfileImageResponse;
import com.ralrenor.utec.threed.network.model.returnDraftRequest.ReturnDraftRequestResponseThreeD;
import com.ralrenor.utec.threed.network.model.saveDraftResponse.SaveDraftResponseThreeD;
import com.ralrenor.utec.utils.BottomSheetShareInformationOnCall;
import com.ralrenor.utec.views.PlansRoomSingletonClass;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLHandshakeException;

/**
 * The 2D plot shape step as the requirements screen opens it (the plot's area and width): the length
 * field holds the length, the right arrow goes on with the sizes, and the app bar's right icon offers the share sheet.
 */
@RunWith(DeviceTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class TwodShapeActivityTest {

    private static final String SAVE_DRAFT = "https://svc-api-live.builder.example/v1/save-draft-request";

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
        return open("1200.0", "30.0");
    }

    private TwodShapeActivity open(String area, String width) {
        Intent intent = new Intent(app, TwodShapeActivity.class).putExtra("PLOT_AREA", area)
                .putExtra("plotWidth", width).putExtra("two_d_main_object", new TwodObjectMain());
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
     * Online at the given size, the sizes handed on are checked by the right arrow and the dialog's
     * button (OK or cancel) is touched; the picture of the plot is deleted first.
     */
    private TwodShapeActivity answered(String size, int button) {
        return answered(size, button, "1200.0", "30.0");
    }

    private TwodShapeActivity answered(String size, int button, String area, String width) {
        RuntimeEnvironment.setQualifiers(size);
        ExpenseTrackerActivityTest.freshAppWithStoppedQueue();
        ExpenseTrackerActivityTest.setOnline(app, true);
        PlansRoomSingletonClass.getInstance().setServiceRequestId(5L);
        TwodShapeActivity shape = open(area, width);
        new java.io.File(shape.getCacheDir(), "plot_image.jpg").delete();
        HomeBuildingStagesProfileActivityTest.touch(shape.binding.rightArrow);
        HomeBuildingStagesProfileActivityTest.touch(ShadowAlertDialog.getLatestAlertDialog().getButton(button));
        return shape;
    }

    /**
     * Serves the replies of a confirmed shape (its picture's upload link, put on a local server whose
     * 200 reaches the screen's own listener, and its draft save); gives the save.
     */
    private static Request<?> serveSave(TwodShapeActivity shape) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.getRequestBody().readAllBytes();
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        try {
            VRVisitSummaryActivityNewTest.listenerOf(VRVisitSummaryActivityNewTest.queued("https://ms-api.home-planner.example/v1/getPresignedURL"))
                    .onResponse(NetworkManager.parseRestResponse("{\"status\":\"success\",\"s3BasePath\":\"https://bucket.example/\","
                            + "\"arrUploadURL\":[{\"url\":\"plots/p.jpg\",\"uploadURL\":\"http://127.0.0.1:"
                            + server.getAddress().getPort() + "/put/p\"}]}", UpdateProfileImageResponse.class));
            long deadline = System.currentTimeMillis() + 20_000;
            while (!queuedUrls().contains(SAVE_DRAFT) && System.currentTimeMillis() < deadline) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
        } finally {
            server.stop(0);
        }
        Request<?> save = VRVisitSummaryActivityNewTest.queued(SAVE_DRAFT);
        VRVisitSummaryActivityNewTest.listenerOf(save)
                .onResponse(NetworkManager.parseRestResponse("{\"status\":\"success\"}", SaveDraftResponseThreeD.class));
        shadowOf(Looper.getMainLooper()).idle();
        return save;
    }

    /** The urls of the queued requests. */
    private static List<String> queuedUrls() {
        List<String> urls = new ArrayList<>();
        NetworkManager.instance.requestQueue.cancelAll(request -> urls.add(request.getUrl()) && false);
        return urls;
    }

    /**
     * Online, confirmed sizes go to the draft with a picture of the drawn plot: the picture asks for its
     * upload link, whose reply sends it there (PlotPictureUploadListener), at both sizes.
     */
    @Test
    public void checkedSizesSendAPictureOfThePlot() throws Exception {
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            TwodShapeActivity shape = answered(size, AlertDialog.BUTTON_POSITIVE);
            java.io.File picture = new java.io.File(shape.getCacheDir(), "plot_image.jpg");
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

    /** A link request whose handshake fails is resent once, with its Authorization; a second failure shows the error. */
    @Test
    public void aFailedHandshakeIsResentOnceThenShowsTheError() throws Exception {
        TwodShapeActivity shape = answered("w411dp-h891dp-xhdpi", AlertDialog.BUTTON_POSITIVE);
        String url = "https://ms-api.home-planner.example/v1/getPresignedURL";
        Request<?> link = VRVisitSummaryActivityNewTest.queued(url);
        link.deliverError(new NoConnectionError(new SSLHandshakeException("Not trusted")));
        Request<?> resent = VRVisitSummaryActivityNewTest.queued(url);
        assertTrue(resent != link && resent.getHeaders().containsKey("Authorization"));
        resent.deliverError(new NoConnectionError(new SSLHandshakeException("Not trusted")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, queuedUrls().stream().filter(u -> u.startsWith(url)).count());
        assertEquals(shape.getString(R.string.common_default_error_message), ExpenseTrackerActivityTest.toast());
    }

    /** A plan not measured yet: the requirements screen hands on the singleton's 0.0 for both. */
    @Test
    public void unmeasuredPlotOpensWithAnEmptyLengthAndWidth() {
        Intent intent = new Intent(app, TwodShapeActivity.class).putExtra("PLOT_AREA", "0.0").putExtra("plotWidth", "0.0");
        TwodShapeActivity shape = Robolectric.buildActivity(TwodShapeActivity.class, intent).setup().get();
        assertEquals("", shape.binding.plotLength.getText().toString());
        assertEquals("", shape.binding.plotWidth.getText().toString());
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

    /** A digit typed in front of a side gap is checked as the gap it makes: "1" before "5" is 15, within 30. */
    @Test
    public void digitTypedBeforeAGapIsCheckedAsTheGapItMakes() throws Exception {
        ExpenseTrackerActivityTest.freshAppWithStoppedQueue();
        ExpenseTrackerActivityTest.setOnline(app, true);
        TwodObjectMain plot = new TwodObjectMain();
        plot.plotWidth = "30";
        plot.plotArea = "1200";
        plot.sideOneFacing = plot.sideTwoFacing = plot.sideThreeFacing = plot.sideFourFacing = "Road";
        PlansRoomSingletonClass.getInstance().setServiceRequestId(5L);
        Intent intent = new Intent(app, TwodSideGapActivity.class).putExtra("refresh", 1).putExtra("two_d_main_object", plot);
        TwodSideGapActivity gaps = Robolectric.buildActivity(TwodSideGapActivity.class, intent).setup().visible().get();
        VRVisitSummaryActivityNewTest.listenerOf(VRVisitSummaryActivityNewTest.queued("https://svc-api-live.builder.example/v1/return-draft-state"))
                .onResponse(NetworkManager.parseRestResponse("{\"status\":\"success\",\"payload\":{\"personalInfo\":{},\"srInfo\":{"
                        + "\"sideGap\":{},\"houseDetails\":{},\"plotDetails\":{},\"additionalRequirements\":{},\"budget\":{},"
                        + "\"plotDimensions\":{\"plotArea\":1200,\"plotWidth\":30}}}}", ReturnDraftRequestResponseThreeD.class));
        // The served draft sets each gap field's limit: side two's is 30.
        EditText gap = gaps.evSide2Val;
        gap.setText("5");
        gap.setSelection(0);
        gap.onCreateInputConnection(new EditorInfo()).commitText("1", 1);
        assertEquals("15", gap.getText().toString());
    }

    /** A served draft save is the step's: no error shows, and the draft holds the sizes confirmed. */
    @Test
    public void servedDraftSaveShowsNoError() throws Exception {
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            TwodShapeActivity shape = answered(size, AlertDialog.BUTTON_POSITIVE);
            int toasts = ShadowToast.shownToastCount();
            Request<?> save = serveSave(shape);
            assertEquals(size, toasts, ShadowToast.shownToastCount());
            JSONObject plot = new JSONObject(new String(save.getBody(), StandardCharsets.UTF_8)).getJSONObject("plotDimensions");
            assertEquals(size, 1200.0, plot.getDouble("plotArea"), 0.001);
            assertEquals(size, 30.0, plot.getDouble("plotWidth"), 0.001);
        }
    }

    /** The picture uploaded shows the column as the screen does: on white, with the sizes along the plot's sides. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void plotPictureIsNotBlack() {
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            TwodShapeActivity shape = answered(size, AlertDialog.BUTTON_POSITIVE);
            Bitmap picture = BitmapFactory.decodeFile(new java.io.File(shape.getCacheDir(), "plot_image.jpg").getPath());
            View length = shape.binding.topSidePlotLength;
            assertEquals(size, ((View) length.getParent()).getWidth(), picture.getWidth());
            int light = 0, dark = 0;
            for (int x = 0; x < picture.getWidth(); x++) {
                for (int y = 0; y < picture.getHeight(); y++) {
                    light += Color.red(picture.getPixel(x, y)) > 0xf0 ? 1 : 0;
                }
                for (int y = length.getTop(); y < length.getBottom(); y++) {
                    dark += Color.red(picture.getPixel(x, y)) < 0x80 ? 1 : 0;
                }
            }
            assertTrue(size + ": " + light, light > picture.getWidth() * picture.getHeight() * 0.8);
            assertTrue(size + ": the length 40.0 is drawn", dark > 10);
        }
    }

    /** A shape cancelled at the dialog sends nothing: no picture is written and no upload link asked. */
    @Test
    public void cancelledShapeSendsNothing() {
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            TwodShapeActivity shape = answered(size, AlertDialog.BUTTON_NEGATIVE);
            assertFalse(size, new java.io.File(shape.getCacheDir(), "plot_image.jpg").exists());
            assertEquals(size, new ArrayList<String>(), queuedUrls());
            assertNull(size, shadowOf(shape).getNextStartedActivity());
        }
    }

    /** After a served save, closed back to the requirements, Begin opens the step again with the sizes saved. */
    @Test
    public void reopenedStepShowsTheSavedSizes() throws Exception {
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            TwodShapeActivity shape = answered(size, AlertDialog.BUTTON_POSITIVE);
            serveSave(shape);
            shadowOf(shape).clearNextStartedActivities();
            HomeBuildingStagesProfileActivityTest.touch(shape.binding.appBar.ivClose);
            Intent back = shadowOf(shape).getNextStartedActivity();
            RequirementsMainScreenActivity steps = Robolectric.buildActivity(RequirementsMainScreenActivity.class, back).setup().visible().get();
            new PlotDetailsResponseListener(steps).onResponse(NetworkManager.parseRestResponse(
                    "{\"status\":\"success\",\"payload\":{\"plotShape\":\"rectangular\",\"home\":[false,false,false,false],"
                            + "\"plot\":[false,false,false,false,false],\"callSchedule\":false}}", GetPlotHouseDetailsResponse.class));
            HomeBuildingStagesProfileActivityTest.touch(steps.findViewById(R.id.next_button));
            Intent again = shadowOf(steps).getNextStartedActivity();
            TwodShapeActivity reopened = Robolectric.buildActivity(TwodShapeActivity.class, again).setup().get();
            assertEquals(size, "30.0", reopened.binding.plotWidth.getText().toString());
            assertEquals(size, "40.00", reopened.binding.plotLength.getText().toString());
        }
    }

    /**
     * The steps screen opened by the intent, its plot details and then its draft (area and width in feet)
     * served to its own listeners; Begin touched gives the step it opens.
     */
    private static TwodShapeActivity draftReadBackAndBegun(Intent toSteps, int area, int width) throws Exception {
        RequirementsMainScreenActivity steps = Robolectric.buildActivity(RequirementsMainScreenActivity.class, toSteps).setup().visible().get();
        VRVisitSummaryActivityNewTest.listenerOf(VRVisitSummaryActivityNewTest.queued("https://svc-api-live.home-planner.example/v1/get-plot-home-details"))
                .onResponse(NetworkManager.parseRestResponse("{\"status\":\"success\",\"payload\":{\"plotShape\":\"rectangular\","
                        + "\"home\":[false,false,false,false],\"plot\":[false,false,false,false,false],\"callSchedule\":false}}", GetPlotHouseDetailsResponse.class));
        VRVisitSummaryActivityNewTest.listenerOf(VRVisitSummaryActivityNewTest.queued("https://svc-api-live.builder.example/v1/return-draft-state"))
                .onResponse(NetworkManager.parseRestResponse("{\"status\":\"success\",\"payload\":{\"personalInfo\":{},\"srInfo\":{"
                        + "\"houseDetails\":{},\"plotDetails\":{},\"additionalRequirements\":{},\"budget\":{},\"plotDimensions\":{\"plotArea\":"
                        + area + ",\"plotAreaUnit\":\"sq.ft\",\"plotWidth\":" + width + ",\"plotWidthUnit\":\"ft\"}}}}", ReturnDraftRequestResponseThreeD.class));
        HomeBuildingStagesProfileActivityTest.touch(steps.findViewById(R.id.next_button));
        return Robolectric.buildActivity(TwodShapeActivity.class, shadowOf(steps).getNextStartedActivity()).setup().get();
    }

    /**
     * A draft read back by the steps screen reaches Begin: 1200 sq.ft by 30 ft reopens the step as 30 wide and
     * 40 long, and a 45 x 32 shape saved by OK and read back as the server holds it reopens as 32 by 45.
     */
    @Test
    public void draftReadBackReopensTheStepWithItsSizes() throws Exception {
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            ExpenseTrackerActivityTest.freshAppWithStoppedQueue();
            ExpenseTrackerActivityTest.setOnline(app, true);
            PlansRoomSingletonClass.getInstance().clearData();
            PlansRoomSingletonClass.getInstance().setServiceRequestId(5L);
            TwodShapeActivity reopened = draftReadBackAndBegun(new Intent(app, RequirementsMainScreenActivity.class), 1200, 30);
            assertEquals(size, "30.0", reopened.binding.plotWidth.getText().toString());
            assertEquals(size, "40.00", reopened.binding.plotLength.getText().toString());

            TwodShapeActivity shape = answered(size, AlertDialog.BUTTON_POSITIVE, "1440.0", "32.0");
            serveSave(shape);
            shadowOf(shape).clearNextStartedActivities();
            HomeBuildingStagesProfileActivityTest.touch(shape.binding.appBar.ivClose);
            reopened = draftReadBackAndBegun(shadowOf(shape).getNextStartedActivity(), 1440, 32);
            assertEquals(size, "32.0", reopened.binding.plotWidth.getText().toString());
            assertEquals(size, "45.00", reopened.binding.plotLength.getText().toString());
        }
    }

    /** A side emptied or not a number is refused as a zero one is, though its watcher keeps its last number. */
    @Test
    public void emptiedSideIsRefused() {
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            TwodShapeActivity shape = open();
            shape.binding.plotWidth.setText("");
            shape.binding.plotLength.setText("4x");
            HomeBuildingStagesProfileActivityTest.touch(shape.binding.rightArrow);
            assertNull(size, ShadowAlertDialog.getLatestAlertDialog());
            assertEquals(size, shape.getString(R.string.please_enter_a_value_greater_that_zero), ExpenseTrackerActivityTest.toast());
        }
    }
}
