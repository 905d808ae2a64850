package com.ralrenor.utec.threed.site_diagram;

import static com.ralrenor.utec.activities.HomeBuildingStagesProfileActivityTest.touch;
import static com.ralrenor.utec.activities.SeenWords.seen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import com.android.volley.Request;
import com.lanbetec.multipleselection.models.Image;
import com.lanbetec.multipleselection.ui.activity.MultipleImageCropActivity;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.ExpenseTrackerActivityTest;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.managers.NetworkRequestQueue;
import com.ralrenor.utec.threed.network.model.returnDraftRequest.ReturnDraftRequestResponseThreeD;
import com.ralrenor.utec.threed.utils.ThreedDataSingleton;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

/** The 3D request's site diagram: its instructions, the pictures' grid and the arrows, in one column. */
@RunWith(DeviceTestRunner.class)
public class SiteDiagramActivity3DTest {

    /**
     * The arrows start with the disabled pictures of a draft without pictures and scroll into the
     * window below the instructions, with the upload section hidden until Upload diagram shows it; after
     * Upload diagram and a cropped picture, Next scrolls into
     * the window below the pictures' grid, and its touch saves the draft.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void nextIsTouchedAfterAnUpload() throws Exception {
        nextAfterUpload();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void nextIsTouchedAfterAnUploadOnASmallPhone() throws Exception {
        nextAfterUpload();
    }

    /** The instructions read their numbered steps and the example's sides, not their ids' words ("Point one"). */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void theInstructionsReadTheirSteps() {
        instructions();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theInstructionsReadTheirStepsOnASmallPhone() {
        instructions();
    }

    /** A picked .jpg whose type the resolver doesn't know (a file:// uri) takes its extension from its name and goes on to the crop. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void aPickedPictureOfUnknownTypeGoesToTheCrop() throws Exception {
        Application app = freshAppWithStoppedQueue();
        SiteDiagramActivity3D screen = Robolectric.buildActivity(SiteDiagramActivity3D.class).setup().get();
        File picture = new File(app.getCacheDir(), "site_sketch.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent picked = new Intent();
        picked.setClipData(ClipData.newRawUri("picked", Uri.fromFile(picture)));
        screen.onActivityResult(1, Activity.RESULT_OK, picked);
        ShadowActivity.IntentForResult crop = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(2001, crop.requestCode);
        assertEquals(MultipleImageCropActivity.class.getName(), crop.intent.getComponent().getClassName());
    }

    /** A picked file of 20.5 MB is over the 20 MB limit: refused with its message, nothing added. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void aPickedFileOverTwentyMbIsRefused() throws Exception {
        Application app = freshAppWithStoppedQueue();
        SiteDiagramActivity3D screen = Robolectric.buildActivity(SiteDiagramActivity3D.class).setup().get();
        File big = new File(app.getCacheDir(), "site_plan.pdf");
        try (RandomAccessFile file = new RandomAccessFile(big, "rw")) {
            file.setLength(20L * 1024 * 1024 + 512 * 1024);
        }
        screen.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(big)));
        assertNotNull("a message", ShadowToast.getLatestToast());
        assertEquals(app.getString(R.string.str_msg_no_upload_more_than_twenty_mb_file),
                ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertEquals(1, screen.pathList.size());
    }

    private static void instructions() {
        freshAppWithStoppedQueue();
        View pop = Robolectric.buildActivity(SiteDiagramActivity3D.class).setup().get().binding.popUpLayoutBinding.getRoot();
        StringBuilder words = new StringBuilder();
        for (int id : new int[]{R.id.point_one, R.id.info_one, R.id.point_four, R.id.info_four, R.id.side_north, R.id.side_slant}) {
            words.append(seen(pop.findViewById(id))).append('|');
        }
        assertEquals("1|Draw your plot's shape on paper|4|Take a photo of the drawing and upload it|North side|Slanted side|",
                words.toString());
    }

    private static void nextAfterUpload() throws Exception {
        Application app = freshAppWithStoppedQueue();
        ThreedDataSingleton.getInstance().setServiceRequestId(902L);
        SiteDiagramActivity3D screen = Robolectric.buildActivity(SiteDiagramActivity3D.class).setup().get();
        assertEquals(R.drawable.ic_left_arrow_circle_disabled, shadowOf(screen.binding.leftArrowView.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_right_arrow_circle_disabled, shadowOf(screen.binding.rightArrowView.getDrawable()).getCreatedFromResId());
        // the instructions, the upload section and the arrows scroll together, in that order
        View column = (View) screen.binding.leftArrowView.getParent();
        assertTrue(inside(screen.binding.popUpLayoutBinding.getRoot(), column));
        assertTrue(inside(screen.binding.imageUploadLayoutBinding.getRoot(), column));
        // the upload section waits, with its pictures' grid and info link, until Upload diagram
        View info = screen.binding.imageUploadLayoutBinding.txtOpenInfoDialog;
        assertFalse(info.isShown() || screen.binding.imageUploadLayoutBinding.roughSketchRecyclerview.isShown());
        screen.onGetDraftReturned(new ObjectMapper().configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .readValue("{\"status\":\"success\",\"payload\":{\"data\":{},\"srInfo\":{}}}", ReturnDraftRequestResponseThreeD.class));
        assertEquals(R.drawable.ic_right_arrow_circle_disabled, shadowOf(screen.binding.rightArrowView.getDrawable()).getCreatedFromResId());
        // below the instructions, Next is within reach, and does nothing without a picture
        touch(screen.binding.rightArrowView);
        assertEquals(0, saveRequests());

        touch(screen.binding.popUpLayoutBinding.uploadDiagramButton);
        assertTrue(info.isShown());
        File picture = new File(app.getCacheDir(), "site_sketch.jpg");
        Bitmap sketch = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        sketch.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            sketch.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<Image> cropped = new ArrayList<>();
        Image image = new Image();
        image.path = picture.getPath();
        cropped.add(image);
        screen.onActivityResult(2001, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("images", cropped));
        assertEquals(2, screen.pathList.size());
        assertEquals(R.drawable.ic_right_arrow_circle, shadowOf(screen.binding.rightArrowView.getDrawable()).getCreatedFromResId());

        touch(screen.binding.rightArrowView);
        assertEquals(1, saveRequests());
    }

    /** How many draft saves wait in the (stopped) request queue. */
    private static int saveRequests() {
        List<Request<?>> saves = new ArrayList<>();
        NetworkManager.instance.requestQueue.cancelAll(request -> {
            if (request.getUrl().endsWith("/v1/save-draft-request")) {
                saves.add(request);
            }
            return false;
        });
        return saves.size();
    }

    private static boolean inside(View view, View container) {
        for (ViewParent p = view.getParent(); p != null; p = p.getParent()) {
            if (p == container) {
                return true;
            }
        }
        return false;
    }

    /** Resets the app's singletons (Robolectric keeps statics between tests) and stops the request queue. */
    private static Application freshAppWithStoppedQueue() {
        SharedPreferencesHelper.instance = null;
        AccountManagerHelper.instance = null;
        NetworkHelper.instance = null;
        NetworkManager.instance = null;
        NetworkRequestQueue.instance = null;
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferencesHelper.getOrCreateInstance(app).saveEncodedKeys();
        ExpenseTrackerActivityTest.stopQueue(app);
        return app;
    }
}
