/*
 * Gathers negative feedback about a regulatory information screen, as checked concern categories
 * plus free text, and posts it. onCreate shows the checkboxes that fit the document kind in the
 * "Document" extra and attaches a text watcher to the free-text field. Each checkbox change reruns
 * updateSubmitButton, which enables submitting only when something is selected or typed. onClick
 * calls buildRequest, which also fills the feedback map, and posts the request with a response
 * listener.
 */
package com.ralrenor.utec.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ScrollView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.RegulatoryServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.PostRegulatoryInfoFeedbackRequest;
import com.ralrenor.utec.utils.AnalyticsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RegulatoryInfoFeedbackActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    public static final String TAG = SettingsAlertPreferencesActivity.class.getSimpleName();
    public CheckBox landRecordBox, adminOfficeDetailsBox, otherOfficeBox, setbacksBox, docInfoBox, processInfoBox;
    public EditText otherDetails;
    public ScrollView scrollView;
    public View landRecordView, adminOfficeDetailsView, otherOfficeView, setbacksView;
    public Button submitButton;
    public Dialog rateAppDialog;
    public String documentName;

    /**
     * buildRequest fills this with a single "NegativeFeedback" entry, the comma-joined labels of
     * the checked boxes.
     */
    public final Map<String, String> feedback = new HashMap<>();

    /**
     * The enabled state is set in three ways together: tint, click listener and clickable flag. In
     * the disabled branch the listener is removed, so no tap can reach onClick. A hidden checkbox
     * still counts if it is checked.
     */
    public final void updateSubmitButton() {

        if (landRecordBox.isChecked() || docInfoBox.isChecked() || processInfoBox.isChecked() || adminOfficeDetailsBox.isChecked() || otherOfficeBox.isChecked() || setbacksBox.isChecked() || !TextUtils.isEmpty(otherDetails.getText())) {
            submitButton.setBackgroundTintList(getResources().getColorStateList(R.color.orange));
            submitButton.setOnClickListener(this);
            submitButton.setClickable(true);
        } else {
            submitButton.setBackgroundTintList(getResources().getColorStateList(R.color.button_grey));
            submitButton.setOnClickListener(null);
            submitButton.setClickable(false);
        }

    }

    /**
     * Concerns are the label texts of the checked boxes. They always come in this fixed order:
     * land record, document info, process info, setbacks, admin office, other office.
     */
    public final PostRegulatoryInfoFeedbackRequest buildRequest() {
        final PostRegulatoryInfoFeedbackRequest request = new PostRegulatoryInfoFeedbackRequest();
        ArrayList<String> concerns = new ArrayList<>();
        if (landRecordBox.isChecked()) {
            concerns.add(landRecordBox.getText().toString());
        }
        if (docInfoBox.isChecked()) {
            concerns.add(docInfoBox.getText().toString());
        }
        if (processInfoBox.isChecked()) {
            concerns.add(processInfoBox.getText().toString());
        }
        if (setbacksBox.isChecked()) {
            concerns.add(setbacksBox.getText().toString());
        }
        if (adminOfficeDetailsBox.isChecked()) {
            concerns.add(adminOfficeDetailsBox.getText().toString());
        }
        if (otherOfficeBox.isChecked()) {
            concerns.add(otherOfficeBox.getText().toString());
        }
        String userFeedback = "";
        // Joins the labels with ", ": for labels A and B the string becomes "A", then "A, B". With
        // no concerns it stays "".
        for (int i = 0; i < concerns.size(); ++i) {
            if (userFeedback.equals("")) {
                userFeedback = new StringBuilder(userFeedback).append(concerns.get(i)).toString();
            } else {
                userFeedback = new StringBuilder(userFeedback).append(", ").append(concerns.get(i)).toString();
            }
        }
        feedback.put("NegativeFeedback", userFeedback);
        request.setConcerns(concerns);
        // The free text is sent as typed. It is an empty string when only boxes were checked.
        request.setFeedback(otherDetails.getText().toString());

        return request;
    }


    // Base Callbacks
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regulatory_info_feedback);
        AnalyticsUtil.trackScreenName("Feedback");
        landRecordBox = findViewById(R.id.land_record_box);
        docInfoBox = findViewById(R.id.doc_info_box);
        processInfoBox = findViewById(R.id.process_info_box);
        adminOfficeDetailsBox = findViewById(R.id.admin_office_details_box);
        otherOfficeBox = findViewById(R.id.other_office_box);
        setbacksBox = findViewById(R.id.setbacks_box);
        landRecordView = findViewById(R.id.land_record_view);
        View docInfoView = findViewById(R.id.doc_info_view);
        View processInfoView = findViewById(R.id.process_info_view);
        adminOfficeDetailsView = findViewById(R.id.admin_office_details_view);
        otherOfficeView = findViewById(R.id.other_office_view);
        setbacksView = findViewById(R.id.setbacks_box);
        otherDetails = findViewById(R.id.other_details);
        submitButton = findViewById(R.id.submit_button);
        scrollView = findViewById(R.id.scroll_view);

        Intent intent = getIntent();
        documentName = intent.getStringExtra("Document");

        // Plot details hide the admin office, other office and setbacks boxes together with their
        // dividers. Any other document kind hides only the land record box.
        if (documentName.equals(getString(R.string.ri_plot_details_document))) {
            adminOfficeDetailsBox.setVisibility(View.GONE);
            otherOfficeBox.setVisibility(View.GONE);
            setbacksBox.setVisibility(View.GONE);
            adminOfficeDetailsView.setVisibility(View.GONE);
            otherOfficeView.setVisibility(View.GONE);
            setbacksView.setVisibility(View.GONE);
        } else {
            landRecordBox.setVisibility(View.GONE);
        }

        // The land record divider is hidden for every document kind.
        landRecordView.setVisibility(View.GONE);
        otherDetails.addTextChangedListener(new RegulatoryFeedbackDetailsTextWatcher(this));
        landRecordBox.setOnCheckedChangeListener(this);
        adminOfficeDetailsBox.setOnCheckedChangeListener(this);
        otherOfficeBox.setOnCheckedChangeListener(this);
        setbacksBox.setOnCheckedChangeListener(this);
        docInfoBox.setOnCheckedChangeListener(this);
        processInfoBox.setOnCheckedChangeListener(this);
        // updateSubmitButton runs just below and removes this listener again while nothing is
        // selected or typed.
        submitButton.setOnClickListener(this);

        // The keyboard stays hidden when the screen opens, even though the free-text field is
        // present.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        updateSubmitButton();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void onBack(View view) {
        onBackPressed();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        updateSubmitButton();
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(otherDetails.getWindowToken(), 0);
        otherDetails.clearFocus();

    }


    @Override
    public void onClick(View v) {
        // The listener is cleared first so a second tap cannot post twice. Only a later
        // updateSubmitButton call sets it again.
        submitButton.setOnClickListener(null);

        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            try {
                final PostRegulatoryInfoFeedbackRequest request = buildRequest();
                RegulatoryServiceCommunicator.initialize(getApplicationContext()).postFeedback(request, new RegulatoryFeedbackResponseListener(this));
            } catch (RestError e) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                finish();

            }
        } else {
            // Without a network the screen closes and nothing is posted.
            finish();
        }
    }
}
