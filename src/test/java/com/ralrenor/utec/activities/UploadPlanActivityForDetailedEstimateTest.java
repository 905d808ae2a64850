package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.freshAppWithStoppedQueue;
import static com.ralrenor.utec.activities.VRVisitSummaryActivityNewTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utec.FileUpload.UploadFileModal;
import com.ralrenor.utec.R;
import com.ralrenor.utec.host.DeviceTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Adding a file to a detailed estimate: the list's add slot opens the sheet of apps, and the
 * camera chosen there writes its photo to the file the screen reads back.
 */
@RunWith(DeviceTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class UploadPlanActivityForDetailedEstimateTest {

    @Test
    public void theAddSlotOpensTheAppsAndTheCameraWritesToTheScreensFile() throws Exception {
        Application app = freshAppWithStoppedQueue();
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Shoot");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter shoots = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        shoots.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, shoots);
        UploadPlanActivityForDetailedEstimate activity = Robolectric.buildActivity(UploadPlanActivityForDetailedEstimate.class,
                new Intent(app, UploadPlanActivityForDetailedEstimate.class).putExtra("estimateId", 12)).setup().get();

        RecyclerView files = activity.findViewById(R.id.files_recycler_view);
        touch(files.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.add_image));
        BottomSheetDialog sheet = activity.bottomSheetDialog;
        RecyclerView apps = sheet.findViewById(R.id.lst_selct_file_apps);
        // FileProvider keeps the roots of this JVM's first app (TeamTimelineTest): this test's are found anew.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        touch(apps.findViewHolderForAdapterPosition(0).itemView);

        ShadowActivity.IntentForResult shot = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        assertEquals(2, shot.requestCode);
        assertNotNull(activity.cameraImageFile);
        Uri output = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.ralrenor.utec.provider", output.getAuthority());
        assertEquals(activity.cameraImageFile.getName(), output.getLastPathSegment());
        assertFalse(sheet.isShowing());
    }

    /** A file's delete shows its preview, whose words ask to delete it; confirming removes it, the preview closed. */
    @Test
    public void aFileIsDeletedFromItsPreview() {
        for (String size : new String[]{"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            freshAppWithStoppedQueue();
            UploadPlanActivityForDetailedEstimate activity = Robolectric.buildActivity(UploadPlanActivityForDetailedEstimate.class).setup().get();
            UploadFileModal file = new UploadFileModal();
            file.setFileExtension("jpg");
            file.setIsUploadFailed("false");
            activity.uploadedFiles.add(0, file);
            activity.imagePaths.add("file:///plan.jpg");
            activity.uploadedFilesAdapter.notifyDataSetChanged();
            shadowOf(Looper.getMainLooper()).idle();

            RecyclerView files = activity.findViewById(R.id.files_recycler_view);
            touch(files.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete_image));
            Dialog preview = activity.imageDialog;
            touch(preview.findViewById(R.id.txt_popup_message));
            assertFalse(size, preview.isShowing());
            Dialog confirm = ShadowDialog.getLatestDialog();
            touch(confirm.findViewById(R.id.confirm_txt));
            assertEquals(size, 1, activity.uploadedFiles.size());
            assertFalse(size, confirm.isShowing());
        }
    }
}
