/*
 * Displays a read-only report of a captured fault, with one TextView per diagnostic field. Each
 * view is filled from a same-named string extra of the launching intent, except faultCode, which
 * is an integer. The keys are the ones ErrorReportingActivity puts on its information intent, so a
 * key renamed on one side no longer reaches the matching view. Tapping go_back finishes the screen
 * and returns to whichever screen launched it.
 */
package com.ralrenor.utec.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ralrenor.utec.R;

public class ErrorInformationActivity extends BaseActivity implements View.OnClickListener {

    public TextView problemEventNameView, applicationNameView, applicationVersionView, faultModuleView;
    public TextView faultModuleVersionView, faultTimestampView, faultCodeView, exceptionErrorCodeView;
    public TextView deviceNameView, deviceModelView, deviceModelVersionView, androidVersionView;
    public TextView ramView, userIdView, goBackView;

    @Override
    public void onClick(View v) {
        // Only go_back is registered with this listener, so every other id falls through
        // untouched.
        if (v.getId() == R.id.go_back) {
            this.finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error_information);

        //Initial setup
        problemEventNameView = (TextView) findViewById(R.id.err_problem_event_name_val);
        applicationNameView = (TextView) findViewById(R.id.err_application_name_val);
        applicationVersionView = (TextView) findViewById(R.id.err_application_version_val);
        faultModuleView = (TextView) findViewById(R.id.err_fault_module_val);
        faultModuleVersionView = (TextView) findViewById(R.id.err_fault_module_version_val);
        faultTimestampView = (TextView) findViewById(R.id.err_fault_timestamp_val);
        faultCodeView = (TextView) findViewById(R.id.err_fault_code_val);
        exceptionErrorCodeView = (TextView) findViewById(R.id.err_exception_error_code_val);
        deviceNameView = (TextView) findViewById(R.id.err_device_name_val);
        deviceModelView = (TextView) findViewById(R.id.err_device_model_val);
        deviceModelVersionView = (TextView) findViewById(R.id.err_device_model_version_val);
        androidVersionView = (TextView) findViewById(R.id.err_android_version_val);
        ramView = (TextView) findViewById(R.id.err_ram_val);
        userIdView = (TextView) findViewById(R.id.err_user_id_val);

        goBackView = (TextView) findViewById(R.id.go_back);
        goBackView.setOnClickListener(this);

        // Set data from intent
        if (getIntent() != null) {
            this.problemEventNameView.setText(getIntent().getStringExtra("problemEventName"));
            this.applicationNameView.setText(getIntent().getStringExtra("applicationName"));
            this.applicationVersionView.setText(getIntent().getStringExtra("applicationVersion"));
            this.faultModuleView.setText(getIntent().getStringExtra("faultModuleName"));
            this.faultModuleVersionView.setText(getIntent().getStringExtra("faultModuleVersion"));
            this.faultTimestampView.setText(getIntent().getStringExtra("faultTimestamp"));
            // faultCode must be sent as an int extra to be found by getIntExtra, and a missing one
            // shows as "0". It goes through String.valueOf because setText with a bare int would
            // be taken as a string resource id.
            this.faultCodeView.setText(String.valueOf(getIntent().getIntExtra("faultCode", 0)));
            this.exceptionErrorCodeView.setText(getIntent().getStringExtra("exceptionErrorCode"));
            this.deviceNameView.setText(getIntent().getStringExtra("deviceName"));
            this.deviceModelView.setText(getIntent().getStringExtra("deviceModel"));
            this.deviceModelVersionView.setText(getIntent().getStringExtra("deviceModelVersion"));
            this.androidVersionView.setText(getIntent().getStringExtra("androidVersion"));
            this.ramView.setText(getIntent().getStringExtra("ram"));
            this.userIdView.setText(getIntent().getStringExtra("userId"));
        }
    }
}
