/*
 * Checks the home-building stage grid offline at two phone sizes. After a fresh app, each test
 * reads the words shown on the contractor box and touches it, then expects that step's name in the
 * construction list. It then touches the finishing stage's Done, which should record all five
 * finishing steps in order.
 */
package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.freshAppWithStoppedQueue;
import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.setOnline;
import static com.ralrenor.utec.activities.HomeBuildingStagesProfileActivityTest.touch;
import static org.junit.Assert.assertEquals;

import com.ralrenor.utec.R;
import com.ralrenor.utec.host.DeviceTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** The home-building stage grid: its steps read what their ticks record, and a stage's Done ticks them all. */
@RunWith(DeviceTestRunner.class)
public class StageMainActivityTest {

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void theStepsReadWhatTheyRecord() {
        steps();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theStepsReadWhatTheyRecordOnASmallPhone() {
        steps();
    }

    /** A box reads the step that its tick records ("Hiring a contractor", not "Constructor hiring"). */
    private static void steps() {
        // The grid is built offline on a fresh application.
        setOnline(freshAppWithStoppedQueue(), false);
        StageMainActivity stages = Robolectric.buildActivity(StageMainActivity.class).setup().get();
        assertEquals("Hiring a contractor", SeenWords.seen(stages.findViewById(R.id.constructor_hiring)));
        touch(stages.findViewById(R.id.constructor_hiring));
        // After one touch, the construction list holds only the name the box showed.
        assertEquals(Arrays.asList("Hiring a contractor"), stages.constructionNames);
        assertEquals("Mark all as done", SeenWords.seen(stages.findViewById(R.id.finishing_done)));
        touch(stages.findViewById(R.id.finishing_done));
        // Done records every finishing step in this order, not only the ones touched.
        assertEquals(Arrays.asList("Choosing the paint", "Painting", "Choosing the interiors", "Installing the interiors",
                "Griha pravesh"), stages.finishingNames);
    }
}
