/*
 * Collects a new four-digit PIN twice, or takes one already set up, and drives the payment through
 * background loaders. Loader 3 sends the typed PIN to complete-verify. On success it stores the
 * server key fragment and pin uid, then starts loader 4, which submits the payment with an
 * optional fingerprint signature. Loader 11 fetches the account balance when net banking is on.
 * The pay button picks the entry point from isPinSetup and the fingerprint checkbox. The fields
 * pinBuffer, privateKey, pinUid and cryptoObject carry data between steps. onLoadFinished routes
 * each result by loader id and status, and closed makes late results and fingerprint callbacks be
 * ignored.
 */
package branotia;

import com.drabedor.android.twofa.R;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.drabedor.android.twofa.StringResourceIds;
import com.drabedor.android.twofa.model.DrabedorTextView;

import java.security.Signature;
import java.util.Arrays;
import java.util.Map;


import branotia.core.data.MKCryptoException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment for PIN creation.
 */
public class PinCreateFragment extends BankPaymentFragment
    implements FingerprintDialog.DialogCallback {

    /**
     * Passed as the tag argument of handleRedirect once a payment submit succeeds.
     */
    public static final String TAG =
        com.android.tools.r8.AppHelpers.appendSimpleClassName(PinCreateFragment.class, new StringBuilder(), "-Drabedor");

    /**
     * Disabled at start on the new-PIN screen and re-enabled by pinInputCallback as soon as either
     * PIN field holds at least one digit; its click starts the whole verify/submit flow.
     */
    public Button payButton;
    /**
     * Hidden when fingerprint is unavailable; when visible and checked on API 23 or later, a pay
     * click goes through the fingerprint dialog before any request is sent.
     */
    public CheckBox fingerprintCheckBox;
    /**
     * Assigned only on the new-PIN layout (isPinSetup false); otherwise they keep their default
     * null, so the digit listener and pay click check them before use.
     */
    public EditText pinEditText, reEnterPinEditText;

    /**
     * Paired by index with pinWatchers; set only on the new-PIN layout, and a null value makes
     * onPause and onResume skip watcher handling.
     */
    public EditText[] pinEditTexts;

    /**
     * pinWatchers[i] watches pinEditTexts[i]; onResume attaches them and onPause detaches them
     * through UiUtils.attachPinWatchers.
     */
    public TextWatcher[] pinWatchers;


    /**
     * Receives the first PIN on a valid pay click and is handed as a char array to the
     * complete-verify request. It is zero-filled before each copy and again when loader 3 finishes
     * with a status outside the reset set.
     */
    public final char[] pinBuffer = new char[4];

    /**
     * Server key fragment: read from arguments when the PIN is already set up, otherwise from the
     * complete-verify result. It is combined with the local fragment by xorEncode for the submit
     * and the redirect, and set to null after a successful submit.
     */
    public String privateKey = "";

    /**
     * Comes from the "is_pin_setup" argument; true hides the PIN entry layout and makes the pay
     * button go straight to the submit loader, skipping complete-verify.
     */
    public boolean isPinSetup = false;

    /**
     * Taken from the "pin_uid" argument (default empty) and replaced by a non-null "pin_uid" from
     * the complete-verify result; passed to submitPayment and cleared when a submit finishes with
     * a non-reset status.
     */
    public String pinUid = null;

    /**
     * Id of the most recently requested trailing image: 1 for the match icon, 2 for the mismatch
     * icon, -1 for none. drawableCallback applies an image only when its id still equals this
     * value, so an image arriving after the state changed is dropped.
     */
    public int pendingViewId = -1;

    /**
     * Records viewId as the pending id before starting the load, so the callback can match it. It
     * then asks loadImage for the named image, keyed by the re-enter field's view id and delivered
     * to drawableCallback tagged with viewId.
     */
    public static void showDrawable(
        final PinCreateFragment fragment,
        final String drawableName,
        final int viewId) {
        fragment.pendingViewId = viewId;
        fragment.loadImage(
            new ViewImageCache<>(
                String.valueOf(fragment.reEnterPinEditText.getId()),
                drawableName,
                0,
                0,
                -1,
                0,
                false,
                fragment.drawableCallback,
                viewId),
            1);
    }

    /**
     * Receives loaded images; it returns null in every case and only sets the image as a side
     * effect.
     */
    public final ViewImageCache.Transformer drawableCallback =
        new ViewImageCache.Transformer() {

            @Override
            public Object transform(
                final int id,
                final Object object) {
                // Only the latest requested drawable is applied
                if (id == pendingViewId) {
                    // The object must be a Drawable, since it is cast directly before it is set as
                    // the re-enter field's end drawable.
                    UiUtils.setEndDrawable(reEnterPinEditText, (Drawable) object);
                }
                return null;
            }

        };

    /**
     * Shared by both PinDigitWatchers, which report index 1 for the first field and 2 for the
     * re-enter field (see onCreateView); any other index is ignored.
     */
    public final PinDigitWatcher.DigitsListener pinInputCallback =
        new PinDigitWatcher.DigitsListener() {
            @Override
            public void onDigitsChanged(
                final int index,
                final char[] data) {

                if ((index == 1) || (index == 2)) {
                    if (index == 2) {
                        // Hides the keyboard once the re-enter field reports all four positions
                        // set, since the entry is then complete.
                        if (TwoFaUtils.isAllCharsSet(data)
                            && data.length == 4) {
                            TwoFaUtils.hideKeyboard(getActivity(),
                                reEnterPinEditText);
                        }
                    }

                    // Adjust enabled property of the button according to
                    // whether anything is
                    // typed on screen
                    if (reEnterPinEditText != null && pinEditText != null) {
                        // Fresh four-char arrays start as '\0', so countNonNullChars gives the
                        // number of typed digits; for example, typing "12" yields {'1','2',0,0}
                        // and a count of 2.
                        final char[] originalPin = new char[4];
                        final char[] reEnteredPin =
                            new char[4];

                        pinEditText.getEditableText().getChars(
                            0,
                            pinEditText.getEditableText().length(),
                            originalPin,
                            0);
                        reEnterPinEditText.getEditableText().getChars(
                            0,
                            reEnterPinEditText.getEditableText().length(),
                            reEnteredPin,
                            0);

                        // Enabling needs only one digit in either field; full length and matching
                        // are checked later on the pay click.
                        UiUtils.setViewsEnabled((TwoFaUtils.countNonNullChars(originalPin) > 0)
                                || (TwoFaUtils.countNonNullChars(reEnteredPin) > 0),
                            payButton,
                            fingerprintCheckBox);

                        // Check whether we have a matching pair

                        if (TwoFaUtils.isSameSecret(originalPin, reEnteredPin)) {
                            // When isSameSecret reports the two entries equal, the match image is
                            // requested with id 1.
                            PinCreateFragment.showDrawable(
                                PinCreateFragment.this,
                                "mk_check.png",
                                1);
                        }
                        else if ((TwoFaUtils.countNonNullChars(originalPin) == 4)
                            && (TwoFaUtils.countNonNullChars(reEnteredPin) == 4)) {
                            // Both entries are complete but differ, e.g. "1234" against "1243", so
                            // the mismatch image is requested with id 2.
                            PinCreateFragment.showDrawable(
                                PinCreateFragment.this,
                                "mk_wrong.png",
                                2);
                        }
                        else {
                            // Partial entry: resetting the pending id to -1 makes any image still
                            // loading be ignored, and the current icon is removed.
                            pendingViewId = -1;
                            UiUtils.setEndDrawable(PinCreateFragment.this.reEnterPinEditText, null);
                        }

                        // Wipes the local PIN copies before they go out of scope.
                        Arrays.fill(reEnteredPin, (char) 0);
                        Arrays.fill(originalPin, (char) 0);
                    }
                }
            }
        };

    /**
     * Does the work for each ResultLoader, choosing the request by loader id; unknown ids yield
     * null, which onLoadFinished treats as status -1.
     */
    public final ResultLoader.ResultProvider<ListItem> taskLoaderCallback =
        new ResultLoader.ResultProvider<ListItem>() {

            @Override
            public ListItem provide(
                final Context context,
                final int id,
                final Bundle args) {
                ListItem listItem = null;

                switch (id) {
                    case 3 : {
                        // Builds the complete-verify body. Session ids go through trimOrDefault
                        // with a null default, and a JSONException leaves the fields put so far.
                        final JSONObject requestBody = new JSONObject();
                        try {
                            requestBody.put("global_session_id",
                                TwoFaUtils.trimOrDefault(transactionId, null));
                            requestBody.put("session_id",
                                TwoFaUtils.trimOrDefault(sessionId, null));
                            // The PIN itself is passed separately as a char array
                            requestBody.put("customer_pin", "");
                        }
                        catch (final JSONException excp) {
                            // Sent with the fields set so far
                        }

                        // Posts to a URL built from the base URL and the customer path segments
                        // ending in complete-verify. pinBuffer is sent as the PIN chars, so the
                        // pay click must fill it before loader 3 starts.
                        listItem =
                            apiClient.sendRequest(
                                3,
                                ApiClient.buildUrl(
                                    baseUrl,
                                    "customer",
                                    "v1",
                                    customerId,
                                    "drabedor",
                                    "complete-verify"),
                                apiClient.authHeaders(accessToken),
                                requestBody,
                                pinBuffer,
                                null);
                        // Ends the complete-verify case; its result reaches onLoadFinished under
                        // loader id 3.
                        break;
                    }

                    case 4 : {
                        // Holds the combined key fragment; both inputs are read inside the try so
                        // that any failure turns into the error result below.
                        String privateKeyToSend;
                        Signature signature = null;
                        try {
                            // The key sent is the server key held in privateKey combined by
                            // xorEncode with the locally stored "branotia_pk_local_fragment".
                            // The same derivation is repeated after a successful submit.
                            privateKeyToSend =
                                TwoFaUtils.xorEncode(
                                    PinCreateFragment.this.privateKey,
                                    encryptedPrefs.getString(
                                        "branotia_pk_local_fragment",
                                        ""));

                            // A signature is attached only on API 23 or later and only after
                            // onAuthResult stored a cryptoObject; otherwise null is passed and the
                            // submit goes without a biometric signature.
                            if (TwoFaUtils.isAtLeastMarshmallow()) {
                                if (cryptoObject != null) {
                                    signature = cryptoObject.getSignature();
                                }
                            }
                        }
                        catch (final Exception excp) {
                            // Any exception while deriving the key or reading the signature
                            // returns this fixed ListItem(1, 23) instead of submitting.
                            return new ListItem(1, 23);
                        }

                        // Submits with the derived key, the optional signature, the registration
                        // access token from encryptedPrefs, the "P" flag and the current pinUid.
                        listItem =
                            PaymentSubmitter.submitPayment(
                                getActivity(),
                                encryptedPrefs,
                                baseUrl,
                                transactionId,
                                customerId,
                                sessionId,
                                merchantName,
                                transactionRequest,
                                privateKeyToSend,
                                signature,
                                encryptedPrefs.getString(
                                    "branotia_mk_accesstoken_reg",
                                    ""),
                                "P",
                                screenName,
                                pinUid);
                        break;
                    }

                    // Balance lookup for net banking; all inputs except the base values come from
                    // transactionRequest and its config.
                    case 11 : {
                        listItem =
                            apiClient.fetchAccountBalance(
                                baseUrl,
                                customerId,
                                accessToken,
                                transactionRequest.getOrderReference(),
                                String.valueOf(transactionRequest.getConfig().getBank()),
                                transactionRequest.getCurrency(),
                                isLogin,
                                screenName,
                                transactionRequest.getEmail(),
                                transactionRequest.getSessionId());
                        break;
                    }

                    default : {
                        // An unknown id produces null, which onLoadFinished handles as status -1.
                        listItem = null;
                        break;
                    }
                }

                return listItem;
            }
        };

    /**
     * Creates loaders for ids 3, 4 and 11 and routes each finished result by loader id and status.
     */
    public final LoaderManager.LoaderCallbacks<ListItem> loaderCallbacks =
        new LoaderManager.LoaderCallbacks<ListItem>() {
            @Override
            public Loader<ListItem> onCreateLoader(
                final int id,
                final Bundle bundle) {
                // Each loader wraps taskLoaderCallback, so the loader id picks the branch that
                // runs.
                return new ResultLoader<>(
                    getActivity(),
                    id,
                    bundle,
                    taskLoaderCallback);
            }

            @SuppressLint("NewApi")
            @Override
            public void onLoadFinished(
                final Loader<ListItem> loader,
                final ListItem response) {

                // Results arriving after the close event or once detached are dropped, and only
                // the progress dialog is hidden.
                if (!closed && getActivity() != null) {
                    final int loaderId = loader.getId();
                    // Destroying the finished loader lets the next initLoader with the same id
                    // create a fresh one; without this, LoaderManager would hand back the old
                    // loader and its stale result.
                    loaderManager.destroyLoader(loaderId);

                    int status;
                    ItemInfo info;
                    int errorCode;

                    // A null response maps status and errorCode to -1, which sends it to the
                    // reset-and-retry branch; errorCode comes from info.startOffset when info is
                    // present.
                    if (response != null) {
                        status = response.index;
                        info = response.info;
                        if (info != null) {
                            errorCode = info.startOffset;
                        }
                        else {
                            errorCode = -1;
                        }
                    }
                    else {
                        status = -1;
                        info = null;
                        errorCode = -1;
                    }

                    // The balance result updates the screen and returns early; a map is passed
                    // only for status 0, and progress and alerts are left alone.
                    if (loaderId == 11) {
                        updateBalance(status == 0 ? (Map) response.payload : null);
                        return;
                    }

                    // Loader 3 keeps the progress dialog because a success goes straight into
                    // submitPin(false), which does not show it again.
                    if (loaderId != 3) {
                        hideProgress();
                    }

                    // Statuses -1, 2, 3, 4 and 5 all end in a reset and a retry prompt
                    if (status != -1 && status != 5 && status != 4 && status != 2 && status != 3) {
                        // Only loaders 3 and 4 are handled past this point; a non-reset status
                        // from any other id does nothing more.
                        if (loaderId == 3) {
                            // The server has answered, so the typed PIN is wiped whatever the
                            // status.
                            Arrays.fill(pinBuffer, (char) 0);

                            if (status == 0) {
                                try {
                                    final Map resultMap =
                                        (Map) response.payload;

                                    // Marks the user as verified before the result map is read.
                                    encryptedPrefs.prefs.edit().putBoolean(
                                        "branotia_isVerified",
                                        true).apply();

                                    if (resultMap != null) {
                                        // Stores the server key fragment used by loader 4's
                                        // xorEncode; pinUid is replaced only when the result
                                        // carries a non-null value.
                                        privateKey =
                                            (String) resultMap
                                                .get("private_key_server_fragment");
                                        if (resultMap.get("pin_uid") != null) {
                                            pinUid =
                                                (String) resultMap
                                                    .get("pin_uid");
                                        }
                                    }

                                    // Passes false because the progress dialog from
                                    // startCompleteVerify is still showing.
                                    submitPin(false);
                                }
                                catch (final Exception excp) {
                                    // Any exception here, such as a failed cast of the result
                                    // values, ends in a settings reset and a retry prompt.
                                    hideProgress();
                                    TwoFaUtils.preserveSettingsAcrossReset(encryptedPrefs);
                                    UiUtils.showAlert(
                                        getActivity(),
                                        getActivity().getString(
                                            StringResourceIds.branotia_alert_title),
                                        getActivity().getString(
                                            StringResourceIds.branotia_try_again),
                                        dialogListener,
                                        true,
                                        1);
                                }
                            }
                            else if (status == 1) {
                                hideProgress();

                                // Without an error code, nothing is shown beyond hiding the
                                // progress dialog.
                                if (errorCode != -1) {
                                    // Each known code gets its own message and is passed with the
                                    // alert; onResult clears and refocuses the PIN fields for
                                    // choices 2518, 2519 and 2521.
                                    if (errorCode == 2502) {
                                        UiUtils.showAlert(
                                            getActivity(),
                                            getString(StringResourceIds.branotia_alert_title),
                                            getString(StringResourceIds.branotia_err_2502_01),
                                            dialogListener,
                                            true,
                                            errorCode);
                                    }
                                    else if (errorCode == 2507) {
                                        UiUtils.showAlert(
                                            getActivity(),
                                            getString(StringResourceIds.branotia_alert_title),
                                            getString(StringResourceIds.branotia_err_2507),
                                            dialogListener,
                                            true,
                                            errorCode);
                                    }
                                    else if (errorCode == 2518) {
                                        UiUtils.showAlert(
                                            getActivity(),
                                            getString(StringResourceIds.branotia_alert_title),
                                            getString(StringResourceIds.branotia_err_2518),
                                            dialogListener,
                                            true,
                                            errorCode);
                                    }
                                    else if (errorCode == 2519) {
                                        UiUtils.showAlert(
                                            getActivity(),
                                            getString(StringResourceIds.branotia_alert_title),
                                            getString(StringResourceIds.branotia_err_2519_ftu),
                                            dialogListener,
                                            true,
                                            errorCode);
                                    }
                                    else if (errorCode == 2521) {
                                        // Code 2521 is refined by info.endOffset: 2500 and 2501
                                        // have their own messages, and any other value, e.g. 2600,
                                        // gets the general 2521 text.
                                        final int detailCode = info.endOffset;
                                        final String message = detailCode == 2500
                                            ? getString(StringResourceIds.branotia_err_2521_2500)
                                            : detailCode == 2501
                                            ? getString(StringResourceIds.branotia_err_2521_2501)
                                            : getString(StringResourceIds.branotia_err_2521);
                                        UiUtils.showAlert(
                                            getActivity(),
                                            getString(StringResourceIds.branotia_alert_title),
                                            message,
                                            dialogListener,
                                            true,
                                            errorCode);
                                    }
                                    else {
                                        // Codes without a dedicated message go to showError.
                                        showError(errorCode);
                                    }
                                }
                            }
                        }
                        else if (loaderId == 4) {
                            // Any submit result outside the reset set clears the consent flag and
                            // pinUid, so a retry starts without them.
                            PaymentSubmitter.consentSubmitted = false;
                            pinUid = null;
                            if (status == 0) {
                                // On success the verified flag is set and the
                                // "branotia_is_pin_setup" entry is removed.
                                com.android.tools.r8.AppHelpers.putBooleanPreference(encryptedPrefs.prefs, "branotia_isVerified", true);
                                encryptedPrefs.prefs
                                    .edit()
                                    .remove(
                                        "branotia_is_pin_setup")
                                    .apply();

                                // Repeats the key derivation of loader 4 and must come before
                                // privateKey is set to null below.
                                final String privateKeyToUse =
                                    TwoFaUtils.xorEncode(
                                        privateKey,
                                        encryptedPrefs
                                            .getString(
                                                "branotia_pk_local_fragment",
                                                ""));

                                final Map resultMap =
                                    (Map) response.payload;

                                // Hands the submit result and the combined key to handleRedirect.
                                handleRedirect(
                                    resultMap,
                                    TAG,
                                    privateKeyToUse);

                                // Drops the signature object and the key fragment, so a later
                                // submit would need a fresh fingerprint and key.
                                cryptoObject = null;
                                privateKey = null;
                            }
                            else if (status == 1) {
                                // Server states 22 and 23 end in a retry prompt, and 23 also
                                // resets settings; any other state goes to showError with
                                // errorCode.
                                final int serverErrorCode = response.state;
                                if ((serverErrorCode != 23) && (serverErrorCode != 22)) {
                                    showError(errorCode);
                                }
                                else {
                                    if (serverErrorCode == 23) {
                                        TwoFaUtils.preserveSettingsAcrossReset(encryptedPrefs);
                                    }

                                    UiUtils.showAlert(
                                            getActivity(),
                                            getActivity().getString(
                                                    StringResourceIds.branotia_alert_title),
                                            getActivity().getString(
                                                    StringResourceIds.branotia_try_again),
                                            dialogListener,
                                            true,
                                            1
                                        );
                                }
                            }
                        }
                    }
                    else {
                        // This path covers statuses -1, 2, 3, 4 and 5 for both PIN loaders.
                        // Complete-verify preserves settings, submit clears session encryptedPrefs, and
                        // both then prompt a retry.
                        PaymentSubmitter.consentSubmitted = false;
                        // The reset path always hides progress, including for loader 3, which kept
                        // it open above.
                        hideProgress();
                        // Complete-verify failures reset settings, submit failures clear the
                        // session prefs, and any other loader id only gets the alert.
                        if (loaderId == 3) {
                            TwoFaUtils.preserveSettingsAcrossReset(encryptedPrefs);
                        }
                        else if (loaderId == 4) {
                            TwoFaUtils.clearSessionPrefs(encryptedPrefs);
                        }
                        UiUtils.showAlert(
                            getActivity(),
                            getString(StringResourceIds.branotia_alert_title),
                            getString(StringResourceIds.branotia_try_again),
                            dialogListener,
                            true,
                            1);
                    }
                }
                else {
                    // Only the progress dialog is hidden when the fragment is closed or detached.
                    hideProgress();
                }
            }

            // Nothing is released here, because onLoadFinished destroys each loader itself.
            @Override
            public void onLoaderReset(final Loader<ListItem> loader) {

            }
        };

    /**
     * Shows progress and starts loader 3. pinBuffer must already hold the PIN, and forceLoad
     * starts the request right away.
     */
    public final void startCompleteVerify() {
        showProgress(getString(StringResourceIds.branotia_progress_message_2));

        final Loader<ListItem> completeVerifyLoader =
            loaderManager.initLoader(
                3,
                null,
                loaderCallbacks);

        completeVerifyLoader.forceLoad();
    }

    /**
     * Builds the signature for the biometric key and wraps it in a CryptoObject for the dialog.
     * The dialog is shown under the tag that onEvent looks up to dismiss it. Progress stays up
     * until onDialogClosed, or is hidden here if signature creation throws MKCryptoException.
     */
    public final void showFingerprintVerify() {
        try {
            if (getActivity() != null) {
                showProgress(getString(StringResourceIds.branotia_progress_message_2));

                final Signature signature =
                    FingerprintCrypto.createBiometricSignature(
                        "mk_biometric_key",
                        encryptedPrefs);

                final FingerprintDialog fingerprintDialog =
                    new FingerprintDialog();

                fingerprintDialog.cryptoObject = new FingerprintManager.CryptoObject(signature);
                fingerprintDialog.callback = this;

                fingerprintDialog.show(
                    getActivity().getSupportFragmentManager(),
                    "create_pin_fp_verification_fragment");
            }
        }
        catch (final MKCryptoException mkExcep) {
            hideProgress();
            UiUtils.showAlert(getActivity(),
                getString(StringResourceIds.branotia_alert_title),
                getString(StringResourceIds.branotia_try_again),
                dialogListener,
                true,
                1);
        }
    }

    /**
     * Event 1260 sets closed, which makes onLoadFinished and onAuthResult ignore later results,
     * and dismisses the fingerprint dialog on API 23 or later; any other event goes to the base
     * class.
     */
    @Override
    public Object onEvent(int event, Object data) {
        switch (event) {
            case 1260 : {
                closed = true;
                if (TwoFaUtils.isAtLeastMarshmallow() && getActivity() != null) {
                    final DialogFragment dialog =
                        (DialogFragment) getActivity().getSupportFragmentManager()
                            .findFragmentByTag("create_pin_fp_verification_fragment");

                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
                break;
            }

            default :
            /*
             * We do not handle this event internally. Invoke super
             * (BankPaymentFragment).
             */
                super.onEvent(event, data);
                break;
        }

        return null;
    }

    /**
     * A cancelled dialog unchecks the checkbox, so the next pay click skips fingerprint; once
     * closed, the checkbox is left as it is.
     */
    @Override
    public void onDialogClosed(
        final Boolean cancelled,
        final String message) {

        // Hide progress anyway.
        hideProgress();

        if (!closed) {
            if (cancelled) {
                fingerprintCheckBox.setChecked(false);
            }
        }
    }

    /**
     * On success it keeps the CryptoObject for loader 4's signature and sets the fingerprint
     * preference. It then submits directly when the PIN already exists, or runs complete-verify
     * first for a new PIN; a failed attempt does nothing here.
     */
    @TargetApi(23)
    @Override
    public void onAuthResult(
        final boolean authenticated,
        final FingerprintManager.CryptoObject cryptoObject) {

        if (closed) {
            hideProgress();
            return;
        }

        if (authenticated && cryptoObject != null && getActivity() != null) {
            this.cryptoObject = cryptoObject;

            com.android.tools.r8.AppHelpers.putBooleanPreference(encryptedPrefs.prefs, "branotia_use_fingerprint", true);

            if (isPinSetup) {
                submitPin(true);
            }
            else {
                startCompleteVerify();
            }
        }
    }

    /**
     * Choices 2518, 2519 and 2521 clear both PIN fields and refocus the first; any other choice
     * goes to the base class.
     */
    @Override
    public void onResult(int choice, Object data) {
        if ((choice == 2518) || (choice == 2519) || (choice == 2521)) {
            pinEditText.setText("");
            reEnterPinEditText.setText("");
            pinEditText.requestFocus();
        }
        else {
            super.onResult(choice, data);
        }
    }

    @Override
    public View onCreateView(
        final LayoutInflater inflater,
        final ViewGroup container,
        final Bundle savedInstanceState) {

        // The screen is built only with encryptedPrefs, transactionRequest and a session id present. Otherwise the
        // no-auth payment page is loaded (given a transactionRequest), a failure is reported, and no view is returned.
        if ((encryptedPrefs != null) && (transactionRequest != null)
            && !TwoFaUtils.isEmptyValue(sessionId)) {
            // Both layouts come from one view; isPinSetup decides further down which part is
            // shown.
            final View v =
                inflater.inflate(
                    R.layout.mk_fragment_create_pin,
                    container,
                    false);

            // pinUid defaults to empty when arguments exist but lack it; the server key is read
            // only when "is_pin_setup" is present and true.
            if (getArguments() != null) {
                pinUid = getArguments()
                        .getString("pin_uid","");

                if(getArguments().containsKey("is_pin_setup")) {
                    isPinSetup = getArguments().getBoolean("is_pin_setup", false);
                    if(isPinSetup) {
                        privateKey = getArguments().getString("private_key_server_fragment", "");
                    }
                }
            }

            final String headerText =
                getString(StringResourceIds.branotia_toolbar_title)
                    + "\n"
                    + getString(StringResourceIds.branotia_toolbar_title1);

            /*
             * Setup layout.
             */
            setupView(v, headerText, "PIN_SETUP_SCREEN");


            /*
             * Track authentication screen.
             */
            CallbackManager.getInstance().notifyPrimaryEvent(transactionId, "FTU_AUTH_SCREEN", "ENTRY");

            // The balance loader is started only for net banking; its result goes to updateBalance
            // through onLoadFinished.
            if (isNetBanking) {
                /*
                 * Fetch account balance.
                 */
                loaderManager.initLoader(
                    11,
                    null,
                    loaderCallbacks).forceLoad();

            }

            fingerprintCheckBox =
                (CheckBox) v
                    .findViewById(R.id.chkEnableFingerPrint);

            final TextView createPinHeading =
                (DrabedorTextView) v
                    .findViewById(R.id.llcreatepinheading);

            final TextView isPinAlreadySetupHeading =
                    (DrabedorTextView) v
                            .findViewById(R.id.txtIsPinAlreadySetupMsg);

            // Falls back to the stored merchant name when transactionRequest has none. The name fills the
            // heading texts.
            String referenceId = transactionRequest.getMerchantName();
            if(TwoFaUtils.isEmptyValue(referenceId)) {
                referenceId = encryptedPrefs.getString("branotia_merchant_name", "");
            }

            // Without fingerprint, the checkbox is hidden and the no-fingerprint headings are
            // shown, both filled with the merchant name.
            if (FingerprintCrypto.isFingerprintAvailable(getActivity(), true) != true) {
                fingerprintCheckBox.setVisibility(View.GONE);

                createPinHeading.setText(
                        getString(StringResourceIds.branotia_lblCreatePinHeading_no_fp, referenceId));
                isPinAlreadySetupHeading.setText(
                        getString(StringResourceIds.branotia_lblIsPinAlreadySetupMsg, referenceId));
            }
            else {
                // With fingerprint, the checkbox starts checked, and the fingerprint-variant
                // headings are used.
                fingerprintCheckBox.setVisibility(View.VISIBLE);
                // Checked by default; unchecked again if fingerprint is
                // no longer available.
                fingerprintCheckBox.setChecked(true);

                fingerprintCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(
                        final CompoundButton buttonView,
                        final boolean isChecked) {

                        if (fingerprintCheckBox != null) {
                            if (fingerprintCheckBox.isChecked() == true) {
                                // Checks availability again each time the box becomes checked and
                                // unchecks it if fingerprint is no longer usable.
                                if (FingerprintCrypto
                                    .isFingerprintAvailable(
                                        getActivity(),
                                        true) != true) {
                                    // Un-check it
                                    fingerprintCheckBox
                                        .setChecked(false);
                                }
                            }
                        }
                    }

                });

                createPinHeading.setText(
                        getString(StringResourceIds.branotia_lblCreatePinHeading, referenceId));
                isPinAlreadySetupHeading.setText(
                        getString(StringResourceIds.branotia_lblIsPinAlreadySetupMsg_fp, referenceId));
            }

            payButton =
                (Button) v
                    .findViewById(R.id.btnPay);

            // Decides the flow: an already set-up PIN goes to submit, with fingerprint first if
            // checked on API 23 or later. A new PIN must be typed twice identically with four
            // digits before complete-verify.
            payButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isPinSetup) {
                        if (TwoFaUtils.isAtLeastMarshmallow()) {
                            if ((fingerprintCheckBox != null)
                                && fingerprintCheckBox.isChecked()) {
                                showFingerprintVerify();
                            }
                            else {
                                submitPin(true);
                            }
                        }
                        else {
                            submitPin(true);
                        }
                    }
                    else {

                        if ((pinEditText != null)
                            && (reEnterPinEditText != null)) {
                            final char[] reEnteredPin =
                                new char[4];

                            // Wipes pinBuffer before copying, so no digit from an earlier, longer
                            // entry remains.
                            Arrays.fill(pinBuffer, (char) 0);
                            pinEditText.getEditableText().getChars(
                                0,
                                pinEditText.getEditableText().length(),
                                pinBuffer,
                                0);

                            reEnterPinEditText.getEditableText().getChars(
                                0,
                                reEnterPinEditText.getEditableText().length(),
                                reEnteredPin,
                                0);

                            // A match alone is not enough: two identical partial entries such as
                            // "12" and "12" fail the four-digit count and get the Pin_Err3 alert.
                            if (TwoFaUtils.isSameSecret(pinBuffer, reEnteredPin)) {
                                if (TwoFaUtils.countNonNullChars(pinBuffer) == 4) {
                                    if (TwoFaUtils.isAtLeastMarshmallow()) {
                                        if ((fingerprintCheckBox != null)
                                            && fingerprintCheckBox.isChecked()) {
                                            // The fingerprint path reaches complete-verify later
                                            // through onAuthResult, with pinBuffer still holding
                                            // the PIN.
                                            showFingerprintVerify();
                                        }
                                        else {
                                            startCompleteVerify();
                                        }
                                    }
                                    else {
                                        startCompleteVerify();
                                    }
                                }
                                else {
                                    UiUtils.showAlert(
                                        getActivity(),
                                        getString(StringResourceIds.branotia_alert_title),
                                        getString(StringResourceIds.branotia_Pin_Err3),
                                        null,
                                        true,
                                        null);

                                    pinEditText.requestFocus();
                                }
                            }
                            else {
                                // Mismatched entries clear both fields and refocus the first, so
                                // the PIN is typed again from the start.
                                UiUtils.showAlert(
                                    getActivity(),
                                    getString(StringResourceIds.branotia_alert_title),
                                    getString(StringResourceIds.branotia_Pin_Err1),
                                    null,
                                    true,
                                    null);

                                pinEditText.setText(
                                    "",
                                    TextView.BufferType.EDITABLE);
                                reEnterPinEditText.setText(
                                    "",
                                    TextView.BufferType.EDITABLE);

                                pinEditText.requestFocus();
                            }

                            // Only the re-entered copy is wiped here; pinBuffer stays filled
                            // because the complete-verify request reads it.
                            Arrays.fill(reEnteredPin, (char) 0);
                        }
                    }
                }
            });

            // An existing PIN hides the entry layout and shows the already-set-up message;
            // otherwise the entry fields and their watchers are set up.
            final LinearLayout linearLayout = (LinearLayout) v.findViewById(R.id.llcreatepin);
            if (isPinSetup) {
                linearLayout.setVisibility(View.GONE);
                isPinAlreadySetupHeading.setVisibility(View.VISIBLE);
            }
            else {
                linearLayout.setVisibility(View.VISIBLE);
                isPinAlreadySetupHeading.setVisibility(View.GONE);

                pinEditText =
                        (EditText) v
                                .findViewById(R.id.txtPin);

                reEnterPinEditText =
                        (EditText) v
                                .findViewById(R.id.txtReEnterPin);

                UiUtils.clearFields(pinEditText, reEnterPinEditText);

                // The first watcher reports index 1 and is also given the re-enter field; the
                // second reports index 2 and gets null there. Both report to pinInputCallback.
                final PinDigitWatcher pinNumber =
                        new PinDigitWatcher(
                                1,
                                pinEditText,
                                reEnterPinEditText,
                                pinInputCallback);

                final PinDigitWatcher reEnterPinNumber =
                        new PinDigitWatcher(
                                2,
                                reEnterPinEditText,
                                null,
                                pinInputCallback);

                pinEditTexts =
                        new EditText[]{
                                pinEditText,
                                reEnterPinEditText};

                pinWatchers =
                        new TextWatcher[]{
                                pinNumber,
                                reEnterPinNumber};

                pinEditText.requestFocus();

                // Starts disabled; pinInputCallback enables it once a digit is typed.
                UiUtils.setViewsEnabled(false, payButton, fingerprintCheckBox);
            }

            return v;
        }
        else {
            /*
             * Abort.
             */
            final AuthSession authSession =
                    TwoFaUtils.buildDisabledAuthResult(
                        isNetBanking,
                        isLogin,
                        ErrorCode.UNKNOWN_ERROR,
                    getString(
                    StringResourceIds.branotia_failed_retry));

            /*
             * Load the no auth payment page.
             */
            if (transactionRequest != null) {
                // Loads the no-auth payment page with the disabled auth result, but only when a
                // transactionRequest exists to supply locale, auto-submit and retry count.
                TwoFaUtils.loadPaymentPage(
                        transactionRequest.getLocale(),
                    authSession,
                    transactionRequest.isAutoSubmit(),
                    transactionRequest.getRetryCount());
            }

            // Reports the failure with code 6502 and returns no view.
            CallbackManager.getInstance().finishWithPrimaryResult(
                    getActivity(), transactionId, "FAILED", "SDK",
                    6502, getString(StringResourceIds.branotia_payment_failed));

            return null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Runs only on the new-PIN layout: it hides the keyboard and detaches the watchers while
        // paused.
        if (!isPinSetup && pinEditTexts != null) {
            TwoFaUtils.hideKeyboard(
                getActivity(),
                pinEditText);

            UiUtils.attachPinWatchers(
                false,
                pinWatchers,
                pinEditTexts,
                null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reattaches the watchers that onPause detached; the keyboard stays hidden until a field
        // is touched.
        if (!isPinSetup && pinEditTexts != null) {
            TwoFaUtils.hideKeyboard(
                getActivity(),
                pinEditText);

            UiUtils.attachPinWatchers(
                true,
                pinWatchers,
                pinEditTexts,
                null);
        }
    }

    /**
     * Starts the submit loader only when checkBalance allows it; pass false when a progress dialog
     * is already showing, as after complete-verify.
     */
    public final void submitPin(final boolean showProgress) {
        if (checkBalance()) {
            if (showProgress) {
                /*
                 * Display progress dialog.
                 */
                showProgress(getString(StringResourceIds.branotia_progress_message_2));
            }

            final Loader<ListItem> pinVerifyLoader =
                loaderManager.initLoader(
                    4,
                    null,
                    loaderCallbacks);

            pinVerifyLoader.forceLoad();
        }
    }
}
