/*
 * Runs a swipeable tutorial carousel with a dots indicator and buttons that lead to MainActivity
 * or LoginActivity. autoAdvanceHandler is the shared timer: each resume posts a TutorialShownSaver
 * to run three seconds later, and pause clears every pending callback. The saver therefore runs
 * only after an uninterrupted three-second stay. On resume, an "addressSaved" extra equal to
 * "addressAdded", combined with a stored "istutorialshown" value of "yes", sends the user straight
 * to MainActivity. The carousel adapter reports item taps through onTutorialClick.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.OnboardingTutorialCarouselAdapter;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.models.Tutorial;

public class OnboardingTutorialActivity extends BaseActivity implements View.OnClickListener, OnboardingTutorialCarouselAdapter.TutorialClickListener {

    public static final String simpleClassName = OnboardingTutorialActivity.class.getSimpleName();
    public ViewPager slidePager;
    public OnboardingTutorialCarouselAdapter carouselAdapter;
    public TextView skipButton;
    public Button gotoHomeButton;
    public Button continueButton;
    /**
     * The no-argument Handler uses the looper of the thread that creates the activity, the main
     * thread, so posted runnables run on the UI thread.
     */
    public Handler autoAdvanceHandler = new Handler();

    @Override
    public void onCreate(Bundle instance) {
        super.onCreate(instance);
        setContentView(R.layout.activity_onboarding_tutorial);

        slidePager = (ViewPager) findViewById(R.id.slide_view_pager);
        DotsIndicator dotsIndicator = (DotsIndicator) findViewById(R.id.dots_indicator);
        skipButton = (TextView) findViewById(R.id.skip_button);
        gotoHomeButton = (Button) findViewById(R.id.goto_home_pagebutton);
        continueButton = (Button) findViewById(R.id.btnContinue);

        continueButton.setOnClickListener(this);
        gotoHomeButton.setOnClickListener(this);
        skipButton.setOnClickListener(this);

        carouselAdapter = new OnboardingTutorialCarouselAdapter(this, this);
        try {
            // The page-change listener is registered before the adapter is set. Any exception from
            // registering it is caught and ignored, so setup continues.
            slidePager.addOnPageChangeListener(new TutorialPageChangeListener(this));
        } catch (Exception ignored) {
            ignored.getMessage();
        }
        slidePager.setAdapter(carouselAdapter);
        dotsIndicator.setViewPager(slidePager);
    }

    @Override
    public void onPause() {
        super.onPause();

        // A null token removes every pending callback and message, including the saver posted in
        // onResume.
        autoAdvanceHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Because onPause cleared the previous post, at most one saver is pending. Example:
        // resume, leave after 2 s, and nothing runs; come back and stay 3 s, and it runs.
        autoAdvanceHandler.postDelayed(new TutorialShownSaver(OnboardingTutorialActivity.this), 3000);

        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {

                String addressSaved = bundle.getString("addressSaved");

                // The isEmpty check covers a missing extra, so equals is only called on a non-null
                // string.
                if (!TextUtils.isEmpty(addressSaved) && addressSaved.equals("addressAdded")) {
                    SharedPreferencesHelper preferences = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
                    // Reads the raw preferences with a null default; "yes".equals(...) is false
                    // for null, so a missing flag never redirects.
                    String isTutorialShownString = preferences.preferences.getString("istutorialshown", null);
                    if ("yes".equals(isTutorialShownString)) {
                        // The extra is removed first so a later resume of this activity does not
                        // redirect to MainActivity again.
                        getIntent().removeExtra("addressSaved");
                        startActivity(new Intent(OnboardingTutorialActivity.this, MainActivity.class));
                    }
                }
            }
        }
    }

    @Override
    public void onTutorialClick(Tutorial tutorial) {
        // Every item tap leads to the same place: the login screen, with this activity closed.
        Intent homeIntent = new Intent(this, LoginActivity.class);
        startActivity(homeIntent);
        finish();
    }

    @Override
    public void onClick(View clickedView) {
        switch (clickedView.getId()) {
            case R.id.goto_home_pagebutton:

                startActivity(new Intent(OnboardingTutorialActivity.this, MainActivity.class));
                finish();
                startActivity(new Intent(OnboardingTutorialActivity.this, LoginActivity.class));
                finish();

                break;
            // Skip goes to MainActivity and closes the tutorial.
            case R.id.skip_button:

                startActivity(new Intent(OnboardingTutorialActivity.this, MainActivity.class));
                finish();

                break;
            // Continue goes to LoginActivity and closes the tutorial.
            case R.id.btnContinue:
                startActivity(new Intent(OnboardingTutorialActivity.this, LoginActivity.class));
                finish();
                break;
        }
    }
}
