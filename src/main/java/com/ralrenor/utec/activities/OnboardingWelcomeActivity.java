/*
 * Lets the user pick one of two roles, with the home builder layout selected by default. Selecting
 * home builder gives it the orange border and tick and enables Continue, which opens the tutorial
 * and finishes this screen. Selecting partner swaps the highlight, greys out and disables
 * Continue, and opens a new dialog whose four views get listeners built around this activity.
 * openPlayStore opens the partner store link from a string resource as a VIEW intent and then
 * finishes this activity.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralrenor.utec.R;

public class OnboardingWelcomeActivity extends BaseActivity implements View.OnClickListener {

    public Button continueButton;
    public RelativeLayout homebuilderLayout, partnerLayout;
    public Dialog playStoreDialog;
    public TextView gotoPlayStoreText;
    public ImageView closeIcon, gplayStoreIcon;
    public LinearLayout homebuilderTickLayout, utecPartnerLayout, partnerTickLayout;

    @Override
    public void onCreate(Bundle instance) {
        super.onCreate(instance);
        setContentView(R.layout.activity_onboarding_welcome);
        homebuilderTickLayout = findViewById(R.id.homebulider_tick_layout);
        partnerLayout = findViewById(R.id.partner_layout);
        homebuilderLayout = findViewById(R.id.homebulider_layout);

        continueButton = findViewById(R.id.btnContinue);
        partnerTickLayout = findViewById(R.id.partner_tick_layout);

        // Sets the same state a home builder tap sets in onClick, so the screen opens with home
        // builder chosen and Continue usable without a tap. Keep both copies in step when changing
        // either.
        continueButton.setEnabled(true);
        continueButton.setBackgroundResource(R.drawable.orange_button);
        continueButton.setClickable(true);
        homebuilderLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.orange_border));
        partnerLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.gray_border));

        homebuilderTickLayout.setVisibility(View.VISIBLE);
        partnerTickLayout.setVisibility(View.GONE);


        continueButton.setOnClickListener(this);
        partnerLayout.setOnClickListener(this);
        homebuilderLayout.setOnClickListener(this);

    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onClick(View v) {
        // Continue works only while home builder is selected, because choosing partner disables
        // the button.
        if (v.getId() == R.id.btnContinue) {
            startActivity(new Intent(OnboardingWelcomeActivity.this, OnboardingTutorialActivity.class));
            finish();
        } else if (v.getId() == R.id.homebulider_layout) {
            continueButton.setEnabled(true);
            continueButton.setBackgroundResource(R.drawable.orange_button);
            continueButton.setClickable(true);
            homebuilderLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.orange_border));
            partnerLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.gray_border));

            homebuilderTickLayout.setVisibility(View.VISIBLE);
            partnerTickLayout.setVisibility(View.GONE);

        } else if (v.getId() == R.id.partner_layout) {
            // Choosing partner disables Continue, so the partner path goes through the dialog
            // below instead. Tapping home builder again restores Continue.
            continueButton.setEnabled(false);
            continueButton.setBackgroundResource(R.drawable.button_background_disabled);
            continueButton.setClickable(false);
            partnerLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.orange_border));
            homebuilderLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.gray_border));

            homebuilderTickLayout.setVisibility(View.GONE);
            partnerTickLayout.setVisibility(View.VISIBLE);

            // A fresh Dialog is created on every partner tap, replacing playStoreDialog and the
            // four dialog view fields.
            playStoreDialog = new Dialog(OnboardingWelcomeActivity.this);
            playStoreDialog.setContentView(R.layout.ihb_playstore_dialog);
            // full width, wrapped height, centered
            com.android.tools.r8.AppHelpers.setWindowColor(0, com.android.tools.r8.AppHelpers.configureDialogWindow(playStoreDialog, -1, -2, 17));
            gotoPlayStoreText = playStoreDialog.findViewById(R.id.goto_playstore_linear);
            closeIcon = playStoreDialog.findViewById(R.id.close_icon);
            gplayStoreIcon = playStoreDialog.findViewById(R.id.gplay_store);
            utecPartnerLayout = playStoreDialog.findViewById(R.id.utec_partner);
            // Each listener is constructed with this activity; because playStoreDialog and
            // openPlayStore are public members, the listeners can reach them through that
            // reference.
            gplayStoreIcon.setOnClickListener(new OnboardingSkipClickListener(this));
            utecPartnerLayout.setOnClickListener(new WelcomeDismissClickListener(this));
            gotoPlayStoreText.setOnClickListener(new WelcomePlayStoreClickListener(this));
            closeIcon.setOnClickListener(new OnboardingContinueListener(this));

            // The dialog is shown only after all four of its views have listeners.
            playStoreDialog.show();
        }

    }

    public void openPlayStore() {
        // The link comes from a string resource, and ACTION_VIEW lets the system choose which app
        // opens it. finish() removes this screen from the back stack.
        String url = getResources().getString(R.string.partner_playstore_link);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
        finish();
    }
}
