/*
 * Shows a fixed screen whose title comes from the cu_requested string, with a back button that
 * hands this activity to FinishClickListener.
 */
package com.ralrenor.utec.activities;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrenor.utec.R;

public class NewFunctionalityActivity extends BaseActivity {
    
    public TextView titleText;
    public ImageView backButton;
    
    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_functionality);
        titleText = findViewById(R.id.text_new);
        backButton = findViewById(R.id.back_button);
        titleText.setText(getResources().getString(R.string.cu_requested));
        backButton.setOnClickListener(new FinishClickListener(this));
    }
    
}
