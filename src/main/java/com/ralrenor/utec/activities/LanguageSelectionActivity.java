/*
 * Lets the user pick an app language from a three-column grid, in one of three modes chosen by
 * intent extras: opened from settings, opened from a plan screen, or the first-run default.
 * Tapping a language stores the choice in LanguageHelper, refreshes the grid and restarts this
 * activity. updateUi enables the select button only when some language is marked selected.
 * Pressing select saves the code to shared preferences, logs analytics events, may post the change
 * to the user profile service, and routes to the next screen by mode and the ActivityName extra.
 * Exits go through applySelectedLanguage, which makes LanguageHelper's locale and reset calls
 * before finishing.
 */
package com.ralrenor.utec.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.mandatory.plans.MandatoryPlans;
import com.ralrenor.utec.adapters.LanguageSelectionAdapter;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.helpers.uiHelpers.LanguageHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.Language;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.PostChangeLanguageRequestNew;
import com.ralrenor.utec.utils.AnalyticsUtil;
import com.ralrenor.utec.utils.FacebookUtils;

import java.util.HashMap;
import java.util.Objects;

public class LanguageSelectionActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = LanguageSelectionActivity.class.getSimpleName();
    /**
     * fromSettings and fromPlan pick the mode; if both were true, settings wins because updateUi
     * and onClick test it first.
     */
    public boolean fromSettings = false;
    public boolean fromPlan = false;
    public RecyclerView languageList;
    public Button selectButton;
    public LanguageSelectionAdapter adapter;
    public TextView infoText;
    public TextView headerTitle;
    public ImageView backButton;
    /**
     * activityName and planType stay null unless the intent carries them; in the first-run mode
     * activityName chooses the next screen.
     */
    public String activityName;
    public String planType;
    /**
     * Lets the anonymous click listener pass this screen to restartActivity as an Activity.
     */
    public final Activity activity = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_selection);
        fromSettings = getIntent().getBooleanExtra("SOURCE_SETTINGS", false);
        // Only the exact value "Plan" turns on plan mode; the emptiness check keeps a missing
        // extra from throwing.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("from_where"))) {
            if (getIntent().getStringExtra("from_where").equals("Plan")) {
                fromPlan = true;
            }
        }
        if(getIntent().getStringExtra("ActivityName")!=null) {
            activityName = getIntent().getStringExtra("ActivityName");
        }
        if(getIntent().getStringExtra("plan_type")!=null) {
            planType = getIntent().getStringExtra("plan_type");
        }

        infoText = findViewById(R.id.text);
        headerTitle = findViewById(R.id.header_title);
        backButton = findViewById(R.id.back_button);
        backButton.setOnClickListener(this);
        languageList = findViewById(R.id.recyclerView);
        selectButton = findViewById(R.id.select);
        languageList.setHasFixedSize(true);
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        languageList.setLayoutManager(gridLayoutManager);
        this.adapter = new LanguageSelectionAdapter(this, languageClickListener);
        languageList.setAdapter(adapter);
        RecyclerView.ItemAnimator itemAnimator =
                languageList.getItemAnimator();
        // A zero add duration makes grid items appear without the add animation; requireNonNull
        // throws if the grid has no item animator.
        Objects.requireNonNull(itemAnimator).setAddDuration(0);
        updateUi();
    }

    /**
     * The int received as language goes straight to selectLanguage; the restart comes last, after
     * the helper state and button are updated.
     */
    public final RecyclerViewClickListener languageClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(final View view, final int language, final int clickAction) {
            final LanguageHelper languageHelper = LanguageHelper.getOrCreateInstance(getApplicationContext());
            languageHelper.selectLanguage(language);
            adapter.notifyDataSetChanged();
            LanguageSelectionActivity.this.updateUi();
            AndroidDesignHelper.restartActivity(activity);
        }

    };


    /**
     * Reads the code from shared preferences rather than LanguageHelper, so it sends whatever was
     * last saved; onClick saves the code before calling it. Offline, nothing is sent; on RestError
     * a toast is shown.
     */
    public final void sendLanguageChange() {
        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            final String selectedLanguageCode = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getSelectedLanguageCode();
            final PostChangeLanguageRequestNew request = new PostChangeLanguageRequestNew(selectedLanguageCode);
            try {
                final UserProfileServiceCommunicator communicator = UserProfileServiceCommunicator.initialize(getApplicationContext());
                communicator.updateLanguage(request, new LanguageChangeListener(this));
            } catch (final RestError error) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }

    }


    /**
     * Becomes true at the first language flagged selected in the helper's list.
     */
    public final void updateUi() {
        boolean isLanguageSelected = false;

        // Mode decides the header text, the info text and the back button; the first-run mode
        // hides back.
        if (fromSettings) {
            infoText.setVisibility(View.GONE);
            headerTitle.setText(R.string.s_change_language);
            backButton.setVisibility(View.VISIBLE);
            selectButton.setOnClickListener(this);
            selectButton.setBackgroundResource(R.drawable.orange_button);
            selectButton.setText(R.string.o_language_continue_button);
        }
        else if (fromPlan){
            infoText.setVisibility(View.VISIBLE);
            headerTitle.setText(R.string.choose_a_language);
            backButton.setVisibility(View.VISIBLE);
            selectButton.setOnClickListener(this);
            selectButton.setBackgroundResource(R.drawable.orange_button);
            selectButton.setText(R.string.o_language_continue_button);
        }
        else {
            infoText.setVisibility(View.GONE);
            headerTitle.setText(R.string.o_select_Language);
            backButton.setVisibility(View.GONE);
        }
        for (final Language language : LanguageHelper.getOrCreateInstance(getApplicationContext()).languages) {
            if (language.getIsSelected()) {
                isLanguageSelected = true;
                break;
            }
        }

        // This check runs in every mode and overwrites the listener, background and text set
        // above, so the button is tappable only when some language is selected. Example: settings
        // mode with nothing selected gives a grey button with no listener.
        if (isLanguageSelected) {
            selectButton.setOnClickListener(this);
            selectButton.setBackgroundResource(R.drawable.orange_button);
            selectButton.setText(R.string.o_language_continue_button);
        } else {
            selectButton.setOnClickListener(null);
            selectButton.setBackgroundResource(R.drawable.grey_button);
            selectButton.setText(R.string.o_select_Language);

        }
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, applySelectedLanguage makes the locale calls and
        // finishes.
        super.onBackPressed();
        applySelectedLanguage();
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.back_button:
                applySelectedLanguage();
                break;
            case R.id.select:
                // The helper's selected code is copied into shared preferences only when
                // non-empty, so with nothing picked the previously saved code stays.
                if (!TextUtils.isEmpty(LanguageHelper.getOrCreateInstance(getApplicationContext()).selectedLanguageCode)) {
                    SharedPreferencesHelper.getOrCreateInstance(LanguageHelper.appContext).setSelectedLanguageCode(LanguageHelper.selectedLanguageCode);
                }
                // The name logged for analytics falls back to "English" when the lookup returns
                // blank text.
                String selectedLang = AnalyticsUtil.getLanguageName(SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getSelectedLanguageCode());
                if (selectedLang.trim().length() <= 0) {
                    selectedLang = "English";
                }
                // Two maps with the same content, because the CleverTap call takes
                // String-to-Object and the Facebook helper takes String-to-String.
                HashMap<String, String> selectedLangMap = new HashMap<>();
                selectedLangMap.put("SelectedLang", selectedLang);
                HashMap<String, Object> selectedLangMapCleverTap = new HashMap<>();
                selectedLangMapCleverTap.put("SelectedLang", selectedLang);
                BaseApplication.cleverTapApi.pushEvent("Selected Language", selectedLangMapCleverTap);
                FacebookUtils.logEventWithParams("Selected Language", selectedLangMap, this);
                // Settings and plan modes both mark the tutorial as shown; commit writes
                // synchronously, so the flag is stored before the next screen starts.
                if(fromSettings) {
                    SharedPreferences.Editor editor = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).preferences.edit();
                    editor.putString("istutorialshown", "yes");
                    editor.commit();
                    // Settings mode opens WelcomeActivity with option true, and finishAffinity
                    // closes every activity below this one in the task.
                    sendLanguageChange();
                    Intent intent = new Intent(this, WelcomeActivity.class);
                    intent.putExtra("option", true);
                    startActivity(intent);
                    applySelectedLanguage();
                    finishAffinity();
                }
                else if (fromPlan){
                    SharedPreferences.Editor editor = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).preferences.edit();
                    editor.putString("istutorialshown", "yes");
                    editor.commit();
                    // Plan mode starts MandatoryPlans and only finishes this activity, so the
                    // screens under it stay on the stack.
                    sendLanguageChange();
                    Intent intent = new Intent(this, MandatoryPlans.class);
                    startActivity(intent);
                    applySelectedLanguage();
                }

                else {
                    if(activityName!=null) {
                        // These five names take the same welcome route as settings and also pass
                        // the origin and the plan type on as extras.
                        if (activityName.equals("rainHarvest") || activityName.equals("pestControl") || activityName.equals("customizedTwoDPlan") || activityName.equals("landingPage")|| activityName.equals("vr_demo")) {
                            SharedPreferences.Editor editor = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).preferences.edit();
                            editor.putString("istutorialshown", "yes");
                            editor.commit();
                            sendLanguageChange();
                            Intent intent = new Intent(this, WelcomeActivity.class);
                            intent.putExtra("option", true);
                            intent.putExtra("redirect_entry", activityName);
                            intent.putExtra("plan_type", planType);
                            startActivity(intent);
                            applySelectedLanguage();
                            finishAffinity();
                        } else {
                            Intent intent = new Intent(this, OnboardingTutorialActivity.class);
                            startActivity(intent);
                            applySelectedLanguage();
                            finishAffinity();
                        }
                    }
                        else {
                        // With no ActivityName, the flow opens the onboarding welcome screen.
                        Intent intent = new Intent(this, OnboardingWelcomeActivity.class);
                        startActivity(intent);
                        applySelectedLanguage();
                        finishAffinity();
                    }

                }
                // Runs after the branch for any mode; for rainHarvest or pestControl it applies
                // the language and finishes the task again, and in plan mode this is what closes
                // the whole task.
                if(activityName!=null){
                    if(activityName.equals("rainHarvest")||activityName.equals("pestControl")){
                        applySelectedLanguage();
                        finishAffinity();
                    }
                }
                break;
        }
    }

    /**
     * Shared exit path for the back button, system back and every select route; the locale call
     * and helper reset happen before finish.
     */
    public final void applySelectedLanguage() {
        LanguageHelper.applySavedLocale(getApplicationContext());
        LanguageHelper.getOrCreateInstance(getApplicationContext()).resetInstance();
        finish();
    }

    /**
     * Only delegates to the superclass; no state is saved or restored here.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
