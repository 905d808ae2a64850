/*
 * Collects a user's description of a fault and submits it, with device and app diagnostics, to two
 * back-end services. onCreate takes five fault details from the intent, then fills in the rest
 * itself: a timestamp, the manufacturer, model and product, the Android release with its codename
 * and SDK level, total RAM in a readable unit, and the user id decoded from the stored auth token.
 * onClick then shows those values on ErrorInformationActivity, sends a support feedback request
 * and an error-log request, or leaves the screen. These fields are the state every branch of
 * onClick reads.
 */
package com.ralrenor.utec.activities;

import android.app.ActivityManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.AdminPanelServiceCommunicator;
import com.ralrenor.utec.communicators.SupportServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.adminPanelServiceObjects.requestObjects.PostErrorLogsRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.ReportProblemRequest;
import com.ralrenor.utec.utils.Decode;

import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONObject;

public class ErrorReportingActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = ErrorReportingActivity.class.getSimpleName();
    public TextView informationView, ignoreRetryView;
    public CheckBox contactCheckBox;
    public EditText errorReportEdit;
    public Button sendReportButton;

    public String problemEventName, applicationName, applicationVersion, faultModuleName;
    public String faultModuleVersion, faultTimestamp, exceptionErrorCode, deviceName, deviceModel;
    public String deviceModelVersion, androidVersion, ram, userId;
    public int errorRetryCount, faultCode;
    private ArrayList<String> fileName = new ArrayList<>();

    /**
     * These defaults survive only for fields onCreate does not overwrite; the intent-sourced
     * strings become null when their extra is missing.
     */
    public ErrorReportingActivity() {
        this.problemEventName = "";
        this.applicationName = "";
        this.applicationVersion = "";
        this.faultModuleName = "";
        this.faultModuleVersion = "";
        this.faultTimestamp = "";
        this.faultCode = 0;
        this.exceptionErrorCode = "";
        this.deviceName = "";
        this.deviceModel = "";
        this.deviceModelVersion = "";
        this.androidVersion = "";
        this.ram = "";
        this.userId = "";
        this.errorRetryCount = 0;
    }

    @Override
    public void onClick(View v) {
        // Passes every collected value under the keys ErrorInformationActivity reads, while this
        // screen stays open beneath it.
        switch (v.getId()) {
            case R.id.information:
                Intent errorInformationIntent = new Intent(this, ErrorInformationActivity.class);

                errorInformationIntent.putExtra("problemEventName", this.problemEventName);
                errorInformationIntent.putExtra("applicationName", this.applicationName);
                errorInformationIntent.putExtra("applicationVersion", this.applicationVersion);
                errorInformationIntent.putExtra("faultModuleName", this.faultModuleName);
                errorInformationIntent.putExtra("faultModuleVersion", this.faultModuleVersion);
                errorInformationIntent.putExtra("faultTimestamp", this.faultTimestamp);
                errorInformationIntent.putExtra("faultCode", this.faultCode);
                errorInformationIntent.putExtra("exceptionErrorCode", this.exceptionErrorCode);
                errorInformationIntent.putExtra("deviceName", this.deviceName);
                errorInformationIntent.putExtra("deviceModel", this.deviceModel);
                errorInformationIntent.putExtra("deviceModelVersion", this.deviceModelVersion);
                errorInformationIntent.putExtra("androidVersion", this.androidVersion);
                errorInformationIntent.putExtra("ram", this.ram);
                errorInformationIntent.putExtra("userId", this.userId);

                startActivity(errorInformationIntent);
                break;

            case R.id.send_report:
                NetworkHelper networkHelper = NetworkHelper.getOrCreate(getApplicationContext());
                // Each request has its own network check, so the feedback is sent first and the
                // error log second. Both go out asynchronously to their listeners, and a RestError
                // thrown while sending only shows the default error toast.
                if (networkHelper.isNetworkAvailable(true)) {
                    HashMap<String, String> postErrorLogs = new HashMap<>();
                    String commentNew = errorReportEdit.getText().toString();
                    // Ticking the contact box appends a fixed sentence to the feedback comment,
                    // separated by a space, or uses that sentence alone when the comment is empty.
                    if (contactCheckBox.isChecked()) {
                        if (!TextUtils.isEmpty(commentNew)) {
                            commentNew = commentNew + " Allow Brickly to contact me with a solution or workaround";
                        } else {
                            commentNew = "Allow Brickly to contact me with a solution or workaround";
                        }
                    }

                    // The feedback carries a fixed category string and the built comment; the
                    // second and fourth arguments are passed as given.
                    ReportProblemRequest reportProblem = new ReportProblemRequest("App/Account related issues",
                            null, commentNew, 2);

                    try {
                        SupportServiceCommunicator.initInstance(getApplicationContext()).postFeedback(reportProblem, new ErrorReportingResponseListener(this));
                    } catch (RestError e) {
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                    }
                }

                networkHelper = NetworkHelper.getOrCreate(getApplicationContext());
                if (networkHelper.isNetworkAvailable(true)) {
                    PostErrorLogsRequest errorLogsRequest = new PostErrorLogsRequest();
                    // The error log receives the raw comment without the appended sentence,
                    // because the contact choice travels separately as contactUser 1 or 0.
                    errorLogsRequest.setMoreInformation(errorReportEdit.getText().toString());
                    if (contactCheckBox.isChecked()) {
                        errorLogsRequest.setContactUser(1);
                    } else {
                        errorLogsRequest.setContactUser(0);
                    }
                    errorLogsRequest.setProblemEventName(this.problemEventName);
                    errorLogsRequest.setApplicationName(this.applicationName);
                    errorLogsRequest.setApplicationVersion(this.applicationVersion);
                    errorLogsRequest.setFaultModuleName(this.faultModuleName);
                    errorLogsRequest.setFaultModuleVersion(this.faultModuleVersion);
                    errorLogsRequest.setFaultTimestamp(this.faultTimestamp);
                    errorLogsRequest.setFailureCode(this.faultCode);
                    errorLogsRequest.setExceptionErrorCode(this.exceptionErrorCode);
                    errorLogsRequest.setDeviceName(this.deviceName);
                    errorLogsRequest.setDeviceModel(this.deviceModel);
                    errorLogsRequest.setDeviceModelVersion(this.deviceModelVersion);
                    errorLogsRequest.setAndroidVersion(this.androidVersion);
                    errorLogsRequest.setRam(this.ram);
                    // Long.parseLong throws NumberFormatException when userId is empty, which
                    // happens when reading the token fails in onCreate, so it is only set when present.
                    if (!TextUtils.isEmpty(this.userId)) {
                        errorLogsRequest.setUserId(Long.parseLong(this.userId));
                    }

                    try {
                        AdminPanelServiceCommunicator.initialize(getApplicationContext()).postErrorLogsInfo(errorLogsRequest, new ErrorReportingListener(this));
                    } catch (RestError e) {
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                    }
                }
                break;

            case R.id.ignore_retry:
                // When the count is 0, finishing returns to the previous screen. Any other count
                // sends the user to MainActivity and then finishes.
                if (errorRetryCount == 0) {
                    this.finish();
                } else {
                    Intent backHomeIntent = new Intent(this, MainActivity.class);
                    this.startActivity(backHomeIntent);
                    this.finish();
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error_reporting);

        //Initial Setups
        informationView = (TextView) findViewById(R.id.information);
        errorReportEdit = (EditText) findViewById(R.id.error_report_val);
        contactCheckBox = (CheckBox) findViewById(R.id.check_box_contact);
        sendReportButton = (Button) findViewById(R.id.send_report);
        ignoreRetryView = (TextView) findViewById(R.id.ignore_retry);

        informationView.setOnClickListener(this);
        sendReportButton.setOnClickListener(this);
        ignoreRetryView.setOnClickListener(this);

        if (getIntent() != null) {
            // Only these six values come from the intent; everything else that is posted is
            // computed below on this device.
            errorRetryCount = getIntent().getIntExtra("errorRetryCount", 0);
            problemEventName = getIntent().getStringExtra("problemEventName");
            faultModuleName = getIntent().getStringExtra("faultModuleName");
            faultModuleVersion = getIntent().getStringExtra("faultModuleVersion");
            faultCode = getIntent().getIntExtra("faultCode", 0);
            exceptionErrorCode = getIntent().getStringExtra("exceptionErrorCode");
        }

        // A non-zero retry count relabels the ignore link with the back-to-home text, matching the
        // branch onClick takes for it.
        if (errorRetryCount != 0)
            ignoreRetryView.setText(getResources().getString(R.string.err_ignore_back_to_home));

        // Set data to be posted
        applicationName = "Brickly";
        applicationVersion = "release_v4.0.37.9203";
        // The timestamp records when this screen was created, not when the report is sent.
        // Locale.ENGLISH keeps the digits and format the same whatever the device locale is.
        Calendar c = Calendar.getInstance();
        // "HH" is the 24-hour clock, so morning and evening times stay distinct.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        Date date = c.getTime();
        faultTimestamp = dateFormat.format(date);
        deviceName = Build.MANUFACTURER;
        // deviceModel repeats the manufacturer before the model name, and deviceModelVersion holds
        // the product name.
        deviceModel = deviceName + " " + Build.MODEL;
        deviceModelVersion = Build.PRODUCT;
        StringBuilder builder = new StringBuilder("android : ");
        builder.append(Build.VERSION.RELEASE);
        // The public fields of Build.VERSION_CODES are static ints, one per platform level. Each
        // field name whose value equals SDK_INT is appended as the codename, so the result reads
        // like "android : <release> : <NAME> : sdk=<level>".
        Field[] fields = Build.VERSION_CODES.class.getFields();
        for (Field field : fields) {
            String fieldName = field.getName();
            int fieldValue = -1;

            try {
                // For a static field the object argument is ignored, so any Object works. If
                // reading fails, the value stays -1, which never equals a real SDK level.
                fieldValue = field.getInt(new Object());
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            if (fieldValue == Build.VERSION.SDK_INT) {
                builder.append(" : ").append(fieldName).append(" : ").append("sdk=");
                builder.append(fieldValue);
            }
        }

        androidVersion = builder.toString();
        ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(mi);
        DecimalFormat df = new DecimalFormat("#.##");

        // totalMem is the device's total memory in bytes; each unit below is derived by dividing
        // by a power of 1024.
        double ram_Size_in_bytes = mi.totalMem;
        double ram_Size_in_kb = ram_Size_in_bytes / 1024;
        double ram_Size_in_mb = ram_Size_in_bytes / 1048576;
        double ram_Size_in_gb = ram_Size_in_bytes / 1073741824;
        double ram_Size_in_tb = ram_Size_in_bytes / 1099511627776.0;

        ram = df.format(ram_Size_in_bytes) + " Bytes";
        // The checks run from the smallest to the largest unit and each overwrites ram, so the
        // largest unit whose value exceeds 1 wins. For 3221225472 bytes, ram first becomes 3072 MB
        // and then "3 GB"; "#.##" keeps at most two decimals.
        if (ram_Size_in_kb > 1) {
            ram = df.format(ram_Size_in_mb) + " KB";
        }
        if (ram_Size_in_mb > 1) {
            ram = df.format(ram_Size_in_mb) + " MB";
        }
        if (ram_Size_in_gb > 1) {
            ram = df.format(ram_Size_in_gb) + " GB";
        }
        if (ram_Size_in_tb > 1) {
            ram = df.format(ram_Size_in_tb) + " TB";
        }
        try {
            // The user id comes from the payload of the stored JWT, decoded to JSON. Any
            // exception, from a missing token to a missing userId key, is caught and leaves userId
            // empty, which makes send_report skip setUserId.
            String jwt = AccountManagerHelper.getInstance(getApplicationContext()).getAuthToken(true);
            String userinfo = Decode.getJwtPayload(jwt);
            JSONObject jsonObject = new JSONObject(userinfo);
            userId = jsonObject.getString("userId");
        } catch (Exception e) {
            e.getMessage();
            userId = "";
        }
    }
}
