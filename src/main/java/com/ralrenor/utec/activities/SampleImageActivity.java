package com.ralrenor.utec.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.ralrenor.utec.R;

/**
 * Shows a sample of what the user is asked to upload, named by the "sample" extra (for example
 * "sample4", the rough sketch sample); the close button ends it.
 */
public class SampleImageActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sample_image);
        findViewById(R.id.close_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if ("sample4".equals(getIntent().getStringExtra("sample"))) {
            ((ImageView) findViewById(R.id.sample_image)).setImageResource(R.drawable.sample_rough_sketch);
        }
    }
}
