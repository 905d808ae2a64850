package com.ralrenor.utec.activities;

import android.os.Bundle;

import com.ralrenor.utec.R;

/**
 * Tells the user that the refund went through; one button opens the request's design detail, the
 * other goes home.
 */
public class RefundSuccessActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_success);
        findViewById(R.id.view_details_button).setOnClickListener(new RefundSuccessClickListener(this));
        findViewById(R.id.go_home_button).setOnClickListener(new RefundSuccessHomeClickListener(this));
    }
}
