package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.freshAppWithStoppedQueue;
import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.setOnline;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.android.volley.Request;
import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.communicators.ValueAddedServicesCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.responseObjects.MainStageResponse;
import com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.requestObjects.ValueAddedRequest;
import com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.responseObjects.ValueAddedServiceRequestResponse;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * A value-added service request: the stage of construction the user already has comes preset
 * from the server, a service is chosen, the request the app queues names it and the stage, and
 * the answer's popup leads home. Add attachment opens the camera-or-gallery sheet until more than
 * ten files are held, and then says no more may be added.
 */
@RunWith(DeviceTestRunner.class)
public class ValueAddedServicesActivityTest {

    private Application app;

    @Before
    public void online() {
        UserProfileServiceCommunicator.INSTANCE = null;
        ValueAddedServicesCommunicator.instance = null;
        app = freshAppWithStoppedQueue();
        setOnline(app, true);
        SharedPreferencesHelper.getOrCreateInstance(app).setMobileNumber("9000000001");
    }

    private static List<String> queued(String path) {
        List<String> bodies = new ArrayList<>();
        NetworkManager.instance.requestQueue.cancelAll(request -> {
            if (request.getUrl().contains(path)) {
                try {
                    bodies.add(new String(((Request<?>) request).getBody(), StandardCharsets.UTF_8));
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            }
            return false;
        });
        return bodies;
    }

    @Test
    public void presetStageAndChosenServiceAreRequestedAndTheAnswerLeadsHome() throws Exception {
        ValueAddedServicesActivity activity = Robolectric.buildActivity(ValueAddedServicesActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, queued("/getUserHomeSubStages").size());
        new ValueAddedStageResponseListener(activity).onResponse(new ObjectMapper()
                .configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .readValue("{\"status\":\"success\",\"result\":{\"3\":[11,13]}}", MainStageResponse.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, activity.stageSpinner.getSelectedItemPosition());

        activity.serviceSpinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Pest control", activity.selectedText.getText().toString());
        assertEquals("Pest control", ((TextView) activity.findViewById(R.id.selected_services_text)).getText().toString());

        activity.findViewById(R.id.submit_button).performClick();
        JSONObject sent = new JSONObject(queued("/valueAddedService/postServices").get(0));
        assertEquals("3", sent.getString("constructionStage"));
        assertEquals("9000000001", sent.getString("mobileNumber"));
        assertEquals(1, sent.getJSONArray("services").length());
        assertEquals("Pest control", sent.getJSONArray("services").getJSONObject(0).getString("title"));

        ValueAddedRequest request = new ObjectMapper()
                .configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .readValue(sent.toString(), ValueAddedRequest.class);
        new ValueAddedRequestResponseListener(activity, request).onResponse(new ObjectMapper()
                .configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .readValue("{\"status\":\"success\",\"result\":{}}", ValueAddedServiceRequestResponse.class));
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.str_for_sr_raised_unpaid),
                ((TextView) popup.findViewById(R.id.title_text)).getText().toString());
        popup.findViewById(R.id.closePopupBtn).performClick();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("2", home.getStringExtra("confirm_flag"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void addAttachmentOpensThePickerUntilTheFilesAreTooMany() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        for (String size : new String[]{"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            ValueAddedServicesActivity activity = Robolectric.buildActivity(ValueAddedServicesActivity.class).setup().visible().get();
            HomeBuildingStagesProfileActivityTest.touch(activity.findViewById(R.id.add_attachment_button));
            assertTrue(size, activity.pickerBottomSheet.isShowing());
            activity.pickerBottomSheet.dismiss();
            activity.pickerBottomSheet = null;

            for (int i = 0; i < 11; i++) {
                activity.attachmentUris.add("file:///plan" + i + ".jpg");
            }
            HomeBuildingStagesProfileActivityTest.touch(activity.findViewById(R.id.add_attachment_button));
            assertNull(size, activity.pickerBottomSheet);
            assertEquals(size, app.getString(R.string.msg_no_upload_more_than_ten_file), ExpenseTrackerActivityTest.toast());
            activity.finish();
        }
    }
}
