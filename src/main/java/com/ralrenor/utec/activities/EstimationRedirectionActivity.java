/*
 * Shows a back button and two estimate cards, and handles clicks on all three in onClick. Only the
 * back button has a case there, and it closes the activity.
 */
package com.ralrenor.utec.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.ralrenor.utec.R;

public class EstimationRedirectionActivity extends BaseActivity implements View.OnClickListener {
    public ImageView backButton;
    public CardView roughEstimateCard, detailEstimateCard;

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_estimation_redirection);

        backButton = findViewById(R.id.back_button);
        roughEstimateCard = findViewById(R.id.rough_estimate_card);
        detailEstimateCard = findViewById(R.id.detail_estimate_card);

        // All three views share this activity as their listener, so onClick tells them apart by
        // view id.
        backButton.setOnClickListener(this);
        roughEstimateCard.setOnClickListener(this);
        detailEstimateCard.setOnClickListener(this);
    }
}
