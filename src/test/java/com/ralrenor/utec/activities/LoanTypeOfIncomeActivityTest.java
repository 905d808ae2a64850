/*
 * Starts the income-type step with a full set of lead extras. It checks that Next stays disabled
 * until a type is chosen, and that picking self-employed and then retired leaves only the last
 * pick selected. Next must start TypeOfLoanActivity with "Retired" and every lead extra passed
 * through unchanged. The back button finishes the screen.
 */
package com.ralrenor.utec.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utec.host.DeviceTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The loan flow's first step: the income type picked is handed with the lead details to TypeOfLoanActivity. */
@RunWith(DeviceTestRunner.class)
public class LoanTypeOfIncomeActivityTest {

    @Before
    public void freshApp() {
        // Both helper singletons are cleared so they are rebuilt on this test's application.
        SharedPreferencesHelper.instance = null;
        AccountManagerHelper.instance = null;
        // The app's first-run write went through the previous test's helper, so the encoded keys
        // are saved again through the new one.
        SharedPreferencesHelper.getOrCreateInstance(RuntimeEnvironment.getApplication()).saveEncodedKeys();
        BaseApplication.cleverTapApi.setOffline(true);
    }

    @Test
    public void pickedIncomeTypeGoesWithTheLeadToTypeOfLoan() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), LoanTypeOfIncomeActivity.class)
                .putExtra("lr_name", "Asha").putExtra("lr_number", "9876543210").putExtra("lr_address", "12 MG Road")
                .putExtra("lr_pincode", "560001").putExtra("serviceID", 7).putExtra("serviceRequestId", 55L)
                .putExtra("is_referred", true);
        LoanTypeOfIncomeActivity activity = Robolectric.buildActivity(LoanTypeOfIncomeActivity.class, start).setup().get();
        // With no income type picked, the Next button starts out disabled.
        assertFalse(activity.binding.incometypeToTypeofloan.isEnabled());

        // Two picks in a row: the second must clear the first, so only one type is ever selected.
        activity.binding.tvSelfEmployed.performClick();
        activity.binding.tvRetired.performClick();
        assertTrue(activity.binding.tvRetired.isSelected());
        assertFalse(activity.binding.tvSelfEmployed.isSelected());
        assertTrue(activity.binding.incometypeToTypeofloan.isEnabled());

        activity.binding.incometypeToTypeofloan.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TypeOfLoanActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Retired", next.getStringExtra("lr_income_type"));
        assertEquals("Asha", next.getStringExtra("lr_name"));
        assertEquals("9876543210", next.getStringExtra("lr_number"));
        assertEquals("12 MG Road", next.getStringExtra("lr_address"));
        assertEquals("560001", next.getStringExtra("lr_pincode"));
        // Each extra is read with its own type, an int for serviceID and a long for
        // serviceRequestId. A mismatched getter would return the default and fail the check.
        assertEquals(7, next.getIntExtra("serviceID", 0));
        assertEquals(55L, next.getLongExtra("serviceRequestId", 0));
        assertTrue(next.getBooleanExtra("is_referred", false));

        // The back control finishes the screen; nothing is started.
        activity.binding.tvBackButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
