package com.calteto.gramit.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.calteto.gramit.models.Permission;
import com.ralrenor.utec.activities.HomeBuildingStagesProfileActivityTest;
import com.ralrenor.utec.host.DeviceTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

/**
 * The permission screen as its caller starts it (a PERMISSIONS list): it asks for what is not yet
 * granted, answers GRANT_CODE 3 when all are granted, and sends a refused required permission to
 * the app's settings.
 */
@RunWith(DeviceTestRunner.class)
public class GramitActivityTest {

    private static final String[] ASKED = {Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION};

    private static GramitActivity start() {
        ArrayList<Permission> list = new ArrayList<>();
        for (String name : ASKED) {
            Permission permission = new Permission();
            permission.name = name;
            permission.askAgain = true;
            permission.group = name.endsWith("CAMERA") ? "Camera" : "Location";
            list.add(permission);
        }
        Intent start = new Intent(RuntimeEnvironment.getApplication(), GramitActivity.class)
                .putParcelableArrayListExtra("PERMISSIONS", list).putExtra("ALERT_DIALOGUE_TITLE", "Permissions needed");
        return Robolectric.buildActivity(GramitActivity.class, start).setup().get();
    }

    @Test
    public void grantedPermissionsAnswerThreeAndARefusedOneLeadsToSettings() {
        GramitActivity activity = start();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1, asked.requestCode);
        assertArrayEquals(ASKED, asked.requestedPermissions);

        activity.onRequestPermissionsResult(1, ASKED, new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(3, shadowOf(activity).getResultIntent().getIntExtra("GRANT_CODE", 0));

        // Camera granted, location refused for good: the dialog names the location group.
        activity = start();
        // The system's permission request is the first screen it starts.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS",
                shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.onRequestPermissionsResult(1, ASKED, new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = activity.dialog;
        assertTrue(dialog.isShowing());
        assertEquals("Location\n", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.intent.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.intent.getDataString());
        assertEquals(8, settings.requestCode);
    }

    /**
     * The layer behind the permission prompts holds no words of its own and takes the window, where
     * a touch reaches it (its FinishClickListener).
     */
    @Test
    public void theLayerHasNoWordsAndTakesTheWindow() {
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            GramitActivity activity = start();
            assertEquals(size, 0, activity.gramit_layer.getChildCount());
            assertEquals(size, activity.gramit_layer.getRootView().getHeight(), activity.gramit_layer.getHeight(),
                    activity.gramit_layer.getRootView().getHeight() / 4f);
            assertTrue(size, activity.gramit_layer.hasOnClickListeners());
            HomeBuildingStagesProfileActivityTest.touch(activity.gramit_layer);
        }
    }

    /** A touch on the layer behind the prompts closes the permission screen. */
    @Test
    public void touchingTheLayerClosesTheScreen() {
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            GramitActivity activity = start();
            HomeBuildingStagesProfileActivityTest.touch(activity.gramit_layer);
            assertTrue(size, activity.isFinishing());
        }
    }
}
