/*
 * Sets up process-wide state before any activity runs. attachBaseContext applies the saved locale
 * and installs MultiDex. onCreate then seeds preferences, enables Crashlytics, configures and
 * starts Adjust, and links the CleverTap ID to Adjust session parameters. It also sets SDK log
 * levels and listens for connectivity changes. The nested tracker forwards every activity's resume
 * and pause to Adjust. The static cleverTapApi is shared with the rest of the app and is only set
 * once onCreate has run.
 */
package com.ralrenor.utec.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.multidex.MultiDex;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEventFailure;
import com.adjust.sdk.AdjustEventSuccess;
import com.adjust.sdk.AdjustSessionFailure;
import com.adjust.sdk.AdjustSessionSuccess;
import com.adjust.sdk.LogLevel;
import com.adjust.sdk.OnAttributionChangedListener;
import com.adjust.sdk.OnDeeplinkResponseListener;
import com.adjust.sdk.OnDeviceIdsRead;
import com.adjust.sdk.OnEventTrackingFailedListener;
import com.adjust.sdk.OnEventTrackingSucceededListener;
import com.adjust.sdk.OnSessionTrackingFailedListener;
import com.adjust.sdk.OnSessionTrackingSucceededListener;
import com.clevertap.android.sdk.CleverTapAPI;
import com.clevertap.android.sdk.ActivityLifecycleCallback;
import com.clevertap.android.sdk.interfaces.OnInitCleverTapIDListener;
import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.google.android.exoplayer2.util.Util;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalrilin.analytics_unified.ReferralManager;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.uiHelpers.LanguageHelper;
import com.ralrenor.utec.receivers.NetworkChangeReceiver;

import java.util.HashSet;

public class BaseApplication extends Application implements LifecycleObserver {
    /**
     * Assigned in onCreate, so code that reads it before the application has been created sees
     * null.
     */
    public static CleverTapAPI cleverTapApi;
    public static final String TAG = BaseApplication.class.getSimpleName();
    /**
     * Kept as a field so that a receiver instance that already exists is reused rather than a
     * second one being created.
     */
    public NetworkChangeReceiver networkChangeReceiver;

    static {
        // Runs once when the class loads, before any activity inflates layouts, so AppCompat can
        // load vector drawables from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void attachBaseContext(Context base) {
        // The saved locale has to wrap the base context before super.attachBaseContext, so that
        // resources resolved through the application context use that language.
        Context contextApplied = LanguageHelper.applySavedLocale(base);
        super.attachBaseContext(contextApplied);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {

        //Initialize CleverTap
        ActivityLifecycleCallback.register(this);

        // CleverTap's lifecycle callbacks are registered just above this call, so they are in
        // place before any activity starts.
        super.onCreate();
        // The keys are written only when the "encodedKeys" preference is absent, so a value that
        // was stored earlier is never replaced.
        if (SharedPreferencesHelper.getOrCreateInstance(this) != null && SharedPreferencesHelper.getOrCreateInstance(this).preferences.getString("encodedKeys", null) == null)
            SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).saveEncodedKeys();

        // A Crashlytics failure is swallowed so that the rest of start-up still runs.
        try {
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        } catch (Exception e) {
        }

        String yourAppToken = "YOUR_ADJUST_APP_TOKEN";
        String environment = AdjustConfig.ENVIRONMENT_PRODUCTION;

        // Every setter below must be called before Adjust.onCreate, which reads this config.
        AdjustConfig config = new AdjustConfig(this, yourAppToken, environment);

        // For collecting data in India
        config.setUrlStrategy(AdjustConfig.URL_STRATEGY_INDIA);

        // Verbose Adjust logging applies to this production config as well.
        config.setLogLevel(LogLevel.VERBOSE);
        config.setOnAttributionChangedListener(new OnAttributionChangedListener() {
            @Override
            public void onAttributionChanged(AdjustAttribution attribution) {

            }
        });

        // Track event success callback.
        config.setOnEventTrackingSucceededListener(new OnEventTrackingSucceededListener() {
            @Override
            public void onFinishedEventTrackingSucceeded(AdjustEventSuccess eventSuccessResponseData) {

            }
        });

        // Track event failure callback.
        config.setOnEventTrackingFailedListener(new OnEventTrackingFailedListener() {
            @Override
            public void onFinishedEventTrackingFailed(AdjustEventFailure eventFailureResponseData) {

            }
        });

        // Track session success callback.
        config.setOnSessionTrackingSucceededListener(new OnSessionTrackingSucceededListener() {
            @Override
            public void onFinishedSessionTrackingSucceeded(AdjustSessionSuccess sessionSuccessResponseData) {

            }
        });

        // Track session failure callback.
        config.setOnSessionTrackingFailedListener(new OnSessionTrackingFailedListener() {
            @Override
            public void onFinishedSessionTrackingFailed(AdjustSessionFailure sessionFailureResponseData) {

            }
        });

        // Deferred deep link opening callback.
        config.setOnDeeplinkResponseListener(new OnDeeplinkResponseListener() {
            @Override
            public boolean launchReceivedDeeplink(Uri deeplink) {
                // Returning true lets Adjust open the deferred deep link itself.
                return true;
            }
        });
        // Lets Adjust keep sending queued events and sessions while the app is in the background.
        config.setSendInBackground(true);

        // Holds back the first Adjust session for up to 3 seconds, so the CleverTap ID added as a
        // session parameter below can be attached to it.
        config.setDelayStart(3.0);

        // Starts Adjust with the finished config; the resume and pause calls from the tracker
        // depend on this having run.
        Adjust.onCreate(config);

        // Session timing in Adjust relies on this tracker, because it forwards each activity's
        // resume and pause.
        registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());

        ReferralManager.trackInstall(this);

        // If this returns null, the calls in the try block below throw and are caught, and Adjust
        // gets no CleverTap ID.
        cleverTapApi = CleverTapAPI.getDefaultInstance(getApplicationContext());

        try {
            // The synchronous ID may not be ready yet; the listener sets the same "clevertapId"
            // key again once CleverTap reports it, this time as both a partner and a callback
            // parameter.
            Adjust.addSessionCallbackParameter("clevertapId", cleverTapApi.getCleverTapID());
            cleverTapApi.getCleverTapID(new OnInitCleverTapIDListener() {
                @Override
                public void onInitCleverTapID(final String cleverTapID) {
                    Adjust.addSessionPartnerParameter("clevertapId", cleverTapID);
                    Adjust.addSessionCallbackParameter("clevertapId", cleverTapID);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This will read the Google Advertising ID
        Adjust.getGoogleAdId(this, new OnDeviceIdsRead() {
            @Override
            public void onGoogleAdIdRead(String googleAdId) {
            }
        });

        CleverTapAPI.setDebugLevel(CleverTapAPI.LogLevel.INFO);

        // Facebook SDK settings and logging behaviors
        FacebookSdk.setAutoLogAppEventsEnabled(true);
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);

        // Register network change
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            // Creates the receiver only if none exists yet, so the field always refers to the
            // instance that was registered.
            if (networkChangeReceiver == null) networkChangeReceiver = new NetworkChangeReceiver();
            this.registerReceiver(networkChangeReceiver, filter);
        } catch (Exception e) {
            e.getMessage();
        }


        final String USER_AGENT = "ExoPlayerDemo";

        Util.getUserAgent(this, USER_AGENT);
    }

    /**
     * Reached through BaseApplication_LifecycleAdapter when an ON_START event is dispatched.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onMoveToBackground() {

    }

    /**
     * Stateless, so one instance serves every activity; only the resume and pause callbacks do any
     * work.
     */
    public static class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // Each activity resume marks the app as foreground for Adjust; it is paired with
            // onPause below.
            Adjust.onResume();
        }

        @Override
        public void onActivityPaused(Activity activity) {
            Adjust.onPause();
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
