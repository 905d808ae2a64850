/*
 * Tests the 2D plan request screens offline. Before each test the shared-preferences and account
 * helpers are reset, the analytics client is set offline, and PlansRoomSingletonClass, the
 * singleton these screens read and write, is cleared and given service request id 55, so no test's
 * answers carry into the next. The tests drive the shape and dimension steps by clicks and hand a
 * parsed draft straight to GetDraftListener to fill the summary. They then check the screens that
 * the edit buttons and continue start. Only the call-schedule test goes online, to read the
 * request it queues.
 */
package com.ralrenor.utec.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.android.volley.Request;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.data_collection_for_plans.site_surrounding.SideSurroundingActivity;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.models.PlotShapeCoordinateList;
import com.ralrenor.utec.models.TwodObjectMain;
import com.scanlibrary.PolygonView;
import com.ralrenor.utec.threed.network.common_api.GetDraftListener;
import com.ralrenor.utec.threed.network.model.returnDraftRequest.ReturnDraftRequestResponseThreeD;
import com.ralrenor.utec.utils.PaymentSummarySingleton;
import com.ralrenor.utec.values.Constants;
import com.ralrenor.utec.views.PlansRoomSingletonClass;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The 2D plan request offline: the plot shape step (another shape's outline edited), then the
 * summary filled from the draft the backend would return, its edit buttons and its continue,
 * which submits the request.
 */
@RunWith(DeviceTestRunner.class)
public class SummaryTwodActivityTest {

    private Application app;

    @Before
    public void offline() {
        app = RuntimeEnvironment.getApplication();
        // Nulling the instance before getOrCreateInstance makes the helper build again for this
        // app; the account helper is left null.
        SharedPreferencesHelper.instance = null;
        SharedPreferencesHelper.getOrCreateInstance(app);
        AccountManagerHelper.instance = null;
        BaseApplication.cleverTapApi.setOffline(true);
        PlansRoomSingletonClass.getInstance().clearData();
        // 55 is the id that continue later hands on to PaymentSummarySingleton.
        PlansRoomSingletonClass.getInstance().setServiceRequestId(55L);
        // No active network: every screen here runs as offline unless a test turns the network on.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /**
     * Each edit button here starts its step for result with request code 292.
     * getNextStartedActivityForResult takes the entry off the list, so successive calls read
     * successive starts.
     */
    private static String startedForResult(SummaryTwodActivity activity) {
        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(292, next.requestCode);
        return next.intent.getComponent().getClassName();
    }

    /** A plot of another shape: its outline is edited, and confirming hands its corners to the request. */
    @Test
    public void anotherShapesOutlineIsEditedAndItsCornersKept() {
        // The dimension screen is given width 30 and area 1200 for the plot, with an empty 2D
        // object.
        Intent dimensionsIntent = new Intent(app, TwodShapeDimensionActivity.class).putExtra("plotWidth", "30")
                .putExtra("PLOT_AREA", "1200").putExtra("two_d_main_object", new TwodObjectMain());
        TwodShapeDimensionActivity dimensions = Robolectric.buildActivity(TwodShapeDimensionActivity.class, dimensionsIntent).setup().get();
        dimensions.findViewById(R.id.edit_plot_shape).performClick();
        ShadowActivity.IntentForResult edit = shadowOf(dimensions).getNextStartedActivityForResult();
        // Edit plot shape starts the outline editor for result with request code 1.
        assertEquals(1, edit.requestCode);
        // The editor is built from that same intent, then made visible and idled so its polygon
        // view is laid out.
        TwodEditShapeActivity editor = Robolectric.buildActivity(TwodEditShapeActivity.class, edit.intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, editor.PolygonView.getVisibility());
        // Confirm finishes the editor and sets the edited flag in the singleton.
        editor.mConfirmButton.performClick();
        assertTrue(editor.isFinishing());
        assertTrue(PlansRoomSingletonClass.getInstance().getPlotShapeEdited());

        // receiveResult hands RESULT_OK back to the dimension screen, which then reads the edited
        // corners from the singleton.
        shadowOf(dimensions).receiveResult(edit.intent, Activity.RESULT_OK, null);
        PlotShapeCoordinateList corners = PlansRoomSingletonClass.getInstance().getPlotShapeCoordinateList().get(0);
        assertEquals(0f, corners.getLeftTopCorner().getX(), 0f);
        // The stored corners are the editor's pointer positions halved: right top x is pointer2's
        // x over two, and right bottom y is pointer4's y over two.
        assertEquals(PolygonView.pointer2.getX() / 2, corners.getRightTopCorner().getX(), 0f);
        assertEquals(PolygonView.pointer4.getY() / 2, corners.getRightBottomCorner().getY(), 0f);
        assertEquals("0", dimensions.sideTwoFeetInput.getText().toString());
    }

    /** The outline editor's call button, calls not yet allowed, asks to allow them instead of calling. */
    @Test
    public void outlineEditorsCallButtonAsksForTheCallPermission() {
        // Robolectric grants no permissions unless asked to, so calls are not allowed here.
        TwodEditShapeActivity editor = Robolectric.buildActivity(TwodEditShapeActivity.class).setup().visible().get();
        HomeBuildingStagesProfileActivityTest.touch(editor.mCallButton);
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(editor).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void rectangularShapeGoesOnAndTheSummaryShowsTheDraftAndContinueSubmits() throws Exception {
        Intent shapeIntent = new Intent(app, TwodShapeActivity.class).putExtra("two_d_main_object", new TwodObjectMain());
        TwodShapeActivity shape = Robolectric.buildActivity(TwodShapeActivity.class, shapeIntent).setup().get();
        // Length 40 and width 30: the top side reads 40.0 at once, and the area stored after the
        // dialog is 40 × 30 = 1200.
        shape.binding.plotLength.setText("40");
        shape.binding.plotWidth.setText("30");
        assertEquals("40.0", shape.binding.topSidePlotLength.getText().toString());
        // The right arrow raises a dialog whose positive button goes on to the site surroundings
        // step.
        shape.binding.rightArrow.performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(1200.0, PlansRoomSingletonClass.getInstance().getPlotArea(), 0.0);
        assertEquals(SideSurroundingActivity.class.getName(),
                shadowOf(shape).getNextStartedActivityForResult().intent.getComponent().getClassName());

        SummaryTwodActivity summary = Robolectric.buildActivity(SummaryTwodActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Unknown properties are ignored, so the draft holds only what the summary reads: the plan
        // name, main road, floors, plot size, vastu level and the call slot.
        ReturnDraftRequestResponseThreeD draft = new ObjectMapper()
                .configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .readValue("{\"status\":\"success\",\"payload\":{\"data\":{\"plotImage\":{},\"roughSketch\":[],\"sitePictures\":[]},\"personalInfo\":{\"userId\":42,\"vendorId\":3},"
                        + "\"srInfo\":{\"planName\":\"My home\",\"purposeOfHomeBuilding\":\"Commercial\","
                        + "\"mainRoadDirection\":{\"value\":\"North East\"},\"sideGap\":{},"
                        + "\"plotDimensions\":{\"plotArea\":1200,\"plotAreaUnit\":\"sq.ft\",\"plotWidth\":30,\"plotShape\":\"rectangular\"},"
                        + "\"plotDetails\":{\"plotAddress\":\"12 Lake Road\",\"isSetbackStandardSpace\":false,\"levelVastu\":\"6\"},"
                        + "\"houseDetails\":{\"floorCount\":\"Ground + 2 floors\",\"numberOfFloors\":[\"Ground\",\"Ground + 2 floors\"]},"
                        + "\"additionalRequirements\":{},\"budget\":{},\"plotSideFacing\":{\"one\":\"Road\"},\"sideAdditionalSpecificaton\":{},\"carParking\":{},\"bikeParking\":{},"
                        + "\"familyDetails\":{},\"dateForScheduledCall\":\"20-12-2026\",\"timeSlotForScheduledCall\":\"10-12\"}}}",
                        ReturnDraftRequestResponseThreeD.class);
        // The listener gets the summary's loader view and the summary itself.
        new GetDraftListener(summary.loaderView, summary).onResponse(draft);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("My home", summary.binding.nameValue.getText().toString());
        assertEquals("1200.0 sq.ft", summary.binding.plotAreaVal.getText().toString());
        assertEquals("30.0 ft", summary.sideOneVal.getText().toString());
        assertEquals("40.0 ft", summary.sideTwoVal.getText().toString());
        assertEquals(app.getString(R.string.north_east), summary.binding.mainRoadVal.getText().toString());
        assertEquals(app.getString(R.string.hd_ground_2_floors), summary.binding.numFloorsVal.getText().toString());
        // Vastu level 6 reads as the number followed by the medium label in parentheses.
        assertEquals("6 (" + app.getString(R.string.medium_label) + ")", summary.binding.vaastuRequirementsLevel.getText().toString());
        // The draft's floor count is also written back to the singleton.
        assertEquals("Ground + 2 floors", PlansRoomSingletonClass.getInstance().getFloorCount());

        // Each edit button opens its step: floors, main road direction, then call schedule.
        summary.binding.editNumFloors.performClick();
        assertEquals(TwodFloorSelectionActivity.class.getName(), startedForResult(summary));
        summary.binding.editMainRoad.performClick();
        assertEquals(TwodDirectionActivity.class.getName(), startedForResult(summary));
        summary.binding.editDateTime.performClick();
        assertEquals(TwodCallScheduleActivity.class.getName(), startedForResult(summary));

        // Offline, continue opens the payment-success screen marked as not paid, and id 55 from
        // setup is handed on to PaymentSummarySingleton.
        summary.binding.continueButton.performClick();
        Intent submitted = shadowOf(summary).getNextStartedActivity();
        assertEquals(AdditionalPaymentSuccessActivity.class.getName(), submitted.getComponent().getClassName());
        assertEquals("Hand drawn plan", submitted.getStringExtra("requestType"));
        assertTrue(submitted.getBooleanExtra("paymentNotCompleted", false));
        assertEquals(Long.valueOf(55L), PaymentSummarySingleton.INSTANCE.getServiceRequestId1());
    }

    /** A draft without car or bike parking still stores its 2D model, rent flag and ground-floor rooms. */
    @Test
    public void draftWithoutParkingStillStoresThe2dModelAndRooms() throws Exception {
        SummaryTwodActivity summary = Robolectric.buildActivity(SummaryTwodActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // This draft leaves out carParking and bikeParking, sets isRent, and lists two bedrooms on
        // the ground floor.
        ReturnDraftRequestResponseThreeD draft = new ObjectMapper()
                .configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .readValue("{\"status\":\"success\",\"payload\":{\"data\":{\"plotImage\":{},\"roughSketch\":[],\"sitePictures\":[]},\"personalInfo\":{\"userId\":42},"
                        + "\"srInfo\":{\"planName\":\"My home\",\"isRent\":true,\"mainRoadDirection\":{\"value\":\"North East\"},\"sideGap\":{},"
                        + "\"plotDimensions\":{\"plotArea\":1200,\"plotAreaUnit\":\"sq.ft\",\"plotWidth\":30,\"plotShape\":\"rectangular\"},"
                        + "\"plotDetails\":{\"plotAddress\":\"12 Lake Road\",\"levelVastu\":\"6\"},"
                        + "\"houseDetails\":{\"floorCount\":\"Ground floor\",\"numberOfFloors\":[\"Ground\"],"
                        + "\"roomCount\":{\"groundFloor\":[{\"roomName\":\"Bedroom\",\"roomCount\":2}]}},"
                        + "\"additionalRequirements\":{},\"budget\":{},\"plotSideFacing\":{\"one\":\"Road\"},\"sideAdditionalSpecificaton\":{},\"familyDetails\":{}}}}",
                        ReturnDraftRequestResponseThreeD.class);
        new GetDraftListener(summary.loaderView, summary).onResponse(draft);
        shadowOf(Looper.getMainLooper()).idle();
        PlansRoomSingletonClass plans = PlansRoomSingletonClass.getInstance();
        // plotSideFacing.one becomes side one's facing on the 2D object.
        assertEquals("Road", plans.getTwodObjectMain().getSideOneFacing());
        assertEquals(Boolean.TRUE, plans.getIsRent());
        // The room count 2 is stored as the string "2", keyed by room name.
        assertEquals("2", plans.getGroundFloorList().get("Bedroom"));
    }

    /** The call's date, picked by touch, and its time slot go with the 2D request. */
    @Test
    public void callScheduleSendsItsDateAndSlot() throws Exception {
        // This test alone goes online over a stopped queue, so the create request waits there to
        // be read.
        ExpenseTrackerActivityTest.freshAppWithStoppedQueue();
        ExpenseTrackerActivityTest.setOnline(app, true);
        TwodCallScheduleActivity call = Robolectric.buildActivity(TwodCallScheduleActivity.class).setup().get();
        assertEquals(app.getString(R.string.select_date), call.dateText.getHint().toString());
        HomeBuildingStagesProfileActivityTest.touch(call.dateText);
        // Two days ahead; the same Calendar, formatted dd-MM-yyyy, gives the expected date text.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 2);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate sets the picker's date directly, and the touch on its positive button then
        // confirms it.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        HomeBuildingStagesProfileActivityTest.touch(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        HomeBuildingStagesProfileActivityTest.touch(call.findViewById(R.id.submit_button));

        List<Request<?>> sent = new ArrayList<>();
        // The filter returns false for every request, so the walk cancels nothing; the create
        // request is matched by the end of its address.
        NetworkManager.instance.requestQueue.cancelAll(request -> {
            if (request.getUrl().endsWith("/v1/create-service-request")) {
                sent.add(request);
            }
            return false;
        });
        JSONObject body = new JSONObject(new String(sent.get(0).getBody(), StandardCharsets.UTF_8));
        assertEquals(new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(day.getTime()), body.getString("dateForScheduledCall"));
        // No slot was touched, and the slot sent is TIME_10_TO_12.
        assertEquals(Constants.TIME_10_TO_12, body.getString("timeForScheduledCall"));
    }
}
