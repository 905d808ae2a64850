package com.ralrenor.utec.activities;

import android.os.Bundle;

import com.ralrenor.utec.R;

/**
 * Thanks the user once an error report has been sent (ErrorReportingListener opens it); the close
 * button returns to the report screen, which has already been cleared.
 */
public class ErrorThankuPageActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error_thanku_page);
        findViewById(R.id.close_button).setOnClickListener(v -> finish());
    }
}
