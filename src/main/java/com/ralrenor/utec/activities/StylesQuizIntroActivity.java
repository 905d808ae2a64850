/*
 * Landing screen for the style quiz. A tap on either the plan layout or the design-idea layout
 * runs the same online check of whether the quiz has been taken: it sends a GetIsStyleQuizTaken
 * request through StyleQuizCommunicator and hands the reply to StylesQuizIntroResponseListener.
 * onCreate binds the views, registers this activity as the click listener for all three of them,
 * and reports the screen name and any stored customer ID to AnalyticsUtil. Back, from either the
 * system key or the on-screen button, goes through onBackPressed, which always opens MainActivity
 * and closes this screen.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.StyleQuizCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.styleQuizServiceObject.requestObject.GetIsStyleQuizTaken;
import com.ralrenor.utec.utils.AnalyticsUtil;
import com.ralrenor.utec.views.UtecLoaderView;

public class StylesQuizIntroActivity extends BaseActivity implements View.OnClickListener{

    public String TAG = StylesQuizIntroActivity.class.getSimpleName();
    public ImageView backButton;
    public static final int initialValue = 0;
    public UtecLoaderView loaderView;
    public LinearLayout planLinearLayout;
    public LinearLayout designIdeaLayout;
    public SharedPreferencesHelper sharedPreferencesHelper;
    public Boolean isQuizTaken;

    /**
     * Starts MainActivity explicitly and then finishes, so leaving this screen lands on the main
     * screen instead of popping back to whatever launched the quiz intro.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(StylesQuizIntroActivity.this, MainActivity.class));
        finish();
    }

    @Override
    public void onClick(View v) {
        // Both quiz entry layouts share one branch, so a tap on either sends an identical request.
        // Ids not listed here match no case and do nothing.
        switch (v.getId()){
            case R.id.layout_plan_linear:
            case R.id.layout_get_design_idea:
                // The loader is shown only after the connectivity check passes. When offline, just
                // the red no-internet toast appears and no request is built.
                if(NetworkHelper.getOrCreate(null).isNetworkAvailable(true)){
                    loaderView.showUtecLoader(StylesQuizIntroActivity.this);
                    GetIsStyleQuizTaken isStyleQuizTaken = new GetIsStyleQuizTaken();
                    isStyleQuizTaken.setAppId(null);
                    try {
                        // A RestError thrown while dispatching dismisses the loader and shows the
                        // generic error toast. After a successful dispatch, this method leaves the
                        // loader showing.
                        StyleQuizCommunicator.initInstance(null).isStyleQuizTaken(isStyleQuizTaken
                                        ,new StylesQuizIntroResponseListener(StylesQuizIntroActivity.this));
                    } catch (RestError restError) {
                        loaderView.dismissUtecLoader(StylesQuizIntroActivity.this);
                        AndroidDesignHelper.showRedToast(this,getResources().getString(R.string.common_default_error_message));
                    }
                } else {
                    AndroidDesignHelper.showRedToast(this,getResources().getString(R.string.common_no_internet_message));
                }
                break;
            case R.id.back_button:
                onBackPressed();
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_styles_quiz_intro);
        loaderView = findViewById(R.id.utec_loader_view);
        planLinearLayout = findViewById(R.id.layout_plan_linear);
        designIdeaLayout = findViewById(R.id.layout_get_design_idea);
        backButton = findViewById(R.id.back_button);
        backButton.setOnClickListener(this);
        planLinearLayout.setOnClickListener(this);
        designIdeaLayout.setOnClickListener(this);
        sharedPreferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        // Analytics failures are swallowed: an exception from trackScreenName skips the
        // customer-ID event, and because this is the last step the early return changes nothing
        // else. The customer ID is sent only when one is stored.
        try {
            AnalyticsUtil.trackScreenName("StyleQuizLanding");
            if (sharedPreferencesHelper.getCustomerId() != null) {
                AnalyticsUtil.trackEvar("CustomerID", "Screen Name", sharedPreferencesHelper.getCustomerId());
            }
        } catch (Exception e) {
            return;
        }
    }
}
