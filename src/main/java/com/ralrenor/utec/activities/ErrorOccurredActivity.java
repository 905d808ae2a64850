/*
 * First screen of the error flow: it holds five fault details read from the launching intent and
 * offers two ways out. send_report forwards those details to ErrorReportingActivity and finishes
 * itself. ignore_retry starts MainActivity while leaving this screen on the back stack.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ralrenor.utec.R;

public class ErrorOccurredActivity extends BaseActivity implements View.OnClickListener {

    public Button sendReportButton;
    public TextView ignoreRetryView;

    public String problemEventName, faultModuleName, faultModuleVersion;
    public int faultCode;
    public String exceptionErrorCode;

    /**
     * These defaults apply only when getIntent() returns null. Otherwise onCreate overwrites each
     * field, and a missing string extra then becomes null.
     */
    public ErrorOccurredActivity() {
        this.problemEventName = "";
        this.faultModuleName = "";
        this.faultModuleVersion = "";
        this.faultCode = 0;
        this.exceptionErrorCode = "";
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // errorRetryCount is not forwarded, so the reporting screen reads its default of 0 and
            // its ignore action simply finishes.
            case R.id.send_report:
                Intent sendReportIntent = new Intent(ErrorOccurredActivity.this, ErrorReportingActivity.class);
                sendReportIntent.putExtra("problemEventName", this.problemEventName);
                sendReportIntent.putExtra("faultModuleName", this.faultModuleName);
                sendReportIntent.putExtra("faultModuleVersion", this.faultModuleVersion);
                // faultCode travels as an int extra, matching the getIntExtra call on the
                // receiving side.
                sendReportIntent.putExtra("faultCode", this.faultCode);
                sendReportIntent.putExtra("exceptionErrorCode", this.exceptionErrorCode);
                startActivity(sendReportIntent);
                finish();
                break;

            case R.id.ignore_retry:
                Intent backHomeIntent = new Intent(ErrorOccurredActivity.this, MainActivity.class);
                startActivity(backHomeIntent);
                break;

            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error_occured);

        sendReportButton = (Button) findViewById(R.id.send_report);
        ignoreRetryView = (TextView) findViewById(R.id.ignore_retry);

        sendReportButton.setOnClickListener(this);
        ignoreRetryView.setOnClickListener(this);

        if (getIntent() != null) {
            int errorRetryCount = getIntent().getIntExtra("errorRetryCount", 0);

            this.problemEventName = getIntent().getStringExtra("problemEventName");
            this.faultModuleName = getIntent().getStringExtra("faultModuleName");
            this.faultModuleVersion = getIntent().getStringExtra("faultModuleVersion");
            this.faultCode = getIntent().getIntExtra("faultCode", 0);
            this.exceptionErrorCode = getIntent().getStringExtra("exceptionErrorCode");
        }
    }
}
