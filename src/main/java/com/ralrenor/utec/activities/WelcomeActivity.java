package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.home_page.activity.HomePageHelper;
import com.ralrenor.utec.activities.onboarding.OnboardingCheckPlotActivity;
import com.ralrenor.utec.activities.partner_view_profile.notify.ApiFail;
import com.ralrenor.utec.activities.site_centric.api.SiteCommunicator;
import com.ralrenor.utec.activities.site_centric.api.models.SelectSiteResponse;
import com.ralrenor.utec.communicators.SupportServiceCommunicator;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.SimpleGetRequest;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.appUpdateServiceObjects.AppVersionEntities;
import com.ralrenor.utec.serviceObjects.appUpdateServiceObjects.GetAppVersionRequest;
import com.ralrenor.utec.views.UtecLoaderView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

/**
 * The launcher. It asks the server for the app configuration (AppVersionResponseListener picks
 * maintenance, forced update, soft update or a normal start), then WelcomeRootCheckRunnable
 * checks for root and routes: a user with no saved login goes to login or language selection, a
 * saved user has the address and then the site list fetched (WelcomeAddressListener) and lands
 * on the home screen.
 */
public class WelcomeActivity extends BaseActivity implements SiteCommunicator.SelectSitesInterface {
    public static final String TAG = WelcomeActivity.class.getSimpleName();

    /** Wait on the splash before the root check, after a normal version answer. */
    public final long splashDelay = 2000;
    /** Wait before the root check once the soft update popup is put off. */
    public final long delayTime = 500;

    public UtecLoaderView utecLoader;
    /** Loader handed to the site list request that WelcomeAddressListener sends. */
    public UtecLoaderView siteListener;

    public String latestVersionName;
    public String forceUpdateBeforeVersion;
    public String currentVersionName;
    public boolean softUpdate;
    public boolean maintenanceActive;
    public boolean isAddressSaved;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        utecLoader = (UtecLoaderView) findViewById(R.id.utec_loader_view);
        siteListener = utecLoader;
        // A shared link or notification tap that started the app is opened by MainActivity.onResume.
        SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).saveSharedIntentUri(getIntent().getData());

        // The language screen has just sent the user's choice ("option"), so the server's copy is
        // read back only on a plain start.
        if (!getIntent().getBooleanExtra("option", false)
                && AccountManagerHelper.getOrCreate(getApplicationContext()).userDetails.getUserId() != null) {
            fetchUserLanguage();
        }
        checkAppVersion();
    }

    /**
     * Offline there is no configuration to read, so the root check runs straight after the
     * splash.
     */
    public final void checkAppVersion() {
        if (!NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            new Handler().postDelayed(new WelcomeRootCheckRunnable(this), splashDelay);
            return;
        }
        utecLoader.showUtecLoader(this);
        ArrayList<AppVersionEntities> entities = new ArrayList<>();
        AppVersionEntities entity = new AppVersionEntities();
        entity.entity = "IHB";
        entity.entityIdentifier = "DEFAULT";
        entity.versionName = "4.0.37";
        entity.versionCode = "9203";
        entity.language = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getSelectedLanguageCode();
        entities.add(entity);
        ArrayList<String> properties = new ArrayList<>();
        properties.add("MIN_VERSION");
        try {
            SupportServiceCommunicator.initInstance(getApplicationContext())
                    .getAppConfiguration(new GetAppVersionRequest(entities, properties), new AppVersionResponseListener(this));
        } catch (RestError e) {
            utecLoader.dismissUtecLoader(this);
            AndroidDesignHelper.showMessage(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    public final void fetchUserLanguage() {
        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            try {
                UserProfileServiceCommunicator.initialize(getApplicationContext())
                        .fetchUserLanguage(new SimpleGetRequest(), new WelcomeLanguageChangeResponseListener(this));
            } catch (RestError e) {
                e.getMessage();
            }
        }
    }

    /** 1 when v1 is the newer version, -1 when v2 is, 0 when equal or unreadable. */
    public final int compareVersions(String v1, String v2) {
        return HomePageHelper.Companion.compareVersions(v1, v2);
    }

    /** A saved user with at least one site goes home; one without a site adds a plot first. */
    @Override
    public void fetchSites(SelectSiteResponse response, String apiConstant) {
        Integer count = response.getResult() != null ? response.getResult().getSitesCount() : null;
        if (count != null && count > 0) {
            openHome();
        } else {
            startActivity(new Intent(this, OnboardingCheckPlotActivity.class));
            finish();
        }
    }

    /**
     * A failed site list does not keep a logged-in user out of the app; BaseActivity registers
     * this screen with EventBus while it is started.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApiFail(ApiFail apiFail) {
        openHome();
    }

    /** The language screen's entry point and plan type go on to MainActivity for redirection. */
    public final void openHome() {
        Intent intent = new Intent(this, MainActivity.class);
        String redirectEntry = getIntent().getStringExtra("redirect_entry");
        if (!TextUtils.isEmpty(redirectEntry)) {
            intent.putExtra("redirect_entry", redirectEntry);
            intent.putExtra("plan_type", getIntent().getStringExtra("plan_type"));
        }
        startActivity(intent);
        finish();
    }
}
