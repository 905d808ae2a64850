/*
 * Opens AboutActivity once per screen size and checks that each of the three policy rows reads,
 * through SeenWords.seen on the row's first child, the title of the page it opens. Rows and titles
 * are paired by index.
 */
package com.ralrenor.utec.activities;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import com.ralrenor.utec.R;
import com.ralrenor.utec.host.DeviceTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** About: each policy row reads the title of the page it opens (not "Cancellation tick"). */
@RunWith(DeviceTestRunner.class)
public class AboutActivityTest {

    @Test
    public void thePolicyRowsReadTheirPagesTitles() {
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            // The qualifiers are set before the activity is built, so each pass inflates the
            // layout for that size.
            RuntimeEnvironment.setQualifiers(size);
            AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
            // This array and the titles below are parallel: reordering one without the other pairs
            // a row with the wrong title.
            int[] rows = {R.id.data_policy_tick_layout, R.id.terms_of_use_tick_layout, R.id.cancellation_tick_layout};
            String[] titles = {"Privacy policy", "Terms of use", "Cancellation refund policy"};
            for (int i = 0; i < rows.length; i++) {
                assertEquals(size, titles[i], SeenWords.seen(activity.<ViewGroup>findViewById(rows[i]).getChildAt(0)));
            }
        }
    }
}
