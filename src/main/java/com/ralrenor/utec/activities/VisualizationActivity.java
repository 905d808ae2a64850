/*
 * Plain entry screen for visualization. The view-more area opens VisualizationDetailActivity and
 * the back button closes this screen, both through the single onClick switch.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.ralrenor.utec.R;

public class VisualizationActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visualization);
        Button backButton = findViewById(R.id.back_button);
        RelativeLayout nextButton = findViewById(R.id.view_more_relative);
        backButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.view_more_relative :
                // Nothing is passed to the detail screen; its intent carries only the target
                // class.
                startActivity(new Intent(VisualizationActivity.this, VisualizationDetailActivity.class));
                break;
            case R.id.back_button :
                finish();
                break;
        }
    }
}
