/*
 * Robolectric tests for the Next arrow of the site-diagram step. Each test starts from a fresh app
 * whose request queue is stopped, sets it online, clears the shared plan singleton and sets a
 * service request id, then builds the activity. Replies are delivered by calling the screen's
 * listeners directly with models parsed by MAPPER. Queued draft saves are read back through
 * savedDrafts without ever being sent.
 */
package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.HomeBuildingStagesProfileActivityTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import com.android.volley.Request;
import com.lanbetec.multipleselection.models.Image;
import com.ralrenor.utec.R;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.threed.network.common_api.GetDraftListener;
import com.ralrenor.utec.threed.network.common_api.SaveDraftListener;
import com.ralrenor.utec.threed.network.model.returnDraftRequest.ReturnDraftRequestResponseThreeD;
import com.ralrenor.utec.threed.network.model.saveDraftResponse.SaveDraftResponseThreeD;
import com.ralrenor.utec.views.PlansRoomSingletonClass;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The 2D site-diagram step, online with the request queue held. */
@RunWith(DeviceTestRunner.class)
public class TwodSiteDiagramConfirmActivityTest {

    /**
     * Fields in the JSON that the response models lack are skipped instead of failing, so short
     * literal payloads can be parsed.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    /** The bodies of the queued draft saves. */
    private static List<JSONObject> savedDrafts() throws Exception {
        List<Request<?>> sent = new ArrayList<>();
        // The filter always returns false, so cancelAll cancels nothing and only visits each
        // request waiting in the stopped queue.
        NetworkManager.instance.requestQueue.cancelAll(request -> {
            // Matching on the path suffix picks out draft saves whatever host they go to.
            if (request.getUrl().endsWith("/v1/save-draft-request")) {
                sent.add(request);
            }
            return false;
        });
        List<JSONObject> bodies = new ArrayList<>();
        for (Request<?> request : sent) {
            // Each body is decoded as UTF-8 JSON so the test can read fields such as serviceTab
            // and sitePictures.
            bodies.add(new JSONObject(new String(request.getBody(), StandardCharsets.UTF_8)));
        }
        return bodies;
    }

    /**
     * The Next arrow follows the screen's rule (enabled once there is a picture) from the start:
     * at open it shows its disabled picture and a touch saves nothing; once the draft's picture is
     * restored it shows its enabled picture, and a touch saves the step and opens the next one.
     */
    @Test
    public void nextArrowRefusesWithoutPicturesAndGoesOnWithARestoredDraft() throws Exception {
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            // Qualifiers are set before the app and activity are rebuilt, so every pass runs the
            // whole flow at that screen size.
            RuntimeEnvironment.setQualifiers(size);
            Application app = ExpenseTrackerActivityTest.freshAppWithStoppedQueue();
            ExpenseTrackerActivityTest.setOnline(app, true);
            PlansRoomSingletonClass.getInstance().clearData();
            PlansRoomSingletonClass.getInstance().setServiceRequestId(55L);
            TwodSiteDiagramConfirmActivity activity = Robolectric.buildActivity(TwodSiteDiagramConfirmActivity.class).setup().get();
            // getCreatedFromResId gives the drawable resource the arrow image was loaded from,
            // which tells the disabled arrow from the enabled one.
            assertEquals(size, R.drawable.ic_right_arrow_circle_disabled,
                    shadowOf(activity.rightArrow.getDrawable()).getCreatedFromResId());
            touch(activity.rightArrow);
            // With no picture, the touch must neither queue a save nor finish the screen.
            assertTrue(size, savedDrafts().isEmpty());
            assertFalse(size, activity.isFinishing());

            // The draft reply is handed straight to a GetDraftListener with one site picture.
            // Idling the main looper afterwards runs any UI work it posted, such as swapping the
            // arrow image.
            new GetDraftListener(activity.loaderView, activity).onResponse(MAPPER.readValue(
                    "{\"status\":\"success\",\"payload\":{\"data\":{\"sitePictures\":[{\"uniqueId\":\"a1\","
                            + "\"path\":\"https://files.example/site.jpg\",\"remarks\":\"\"}]}}}",
                    ReturnDraftRequestResponseThreeD.class));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(size, R.drawable.ic_right_arrow_circle,
                    shadowOf(activity.rightArrow.getDrawable()).getCreatedFromResId());
            touch(activity.rightArrow);
            List<JSONObject> saved = savedDrafts();
            // Exactly one save is expected, because the first touch queued none.
            assertEquals(size, 1, saved.size());
            assertEquals(size, "site_diagram", saved.get(0).getString("serviceTab"));
            assertEquals(size, "https://files.example/site.jpg",
                    saved.get(0).getJSONArray("sitePictures").getJSONObject(0).getString("path"));
            // Earlier starts are cleared so the next started activity can only be the one opened
            // by the save reply.
            shadowOf(activity).clearNextStartedActivities();
            new SaveDraftListener(activity.loaderView, activity).onResponse(
                    MAPPER.readValue("{\"status\":\"success\"}", SaveDraftResponseThreeD.class));
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(size, TwodDirectionActivity.class.getName(), next.getComponent().getClassName());
            // A second read returns null, showing that the save reply started only the direction
            // step.
            assertNull(size, shadowOf(activity).getNextStartedActivity());
        }
    }

    /** Next waits for every upload: a cropped picture still uploading stops the draft save (only the add tile's flag was read). */
    @Test
    public void nextSavesNoDraftWhileACroppedPictureIsStillUploading() throws Exception {
        Application app = ExpenseTrackerActivityTest.freshAppWithStoppedQueue();
        ExpenseTrackerActivityTest.setOnline(app, true);
        PlansRoomSingletonClass.getInstance().clearData();
        PlansRoomSingletonClass.getInstance().setServiceRequestId(55L);
        TwodSiteDiagramConfirmActivity activity = Robolectric.buildActivity(TwodSiteDiagramConfirmActivity.class).setup().get();
        // A real 40x30 JPEG is written to the cache, so the picture handed back by the crop result
        // exists on disk.
        File picture = new File(app.getCacheDir(), "site_sketch.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Image image = new Image();
        image.path = picture.getPath();
        ArrayList<Image> cropped = new ArrayList<>();
        cropped.add(image);
        // the crop screen hands the picture back; its upload waits in the stopped queue
        activity.onActivityResult(2001, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("images", cropped));
        // The upload for the cropped picture is still waiting in the stopped queue, so this touch
        // must be refused.
        touch(activity.rightArrow);
        assertTrue(savedDrafts().isEmpty());
        // The refusal shows the image-upload progress title as a toast rather than saving the
        // draft.
        assertEquals(app.getString(R.string.common_progress_Image_upload_title), ExpenseTrackerActivityTest.toast());
    }
}
