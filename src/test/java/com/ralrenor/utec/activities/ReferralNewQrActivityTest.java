/*
 * Builds ReferralNewQrActivity with a link and a role at two screen sizes and checks the QR
 * image's size and placement in the window. Both tests call assertCodeShows; only their qualifiers
 * differ.
 */
package com.ralrenor.utec.activities;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.ralrenor.utec.host.DeviceTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The referral QR screen shows the code as drawn, at three quarters of the screen's width, whole in
 * the window, so that a friend's phone can scan it.
 */
@RunWith(DeviceTestRunner.class)
public class ReferralNewQrActivityTest {

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void theCodeShowsAtThreeQuartersOfTheScreen() {
        assertCodeShows();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theCodeShowsAtThreeQuartersOfTheScreenOnASmallPhone() {
        assertCodeShows();
    }

    private static void assertCodeShows() {
        // The link and role extras are what the screen reads to draw its code.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReferralNewQrActivity.class)
                .putExtra("link", "https://example.com/r/ASHA42").putExtra("role", "customer");
        ReferralNewQrActivity activity = Robolectric.buildActivity(ReferralNewQrActivity.class, intent).setup().get();
        // Lets the posted drawing and layout work finish before the view is measured.
        shadowOf(Looper.getMainLooper()).idle();
        View code = activity.binding.qrImage;
        int[] at = new int[2];
        // at[1] is the image's top edge in window coordinates.
        code.getLocationInWindow(at);
        int window = code.getRootView().getWidth();
        // The width floor uses integer division less one pixel for rounding. At 411dp xhdpi the
        // root is 822 px wide, 822*3/4 is 616, so the image needs at least 615 px. Its bottom edge
        // must also stay within the root view's height.
        assertTrue(code.isShown() && code.getWidth() >= window * 3 / 4 - 1
                && at[1] + code.getHeight() <= code.getRootView().getHeight());
    }
}
