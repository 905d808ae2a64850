package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.freshAppWithStoppedQueue;
import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.setOnline;
import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.host.DeviceTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Scheduling a VR visit: the saved address and the date two days ahead are filled in, a time slot
 * is needed and only one stays chosen, and next hands the booking to the payment screen.
 */
@RunWith(DeviceTestRunner.class)
public class ScheduleVRVisitNewActivityTest {

    private Application app;

    @Before
    public void online() {
        app = freshAppWithStoppedQueue();
        setOnline(app, true);
        SharedPreferencesHelper.getOrCreateInstance(app).setCacheAddress("560001,MG Road,Bengaluru");
        SharedPreferencesHelper.getOrCreateInstance(app).setCacheAddressPincode("560001");
    }

    @Test
    public void aSlotIsNeededThenTheChosenSlotDateAndAddressGoToPayment() {
        Intent intent = new Intent(app, ScheduleVRVisitNewActivity.class)
                .putExtra("serviceRequestId", 77L).putExtra("resourcePath", "/designs/villa");
        ScheduleVRVisitNewActivity activity = Robolectric.buildActivity(ScheduleVRVisitNewActivity.class, intent).setup().get();
        Calendar twoDaysOn = Calendar.getInstance();
        twoDaysOn.add(Calendar.DATE, 2);
        String visitDate = new SimpleDateFormat("MMMM dd, yyyy", Locale.ENGLISH).format(twoDaysOn.getTime());
        assertEquals(visitDate, activity.visitDateField.getText().toString());

        activity.findViewById(R.id.next_button).performClick();
        assertEquals("Please select time slot.", toast());

        activity.twoToThree.setChecked(true);
        activity.tenToEleven.setChecked(true);
        assertFalse(activity.twoToThree.isChecked());
        activity.findViewById(R.id.next_button).performClick();
        Intent payment = shadowOf(activity).getNextStartedActivity();
        assertEquals(InitialPaymentActivity.class.getName(), payment.getComponent().getClassName());
        assertEquals("VR_VISIT", payment.getStringExtra("type"));
        assertEquals("10:30-11:30 am", payment.getStringExtra("timeSlot"));
        assertEquals(visitDate, payment.getStringExtra("visitDate"));
        assertEquals("560001,MG Road,Bengaluru", payment.getStringExtra("RESIDENTIAL_ADDRESS"));
        assertEquals(77L, payment.getLongExtra("serviceRequestId", 0));
    }
}
