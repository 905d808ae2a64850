/*
 * Shows the construction-advisory menu and sends each consultancy choice to SelectSiteActivity,
 * tagged with a service id and name. On creation, if the network check passes, it shows a loader
 * and asks the bundle service for the "Basic" service list in the user's chosen language.
 * ConstructionAdvisoryResponseListener receives the answer. A screen-view event carrying the
 * user's depot is pushed on every creation, whether or not the request was sent.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.site_centric.activity.SelectSiteActivity;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.bundling.communicator.BundleServicesCommunicator;
import com.ralrenor.utec.bundling.communicator.model.home.request.HomeBundleRequest;
import com.ralrenor.utec.databinding.ActivityConstructionAdvisoryBinding;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.utils.AppPreferences;

import java.util.HashMap;

/**
 * It is ConstructionAdvisoryActivity which contains
 * 1.onClick events for views in screen.
 */

public class ConstructionAdvisoryActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Assigned in onCreate, so it is null until the activity has been created.
     */
    public ActivityConstructionAdvisoryBinding binding;
    @Override
    public void onClick(View view) {
        // Clicks are dispatched by view id, and ids that match no case are ignored.
        switch (view.getId()) {

            case R.id.back_button:
                finish();
                break;

            case R.id.onsite_consultancy_rv:
               Intent onSiteIntent = new Intent(this,SelectSiteActivity.class);
               onSiteIntent.putExtra("serviceID",5000);
               onSiteIntent.putExtra("service_name","onSite");
               onSiteIntent.putExtra("service_name_translated","onSite");
               onSiteIntent.putExtra("CURRENT_DESIGN_LIBRARY_STATUS","");
               // Extras are keyed, so this second put with the same key replaces "onSite" and the
               // translated name arrives as an empty string.
               onSiteIntent.putExtra("service_name_translated","");
               startActivity(onSiteIntent);
                break;

            case R.id.ask_the_expert_rv:
                Intent askTheExpertAdvisory = new Intent(this,SelectSiteActivity.class);
                askTheExpertAdvisory.putExtra("serviceID",2);
                askTheExpertAdvisory.putExtra("service_name","askExpert");
                askTheExpertAdvisory.putExtra("service_name_translated","askExpert");
                askTheExpertAdvisory.putExtra("CURRENT_DESIGN_LIBRARY_STATUS","");
                // As in the on-site case, this later put overwrites "askExpert" with an empty
                // string.
                askTheExpertAdvisory.putExtra("service_name_translated","");
                startActivity(askTheExpertAdvisory);
                break;

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflation must come before setContentView and the listener wiring, because both read
        // views from the binding.
        binding = ActivityConstructionAdvisoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.askTheExpertLayout.setOnClickListener(this);
        binding.onsiteConsultancyLayout.setOnClickListener(this);
        binding.backButtonView.setOnClickListener(this);

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        NetworkHelper networkHelper = NetworkHelper.getOrCreate(this);
        // When this check fails, no loader is shown and no request is sent, but the analytics
        // event below still fires.
        if (networkHelper.isNetworkAvailable(true)) {
            binding.utecLoaderView.showUtecLoader(this);
            try {

                SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper
                        .getOrCreateInstance(getApplicationContext());
                HomeBundleRequest request = new HomeBundleRequest();
                // The language name is converted to title case, so "ENGLISH" becomes "E" +
                // "nglish" = "English". An empty name makes substring(0, 1) throw, and the catch
                // below handles it.
                request.setLanguage(AppPreferences.getLanguageName(sharedPreferencesHelper.getSelectedLanguageCode()).substring(0, 1).toUpperCase()
                        + AppPreferences.getLanguageName(sharedPreferencesHelper.getSelectedLanguageCode()).substring(1).toLowerCase());
                request.setType("Basic");
                request.setAppId(null);
                BundleServicesCommunicator.initialize(ConstructionAdvisoryActivity.this).listServicesAndBundles(request,new ConstructionAdvisoryResponseListener(ConstructionAdvisoryActivity.this));
            } catch (Exception e) {
                binding.utecLoaderView.dismissUtecLoader(this);
                AndroidDesignHelper
                        .showTimedErrorToast(ConstructionAdvisoryActivity.this, getApplicationContext()
                                .getString(R.string.common_default_error_message));
            }
        }
        HashMap<String, Object> props8 = new HashMap<String, Object>();
        // This reads from getInstance() rather than getOrCreateInstance(), so it relies on the
        // helper already existing by this point.
        props8.put("Depot",SharedPreferencesHelper.getInstance().getLocationDepot());
        props8.put("ScreenName","Screen_Construction Advisory");
        BaseApplication.cleverTapApi.pushEvent("Screens",props8);
    }
}
