/*
 * Opens ApplyHomeLoanActivity on a fresh app for each of two screen sizes and drives it by touch.
 * One test opens the terms dialog twice, accepting it the first time. Another checks that the
 * date-of-birth and income-source fields respond to a single touch. The last fills a draft form,
 * touches apply, then finds the sent postFinancialDetails request in the queue and reads its body.
 */
package com.ralrenor.utec.activities;

import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.freshAppWithStoppedQueue;
import static com.ralrenor.utec.activities.ExpenseTrackerActivityTest.setOnline;
import static com.ralrenor.utec.activities.HomeBuildingStagesProfileActivityTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;

import com.android.volley.Request;
import com.ralrenor.utec.R;
import com.ralrenor.utec.host.DeviceTestRunner;
import com.ralrenor.utec.managers.NetworkManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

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
            // A fresh app for each size keeps the second pass apart from the first.
            freshAppWithStoppedQueue();
            ApplyHomeLoanActivity activity = Robolectric.buildActivity(ApplyHomeLoanActivity.class).setup().get();
            touch(activity.findViewById(R.id.text_terms_and_condition));
            Dialog terms = ShadowDialog.getLatestDialog();
            Button accept = terms.findViewById(R.id.but_accept);
            assertEquals(size, "Accept", accept.getText().toString());
            // Accept is enabled while the terms are not yet accepted.
            assertTrue(size, accept.isEnabled());
            touch(accept);
            assertFalse(size, terms.isShowing());
            // Accepting closes the dialog and checks the screen's terms box.
            assertTrue(size, activity.termsCheckBox.isChecked());

            // Opened again after acceptance, the dialog must show its Accept disabled.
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
            // The date picker is cancelled so the income field's touch lands on the screen rather
            // than on an open dialog.
            picker.cancel();
            touch(activity.findViewById(R.id.income_edt));
            // The spinner's openInitiated flag must be set by this single touch.
            assertTrue(size, activity.incomeSpinner.openInitiated);
        }
    }

    /** A saved draft sent again with a salary as income source carries the applicant's name. */
    @Test
    public void salariedDraftIsSentWithTheName() throws Exception {
        for (String size : SIZES) {
            RuntimeEnvironment.setQualifiers(size);
            Application app = freshAppWithStoppedQueue();
            setOnline(app, true);
            // The extras mark the form as a saved draft with request id 31 and the plan Home Loan.
            Intent intent = new Intent(app, ApplyHomeLoanActivity.class).putExtra("serviceDraft", true)
                    .putExtra("serviceRequestId", 31L).putExtra("plan_name", "Home Loan");
            ApplyHomeLoanActivity activity = Robolectric.buildActivity(ApplyHomeLoanActivity.class, intent).setup().get();
            activity.nameField.setText("Ravi Kumar");
            activity.residentialAddressField.setText("12, MG Road, Pune");
            activity.mobileField.setText("9876543210");
            activity.dobField.setText("01-01-1990");
            activity.panField.setText("ABCDE1234F");
            activity.incomeField.setText("50000");
            // The income source is the app's own salary string, so the salaried case is taken.
            activity.incomeSourceField.setText(app.getString(R.string.fs_salary));
            activity.employerField.setText("Acme");
            activity.officeAddressField.setText("5, FC Road, Pune");
            activity.loanTypeField.setText("Home Loan");
            activity.loanAmountField.setText("2000000");
            // Every field is filled and the terms box is checked before apply is touched.
            activity.termsCheckBox.setChecked(true);
            touch(activity.applyButton);

            List<Request<?>> sent = new ArrayList<>();
            // The filter only collects postFinancialDetails requests and returns false, so nothing
            // is cancelled.
            NetworkManager.instance.requestQueue.cancelAll(request -> {
                if (request.getUrl().endsWith("/postFinancialDetails")) {
                    sent.add(request);
                }
                return false;
            });
            // Exactly one such request must be sent in each pass.
            assertEquals(size, 1, sent.size());
            JSONObject body = new JSONObject(new String(sent.get(0).getBody(), StandardCharsets.UTF_8));
            // The name typed into the form must reach the request body unchanged.
            assertEquals(size, "Ravi Kumar", body.getString("name"));
        }
    }
}
