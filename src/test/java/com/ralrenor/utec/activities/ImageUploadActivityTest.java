/*
 * Drives the site-surroundings step into its image upload screen and adds two pictures through the
 * camera path. The package manager is given an activity that answers ACTION_IMAGE_CAPTURE, so the
 * app chooser sheet has a row to touch. Each round writes a real JPEG to the file the screen
 * chose, answers the capture with RESULT_OK, and echoes the crop request's extras back as the crop
 * result. After two pictures, both the file list and the grid adapter report three entries, one
 * more than the pictures added.
 */
package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.freshAppWithStoppedQueue;
import static com.ralrenor.utec.activities.HomeBuildingStagesProfileActivityTest.touch;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.data_collection_for_plans.site_surrounding.ImageUploadActivity;
import com.ralrenor.utec.activities.data_collection_for_plans.site_surrounding.SideSurroundingActivity;
import com.ralrenor.utec.host.DeviceTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.FileOutputStream;

/**
 * The 2D surroundings step's "Add image": the pictures screen's add cell, the camera chosen in
 * the sheet of apps and the cropper's answer, twice.
 */
@RunWith(DeviceTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ImageUploadActivityTest {

    @Test
    public void twoCameraPicturesAreAddedToTheGrid() throws Exception {
        Application app = freshAppWithStoppedQueue();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Shoot");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
        // Android's resolution of implicit activity intents only matches filters that carry
        // CATEGORY_DEFAULT. Both the filter and the category are needed for the camera to be
        // listed.
        IntentFilter shoots = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        shoots.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, shoots);
        SideSurroundingActivity step = Robolectric.buildActivity(SideSurroundingActivity.class).setup().get();
        touch(step.binding.addImageMainLayout);
        // The upload screen is built from the exact intent the step started for result, so it
        // receives whatever extras the step put on it.
        ImageUploadActivity upload = Robolectric.buildActivity(ImageUploadActivity.class,
                shadowOf(step).getNextStartedActivityForResult().intent).setup().get();

        RecyclerView grid = upload.binding.insidePlotImagesRecyclerview2;
        for (int i = 0; i < 2; i++) {
            // Round i touches the add cell at adapter position i: 0 in the first round, 1 in the
            // second.
            touch(grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.add_image));
            RecyclerView apps = upload.bottomSheetDialog.findViewById(R.id.lst_selct_file_apps);
            // Row 0 of the chooser sheet is expected to be the camera registered above.
            touch(apps.findViewHolderForAdapterPosition(0).itemView);
            // Taking the next started-for-result intent removes it from the shadow's record. The
            // next call therefore returns the cropper's request, not this one.
            ShadowActivity.IntentForResult shot = shadowOf(upload).getNextStartedActivityForResult();
            // The folder of the screen's camera file is created so that a 40 by 30 JPEG at quality
            // 90 can be written to the path the capture asked to be filled.
            upload.cameraImageFile.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(upload.cameraImageFile)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // The capture result carries no data, so the picture reaches the screen only through
            // the file written above.
            shadowOf(upload).receiveResult(shot.intent, Activity.RESULT_OK, null);
            ShadowActivity.IntentForResult crop = shadowOf(upload).getNextStartedActivityForResult();
            // The crop result's data is a copy of the crop request's own extras, handing back
            // whatever output the screen asked the cropper for.
            shadowOf(upload).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtras(crop.intent));
            // Idling runs posted adapter updates before the next round looks up view holders by
            // position.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Two pictures were added, yet three entries are expected, in both the files list and the
        // grid's adapter.
        assertEquals(3, upload.insideTwoFiles.size());
        assertEquals(3, grid.getAdapter().getItemCount());
    }
}
