/*
 * Runs a two-factor SDK flow inside one activity, with all flow state held by an SdkFlowHelper
 * that onCreate builds. That helper is restored from saved state or from the launching intent.
 * Without a config, the activity shows a standalone change-PIN or biometrics fragment, or
 * finishes. With an AUTH_PAY config, it validates the request and either reports a result or
 * starts listening. The lifecycle methods forward to the helper: onResume rebinds the image
 * loader, notifies callbacks and handles a returned bank app result, onPause schedules a delayed
 * worker message, and onSaveInstanceState writes the keys that onCreate reads. Other components
 * drive the flow through send(), keyed by integer event ids.
 */
package com.drabedor.android.twofa.sdk;

import com.drabedor.android.twofa.R;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.drabedor.android.twofa.StringResourceIds;
import com.drabedor.android.twofa.enums.BranotiaOperationType;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;


import branotia.TwoFaPaymentType;
import branotia.ControllerListener;
import branotia.TransactionRequest;
import branotia.AuthSession;
import branotia.core.data.MKCryptoException;
import branotia.ViewImageCache;
import branotia.FingerprintToggleFragment;
import branotia.EncryptedPrefs;
import branotia.EventSink;
import branotia.WebViewBridge;
import branotia.CallbackManager;
import branotia.BitmapMemoryCache;
import branotia.SdkEventCallback;
import branotia.CredentialsMessage;
import branotia.TwoFaUtils;
import branotia.UiUtils;
import branotia.ImageLoader;
import branotia.AlertResultCallback;
import branotia.ChangePinFragment;
import branotia.PlaceholderFragment;
import branotia.RequiredFileList;
import branotia.SdkCallback;
import branotia.ImageSyncManager;
import branotia.OperationType;
import branotia.ListenerRegistry;
import branotia.SdkFlowHelper;
import branotia.ErrorCode;
import branotia.TimeoutTask;

import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public class DrabedorSDKActivity extends AppCompatActivity
        implements EventSink, TraceFieldInterface {

    /**
     * Only onCreate assigns this, and always with an SdkFlowHelper, so every other method casts it
     * back. onDestroy releases it and sets it to null, which turns the later lifecycle and send
     * calls into no-ops.
     */
    public SdkCallback presenter;

    // Required by TraceFieldInterface; tracing goes through TraceMachine directly.
    public void _nr_setTrace(Trace trace) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing opened here is closed by exitMethod at the end of onCreate, which has no early
        // return in between.
        TraceMachine.startTracing("DrabedorSDKActivity");
        try { TraceMachine.enterMethod(null, "DrabedorSDKActivity#onCreate", null); } catch(NoSuchFieldError e) { TraceMachine.enterMethod(null, "DrabedorSDKActivity#onCreate", null); }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drabedor_sdk);
        Intent intent;
        SdkFlowHelper presenterObj = new SdkFlowHelper();
        this.presenter = presenterObj;
        // A weak reference keeps the helper from holding the activity alive. onResume rebuilds it
        // if it has been cleared.
        presenterObj.activityRef = new WeakReference<>(this);
        // The no-argument Handler binds to the calling thread's looper, so delayed tasks such as
        // TimeoutTask run on the thread that ran onCreate.
        presenterObj.handler = new Handler();
        intent = getIntent();

        // A non-null bundle means the activity is being re-created, and the values come from the
        // keys that onSaveInstanceState writes. The intent path supplies only the config and the
        // two session ids, so the checkout object and the UI flags keep the helper's defaults.
        if (savedInstanceState instanceof Bundle) {
            presenterObj.config = ((TransactionRequest) (savedInstanceState.getSerializable("CONFIG")));
            presenterObj.pollingHandler = ((CredentialsMessage) (savedInstanceState.getSerializable("check_out_obj")));
            presenterObj.merchantId = savedInstanceState.getString("global_session_id", null);
            presenterObj.sessionId = savedInstanceState.getString("session_id", null);
            presenterObj.isInProgress = savedInstanceState.getBoolean("init_loading_state");
            presenterObj.isLoading = savedInstanceState.getBoolean("progress_view_state");
            presenterObj.landingState = savedInstanceState.getInt("fragment_load_state", 0);
        } else if (intent != null) {
            presenterObj.config = ((TransactionRequest)intent.getSerializableExtra("CONFIG"));
            presenterObj.merchantId = intent.getStringExtra("global_session_id");
            presenterObj.sessionId = intent.getStringExtra("session_id");
        }
        try {
            presenterObj.prefs = EncryptedPrefs.getInstance(this);
        } catch (GeneralSecurityException | IOException e) {
            //No need to handle exception.
        }
        if (presenterObj.config != null) {
            // isFirstTimeUser is only evaluated for net banking. For example, a session key of
            // "LOGIN" sets it to true because the comparison ignores case.
            presenterObj.isNetBanking = TwoFaPaymentType.NET_BANKING == presenterObj.config.getAnalytics();
            if (presenterObj.isNetBanking) {
                presenterObj.isFirstTimeUser = "login".equalsIgnoreCase(presenterObj.config.getSessionKey());
            }
        }
        if (presenterObj.prefs == null) {
            presenterObj.onServerError();
        } else {
            presenterObj.loadingLayout = this.findViewById(R.id.loadingBarLay);
            presenterObj.loadingImage = this.findViewById(R.id.progressImageView);
            presenterObj.progressBar = this.findViewById(R.id.progressBarView);
            presenterObj.statusText = this.findViewById(R.id.loadingBarText);
            FragmentManager fragmentManager1 = getSupportFragmentManager();
            // Looking the fragment up by tag lets a re-created activity reuse the existing
            // instance and its payload, so the bitmap cache survives the configuration change.
            // commitAllowingStateLoss lets the add go through even after state has been saved.
            BitmapMemoryCache.TracedFragment fragment = (BitmapMemoryCache.TracedFragment) fragmentManager1.findFragmentByTag("MK_2FA_Retain_Fragment");
            if (fragment == null) {
                fragment = new BitmapMemoryCache.TracedFragment();
                fragmentManager1.beginTransaction().add(fragment, "MK_2FA_Retain_Fragment").commitAllowingStateLoss();
            }
            BitmapMemoryCache stateHolder = (BitmapMemoryCache) fragment.payload;
            if (stateHolder == null) {
                stateHolder = new BitmapMemoryCache(0.25F);
                fragment.payload = stateHolder;
            }
            presenterObj.imageCache = stateHolder;
            presenterObj.imageLoader = new ImageLoader(this, presenterObj.prefs, presenterObj.imageCache);
            ImageLoader imageLoader = presenterObj.imageLoader;
            ArrayList<String> files = RequiredFileList.files;
            // Each required file name is passed as both of the first two ViewImageCache arguments,
            // with zeros for the rest. The batch is sent only when the worker handler exists and
            // the list is non-empty.
            if (imageLoader.workerHandler != null && files != null && files.size() > 0) {
                ArrayList<ViewImageCache> requests = new ArrayList<>();
                for (String file : files) {
                    requests.add(new ViewImageCache(file, file, 0, 0, 0));
                }
                Handler workerHandler = imageLoader.workerHandler;
                // Message 1 queues the required images for loading.
                workerHandler.sendMessage(workerHandler.obtainMessage(1, requests));
            }
            // With no config, the activity runs in standalone operation mode. Both action and
            // merchant_customer_id must be non-empty, and merchant_customer_id is only checked,
            // not passed on. The action must match an enum label exactly: "Change PayPIN" adds
            // ChangePinFragment, and "Enable Biometrics" or "Disable Biometrics" adds
            // FingerprintToggleFragment. Anything else leaves isFragmentLoaded false, and the
            // activity finishes.
            if (presenterObj.config == null) {
                String operation = null;
                boolean isFragmentLoaded = false;
                String merchantCustomerId = null;
                if (intent != null) {
                    operation = intent.getStringExtra("action");
                    merchantCustomerId = intent.getStringExtra("merchant_customer_id");
                }
                if (!TwoFaUtils.isEmptyValue(operation) && !TwoFaUtils.isEmptyValue(merchantCustomerId)) {
                    BranotiaOperationType operationType = BranotiaOperationType.fromString(operation);
                    boolean isValidOp = (operationType != null);
                    if (isValidOp) {
                        if (Objects.equals(BranotiaOperationType.CHANGE_PAYPIN, operationType)) {
                            String sessionId = presenterObj.sessionId;
                            ChangePinFragment changePinFragment = new ChangePinFragment();
                            Bundle bundle = new Bundle();
                            // The fragment receives the helper's session id, which came from saved
                            // state or from the intent.
                            bundle.putString("session_id", sessionId);
                            changePinFragment.setArguments(bundle);
                            presenterObj.addFragment(this, changePinFragment, "changepin");
                            isFragmentLoaded = true;
                        } else if (Objects.equals(BranotiaOperationType.ENABLE_BIOMETRICS, operationType)
                                || Objects.equals(BranotiaOperationType.DISABLE_BIOMETRICS, operationType)) {
                            String sessionId = presenterObj.sessionId;
                            FingerprintToggleFragment fragment1 = new FingerprintToggleFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("session_id", sessionId);
                            fragment1.setArguments(bundle);
                            presenterObj.addFragment(this, fragment1, "enablefp");
                            isFragmentLoaded = true;
                        }
                    }
                }
                if (!isFragmentLoaded) {
                    this.finish();
                }
            } else {
                // With a config, landingState is reset to 0 even if a different value was restored
                // from saved state.
                presenterObj.eventBus = ImageSyncManager.SingletonHolder.INSTANCE;
                presenterObj.statusPoller = ListenerRegistry.InstanceHolder.INSTANCE;
                presenterObj.landingState = 0;
                // Only AUTH_PAY requests go through the checks below. Every other listener type
                // just gets a PlaceholderFragment.
                if (OperationType.AUTH_PAY == presenterObj.config.getListener()) {
                    boolean handled = false;
                    // A positive getStatusCode value becomes the postDelayed delay in milliseconds
                    // for a TimeoutTask. The task is kept in hideRunnable, and with zero or a
                    // negative value no timeout is scheduled.
                    if (presenterObj.config.getStatusCode() > 0) {
                        presenterObj.hideRunnable = new TimeoutTask(presenterObj, this);
                        presenterObj.handler.postDelayed(presenterObj.hideRunnable, presenterObj.config.getStatusCode());
                    }
                    // When retryCount is 1, the comma-separated device id list is checked for the
                    // transaction id. For example, "A,B" with transaction id "B" matches, but "A,
                    // B" does not, because the split does not trim spaces. On a match, transaction
                    // id "10000" only clears the fingerprint requirement. Any other matching id
                    // loads a disabled result page and finishes with "DISABLED", and handled then
                    // skips the checks below.
                    if (presenterObj.config.getRetryCount() == 1) {
                        final String deviceIds = presenterObj.config.getDeviceId();
                        String sessionId = presenterObj.config.getTransactionId();
                        final List<String> deviceIdList;
                        boolean contains;
                        contains = TwoFaUtils.isNonEmptyString(deviceIds);
                        if (contains) {
                            deviceIdList = Arrays.asList(deviceIds.split(","));
                        } else {
                            deviceIdList = null;
                        }
                        contains = deviceIdList != null && deviceIdList.contains(sessionId);
                        if (contains) {
                            if (!presenterObj.config.getTransactionId().equalsIgnoreCase("10000")) {
                                AuthSession result = TwoFaUtils.buildDisabledAuthResult(presenterObj.isNetBanking,
                                        presenterObj.isFirstTimeUser, ErrorCode.MERCHANT_DISABLED, this.getString(StringResourceIds.branotia_merchant_disabled));
                                TwoFaUtils.loadPaymentPage(presenterObj.config.getLocale(), result, presenterObj.config.isAutoSubmit(), presenterObj.config.getRetryCount());
                                CallbackManager.getInstance().finishWithPrimaryResult(this, presenterObj.merchantId, "DISABLED", "SDK", 5000, this.getString(StringResourceIds.branotia_blocked));
                                handled = true;
                            } else {
                                presenterObj.config.setFingerprintRequired(false);
                            }

                        }
                    }
                    if (!handled) {
                        // The checks run in order and the first failure wins: negative maxRetries,
                        // then an attempt count of zero or less, then an attempt count at
                        // Integer.MAX_VALUE. For example, maxRetries 3 with attemptCount 0 yields
                        // ZERO_INT_VALUE. Any failure loads the payment page and finishes with
                        // "FAILED". Passing all checks starts listening instead.
                        int maxRetry = presenterObj.config.getMaxRetries();
                        AuthSession result = null;
                        if (maxRetry < 0) {
                            result = TwoFaUtils.buildEnabledAuthResult(presenterObj.isNetBanking,
                                    presenterObj.isFirstTimeUser, ErrorCode.INVALID_CURRENCY_EXPONENT, this.getString(StringResourceIds.branotia_invalid_currency_exponent));
                        } else if (presenterObj.config.getAttemptCount() <= 0) {
                            result = TwoFaUtils.buildEnabledAuthResult(presenterObj.isNetBanking,
                                    presenterObj.isFirstTimeUser, ErrorCode.ZERO_INT_VALUE, this.getString(StringResourceIds.branotia_zero_int_value));
                        } else if (presenterObj.config.getAttemptCount() >= Integer.MAX_VALUE) {
                            result = TwoFaUtils.buildEnabledAuthResult(presenterObj.isNetBanking,
                                    presenterObj.isFirstTimeUser, ErrorCode.GREATER_INT_VALUE, this.getString(StringResourceIds.branotia_greater_int_value));
                        }
                        if (result != null) {
                            TwoFaUtils.loadPaymentPage(presenterObj.config.getLocale(), result, presenterObj.config.isAutoSubmit(), presenterObj.config.getRetryCount());
                            CallbackManager.getInstance().finishWithPrimaryResult(this, presenterObj.merchantId,
                                    "FAILED", "BANK", 6500, this.getString(StringResourceIds.branotia_payment_failed));
                        } else {
                            presenterObj.setListening(true);
                        }
                    }
                } else {
                    presenterObj.addFragment(this, new PlaceholderFragment(), "placeholder");
                }
            }
        }
        TraceMachine.exitMethod();
    }

    @Override
    public void onDestroy() {
        // The helper is released and then set to null, so any callbacks that arrive afterwards
        // find no presenter and do nothing.
        super.onDestroy();
        if (this.presenter != null) {
            ((SdkFlowHelper) this.presenter).release();
            this.presenter = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        SdkFlowHelper presenterObj = (SdkFlowHelper) this.presenter;
        // Result of the bank app checkout started for event 1255.
        if (requestCode == 19436) {
            presenterObj.bankAppReturned = true;
            if (intent != null) {
                presenterObj.bankAppResult = intent;
            } else {
                presenterObj.pollingHandler = null;
            }
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.presenter != null) {
            SdkFlowHelper presenterObj = (SdkFlowHelper) this.presenter;
            WeakReference<FragmentActivity> activityRef = presenterObj.activityRef;
            // The reference is rebuilt when it is missing or has been cleared. After that it is
            // non-null, so the following block always runs.
            if (activityRef == null || activityRef.get() == null) {
                presenterObj.activityRef = new WeakReference<>(this);
            }
            if (presenterObj.activityRef != null) {
                ImageLoader imageLoader = presenterObj.imageLoader;
                // The loader is pointed at the current activity before initialize, because after
                // re-creation this can be a different instance from the one the loader was built
                // with.
                imageLoader.context = presenterObj.activityRef.get();
                imageLoader.initialize();
                Handler workerHandler = imageLoader.workerHandler;
                if (workerHandler != null) {
                    // Cancels the delayed message queued in onPause.
                    workerHandler.removeMessages(3);
                }
            }
            // Both callbacks, registered through send events 1251 and 1254, receive event 1253
            // with null data on every resume.
            AlertResultCallback primaryCallback = presenterObj.primaryCallback;
            if (primaryCallback != null) {
                primaryCallback.onResult(1253, null);
            }
            SdkEventCallback secondaryCallback = presenterObj.secondaryCallback;
            if (secondaryCallback != null) {
                secondaryCallback.handle(1253, null);
            }
            presenterObj.setListening(true);
            // bankAppReturned is consumed once per return. The data extra is parsed only when it
            // is non-empty and a checkout object is held, and both the result and the checkout are
            // cleared afterwards either way. If no result intent was stored, the failure is logged
            // and the activity finishes.
            if (presenterObj.bankAppReturned) {
                presenterObj.bankAppReturned = false;
                if (presenterObj.bankAppResult != null) {
                    Activity activity = presenterObj.activityRef.get();
                    Intent bankAppResult = presenterObj.bankAppResult;
                    if (bankAppResult != null && activity != null) {
                        String data = bankAppResult.getStringExtra("data");
                        if (TwoFaUtils.isNonEmptyString(data) && presenterObj.pollingHandler != null) {
                            String other = "";
                            String event = "BANK_APP_CHECKOUT_FAILED";
                            try {
                                JSONObject response = new JSONObject(data);
                                // A missing or non-numeric code leaves -1. That value is neither a
                                // success nor 508, so it ends in the alert branch.
                                int code = -1;
                                try {
                                    code = response.getInt("code");
                                } catch (NumberFormatException | JSONException e) {
                                    // the code stays -1
                                }
                                String message = TwoFaUtils.getJsonStringOrDefault(response, "message", null);
                                String redirectUrl = TwoFaUtils.getJsonStringOrDefault(response, "redirectUrl", null);
                                String encryptedOther = TwoFaUtils.getJsonStringOrDefault(response, "Other", null);
                                // Only 200 or 0 counts as success. For example,
                                // {"code":0,"redirectUrl":"u"} logs BANK_APP_CHECKOUT_SUCCESS,
                                // opens u and finishes with "SUCCESS". Code 508 finishes the
                                // activity without a result callback. Any other code shows an
                                // alert whose listener wraps the helper.
                                boolean success = code == 200 || code == 0;
                                if (success) {
                                    event = "BANK_APP_CHECKOUT_SUCCESS";
                                }
                                // Other is decrypted with the key of the checkout saved at launch.
                                // If decryption fails, the raw value is logged instead, and if the
                                // field is absent the value stays "".
                                if (TwoFaUtils.isNonEmptyString(encryptedOther)) {
                                    try {
                                        other = TwoFaUtils.decryptAes(encryptedOther, presenterObj.pollingHandler.getEncryptionKey());
                                    } catch (MKCryptoException e) {
                                        other = encryptedOther;
                                    }
                                }
                                // The logged payload is rebuilt from just these four fields rather
                                // than forwarding the raw response.
                                JSONObject eventData = new JSONObject();
                                eventData.put("code", code);
                                eventData.put("message", message);
                                eventData.put("redirectUrl", redirectUrl);
                                eventData.put("Other", other);
                                presenterObj.logIntentEvent("NB_LANDING_SCREEN", event, presenterObj.config.getClientId(), JSONObjectInstrumentation.toString(eventData));
                                if (success) {
                                    if (!TwoFaUtils.isEmptyValue(redirectUrl)) {
                                        WebViewBridge.INSTANCE.openUrl(redirectUrl);
                                    }
                                    CallbackManager.getInstance().finishWithPrimaryResult(activity, presenterObj.merchantId, "SUCCESS", null, 0, null);
                                } else if (code == 508) {
                                    activity.finish();
                                } else {
                                    UiUtils.showAlert(activity,
                                            activity.getString(StringResourceIds.branotia_alert_title),
                                            activity.getString(StringResourceIds.branotia_ultra_checkout_error,
                                                    activity.getString(StringResourceIds.branotia_icici_imobile)),
                                            new ControllerListener(presenterObj), true, null);
                                }
                            } catch (JSONException e) {
                                // an unreadable response is ignored
                            }
                        }
                        // Clearing both fields means a later resume cannot reprocess the same bank
                        // app response.
                        presenterObj.bankAppResult = null;
                        presenterObj.pollingHandler = null;
                    }
                } else {
                    // Reaching this point means the bank app returned with no stored result, so
                    // the attempt is logged as a failure and the activity closes.
                    presenterObj.logIntentEvent("NB_LANDING_SCREEN", "BANK_APP_CHECKOUT_FAILED", presenterObj.config.getClientId(), "");
                    finish();
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The keys mirror the ones onCreate reads. The checkout is written only when one is held,
        // and nothing is saved once onDestroy has cleared the presenter.
        if (this.presenter != null) {
            SdkFlowHelper presenterObj = (SdkFlowHelper) this.presenter;
            if (outState != null) {
                CredentialsMessage checkout = presenterObj.pollingHandler;
                if (checkout != null) {
                    outState.putSerializable("check_out_obj", checkout);
                }
                outState.putString("global_session_id", presenterObj.merchantId);
                outState.putString("session_id", presenterObj.sessionId);
                outState.putSerializable("CONFIG", presenterObj.config);
                outState.putBoolean("init_loading_state", presenterObj.isInProgress);
                outState.putBoolean("progress_view_state", presenterObj.isLoading);
                outState.putInt("fragment_load_state", presenterObj.landingState);
            }
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Passing 0 for both animations suppresses the transition animation.
        overridePendingTransition(0, 0);
        if (this.presenter != null) {
            SdkFlowHelper presenterObj = (SdkFlowHelper) this.presenter;
            Handler workerHandler = presenterObj.imageLoader.workerHandler;
            if (workerHandler != null) {
                // Message 3 is posted with a 60000 ms delay (60 s), and onResume removes it. The
                // message therefore only reaches the worker if the activity stays paused for a
                // full minute. Listening also stops until onResume turns it back on.
                workerHandler.sendMessageDelayed(workerHandler.obtainMessage(3), 60000L);
            }
            presenterObj.setListening(false);
        }
    }

    @Override
    public void onBackPressed() {
        SdkCallback presenter = this.presenter;
        if (presenter != null) {
            SdkFlowHelper presenterObj = (SdkFlowHelper) presenter;
            // The press is handled only when the helper's activity is a DrabedorSDKActivity.
            // Because super is not called while a presenter exists, any other case leaves the
            // press unhandled.
            FragmentActivity activity = presenterObj.activityRef.get();
            if (activity instanceof DrabedorSDKActivity) {
                // An in-progress flow is cancelled at once with a primary result. Otherwise the
                // current screen decides what happens: the change-PIN and fingerprint screens, or
                // an empty screen name, report an operation-level CANCELLED. The net-banking
                // landing screen is closed directly, and every other screen shows a close
                // confirmation.
                if (presenterObj.isInProgress) {
                    SdkFlowHelper.logSdkEvent(presenterObj, presenterObj.getCurrentScreenName(activity), "SCREEN_BACK_PRESS_EVENT");
                    CallbackManager.getInstance().finishWithPrimaryResult(activity, presenterObj.merchantId, "CANCELLED", "SDK", 5500,
                            activity.getString(StringResourceIds.branotia_screen_close));
                } else {
                    String screen = presenterObj.getCurrentScreenName(activity);
                    if (!TwoFaUtils.isEmptyValue(screen) && !"CHANGE_PIN_SCREEN".equalsIgnoreCase(screen)
                            && !"FINGERPRINT_TOGGLE_SCREEN".equalsIgnoreCase(screen)) {
                        if ("NB_LANDING_SCREEN".equalsIgnoreCase(screen)) {
                            presenterObj.logIntentEvent(screen, "SCREEN_BACK_PRESS_EVENT", presenterObj.config.getClientId(), "");
                            presenterObj.closeNetBankLanding();
                        } else {
                            presenterObj.showCloseConfirmation(screen, "SCREEN_BACK_PRESS_EVENT");
                        }
                    } else {
                        CallbackManager.getInstance().finishWithOperationResult(activity, presenterObj.merchantId, "CANCELLED", "SDK", 5500,
                                activity.getString(StringResourceIds.branotia_op_screen_close));
                    }
                }
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public Object send(int eventid, Object data) {
        SdkCallback presenter = this.presenter;
        Object result = null;
        if (presenter != null) {
            SdkFlowHelper presenterObj = (SdkFlowHelper) presenter;
            if (eventid == 1251) {
                presenterObj.primaryCallback = (AlertResultCallback) data;
            } else if (eventid == 1254) {
                presenterObj.secondaryCallback = (SdkEventCallback) data;
            } else if (data != null) {
                if (eventid == 1250) {
                    if (data instanceof ViewImageCache) {
                        presenterObj.imageLoader.enqueue((ViewImageCache) data);
                    }
                } else if (eventid == 1262) {
                    // The data must be a String array holding a flag and a text.
                    // Boolean.parseBoolean treats "true" in any case as true and everything else
                    // as false, so {"TRUE","Loading"} turns loading on with that text.
                    String[] values = (String[]) data;
                    presenterObj.setLoading(Boolean.parseBoolean(values[0]), values[1]);
                } else if (eventid == 1255) {
                    if (data instanceof CredentialsMessage) {
                        presenterObj.logIntentEvent("NB_LANDING_SCREEN", "BANK_APP_CHECKOUT", presenterObj.config.getClientId(), "");
                        CredentialsMessage checkout = (CredentialsMessage) data;
                        String customerId = presenterObj.config.getClientId();
                        String encrypted = "";
                        try {
                            encrypted = TwoFaUtils.encryptAes(customerId, checkout.getEncryptionKey());
                        } catch (MKCryptoException e) {
                            // sent without the encrypted part
                        }
                        // The payment info is formatted as customerId|paymentData|encrypted. If
                        // encryption fails, the last field is empty, so "C1" with data "P" gives
                        // "C1|P|".
                        String paymentInfo = customerId + "|" + checkout.getPaymentData() + "|" + encrypted;
                        Activity activity = presenterObj.activityRef.get();
                        if (activity != null) {
                            // The implicit intent is started with request code 19436, which
                            // onActivityResult checks. The checkout is stored afterwards even if
                            // the activity reference is gone, so onResume can decrypt the reply
                            // with the same key, and onSaveInstanceState keeps it under
                            // check_out_obj.
                            Intent intent = new Intent("com.csam.icici.bank.imobile.Drabedor");
                            intent.putExtra("intent_payment_info", paymentInfo);
                            activity.startActivityForResult(intent, 19436);
                        }
                        presenterObj.pollingHandler = checkout;
                    }
                } else if (eventid == 1256) {
                    presenterObj.logIntentEvent("NB_LANDING_SCREEN", data.toString(), presenterObj.config.getClientId(), "");
                    presenterObj.closeNetBankLanding();
                } else if (eventid == 1258) {
                    String[] values = (String[]) data;
                    // Only an array with exactly two elements, a screen name and an event name,
                    // triggers the confirmation; any other length is ignored.
                    if (values.length == 2) {
                        presenterObj.showCloseConfirmation(values[0], values[1]);
                    }
                } else if (eventid == 1259) {
                    // The new session id is also written to the activity intent's session_id
                    // extra, which is the key onCreate reads when there is no saved state.
                    presenterObj.sessionId = data.toString();
                    presenterObj.activityRef.get().getIntent().putExtra("session_id", presenterObj.sessionId);
                }
            } else if (eventid == 1252) {
                result = presenterObj.imageLoader;
            } else if (eventid == 1257) {
                result = presenterObj.merchantId;
            } else if (eventid == 1261) {
                presenterObj.onServerError();
            }
        }
        return result;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Start and stop are reported to ApplicationStateMonitor, which tracks whether the app is
        // in the foreground.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }
}
