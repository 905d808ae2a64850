/*
 * Builds the loan applicant form offline on two screen sizes, with a selected site stored on
 * SelectSiteActivity's companion. It fills in the address, name and a ten-digit number, then
 * touches Next. The service-area text must not be shown, and the started intent must name
 * LoanTypeOfIncomeActivity and carry the name as "lr_name".
 */
package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.HomeBuildingStagesProfileActivityTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.site_centric.activity.SelectSiteActivity;
import com.ralrenor.utec.activities.site_centric.api.models.Site;
import com.ralrenor.utec.activities.site_centric.api.models.SiteDetails;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.host.DeviceTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The loan applicant's form, offline, for the site picked on the site screen.
 */
@RunWith(DeviceTestRunner.class)
public class LoanApplicantDetailsActivityTest {

    private Application app;

    @Before
    public void offlineWithASite() {
        app = ExpenseTrackerActivityTest.freshAppWithStoppedQueue();
        ExpenseTrackerActivityTest.setOnline(app, false);
        // Analytics are kept offline so building the form sends nothing.
        BaseApplication.cleverTapApi.setOffline(true);
        // The selected site is static, so it is set before any form is built and is shared by both
        // passes. Besides the city name and three numbers, its fields are null, apart from the
        // final true and a SiteDetails made of nulls.
        SelectSiteActivity.Companion.setSelectedSite(new Site("Bengaluru", null, null, null, null, null, null, null,
                12.9, 77.5, 560001L, new SiteDetails(null, null, null, null, null, null, null, null, null, null, null,
                null, null), 31L, null, null, null, null, null, true));
    }

    /**
     * No code of the form says that the service is not offered at the site: the form shows no such
     * message, and with a ten-digit number a touch on Next opens the income-type step.
     */
    @Test
    public void noServiceAreaMessageAndNextOpensTheIncomeStep() {
        for (String size : new String[] {"w411dp-h891dp-xhdpi", "w360dp-h640dp-xhdpi"}) {
            // Each pass builds a new form after setQualifiers, so the form is laid out at that
            // pass's size.
            RuntimeEnvironment.setQualifiers(size);
            LoanApplicantDetailsActivity form = Robolectric.buildActivity(LoanApplicantDetailsActivity.class,
                    new Intent(app, LoanApplicantDetailsActivity.class).putExtra("serviceID", 16)).setup().get();
            // isShown is true only if the view and all its ancestors are visible, so the text
            // counts as absent when a hidden parent hides it.
            assertFalse(size, form.findViewById(R.id.service_diff_text).isShown());
            form.binding.siteDetails.address.setText("12 MG Road, Bengaluru");
            form.binding.customerNameEditText.setText("Asha");
            form.binding.customerNumberEditText.setText("9876543210");
            touch(form.binding.loanDetailToIncometype);
            // assertNotNull runs before the class name is read, so a missing intent fails with the
            // size as its message rather than a null pointer.
            Intent next = shadowOf(form).getNextStartedActivity();
            assertNotNull(size, next);
            assertEquals(size, LoanTypeOfIncomeActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(size, "Asha", next.getStringExtra("lr_name"));
        }
    }
}
