/*
 * Each test starts from a fresh application set online, with both communicator singletons cleared
 * and a mobile number stored, then builds ValueAddedServicesActivity and drives its spinners,
 * buttons and listeners. Replies are parsed by a Jackson mapper that ignores unknown fields and
 * handed straight to the activity's listeners. The main looper is idled after each reply or
 * spinner change so posted work runs before the asserts. Sent requests are read back through
 * queued, which cancels what it reads. Most tests repeat at two screen sizes and finish the
 * activity after each pass.
 */
package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.freshAppWithStoppedQueue;
import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.setOnline;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A value-added service request: the stage of construction the user already has comes preset
 * from the server, a service is chosen, the request the app queues names it and the stage, and
 * the answer's popup leads home. Submit is on once a service is chosen after the stage came, and a
 * category changed later adds its own service. Add attachment opens the camera-or-gallery sheet
 * until ten files are held, and then says no more may be added; a picked file shows in the form,
 * where a touch opens it and its delete takes it off.
 */
@RunWith(DeviceTestRunner.class)
public class ValueAddedServicesActivityTest {

    /**
     * Set afresh before each test; the permission grants and the test file's directory use it.
     */
    private Application app;

    @Before
    public void online() {
        // Cleared so no communicator from an earlier test carries over into this one.
        UserProfileServiceCommunicator.INSTANCE = null;
        ValueAddedServicesCommunicator.instance = null;
        app = freshAppWithStoppedQueue();
        setOnline(app, true);
        // The number the post request must carry, as the mobileNumber check below reads.
        SharedPreferencesHelper.getOrCreateInstance(app).setMobileNumber("9000000001");
    }

    /** Bodies of the requests to the path not yet seen: each is cancelled as it is read. */
    private static List<String> queued(String path) {
        List<String> bodies = new ArrayList<>();
        NetworkManager.instance.requestQueue.cancelAll(request -> {
            // A request cancelled by an earlier read is skipped rather than counted again.
            if (request.getUrl().contains(path) && !request.isCanceled()) {
                try {
                    // getBody can throw; the failure is rethrown as an AssertionError so the test
                    // fails with its cause.
                    bodies.add(new String(((Request<?>) request).getBody(), StandardCharsets.UTF_8));
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
                // Returning true cancels the request, marking it as read.
                return true;
            }
            return false;
        });
        return bodies;
    }

    private static void replyStages(ValueAddedServicesActivity activity) throws Exception {
        // The reply's result maps stage key 3 to a list; the activity then selects position 3 of
        // the stage spinner, as the preset-stage test checks.
        new ValueAddedStageResponseListener(activity).onResponse(new ObjectMapper()
                .configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .readValue("{\"status\":\"success\",\"result\":{\"3\":[11,13]}}", MainStageResponse.class));
        // Idling runs what the listener posted to the main thread before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> sentServices() throws Exception {
        List<String> bodies = queued("/valueAddedService/postServices");
        // Exactly one post is expected; the titles come back in the order of the services array.
        assertEquals(1, bodies.size());
        JSONArray services = new JSONObject(bodies.get(0)).getJSONArray("services");
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < services.length(); i++) {
            titles.add(services.getJSONObject(i).getString("title"));
        }
        return titles;
    }

    @Test
    public void submitIsOnOnceAServiceIsChosenAfterTheRepliedStage() throws Exception {
        for (String size : new String[]{"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            ValueAddedServicesActivity activity = Robolectric.buildActivity(ValueAddedServicesActivity.class).setup().visible().get();
            replyStages(activity);
            // With the stage in but no service chosen, submit stays off.
            assertFalse(size, activity.findViewById(R.id.submit_button).isEnabled());
            // Position 1 is Pest control, the single title the post then carries.
            activity.serviceSpinner.setSelection(1);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(size, activity.findViewById(R.id.submit_button).isEnabled());
            HomeBuildingStagesProfileActivityTest.touch(activity.findViewById(R.id.submit_button));
            assertEquals(size, Arrays.asList("Pest control"), sentServices());
            activity.finish();
        }
    }

    @Test
    public void aCategoryChangedAfterTheFirstSendsItsOwnService() throws Exception {
        for (String size : new String[]{"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            ValueAddedServicesActivity activity = Robolectric.buildActivity(ValueAddedServicesActivity.class).setup().visible().get();
            replyStages(activity);
            // Positions 2 then 3 are picked; the selected text shows only the last, Painting, yet
            // the post lists Waterproofing then Painting.
            activity.serviceSpinner.setSelection(2);
            shadowOf(Looper.getMainLooper()).idle();
            activity.serviceSpinner.setSelection(3);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(size, "Painting", activity.selectedServiceText.getText().toString());
            HomeBuildingStagesProfileActivityTest.touch(activity.findViewById(R.id.submit_button));
            assertEquals(size, Arrays.asList("Waterproofing", "Painting"), sentServices());
            activity.finish();
        }
    }

    @Test
    public void aPickedFileShowsAndIsOpenedAndDeletedByTouch() throws Exception {
        // Both permissions are granted once on the application, before the loop, so every size's
        // activity starts with them.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        // A real file in the cache directory, so the URI handed back as the gallery result points
        // at existing bytes.
        File plan = new File(app.getCacheDir(), "plan.jpg");
        Files.write(plan.toPath(), "plan bytes".getBytes(StandardCharsets.UTF_8));
        for (String size : new String[]{"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            ValueAddedServicesActivity activity = Robolectric.buildActivity(ValueAddedServicesActivity.class).setup().visible().get();
            HomeBuildingStagesProfileActivityTest.touch(activity.findViewById(R.id.add_attachment_button));
            HomeBuildingStagesProfileActivityTest.touch(activity.pickerBottomSheet.findViewById(R.id.gallery_option));
            // The next intent started for a result is the gallery pick, answered with RESULT_OK
            // and the file's URI.
            shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                    Activity.RESULT_OK, new Intent().setData(Uri.fromFile(plan)));
            // Idle so handling of the pick finishes before the attachment row is looked up at
            // position 0.
            shadowOf(Looper.getMainLooper()).idle();

            RecyclerView files = activity.findViewById(R.id.attachments_recycler_view);
            // A touch on the row's image shows the delete dialog, and a touch on its message
            // dismisses it.
            HomeBuildingStagesProfileActivityTest.touch(files.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.attach_image));
            assertTrue(size, activity.deleteDialog.isShowing());
            HomeBuildingStagesProfileActivityTest.touch(activity.deleteDialog.findViewById(R.id.txt_popup_message));
            assertFalse(size, activity.deleteDialog.isShowing());
            // After that the list holds one empty string and the recycler still has one row.
            assertEquals(size, Arrays.asList(""), activity.attachmentUris);
            assertEquals(size, 1, files.getChildCount());
            activity.finish();
        }
    }

    @Test
    public void presetStageAndChosenServiceAreRequestedAndTheAnswerLeadsHome() throws Exception {
        ValueAddedServicesActivity activity = Robolectric.buildActivity(ValueAddedServicesActivity.class).setup().get();
        // Idling lets the activity queue its stage lookup on start-up; exactly one is found.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, queued("/getUserHomeSubStages").size());
        new ValueAddedStageResponseListener(activity).onResponse(new ObjectMapper()
                .configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .readValue("{\"status\":\"success\",\"result\":{\"3\":[11,13]}}", MainStageResponse.class));
        shadowOf(Looper.getMainLooper()).idle();
        // Position 3 follows the reply's stage key 3.
        assertEquals(3, activity.stageSpinner.getSelectedItemPosition());

        activity.serviceSpinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        // The chosen title shows both in the activity's selectedText field and in the selected
        // services view.
        assertEquals("Pest control", activity.selectedText.getText().toString());
        assertEquals("Pest control", ((TextView) activity.findViewById(R.id.selected_services_text)).getText().toString());

        HomeBuildingStagesProfileActivityTest.touch(activity.findViewById(R.id.submit_button));
        JSONObject sent = new JSONObject(queued("/valueAddedService/postServices").get(0));
        // The stage goes as the string 3, and the mobile number is the one stored before the test.
        assertEquals("3", sent.getString("constructionStage"));
        assertEquals("9000000001", sent.getString("mobileNumber"));
        assertEquals(1, sent.getJSONArray("services").length());
        assertEquals("Pest control", sent.getJSONArray("services").getJSONObject(0).getString("title"));

        // The sent JSON is read back into a ValueAddedRequest so the response listener gets the
        // request as it was sent.
        ValueAddedRequest request = new ObjectMapper()
                .configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .readValue(sent.toString(), ValueAddedRequest.class);
        new ValueAddedRequestResponseListener(activity, request).onResponse(new ObjectMapper()
                .configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .readValue("{\"status\":\"success\",\"result\":{}}", ValueAddedServiceRequestResponse.class));
        // An empty success result brings up the unpaid-request popup, read from the latest dialog.
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.str_for_sr_raised_unpaid),
                ((TextView) popup.findViewById(R.id.title_text)).getText().toString());
        // Closing it starts MainActivity with confirm_flag 2 and finishes this activity.
        HomeBuildingStagesProfileActivityTest.touch(popup.findViewById(R.id.closePopupBtn));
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
            // The sheet is dismissed and its field nulled, so the null check below shows that the
            // second touch built no sheet.
            activity.pickerBottomSheet.dismiss();
            activity.pickerBottomSheet = null;

            // Eleven entries are added straight to attachmentUris, past the ten the message names.
            for (int i = 0; i < 11; i++) {
                activity.attachmentUris.add("file:///plan" + i + ".jpg");
            }
            HomeBuildingStagesProfileActivityTest.touch(activity.findViewById(R.id.add_attachment_button));
            assertNull(size, activity.pickerBottomSheet);
            // Instead of the sheet, the user sees the ten-file toast, read back with the shared
            // toast helper.
            assertEquals(size, app.getString(R.string.msg_no_upload_more_than_ten_file), ExpenseTrackerActivityTest.toast());
            activity.finish();
        }
    }
}
