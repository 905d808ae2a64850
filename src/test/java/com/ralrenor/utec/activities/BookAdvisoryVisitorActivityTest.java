package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.freshAppWithStoppedQueue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;

import com.ralrenor.utec.R;
import com.ralrenor.utec.host.DeviceTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The advisory visit: the date of visit field opens its picker at a touch; the slots read what they book. */
@RunWith(DeviceTestRunner.class)
public class BookAdvisoryVisitorActivityTest {

    @Test
    public void dateOfVisitOpensItsPickerAtATouch() {
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            freshAppWithStoppedQueue();
            BookAdvisoryVisitorActivity visit = Robolectric.buildActivity(BookAdvisoryVisitorActivity.class).setup().get();
            HomeBuildingStagesProfileActivityTest.touch(visit.findViewById(R.id.dov_value));
            assertTrue(size, ShadowDialog.getLatestDialog() instanceof DatePickerDialog && ShadowDialog.getLatestDialog().isShowing());
            ShadowDialog.getLatestDialog().dismiss();
        }
    }

    /** Each slot reads the slot that it books, as its confirmation shows it ("9:30 AM - 10:30 AM"). */
    @Test
    public void eachSlotReadsTheSlotThatItBooks() {
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            freshAppWithStoppedQueue();
            BookAdvisoryVisitorActivity visit = Robolectric.buildActivity(BookAdvisoryVisitorActivity.class).setup().get();
            for (int id : new int[] {R.id._930to1030, R.id._1030to1130, R.id._230to330, R.id._330to430, R.id._430to530}) {
                HomeBuildingStagesProfileActivityTest.touch(visit.findViewById(id));
                assertEquals(size, visit.timeSlotLabel, SeenWords.seen(visit.findViewById(id)));
            }
        }
    }

    /** On the advisory screen that a booking opens, Feedback touched before the services came opens the feedback form. */
    @Test
    public void feedbackBeforeTheServicesCameOpensTheFeedbackForm() {
        RuntimeEnvironment.setQualifiers("w411dp-h891dp-xhdpi");
        freshAppWithStoppedQueue();
        AdvisoryServiceActivity advisory = Robolectric.buildActivity(AdvisoryServiceActivity.class).setup().get();
        HomeBuildingStagesProfileActivityTest.touch(advisory.feedbackText);
        assertEquals(AdvisoryFeedbackActivity.class.getName(), shadowOf(advisory).getNextStartedActivity().getComponent().getClassName());
    }
}
