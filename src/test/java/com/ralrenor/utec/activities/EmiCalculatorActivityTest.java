package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.HomeBuildingStagesProfileActivityTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utec.host.DeviceTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The home-loan EMI calculator as the user drives it: typed values, the EMI shown, the details it opens. */
@RunWith(DeviceTestRunner.class)
public class EmiCalculatorActivityTest {

    private Application app;
    private EmiCalculatorActivity activity;

    @Before
    public void open() {
        SharedPreferencesHelper.instance = null;
        AccountManagerHelper.instance = null;
        app = RuntimeEnvironment.getApplication();
        SharedPreferencesHelper.getOrCreateInstance(app);
        activity = Robolectric.buildActivity(EmiCalculatorActivity.class).setup().get();
    }

    /** Types into a field and lets the one-second check run. */
    private void type(int field, String text) {
        ((EditText) activity.findViewById(field)).setText(text);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    /** The app's toasts carry their message in a TextView of their own. */
    static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    private String emiShown() {
        return activity.emiText.getText().toString();
    }

    @Test
    public void typedLoanGivesEmiAndOpensItsDetails() {
        assertEquals("\u20b9 12,398", emiShown()); // 10 lakhs at 8.5 % over 10 years
        type(R.id.loan_amount_edit, "2000000");
        assertEquals("\u20b9 24,797", emiShown());

        activity.findViewById(R.id.details_button).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(EmiCalculatorDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(2000000F, details.getFloatExtra("principle", 0), 0);
        assertEquals(8.5F, details.getFloatExtra("rate", 0), 0);
        assertEquals(10, details.getIntExtra("tenure", 0));
        assertEquals("years", details.getStringExtra("timeUnit"));
        assertEquals(24797.14, details.getDoubleExtra("emi", 0), 0.01);
    }

    @Test
    public void valuesOutOfRangeZeroTheEmiWarnAndOpenNoDetails() {
        type(R.id.loan_amount_edit, "500000");
        assertEquals(app.getString(R.string.common_loan_less_range), toast());
        type(R.id.loan_amount_edit, "1000000");
        type(R.id.interest_rate_edit, "5");
        assertEquals(app.getString(R.string.common_interest_less_range), toast());
        type(R.id.interest_rate_edit, "8.5");
        type(R.id.tenure_edit, "30");
        assertEquals(app.getString(R.string.common_tenure_outside_range), toast());
        activity.findViewById(R.id.months_radio).performClick();
        type(R.id.tenure_edit, "6"); // months: at least 12
        assertEquals(app.getString(R.string.common_tenure_less_range), toast());
        assertEquals("\u20b90", emiShown());

        activity.findViewById(R.id.details_button).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** A rate typed out of range, then the amount changed within the second: the rate is still checked. */
    @Test
    public void aRateTypedJustBeforeTheAmountIsStillChecked() {
        ((EditText) activity.findViewById(R.id.interest_rate_edit)).setText("5");
        type(R.id.loan_amount_edit, "2000000");
        assertEquals(app.getString(R.string.common_interest_less_range), toast());

        activity.findViewById(R.id.details_button).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** The EMI follows the unit touched, Years after Months and back (a radio's listener runs before the other unchecks). */
    @Test
    public void touchedTenureUnitRecalculatesTheEmiBothWays() {
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            activity = Robolectric.buildActivity(EmiCalculatorActivity.class).setup().get();
            touch(activity.monthsRadio);
            type(R.id.tenure_edit, "12");
            assertEquals(size, "\u20b9 87,219", emiShown()); // 10 lakhs at 8.5 % over 12 months
            touch(activity.yearsRadio);
            assertEquals(size, "\u20b9 11,100", emiShown()); // over 12 years
            assertEquals(size, "years", activity.emiDetails.getTenureUnit());
            touch(activity.monthsRadio);
            assertEquals(size, "\u20b9 87,219", emiShown());
            assertEquals(size, "months", activity.emiDetails.getTenureUnit());
        }
    }

    /** A touched unit checks the tenure against its range: 36 fits months, not years; 6 fits years, not months; a touch right after a key drops the old unit's check. */
    @Test
    public void touchedTenureUnitChecksTheTenureRange() {
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            activity = Robolectric.buildActivity(EmiCalculatorActivity.class).setup().get();
            touch(activity.monthsRadio);
            type(R.id.tenure_edit, "36");
            assertEquals(size, "\u20b9 31,567", emiShown()); // 10 lakhs at 8.5 % over 36 months
            touch(activity.yearsRadio);
            assertEquals(size, "\u20b90", emiShown());
            assertEquals(size, app.getString(R.string.common_tenure_outside_range), toast());
            touch(activity.findViewById(R.id.details_button));
            assertNull(size, shadowOf(activity).getNextStartedActivity());
            touch(activity.monthsRadio);
            assertEquals(size, "\u20b9 31,567", emiShown());
            touch(activity.findViewById(R.id.details_button));
            Intent details = shadowOf(activity).getNextStartedActivity();
            assertEquals(size, EmiCalculatorDetailsActivity.class.getName(), details.getComponent().getClassName());
            assertEquals(size, 36, details.getIntExtra("tenure", 0));
            assertEquals(size, "months", details.getStringExtra("timeUnit"));
            type(R.id.tenure_edit, "6");
            assertEquals(size, "\u20b90", emiShown());
            assertEquals(size, app.getString(R.string.common_tenure_less_range), toast());
            touch(activity.yearsRadio);
            assertEquals(size, "\u20b9 17,778", emiShown()); // over 6 years
            // a unit touched within the second after the last key: the old unit's pending check is dropped
            ((EditText) activity.findViewById(R.id.tenure_edit)).setText("36");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            touch(activity.monthsRadio);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
            assertEquals(size, "\u20b9 31,567", emiShown());
            assertEquals(size, "months", activity.emiDetails.getTenureUnit());
        }
    }

    /** A touch on the amount as a slider move wrote it, grouped with commas, leaves the plain number to edit. */
    @Test
    public void touchedAmountDropsItsGroupingCommas() {
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            RuntimeEnvironment.setQualifiers(size);
            activity = Robolectric.buildActivity(EmiCalculatorActivity.class).setup().get();
            EditText amount = activity.findViewById(R.id.loan_amount_edit);
            amount.requestFocus();
            activity.rangeSlider.setProgress(20);
            assertEquals(size, "20,00,000", amount.getText().toString());
            touch(amount);
            assertEquals(size, "2000000", amount.getText().toString());
            assertEquals(size, 7, amount.getSelectionStart());
        }
    }
}
