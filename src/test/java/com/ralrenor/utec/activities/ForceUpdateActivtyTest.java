/*
 * Starts the forced-update screen with header and body extras and checks that both texts are
 * shown. It then follows the update button: a confirmation dialog appears and nothing starts yet.
 * Pressing its yes button starts an ACTION_VIEW intent for the store details page of the app's own
 * package and closes the dialog. Back then finishes the activity.
 */
package com.ralrenor.utec.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.ralrenor.utec.R;
import com.ralrenor.utec.host.DeviceTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The forced update: the screen shows the server's texts and its button leads to the store page only. */
@RunWith(DeviceTestRunner.class)
public class ForceUpdateActivtyTest {

    @Test
    public void updateButtonAsksToLeaveAndOpensTheStorePage() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ForceUpdateActivty.class)
                .putExtra("force_update_header", "Update required").putExtra("force_update_body", "Install 5.0");
        ForceUpdateActivty activity = Robolectric.buildActivity(ForceUpdateActivty.class, start).setup().get();
        assertEquals("Update required", activity.binding.titleText.getText().toString());
        assertEquals("Install 5.0", activity.binding.subtitleText.getText().toString());

        // The first click only opens the confirmation dialog.
        activity.binding.nextButton.performClick();
        Dialog leave = ShadowDialog.getLatestDialog();
        assertTrue(leave.isShowing());
        // Null proves that no activity was started before the choice was confirmed.
        assertNull(shadowOf(activity).getNextStartedActivity());

        leave.findViewById(R.id.yes_button).performClick();
        // Runs posted work so the store intent is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Read from the application, which records the activity starts made from any context in
        // the app.
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The market URI is built from the running package name, so it matches whichever
        // application id is installed.
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
        assertFalse(leave.isShowing());

        // Back leaves the app rather than the update.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
