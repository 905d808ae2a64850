package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.freshAppWithStoppedQueue;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;

import com.ralrenor.utec.R;
import com.ralrenor.utec.host.DeviceTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The personal details: the date of birth field opens its picker at a touch. */
@RunWith(DeviceTestRunner.class)
public class PersonalDetailsActivityTest {

    @Test
    public void dateOfBirthOpensItsPickerAtATouch() {
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            freshAppWithStoppedQueue();
            PersonalDetailsActivity details = Robolectric.buildActivity(PersonalDetailsActivity.class).setup().get();
            HomeBuildingStagesProfileActivityTest.touch(details.findViewById(R.id.dob_value));
            assertTrue(size, ShadowDialog.getLatestDialog() instanceof DatePickerDialog && ShadowDialog.getLatestDialog().isShowing());
            ShadowDialog.getLatestDialog().dismiss();
        }
    }
}
