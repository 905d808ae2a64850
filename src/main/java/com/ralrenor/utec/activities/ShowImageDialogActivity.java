package com.ralrenor.utec.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ralrenor.utec.R;
import com.ralrenor.utec.serviceObjects.housePlansServiceObjects.responseObjects.HousePlanList;

/**
 * Shows a house plan's image on its own (the "houseObjectExtra" plan, opened from the plan lists);
 * the close button or Back ends it.
 */
public class ShowImageDialogActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_image_dialog);
        findViewById(R.id.close_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        HousePlanList housePlan = getIntent().getParcelableExtra("houseObjectExtra");
        if (housePlan != null) {
            Glide.with(this).load(housePlan.getImageUrl()).placeholder(R.drawable.progress_animation_small)
                    .error(R.drawable.no_image_placeholder).into((ImageView) findViewById(R.id.plan_image));
        }
    }
}
