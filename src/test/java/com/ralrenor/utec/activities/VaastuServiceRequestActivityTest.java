/*
 * Each test starts from freshAppWithStoppedQueue with the device set online, builds the
 * consultation request activity from an intent carrying a service id and pincode, and reads back
 * the requests it queues with queued, matched by exact URL. Replies are not fetched: each is
 * parsed from JSON with NetworkManager.parseRestResponse and passed to the listener the activity
 * uses. Request bodies are decoded as UTF-8 JSON to check what the activity sent.
 */
package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.freshAppWithStoppedQueue;
import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.setOnline;
import static com.ralrenor.utec.activities.TwodShapeActivityTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.android.volley.Request;
import com.ralrenor.utec.R;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.responseObject.UpdateProfileImageResponse;
import com.ralrenor.utec.serviceObjects.notificationServiceObjects.responseObjects.LanguageKeyValueResponseNew;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * A plan picked as an attachment of the vaastu consultation request: an upload link is asked for
 * it, and the reply adds it to the request's documents. Submit waits for a kind of property (not
 * the hint that its list opens on), and the one chosen goes with the request that submit raises.
 */
@RunWith(DeviceTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class VaastuServiceRequestActivityTest {

    private static List<Request<?>> queued(String url) {
        List<Request<?>> found = new ArrayList<>();
        // cancelAll is used only to walk the queued requests: the filter collects each one whose
        // URL matches exactly and returns false, so nothing is cancelled and a later call sees the
        // same requests again.
        NetworkManager.instance.requestQueue.cancelAll(request -> {
            if (url.equals(request.getUrl())) {
                found.add(request);
            }
            return false;
        });
        return found;
    }

    @Test
    public void pickedPlanIsUploadedAndKeptForTheRequest() throws Exception {
        Application app = freshAppWithStoppedQueue();
        setOnline(app, true);
        // A real file in the cache directory, so the picked URI points at existing bytes.
        File plan = new File(app.getCacheDir(), "plan.jpg");
        Files.write(plan.toPath(), "plan bytes".getBytes(StandardCharsets.UTF_8));
        Intent intent = new Intent(app, VaastuServiceRequestActivity.class).putExtra("serviceID", 9L).putExtra("pincode", "560001");
        VaastuServiceRequestActivity activity = Robolectric.buildActivity(VaastuServiceRequestActivity.class, intent).setup().visible().get();

        // The attachment button opens a bottom sheet; its gallery option starts the picker for a
        // result with request code 1, and the result handed back carries the file's URI.
        touch(activity.findViewById(R.id.add_attachment_button));
        touch(activity.bottomSheetDialog.findViewById(R.id.gallery_option));
        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1, gallery.requestCode);
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(plan)));

        // Handing back the pick queues one request for an upload link; its body names the endpoint
        // the file is for and lists the picked URI as the file's url.
        List<Request<?>> asked = queued("https://ms-api.company.example/v1/getPresignedURL");
        assertEquals(1, asked.size());
        JSONObject body = new JSONObject(new String(asked.get(0).getBody(), StandardCharsets.UTF_8));
        assertEquals("valueAddedService/postServices", body.getString("endPoint"));
        assertEquals(Uri.fromFile(plan).toString(), body.getJSONArray("fileObjects").getJSONObject(0).getString("url"));

        // The reply pairs the entry url plan.jpg with an upload URL; the activity keeps the base
        // path with plan.jpg appended as the path, and plan.jpg as the file name.
        new VaastuImageUploadListener(activity, plan).onResponse(NetworkManager.parseRestResponse(
                "{\"status\":\"success\",\"s3BasePath\":\"https://s3.example/vaastu/\",\"arrUploadURL\":"
                        + "[{\"url\":\"plan.jpg\",\"uploadURL\":\"https://upload.example/plan\"}]}", UpdateProfileImageResponse.class));
        assertEquals(1, activity.uploadedImages.size());
        assertEquals("https://s3.example/vaastu/plan.jpg", activity.uploadedImages.get(0).getPath());
        assertEquals("plan.jpg", activity.uploadedImages.get(0).getFileName());
    }

    @Test
    public void chosenPropertyTypeIsRequested() throws Exception {
        // Run at both screen sizes; each pass starts from a fresh application and finishes its
        // activity at the end.
        for (String size : new String[]{"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            Application app = freshAppWithStoppedQueue();
            setOnline(app, true);
            Intent intent = new Intent(app, VaastuServiceRequestActivity.class).putExtra("serviceID", 9L).putExtra("pincode", "560001");
            VaastuServiceRequestActivity activity = Robolectric.buildActivity(VaastuServiceRequestActivity.class, intent).setup().visible().get();
            // One language with id 3 is offered; that id is what preferredOutputLanguage carries
            // in the request below.
            new LanguageSpinnerListener(activity).onResponse(NetworkManager.parseRestResponse(
                    "{\"status\":\"success\",\"result\":[{\"id\":3,\"languageName\":\"Hindi\"}]}", LanguageKeyValueResponseNew.class));
            // A touch on submit before a property type is picked disables the button and queues no
            // create request.
            HomeBuildingStagesProfileActivityTest.touch(activity.findViewById(R.id.submit_button));
            assertFalse(size, activity.findViewById(R.id.submit_button).isEnabled());
            assertEquals(size, 0, queued("https://svc-api.example/v1/create-service-request").size());
            // Position 2 is the entry the request below names Villa.
            activity.typeSpinner.setSelection(2);

            HomeBuildingStagesProfileActivityTest.touch(activity.findViewById(R.id.submit_button));
            List<Request<?>> raised = queued("https://svc-api.example/v1/create-service-request");
            assertEquals(size, 1, raised.size());
            JSONObject body = new JSONObject(new String(raised.get(0).getBody(), StandardCharsets.UTF_8));
            assertEquals(size, "Villa", body.getString("typeOfRequest"));
            assertEquals(size, 3, body.getInt("preferredOutputLanguage"));
            activity.finish();
        }
    }
}
