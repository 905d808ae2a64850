package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.freshAppWithStoppedQueue;
import static com.ralrenor.utec.activities.HomeBuildingStagesProfileActivityTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.widget.Button;

import com.ralrenor.utec.R;
import com.ralrenor.utec.host.DeviceTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Apply for home loan by touch: the terms dialog's Accept accepts the terms (it is disabled only once they are
 * accepted), and the date of birth and income source open their picker at the first touch.
 */
@RunWith(DeviceTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class ApplyHomeLoanActivityTest {

    private static final String[] SIZES = {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"};

    @Test
    public void termsAreAcceptedInTheirDialog() {
        for (String size : SIZES) {
            RuntimeEnvironment.setQualifiers(size);
            freshAppWithStoppedQueue();
            ApplyHomeLoanActivity activity = Robolectric.buildActivity(ApplyHomeLoanActivity.class).setup().get();
            touch(activity.findViewById(R.id.text_terms_and_condition));
            Dialog terms = ShadowDialog.getLatestDialog();
            Button accept = terms.findViewById(R.id.but_accept);
            assertEquals(size, "Accept", accept.getText().toString());
            assertTrue(size, accept.isEnabled());
            touch(accept);
            assertFalse(size, terms.isShowing());
            assertTrue(size, activity.termsCheckBox.isChecked());

            touch(activity.findViewById(R.id.text_terms_and_condition));
            assertFalse(size, ShadowDialog.getLatestDialog().<Button>findViewById(R.id.but_accept).isEnabled());
        }
    }

    @Test
    public void pickersOpenAtTheFirstTouch() {
        for (String size : SIZES) {
            RuntimeEnvironment.setQualifiers(size);
            freshAppWithStoppedQueue();
            ApplyHomeLoanActivity activity = Robolectric.buildActivity(ApplyHomeLoanActivity.class).setup().get();
            touch(activity.findViewById(R.id.dob_val));
            Dialog picker = ShadowDialog.getLatestDialog();
            assertTrue(size, picker instanceof DatePickerDialog && picker.isShowing());
            picker.cancel();
            touch(activity.findViewById(R.id.income_edt));
            assertTrue(size, activity.incomeSpinner.openInitiated);
        }
    }
}
