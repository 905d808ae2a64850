/*
 * Shows the services-offered screen, records its screen name with AnalyticsUtil, and sends each
 * tap through one onClick switch to a target activity. The two upload buttons both open
 * IdeaToTwoDActivity and differ only in the CURRENT_DESIGN_LIBRARY_STATUS extra. Exploring VR also
 * closes this screen, while the other targets leave it on the back stack.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.utils.AnalyticsUtil;

public class DesignLibraryServiceOffered extends BaseActivity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vr_services_offered);
        // Runs in onCreate, so the screen name is recorded once per creation and not on each
        // return to the screen.
        AnalyticsUtil.trackScreenName("Services offered");
        // The views are kept only as locals because, once this activity is registered as their
        // listener, onClick identifies them by id.
        ImageView backImage = findViewById(R.id.back_image);
        TextView exploreDesignElementButton = findViewById(R.id.explore_design_element_button);
        TextView uploadIdea2dButton = findViewById(R.id.upload_idea2d_button);
        TextView upload2dTo3dButton = findViewById(R.id.upload_2d_to_3d_button);
        TextView exploreVrButton = findViewById(R.id.explore_vr_button);
        Button hireArchitectButton = findViewById(R.id.hire_architect_button);
        LinearLayout hireArchitectLayout = findViewById(R.id.ll_hire_architect);

        exploreDesignElementButton.setOnClickListener(this);
        uploadIdea2dButton.setOnClickListener(this);
        upload2dTo3dButton.setOnClickListener(this);
        hireArchitectButton.setOnClickListener(this);
        exploreVrButton.setOnClickListener(this);
        hireArchitectLayout.setOnClickListener(this);
        backImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Intent i = null;
        switch (view.getId()) {
            case R.id.back_image:
                finish();
                break;
            case R.id.explore_design_element_button:
                i = new Intent(this, DesignElementActivity.class);
                startActivity(i);
                break;

            case R.id.upload_idea2d_button:
                i = new Intent(this, IdeaToTwoDActivity.class);
                // This status string is the only difference between this target and the 2D-to-3D
                // button below.
                i.putExtra("CURRENT_DESIGN_LIBRARY_STATUS", "Get Layout Plan");
                startActivity(i);
                break;
            case R.id.upload_2d_to_3d_button:
                i = new Intent(this, IdeaToTwoDActivity.class);
                i.putExtra("CURRENT_DESIGN_LIBRARY_STATUS", "Get 3D Plan");
                startActivity(i);
                break;
            case R.id.explore_vr_button:
                i = new Intent(DesignLibraryServiceOffered.this, ExploreVrActivity.class);
                startActivity(i);
                // Finishing after the start means back from the VR screen does not return here.
                finish();
                break;
            case R.id.hire_architect_button:
            // The button and its surrounding layout open the same expert screen.
            case R.id.ll_hire_architect:
                i = new Intent(DesignLibraryServiceOffered.this, ExpertHomeActivity.class);
                startActivity(i);
                break;
            default:
                break;
        }

    }
}
