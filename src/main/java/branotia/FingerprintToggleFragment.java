/*
 * Lets the user turn fingerprint sign-in on or off after entering a four-digit PIN. The save
 * button sends the digits collected in pinDigits to the server on loader 6. For an accepted PIN,
 * disabling clears the stored preference and reports success at once, while enabling on
 * Marshmallow or later hands over to a FingerprintAuthHandler message. An onResult call with
 * action 100 then starts loader 7 to update the fingerprint status, and its reply goes to
 * handleResultCode. Both loaders run loaderFactory in the background through ResultLoader and
 * report to resultLoaderCallbacks on the main thread.
 */
package branotia;

import com.drabedor.android.twofa.R;

import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import java.util.Arrays;

import branotia.core.data.MKCryptoException;


import org.json.JSONException;
import org.json.JSONObject;

import com.drabedor.android.twofa.StringResourceIds;

public class FingerprintToggleFragment extends AuthDialogFragment implements FingerprintDialog.DialogCallback, View.OnKeyListener {
    /**
     * Computed once in the static initializer from this class and a suffix, and shared by every
     * instance.
     */
    public static final String logTag;
    /**
     * True when the screen opened with fingerprint off, so an accepted PIN leads to enabling; set
     * once in onCreateView from the stored preference and read when loader 6 replies.
     */
    public boolean enabling = false;
    /**
     * Holds only the readiness alert from onResume, so it can be dismissed on pause or replaced on
     * the next resume; the other alerts in this class are not kept.
     */
    public AlertDialog alertDialog = null;
    /**
     * One char per PIN box, zero when empty; written by pinDigitListener, checked by the save
     * button, sent by loader 6, and wiped after an incomplete attempt or a loader 6 reply that
     * passes the try-again check.
     */
    public final char[] pinDigits = new char[4];
    /**
     * Set together with pinWatchers in onCreateView and cleared in onDestroyView; onPause and
     * onResume read a null here as meaning no view exists.
     */
    public EditText[] pinFields;
    public TextWatcher[] pinWatchers;

    static {
        logTag = com.android.tools.r8.AppHelpers.appendSimpleClassName(FingerprintToggleFragment.class, new StringBuilder(), "-AuthKit");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Without stored preferences or a session id the operation fails at once with code 6502,
        // and returning null creates no view, so pinFields stays null.
        if (this.encryptedPrefs == null || TwoFaUtils.isEmptyValue(this.sessionId)) {
            CallbackManager.getInstance().finishWithSecondaryResult(getActivity(), this.transactionId, "FAILED", "SDK", 6502, getString(StringResourceIds.branotia_operation_failed));
            return null;
        }
        boolean fingerprintEnabled = this.encryptedPrefs.prefs.getBoolean("branotia_use_fingerprint", false);
        // Fingerprint off plus the migration flag set means enabling is deferred: code 5499 is
        // reported and an alert shown instead of the screen; disabling is never deferred here.
        if (!fingerprintEnabled && this.encryptedPrefs.prefs.getBoolean("branotia_migration_for_rbi", false)) {
            CallbackManager.getInstance().notifySecondaryResult(this.transactionId, "DISABLED", "SDK", 5499, getString(StringResourceIds.branotia_enable_operation_deferred));
            UiUtils.showAlert(getActivity(), getString(StringResourceIds.branotia_alert_title), getString(StringResourceIds.branotia_enable_operation_deferred), this.dialogListener, true, 2);
            return null;
        }
        View inflate = inflater.inflate(R.layout.mk_fragment_enable_disable_fingerprint, container, false);
        setupView(inflate, "", "FINGERPRINT_TOGGLE_SCREEN");
        // The helper returns the boxes and their TextWatchers as a pair; onResume attaches the
        // watchers and onPause detaches them.
        Pair p = UiUtils.setupPinFields(inflate, this.pinDigitListener);
        this.pinFields = (EditText[]) p.first;
        this.pinWatchers = (TextWatcher[]) p.second;
        // The direction is fixed here: a stored false means this screen enables, a stored true
        // means it disables.
        this.enabling = !fingerprintEnabled;
        if (TwoFaUtils.isNonEmptyString(this.merchantName)) {
            this.merchantName = com.android.tools.r8.AppHelpers.appendTwoStrings(new StringBuilder(), this.merchantName, " ");
        }
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An incomplete PIN shows an alert naming the merchant, wipes all digits and boxes
                // and refocuses the first box, so entry starts over.
                if (!TwoFaUtils.isAllCharsSet(FingerprintToggleFragment.this.pinDigits)) {
                    UiUtils.showAlert(FingerprintToggleFragment.this.getActivity(), FingerprintToggleFragment.this.getString(StringResourceIds.branotia_alert_title), FingerprintToggleFragment.this.getString(StringResourceIds.branotia_msg_toast, FingerprintToggleFragment.this.merchantName), null, true, null);
                    Arrays.fill(FingerprintToggleFragment.this.pinDigits, '\0');
                    UiUtils.clearPinFields(FingerprintToggleFragment.this.pinFields, 0);
                    FingerprintToggleFragment.this.pinFields[0].requestFocus();
                    return;
                }
                FingerprintToggleFragment fingerprintToggleFragment = FingerprintToggleFragment.this;
                fingerprintToggleFragment.showProgress(fingerprintToggleFragment.getString(StringResourceIds.branotia_progress_message_1));
                // forceLoad is needed because ResultLoader never starts a load when it starts; it
                // only redelivers a cached result.
                FingerprintToggleFragment.this.loaderManager.initLoader(6, null, FingerprintToggleFragment.this.resultLoaderCallbacks).forceLoad();
            }
        };
        Button saveButton = (Button) inflate.findViewById(R.id.btnSave);
        saveButton.setOnClickListener(onClickListener);
        TextView textView = (TextView) inflate.findViewById(R.id.lblFingerVerification);
        // Label, header and button text all follow the stored state, matching the direction held
        // in enabling.
        if (fingerprintEnabled) {
            textView.setText(getString(StringResourceIds.branotia_to_disable));
            setHeaderTitle(inflate, getString(StringResourceIds.branotia_title_disable));
            saveButton.setText(getString(StringResourceIds.branotia_title_disable));
        } else {
            textView.setText(getString(StringResourceIds.branotia_to_enable));
            setHeaderTitle(inflate, getString(StringResourceIds.branotia_title_enable));
            saveButton.setText(getString(StringResourceIds.branotia_title_enable));
        }
        TwoFaUtils.toggleKeyboard(getActivity());
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the arrays tells later onPause and onResume calls that the view is gone.
        this.pinWatchers = null;
        this.pinFields = null;
    }

    @Override
    public void onDialogClosed(Boolean result, String inputValue) {
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only runs when the view was created, because only then were the watchers and fields set
        // up.
        if (this.pinFields != null) {
            TwoFaUtils.hideKeyboard(getActivity(), this.pinFields[3]);
            // Watchers are detached while paused and reattached in onResume; the kept readiness
            // alert is dismissed and forgotten, so resuming builds a fresh one.
            UiUtils.attachPinWatchers(false, this.pinWatchers, this.pinFields, null);
            if (this.alertDialog != null) {
                if (this.alertDialog.isShowing()) {
                    this.alertDialog.dismiss();
                }
                this.alertDialog = null;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.pinFields != null) {
            // The fragment is passed along as the View.OnKeyListener whose onKey handles the
            // delete key.
            UiUtils.attachPinWatchers(true, this.pinWatchers, this.pinFields, this);
            if (getActivity() != null) {
                TwoFaUtils.hideKeyboard(getActivity(), this.pinFields[3]);
                Context activity = getActivity();
                String cryptoLogTag = FingerprintCrypto.logTag;
                String fingerprintAuthReadiness;
                // Null when fingerprint authentication can be used, otherwise the reason it cannot
                if (activity != null) {
                    // The checks run in order and the first failure wins: fingerprint API,
                    // hardware, secure lock screen, permission, enrolled fingerprints. Example:
                    // hardware present and a secure lock screen but no fingerprint enrolled gives
                    // the not-enrolled message; an insecure lock screen gives that same message.
                    if (TwoFaUtils.isAtLeastMarshmallow()) {
                        KeyguardManager keyguardManager = activity.getSystemService(KeyguardManager.class);
                        FingerprintManager fingerprintManager = activity.getSystemService(FingerprintManager.class);
                        if (fingerprintManager != null && keyguardManager != null) {
                            if (!fingerprintManager.isHardwareDetected()) {
                                fingerprintAuthReadiness = activity.getResources().getString(StringResourceIds.branotia_fp_hardware_un_avail);
                            } else if (!keyguardManager.isKeyguardSecure()) {
                                fingerprintAuthReadiness = activity.getResources().getString(StringResourceIds.branotia_keyguard_fp_not_enrolled);
                            } else if (FingerprintCrypto.isFingerprintPermissionMissing(activity)) {
                                fingerprintAuthReadiness = activity.getResources().getString(StringResourceIds.branotia_fp_permission_missing);
                            } else if (!fingerprintManager.hasEnrolledFingerprints()) {
                                fingerprintAuthReadiness = activity.getResources().getString(StringResourceIds.branotia_keyguard_fp_not_enrolled);
                            } else {
                                fingerprintAuthReadiness = null;
                            }
                        } else {
                            // Either system service being unavailable gives the API-missing
                            // message.
                            fingerprintAuthReadiness = activity.getResources().getString(StringResourceIds.branotia_fp_api_missing);
                        }
                    } else {
                        // Below Marshmallow, fingerprint authentication is reported as
                        // unavailable.
                        fingerprintAuthReadiness = activity.getResources().getString(StringResourceIds.branotia_fp_un_avail);
                    }
                } else {
                    fingerprintAuthReadiness = "Context Missing";
                }
                // Any reason replaces an earlier readiness alert with a new one, so at most one is
                // kept; readiness is checked on every resume, in both directions.
                if (TwoFaUtils.isNonEmptyString(fingerprintAuthReadiness)) {
                    if (this.alertDialog != null) {
                        if (this.alertDialog.isShowing()) {
                            this.alertDialog.dismiss();
                        }
                        this.alertDialog = null;
                    }
                    this.alertDialog = UiUtils.showAlert(getActivity(), getString(StringResourceIds.branotia_alert_title), fingerprintAuthReadiness, this.dialogListener, true, 2);
                }
            }
        }
    }

    @Override
    public void onResult(int action, Object object) {
        // Action 100 shows the progress message and starts loader 7 to update the fingerprint
        // status; other actions go to the base class.
        if (action == 100) {
            showProgress(getString(StringResourceIds.branotia_progress_message_1));
            this.loaderManager.initLoader(7, null, this.resultLoaderCallbacks).forceLoad();
            return;
        }
        super.onResult(action, object);
    }

    /**
     * Makes the signature of the biometric key for the fingerprint dialog. When it can't be made,
     * cryptoObject stays null and enabling is reported through the retry alert.
     */
    @Override
    public void prepareForFingerprintDialog() {
        try {
            // The same fixed key alias is used each time, with the encrypted preferences passed
            // alongside.
            this.cryptoObject = new FingerprintManager.CryptoObject(
                    FingerprintCrypto.createBiometricSignature("mk_biometric_key", this.encryptedPrefs));
        } catch (MKCryptoException e) {
            this.cryptoObject = null;
            UiUtils.showAlert(getActivity(), getString(StringResourceIds.branotia_alert_title),
                    getString(StringResourceIds.branotia_try_again), this.dialogListener, true, 2);
        }
    }

    @Override
    public void onAuthResult(boolean result, FingerprintManager.CryptoObject cryptoObject) {
        // A failed scan enables nothing and asks to try again. After a successful scan the
        // preference is stored as enabled only with a crypto object; success is reported to the
        // callback in either case.
        if (!result) {
            UiUtils.showAlert(getActivity(), getString(StringResourceIds.branotia_alert_title), getString(StringResourceIds.branotia_try_again), this.dialogListener, true, 2);
            return;
        }
        if (cryptoObject != null) {
            com.android.tools.r8.AppHelpers.putBooleanPreference(this.encryptedPrefs.prefs, "branotia_use_fingerprint", true);
        }
        CallbackManager.getInstance().notifySecondaryResult(this.transactionId, "SUCCESS", null, 0, null);
        UiUtils.showAlert(getActivity(), getString(StringResourceIds.branotia_success), getString(StringResourceIds.branotia_confirm_enable), this.dialogListener, true, 2);
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent keyEvent) {
        // Only a delete key-down is handled, and onPinBackspace's result says whether it was
        // consumed; every other event returns false so normal handling continues.
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
            return UiUtils.onPinBackspace(this.pinFields, v);
        }
        return false;
    }

    public final OtpTextWatcher.OnDigitChangedListener pinDigitListener = new OtpTextWatcher.OnDigitChangedListener() {
        @Override
        public void onDigitChanged(int position, char digit, boolean lastPosition) {
            // Positions are 1-based, so a position is stored at index position-1; a zero char means the
            // digit was cleared.
            FingerprintToggleFragment.this.pinDigits[position - 1] = digit;
            // Only entering the last digit hides the keyboard; clearing it leaves the keyboard as
            // it is.
            if (digit != 0 && lastPosition) {
                TwoFaUtils.hideKeyboard(FingerprintToggleFragment.this.getActivity(), FingerprintToggleFragment.this.pinFields[3]);
            }
        }
    };

    public final ResultLoader.ResultProvider<ListItem> loaderFactory = new ResultLoader.ResultProvider<ListItem>() {
        @Override
        public ListItem provide(Context context, int loaderId, Bundle bundle) {
            // Runs on the loader's background thread. The id selects the call: 6 verifies the PIN,
            // 7 updates the fingerprint status, and any other id returns null, which
            // onLoadFinished treats as action -1.
            if (loaderId == 6) {
                String screenLogTag = FingerprintToggleFragment.logTag;
                // The payload carries the device's fingerprint states along with this
                // transaction's and session's ids.
                JSONObject payload = PayloadBuilder.buildBasicPayload(FingerprintToggleFragment.this.getActivity(), FingerprintToggleFragment.this.encryptedPrefs, null, FingerprintToggleFragment.this.transactionId, FingerprintToggleFragment.this.sessionId, FingerprintToggleFragment.this.screenName, null, FingerprintCrypto.getFingerprintStates(FingerprintToggleFragment.this.getActivity(), FingerprintToggleFragment.this.encryptedPrefs));
                try {
                    payload.put("customer_pin", "");
                } catch (JSONException e) {
                    String errorLogTag = FingerprintToggleFragment.logTag;
                    String utilsLogTag = TwoFaUtils.logTag;
                    e.toString();
                }
                // The PIN goes to verifyPin as the char array itself, alongside the payload.
                return FingerprintToggleFragment.this.apiClient.verifyPin(FingerprintToggleFragment.this.baseUrl, payload, FingerprintToggleFragment.this.pinDigits, null, FingerprintToggleFragment.this.customerId, FingerprintToggleFragment.this.accessToken);
            } else if (loaderId != 7) {
                return null;
            } else {
                String screenLogTag = FingerprintToggleFragment.logTag;
                return FingerprintToggleFragment.this.apiClient.updateFingerprintStatus(FingerprintToggleFragment.this.baseUrl, FingerprintToggleFragment.this.transactionId, FingerprintToggleFragment.this.customerId, FingerprintToggleFragment.this.sessionId, FingerprintToggleFragment.this.accessToken);
            }
        }
    };

    public final LoaderManager.LoaderCallbacks<ListItem> resultLoaderCallbacks = new LoaderManager.LoaderCallbacks<ListItem>() {
        @Override
        public Loader<ListItem> onCreateLoader(int loaderId, Bundle bundle) {
            return new ResultLoader<>(FingerprintToggleFragment.this.getActivity(), loaderId, bundle, FingerprintToggleFragment.this.loaderFactory);
        }

        @Override
        public void onLoadFinished(Loader<ListItem> loader, ListItem listItem) {
            ItemInfo itemInfo;
            ListItem reply = listItem;
            int action = -1;
            // The progress view is hidden before the activity check, so it goes away even when the
            // reply is otherwise ignored.
            FingerprintToggleFragment.this.hideProgress();
            // Without an activity the fragment is detached, and nothing else is done with the
            // reply.
            if (FingerprintToggleFragment.this.getActivity() != null) {
                int errorCode = -1;
                // A null reply leaves both action and errorCode at -1; a reply without info keeps
                // errorCode at -1.
                if (reply != null) {
                    action = reply.index;
                    itemInfo = reply.info;
                    if (itemInfo != null) {
                        errorCode = reply.info.startOffset;
                    }
                } else {
                    itemInfo = null;
                }
                int resultErrorCode = errorCode;
                int loaderId = loader.getId();
                // Destroying the loader makes the next initLoader with this id build a new loader;
                // otherwise initLoader would reuse this one, which redelivers its cached result
                // instead of calling the server again.
                FingerprintToggleFragment.this.loaderManager.destroyLoader(loaderId);
                // Actions -1, 2, 3, 4 and 5 all end in the same try-again alert with nothing else
                // changed; for example, a null reply keeps action -1 and lands here.
                if (action == -1 || action == 5 || action == 4 || action == 2 || action == 3) {
                    UiUtils.showAlert(FingerprintToggleFragment.this.getActivity(), FingerprintToggleFragment.this.getString(StringResourceIds.branotia_alert_title), FingerprintToggleFragment.this.getString(StringResourceIds.branotia_try_again), FingerprintToggleFragment.this.dialogListener, true, 1);
                    return;
                }
                if (loaderId == 6) {
                    String screenLogTag = FingerprintToggleFragment.logTag;
                    // Once past the try-again check, a verification reply wipes the PIN from the
                    // array and the boxes and returns focus to the first box, whether or not it
                    // was accepted.
                    Arrays.fill(FingerprintToggleFragment.this.pinDigits, '\0');
                    UiUtils.clearPinFields(FingerprintToggleFragment.this.pinFields, 0);
                    TwoFaUtils.hideKeyboard(FingerprintToggleFragment.this.getActivity(), FingerprintToggleFragment.this.pinFields[3]);
                    FingerprintToggleFragment.this.pinFields[0].requestFocus();
                    // Action 0 is the accepted case. Disabling writes false, reports success and
                    // shows the confirmation; enabling on Marshmallow or later sends message 1 to
                    // a FingerprintAuthHandler for this fragment; enabling below Marshmallow ends
                    // with nothing more done.
                    if (action == 0) {
                        if (!TwoFaUtils.isAtLeastMarshmallow() || !FingerprintToggleFragment.this.enabling) {
                            if (!FingerprintToggleFragment.this.enabling) {
                                FingerprintToggleFragment.this.encryptedPrefs.prefs.edit().putBoolean("branotia_use_fingerprint", false).apply();
                                CallbackManager.getInstance().notifySecondaryResult(FingerprintToggleFragment.this.transactionId, "SUCCESS", null, 0, null);
                                UiUtils.showAlert(FingerprintToggleFragment.this.getActivity(), FingerprintToggleFragment.this.getString(StringResourceIds.branotia_success), FingerprintToggleFragment.this.getString(StringResourceIds.branotia_confirm_disable), FingerprintToggleFragment.this.dialogListener, true, 2);
                                return;
                            }
                            return;
                        }
                        new Handler(new FingerprintAuthHandler(FingerprintToggleFragment.this)).sendEmptyMessage(1);
                    } else if (action == 1) {
                        // Action 1 means the PIN was rejected; resultErrorCode is the info's startOffset, or -1
                        // when no info was returned.
                        FingerprintToggleFragment.this.onPinVerificationFailed(resultErrorCode, false);
                    }
                } else if (loaderId == 7) {
                    // The status update's action and errorCode go to the base class's
                    // handleResultCode together with this class's tag.
                    FingerprintToggleFragment.this.handleResultCode(action, resultErrorCode, FingerprintToggleFragment.logTag);
                }
            }
        }

        @Override
        public void onLoaderReset(Loader<ListItem> loader) {
        }
    };
}
