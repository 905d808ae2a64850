/*
 * A payment approval screen that lets the user authorise a bank payment with a four-digit PIN or
 * with a fingerprint tied to an Android Keystore key. newInstance chooses the starting AuthMode
 * from stored preferences and keystore state, and onCreateView builds the views before calling
 * updateAuthView, which shows the fingerprint prompt, a re-enrolment dialog or PIN entry. All
 * network work goes through one LoaderCallbacks object: cryptoResultCallback performs the request
 * for each loader id (7 forgot PIN, 6 PIN check, 4 payment, 11 balance) and onLoadFinished routes
 * each result. A verified PIN or a successful fingerprint scan leads to submitPayment, while
 * fields such as privateKey, serverPrivateKeyFragment, hasServerKey, cryptoObject and paymentMode
 * carry state between these callbacks until a payment response clears them.
 */
package branotia;

import android.util.Base64;

import com.drabedor.android.twofa.R;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.util.Pair;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.drabedor.android.twofa.StringResourceIds;
import com.drabedor.android.twofa.model.DrabedorButton;
import com.drabedor.android.twofa.model.DrabedorTextView;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;


import branotia.core.data.MKCryptoException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance receives fingerprint scan results, fingerprint dialog closure and hardware key
 * events for the PIN fields, so all three paths share the fields below.
 */
public class PaymentAuthFragment extends BankPaymentFragment implements FingerprintController.FingerprintListener,
  FingerprintDialog.DialogCallback, View.OnKeyListener {

  /**
   * Tag built from the simple class name plus a suffix; it is passed to handleRedirect after a
   * payment response.
   */
  public static final String TAG = com.android.tools.r8.AppHelpers.appendSimpleClassName(PaymentAuthFragment.class, new StringBuilder(), "-Drabedor");

  public View fingerprintContainer;
  public View backupContainer;
  public FingerprintController fingerprintHelper;
  public LinearLayout newFingerprintDisabledLabel;
  /**
   * Key text handed to the payment request. It is filled in one of three ways: loader 4
   * XOR-combines the server and local fragments, loader 6 reads it from encrypted prefs, or
   * onSucceeded decrypts it from the stored fingerprint JSON. It is nulled after a status-0
   * payment response.
   */
  public String privateKey;
  /**
   * Taken from "private_key_server_fragment" in the PIN check payload. When it is non-empty,
   * loader 4 uses it together with the local fragment in place of a fingerprint signature.
   */
  public String serverPrivateKeyFragment = "";
  /**
   * Set true after a status-0 PIN check. Loader 4 reads it only together with a non-empty
   * serverPrivateKeyFragment, and it is reset after a payment response.
   */
  public boolean hasServerKey = false;
  /**
   * Set in onSucceeded just before a fingerprint-driven submit. While it is true, onResume
   * finishes the activity instead of prompting again, and the use-fingerprint button skips the
   * invalidation check.
   */
  public boolean fingerprintFallback = false;
  public View divider;
  public LinearLayout dividerOr;
  public DrabedorButton enterPinButton;
  public DrabedorButton useFingerprintButton;
  public DrabedorButton enableFingerprintButton;
  public DrabedorTextView payMessage;
  public DrabedorTextView enterPinMessage;
  public DrabedorTextView newFingerprintMessage;
  public CheckBox enrollFingerprintCheckBox;

  /**
   * Mode sent with the payment: "F" only for a first scan in migrated mode in onSucceeded, and "P"
   * for PIN submits, onAuthResult and the second scan of the legacy path.
   */
  public String paymentMode = "P";
  /**
   * Set by onPause so that onResume re-shows the fingerprint prompt only after a real pause, not
   * on the first resume; onResume clears it again.
   */
  public boolean wasPaused = false;
  /**
   * When true as a PIN is verified without enrolment, the "branotia_use_fingerprint" preference is
   * removed before submitting. The enable-fingerprint button resets it to false.
   */
  public boolean clearFingerprintPref = false;
  /**
   * Value of "pin_uid" from the PIN check payload, passed with the payment and reset to null once
   * a payment response arrives.
   */
  public String pinUid = null;

  public EditText[] pinFields;
  public TextWatcher[] pinWatchers;
  /**
   * Digits typed so far, one per PIN field. The listener writes index 1..4 into slots 0..3, and
   * the slots are zero-filled again after each PIN check.
   */
  public final char[] pinChars = new char[4];

  /**
   * Selects which panel updateAuthView shows. newInstance sets it first, and the buttons, onResume
   * and the invalidation checks change it later.
   */
  public AuthMode authMode;
  /**
   * Local copy of the "branotia_migration_for_rbi" preference, refreshed in onCreateView and after
   * a payment response. It decides between the signature path and the cipher path for
   * fingerprints.
   */
  public boolean migratedToRbi = false;
  /**
   * Set by the legacy branch of onSucceeded after it has recovered privateKey. The next successful
   * scan then submits with mode "P", migrates the biometric flags and clears it.
   */
  public boolean fingerprintRetryPending = false;

  /**
   * Creates the fragment with the request under "CONFIG" and the session id, then picks the
   * starting mode. The mode stays PASSWORD unless the fingerprint preference is on and fingerprint
   * hardware is available. Before migration, a cipher is built from the GCM or CBC key; after
   * migration, a signing Signature is built from the keystore alias. A missing cipher, a missing
   * alias or an invalidated key gives NEW_FINGERPRINT_ENROLLED instead of FINGERPRINT. Keystore
   * errors are rethrown as MKCryptoException.
   */
  @TargetApi(23)
  public static PaymentAuthFragment newInstance(Context context, EncryptedPrefs encryptedPrefs,
                                                TransactionRequest transactionRequest, String sessionId)
    throws MKCryptoException {
    PaymentAuthFragment fragment = new PaymentAuthFragment();
    fragment.authMode = AuthMode.PASSWORD;

    Bundle args = new Bundle();
    args.putSerializable("CONFIG", transactionRequest);
    args.putString("session_id", sessionId);

    boolean fingerprintPref = encryptedPrefs.prefs.getBoolean("branotia_use_fingerprint", false);

    // Not yet migrated: the legacy flow authenticates with a cipher, and the GCM flag decides
    // which key and IV preference are used.
    if (!encryptedPrefs.prefs.getBoolean("branotia_migration_for_rbi", false)) {
      if (fingerprintPref && FingerprintCrypto.isFingerprintAvailable(context, true)) {
        Cipher cipher;
        if (encryptedPrefs.prefs.getBoolean("branotia_AES_GCM_cipher_bm_update", false)) {
          cipher = FingerprintCrypto.createGcmCipher("mk_biometric_key",
            encryptedPrefs.getString("branotia_bm_iv", ""));
        } else {
          cipher = FingerprintCrypto.createCbcCipher("mk_fingerPrint_key", encryptedPrefs.getString("branotia_iv", ""));
          // If the CBC cipher cannot be built, the GCM flag is stored so that this method and
          // isFingerprintInvalidated switch to the biometric key and "branotia_bm_iv" from then
          // on.
          if (cipher == null) {
            com.android.tools.r8.AppHelpers.putBooleanPreference(encryptedPrefs.prefs, "branotia_AES_GCM_cipher_bm_update", true);
          }
        }
        if (cipher != null) {
          fragment.authMode = AuthMode.FINGERPRINT;
          fragment.cryptoObject = new FingerprintManager.CryptoObject(cipher);
        } else {
          fragment.authMode = AuthMode.NEW_FINGERPRINT_ENROLLED;
        }
      }
    } else if (fingerprintPref && FingerprintCrypto.isFingerprintAvailable(context, true)) {
      boolean keyCreated;
      try {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // An AndroidKeyStore instance has to be loaded, with a null parameter, before
        // containsAlias can be queried.
        keyStore.load(null);
        keyCreated = keyStore.containsAlias("mk_biometric_key");
      } catch (NoSuchAlgorithmException | CertificateException | IOException | KeyStoreException e) {
        throw new MKCryptoException(FingerprintCrypto.logTag, e);
      }
      // A key that exists but reports itself invalidated is treated like a missing key, so the
      // user is sent to the re-enrolment choice.
      if (keyCreated && !FingerprintCrypto.isKeyInvalidated("mk_biometric_key")) {
        Signature signature;
        try {
          signature = FingerprintCrypto.createSigningSignature("mk_biometric_key");
          if (signature == null) {
            throw new MKCryptoException(FingerprintCrypto.logTag, "Failed to create signature");
          }
        } catch (NoSuchAlgorithmException | UnrecoverableKeyException | KeyStoreException | InvalidKeyException
          | CertificateException | IOException e) {
          throw new MKCryptoException(FingerprintCrypto.logTag, e);
        }
        fragment.authMode = AuthMode.FINGERPRINT;
        fragment.cryptoObject = new FingerprintManager.CryptoObject(signature);
      } else {
        fragment.authMode = AuthMode.NEW_FINGERPRINT_ENROLLED;
      }
    }
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Screen 1260 marks the fragment closed, stops fingerprint listening and dismisses the
   * verification dialog found by its tag. The closed flag then makes onLoadFinished, onAuthResult,
   * onSucceeded and onDialogClosed return early. Every other screen goes to the superclass.
   */
  @Override
  public Object onEvent(int screen, Object data) {
    switch (screen) {
      case 1260:
        closed = true;
        // fingerprintHelper is only created on Marshmallow and later, in initFingerprintUi, so
        // both the null check and the version check are needed.
        if (fingerprintHelper != null && TwoFaUtils.isAtLeastMarshmallow()) {
          fingerprintHelper.stopListening();
          DialogFragment fingerPrintdialog = (DialogFragment) requireActivity().getSupportFragmentManager()
            .findFragmentByTag("authentication_fp_verification_fragment");
          if (fingerPrintdialog != null) {
            fingerPrintdialog.dismiss();
          }
        }
        break;
      default:
        super.onEvent(screen, data);
        break;
    }
    return null;
  }

  @Override
  public void onImageRequested(ViewImageCache<? extends View> requestedImageCache, int imageIndex) {
    loadImage(requestedImageCache, imageIndex);
  }

  /**
   * Request code 100 comes from the forgot-PIN confirmation in onCreateView and starts loader 7.
   * Code 101 comes from the change-account options dialog. Any other code goes to the superclass.
   */
  @Override
  public void onResult(int result, Object resultData) {
    switch (result) {
      case 100:
        showProgress(getString(StringResourceIds.branotia_progress_message_1));
        // initLoader returns an existing loader with the same id if there is one, so forceLoad
        // makes the request run now. onLoadFinished destroys the loader afterwards, so the next
        // tap creates a new one.
        loaderManager.initLoader(7, null, loaderCallbacks).forceLoad();
        trackEvent("FORGOT_PIN_EVENT");
        break;
      case 101: {
        trackEvent("CHANGE_NETBANKING_ACCOUNT");
        Activity activity = getActivity();
        // If no account details are saved, nothing happens: the activity stays open and the page
        // is not reloaded.
        String details = encryptedPrefs.getString("branotia_netbanking_details", "");
        if (TwoFaUtils.isNonEmptyString(details)) {
          HashMap<BankCode, List<ProviderKey>> accounts = BankAccountJson.deserialize(details);
          // Removes every saved account for this bank and blanks the transactionRequest's account and session
          // fields. The map is saved and the payment page reloaded even when the bank had no
          // entry.
          if (accounts.containsKey(transactionRequest.getConfig())) {
            accounts.remove(transactionRequest.getConfig());
            transactionRequest.setAnalytics((TwoFaPaymentType) null);
            transactionRequest.setConfig((BankCode) null);
            transactionRequest.setVerified(false);
            transactionRequest.setSessionId("");
            transactionRequest.setNonce("");
            transactionRequest.setChallengeCode("");
            transactionRequest.setOrderReference("");
            transactionRequest.setSessionId("");
            transactionRequest.setChallengeCode("");
            transactionRequest.setNonce("");
            transactionRequest.setOrderReference("");
            transactionRequest.setNonce("");
          }
          String updatedDetails = BankAccountJson.serialize(accounts);
          com.android.tools.r8.AppHelpers.putStringPreferenceApply(encryptedPrefs.prefs, "branotia_netbanking_details", updatedDetails);
          // The account-change result is built with both flags passed as true, whatever the
          // isNetBanking and isLogin flags hold.
          AuthSession authResult = TwoFaUtils.buildEnabledAuthResult(true, true, ErrorCode.ACCOUNT_CHANGE,
            activity.getString(StringResourceIds.branotia_account_change));
          TwoFaUtils.loadPaymentPage(transactionRequest.getLocale(), authResult, transactionRequest.isAutoSubmit(), transactionRequest.getRetryCount());
          // The activity is closed once the payment page has been asked to reload with the
          // account-change result.
          activity.finish();
        }
        break;
      }
      default:
        super.onResult(result, resultData);
        break;
    }
  }

  @Override
  public void onResume() {
    // A null pinFields means onCreateView returned without a view, so there is nothing to restore.
    super.onResume();
    if (pinFields == null) {
      return;
    }
    if (fingerprintFallback && getActivity() != null) {
      getActivity().finish();
    }
    // Re-attaches the PIN watchers that onPause detached.
    UiUtils.attachPinWatchers(true, pinWatchers, pinFields, this);
    // Re-prompts for a fingerprint only after a pause and only while FINGERPRINT is the active
    // mode. If the key has been invalidated in the meantime, the view switches to the re-enrolment
    // dialog instead.
    if (!closed && wasPaused && !fingerprintFallback && TwoFaUtils.isAtLeastMarshmallow()) {
      try {
        if (authMode == AuthMode.FINGERPRINT) {
          if (isFingerprintInvalidated()) {
            authMode = AuthMode.NEW_FINGERPRINT_ENROLLED;
            updateAuthView();
          } else {
            showFingerprintPrompt(!migratedToRbi);
          }
        }
      } catch (Exception e) {
        // Any failure while checking the key or starting the prompt is shown as the generic
        // try-again alert with code 1.
        UiUtils.showAlert(getActivity(), getString(StringResourceIds.branotia_alert_title),
          getString(StringResourceIds.branotia_try_again), dialogListener, true, 1);
      }
    }
    TwoFaUtils.hideKeyboard(getActivity(), pinFields[0]);
    wasPaused = false;
  }

  @Override
  public void onPause() {
    // A null pinFields means there is no view, so there is nothing to pause.
    super.onPause();
    if (pinFields == null) {
      return;
    }
    if (TwoFaUtils.isAtLeastMarshmallow()) {
      // Stops the fingerprint sensor while the screen is not visible; onResume starts it again
      // when needed.
      fingerprintHelper.stopListening();
    }
    TwoFaUtils.hideKeyboard(getActivity(), pinFields[0]);
    // Watchers are detached while paused and re-attached by onResume.
    UiUtils.attachPinWatchers(false, pinWatchers, pinFields, this);
    wasPaused = true;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Without prefs, transactionRequest or the required text, the flow fails with code 6502 and no view is
    // made.
    if (encryptedPrefs == null || transactionRequest == null || TwoFaUtils.isEmptyValue(sessionId)) {
      AuthSession authResult = TwoFaUtils.buildDisabledAuthResult(isNetBanking, isLogin,
        ErrorCode.UNKNOWN_ERROR, getString(StringResourceIds.branotia_failed_retry));
      if (transactionRequest != null) {
        TwoFaUtils.loadPaymentPage(transactionRequest.getLocale(), authResult, transactionRequest.isAutoSubmit(), transactionRequest.getRetryCount());
      }
      CallbackManager.getInstance().finishWithPrimaryResult(getActivity(), transactionId,
        "FAILED", "SDK", 6502,
        getString(StringResourceIds.branotia_payment_failed));
      return null;
    }
    // The view is inflated only once the required state checks have passed.
    View view = inflater.inflate(R.layout.mk_fragment_authentication_container, container, false);
    setupView(view, getString(StringResourceIds.branotia_confirm_pay), "AUTH_SCREEN");
    // Read before updateAuthView runs at the end of this method, because the prompt flag and
    // isFingerprintInvalidated depend on it.
    migratedToRbi = encryptedPrefs.prefs.getBoolean("branotia_migration_for_rbi", false);
    CallbackManager.getInstance().notifyPrimaryEvent(transactionId, "REPEAT_AUTH_SCREEN", "ENTRY");
    if (isNetBanking) {
      // Only net banking fetches an account balance here; its loader result is passed to
      // updateBalance.
      loaderManager.initLoader(11, null, loaderCallbacks).forceLoad();
    }
    Button changeAccountBtn = (DrabedorButton) view.findViewById(R.id.btnChange);

    // Changing the account is only offered to logged-in net banking users. The options dialog
    // reports back to onResult with code 101.
    if (isLogin && isNetBanking) {
      changeAccountBtn.setVisibility(View.VISIBLE);
      changeAccountBtn.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          UiUtils.showOptions(getActivity(), getString(StringResourceIds.branotia_lbl_change_account),
            getString(StringResourceIds.branotia_lbl_change_account_desc), null, null, dialogListener, false, true,
            false, 101);
        }
      });
    } else {
      changeAccountBtn.setVisibility(View.GONE);
    }

    fingerprintContainer = view.findViewById(R.id.fingerprintContainer);
    backupContainer = view.findViewById(R.id.backup_container);
    newFingerprintDisabledLabel = (LinearLayout) view.findViewById(R.id.lblNewfpDisabled);

    DrabedorButton seeWhyButton = (DrabedorButton) view.findViewById(R.id.btnSeeWhy);
    seeWhyButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Re-running updateAuthView with the current mode shows the panel again; for
        // NEW_FINGERPRINT_ENROLLED this reopens the explanation dialog.
        updateAuthView();
      }
    });

    enterPinButton = (DrabedorButton) view.findViewById(R.id.btnEnterPin);
    enterPinButton.setText(getString(StringResourceIds.branotia_lblEnterPin, merchantName));
    useFingerprintButton = (DrabedorButton) view.findViewById(R.id.btnUseFingerprint);
    dividerOr = (LinearLayout) view.findViewById(R.id.lblDividerOR);
    divider = view.findViewById(R.id.lblDivider);
    Button forgotPinButton = (DrabedorButton) view.findViewById(R.id.btnForgotPin);
    enableFingerprintButton = (DrabedorButton) view.findViewById(R.id.btnEnableFP);
    payMessage = (DrabedorTextView) view.findViewById(R.id.lblauthpaymsg);

    boolean fingerprintPref = encryptedPrefs.prefs.getBoolean("branotia_use_fingerprint", false);
    // The fingerprint wording is used only when the hardware is available, the preference is on
    // and the mode is FINGERPRINT; in every other case the PIN wording is shown.
    if (FingerprintCrypto.isFingerprintAvailable(getActivity(), true) && fingerprintPref &&
      authMode == AuthMode.FINGERPRINT) {
      payMessage.setText(getString(StringResourceIds.branotia_lbl_pay_use_fp, merchantName));
    } else {
      payMessage.setText(getString(StringResourceIds.branotia_lbl_pay_use_pay_pin, merchantName));
    }

    // The pair holds the PIN fields first and their watchers second; digit changes reach
    // pinInputListener.
    Pair pins = UiUtils.setupPinFields(view, pinInputListener);
    pinFields = (EditText[]) pins.first;
    pinWatchers = (TextWatcher[]) pins.second;

    enterPinButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        authMode = AuthMode.PASSWORD;
        updateAuthView();
      }
    });

    // Opens the PIN panel with the enrol checkbox hidden but checked. After a status-0 PIN check,
    // loader 6 therefore takes the enrolment branch and starts a fingerprint prompt instead of
    // submitting directly.
    enableFingerprintButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (TwoFaUtils.isAtLeastMarshmallow()) {
          try {
            if (isFingerprintInvalidated()) {
              authMode = AuthMode.NEW_FINGERPRINT_ENROLLED;
            } else {
              authMode = AuthMode.FINGERPRINT;
            }
          } catch (MKCryptoException e) {
            // A key-check failure leaves the panels unchanged and shows the try-again alert.
            UiUtils.showAlert(getActivity(), getString(StringResourceIds.branotia_alert_title),
              getString(StringResourceIds.branotia_try_again), dialogListener, true, 1);
            return;
          }
        }
        enableFingerprintButton.setVisibility(View.GONE);
        newFingerprintDisabledLabel.setVisibility(View.GONE);
        fingerprintContainer.setVisibility(View.GONE);
        backupContainer.setVisibility(View.VISIBLE);

        useFingerprintButton.setVisibility(View.GONE);
        dividerOr.setVisibility(View.GONE);
        divider.setVisibility(View.GONE);
        enterPinMessage.setVisibility(View.GONE);
        newFingerprintMessage.setVisibility(View.VISIBLE);
        enrollFingerprintCheckBox.setVisibility(View.GONE);
        enrollFingerprintCheckBox.setChecked(true);
        payMessage.setText(getString(StringResourceIds.branotia_msg_lbl, merchantName));
        payMessage.setVisibility(View.VISIBLE);
        pinFields[0].requestFocus();
        TwoFaUtils.toggleKeyboard(getActivity());
        clearFingerprintPref = false;
      }
    });

    useFingerprintButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        try {
          authMode = AuthMode.FINGERPRINT;
          // The invalidation check runs only on Marshmallow and later and only when no fingerprint
          // submit has already happened.
          if (!fingerprintFallback && TwoFaUtils.isAtLeastMarshmallow() && isFingerprintInvalidated()) {
            authMode = AuthMode.NEW_FINGERPRINT_ENROLLED;
          }
          updateAuthView();
        } catch (Exception e) {
          UiUtils.showAlert(getActivity(), getString(StringResourceIds.branotia_alert_title),
            getString(StringResourceIds.branotia_try_again), dialogListener, true, 1);
        }
      }
    });
    // The confirmation message depends on the payment type, and the credit/debit text includes the
    // last two characters of the user agent. Confirming reports request code 100 to onResult.
    forgotPinButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (getActivity() != null) {
          String message;
          if (isNetBanking) {
            if (isLogin) {
              message = getString(StringResourceIds.branotia_forgot_message, transactionRequest.getReferenceId());
            } else {
              message = getString(StringResourceIds.branotia_forgot_message_confirm, transactionRequest.getReferenceId());
            }
          } else {
            message = getString(StringResourceIds.branotia_forgot_message_credit_debit,
              TwoFaUtils.lastTwoChars(transactionRequest.getUserAgent()), transactionRequest.getReferenceId());
          }
          UiUtils.showConfirm(getActivity(), getString(StringResourceIds.branotia_forgot_pin_title), message,
            getString(StringResourceIds.branotia_confirm),
            getString(StringResourceIds.branotia_cancel), dialogListener, true, false, 100);
        }
      }
    });

    if (TwoFaUtils.isAtLeastMarshmallow()) {
      // Without this call, fingerprintHelper stays null; every other use of it is guarded by the
      // same version check.
      initFingerprintUi(view);
    }

    // These views are looked up before updateAuthView runs below, because updateAuthView and the
    // button listeners change their visibility.
    enterPinMessage = (DrabedorTextView) view.findViewById(R.id.lblEnterPin);
    enterPinMessage.setText(getString(StringResourceIds.branotia_lblEnterPin, merchantName));

    newFingerprintMessage = (DrabedorTextView) view.findViewById(R.id.lblNewFingerprintMsg);
    newFingerprintMessage.setText(getString(StringResourceIds.branotia_lblEnterPin, merchantName));

    enrollFingerprintCheckBox = (CheckBox) view.findViewById(R.id.chkEnrollFingerPrint);

    DrabedorTextView bankQuestion = (DrabedorTextView) view.findViewById(R.id.lblQuest);
    bankQuestion.setText(getString(StringResourceIds.branotia_lbl_ptr_bank, transactionRequest.getPreferences().getBankName()));

    updateAuthView();
    trackEvent("ENTRY");
    return view;
  }

  /**
   * Stores each digit change in pinChars, where index runs from 1 to 4. A zero character only
   * clears the slot. Entering a digit that completes all four slots starts loader 6: for example,
   * typing 1, 2, 3, 4 fills slots 0 to 3, and the fourth digit triggers the PIN check. A digit
   * that arrives with the backspace flag while slots are still empty shows an alert and clears all
   * fields.
   */
  public final OtpTextWatcher.OnDigitChangedListener pinInputListener = new OtpTextWatcher.OnDigitChangedListener() {
    @Override
    public void onDigitChanged(int index, char character, boolean backspace) {
      pinChars[index - 1] = character;
      if (character != 0x00) {
        if (TwoFaUtils.isAllCharsSet(pinChars)) {
          showProgress(getString(StringResourceIds.branotia_progress_message_2));
          TwoFaUtils.hideKeyboard(getActivity(), pinFields[3]);
          loaderManager.initLoader(6, null, loaderCallbacks).forceLoad();
        } else if (backspace) {
          UiUtils.showAlert(getActivity(), getString(StringResourceIds.branotia_alert_title), "Please enter Password", null,
            true, null);
          UiUtils.clearPinFields(pinFields, 0);
          pinFields[0].requestFocus();
        }
      }
    }
  };

  /**
   * Performs the request for each loader id; onCreateLoader passes this provider to ResultLoader.
   * An unknown id returns null, which onLoadFinished treats as status -1.
   */
  public final ResultLoader.ResultProvider<ListItem> cryptoResultCallback =
    new ResultLoader.ResultProvider<ListItem>() {
      @Override
      public ListItem provide(Context context, int id, Bundle args) {
        switch (id) {
          case 7:
            return apiClient.sendForgotPin(baseUrl, transactionId, customerId, sessionId, accessToken);
          case 6: {
            // The PIN is not placed in the JSON: "customer_pin" stays empty, and the digits are
            // passed to verifyPin separately as pinChars.
            JSONObject details = PayloadBuilder.buildBasicPayload(getActivity(), encryptedPrefs, transactionRequest,
              transactionId, sessionId, screenName, null,
              FingerprintCrypto.getFingerprintStates(getActivity(), encryptedPrefs));
            try {
              details.put("customer_pin", "");
            } catch (JSONException e) {
              e.toString();
            }
            return apiClient.verifyPin(baseUrl, details, pinChars, null, customerId, accessToken);
          }
          case 4: {
            Signature signature = null;
            boolean setFingerprint = encryptedPrefs.prefs.getBoolean("branotia_use_fingerprint", false);
            // Key source for the payment, in order: the server fragment XOR the local fragment,
            // then the fingerprint signature if the preference is on and the device runs
            // Marshmallow or later. Otherwise privateKey is used as already set, with a null
            // signature.
            if (hasServerKey && serverPrivateKeyFragment != null && serverPrivateKeyFragment.length() > 0) {
              privateKey = TwoFaUtils
                .xorEncode(serverPrivateKeyFragment, encryptedPrefs.getString("branotia_pk_local_fragment", ""));
            } else if (setFingerprint && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
              signature = cryptoObject.getSignature();
            }

            return PaymentSubmitter.submitPayment(getActivity(), encryptedPrefs, baseUrl, transactionId, customerId,
              sessionId, merchantName, transactionRequest, privateKey, signature,
              encryptedPrefs.getString("branotia_mk_accesstoken_reg", ""), paymentMode,
              screenName, pinUid);
          }
          case 11:
            return apiClient.fetchAccountBalance(baseUrl, customerId, accessToken, transactionRequest.getOrderReference(),
              String.valueOf(transactionRequest.getConfig().getBank()), transactionRequest.getNonce(),
              isLogin, screenName, transactionRequest.getEmail(), transactionRequest.getSessionId());
          default:
            return null;
        }
      }
    };

  public final LoaderManager.LoaderCallbacks<ListItem> loaderCallbacks = new LoaderManager.LoaderCallbacks<ListItem>() {

    @Override
    public Loader<ListItem> onCreateLoader(int id, Bundle args) {
      // Each loader wraps cryptoResultCallback, so the loader id selects the request that is run.
      return new ResultLoader<>(getActivity(), id, args, cryptoResultCallback);
    }

    @Override
    public void onLoadFinished(Loader<ListItem> loader, ListItem data) {
      // After the screen is closed or detached, results are dropped and only the progress
      // indicator is hidden.
      if (closed || getActivity() == null) {
        hideProgress();
        return;
      }
      int id = loader.getId();
      // Destroying the loader means a later initLoader with the same id starts a new request
      // instead of delivering this result again.
      loaderManager.destroyLoader(id);
      // A null result counts as status -1. errorCode comes from the info's startOffset, or -1 when
      // there is none.
      int status = (data != null) ? data.index : -1;
      int errorCode = (data != null && data.info != null) ? data.info.startOffset : -1;

      if (id == 11) {
        // The balance loader only updates the balance display and never touches progress or
        // alerts.
        updateBalance(status == 0 ? (Map) data.payload : null);
      } else {
        // The PIN check keeps the progress indicator up, because its status-0 path goes on to
        // enrolment or payment submission.
        if (id != 6) {
          hideProgress();
        }
        // These statuses, including the -1 for a null result, reset the consent flag and show the
        // generic try-again alert. Local settings are preserved first unless the migration flag is
        // set.
        if (status == -1 || status == 5 || status == 4 || status == 2 || status == 3) {
          PaymentSubmitter.consentSubmitted = false;
          if (!encryptedPrefs.prefs.getBoolean("branotia_migration_for_rbi", false)) {
            TwoFaUtils.preserveSettingsAcrossReset(encryptedPrefs);
          }
          hideProgress();
          UiUtils.showAlert(getActivity(), getString(StringResourceIds.branotia_alert_title),
            getString(StringResourceIds.branotia_try_again), dialogListener, true, 1);
        } else {
          switch (id) {
            case 4: {
              PaymentSubmitter.consentSubmitted = false;
              pinUid = null;
              // After a payment response the consent flag and pinUid are reset whatever the
              // status. Status 0 then updates the migration state and follows the redirect.
              if (status == 0) {
                @SuppressWarnings("unchecked")
                Map<String, String> payloadMap = (Map<String, String>) data.payload;
                FragmentActivity activity = getActivity();
                // Decide whether the stored credentials count as migrated to the RBI scheme and persist it
                boolean migratedToRbiNew = true;
                try {
                  EncryptedPrefs prefs = EncryptedPrefs.getInstance(activity);
                  if (!prefs.prefs.getBoolean("branotia_migration_for_rbi", false)) {
                    if (prefs.prefs.getBoolean("branotia_migration_for_rbi_pin", false)) {
                      boolean fingerprintAvailable = FingerprintCrypto.isFingerprintAvailable(activity, false);
                      // Example: the PIN flag is true, fingerprint hardware is available, the
                      // fingerprint preference is on, but the biometrics flag is false.
                      // migratedToRbiNew becomes false and the flag is stored as false. A missing
                      // PIN flag also gives false.
                      if (fingerprintAvailable
                        && (!prefs.prefs.getBoolean("branotia_use_fingerprint", false)
                        || !prefs.prefs.getBoolean("branotia_migration_for_rbi_biometrics", false))) {
                        migratedToRbiNew = false;
                      }
                    } else {
                      migratedToRbiNew = false;
                    }
                    // Only a positive decision removes the interim migration keys. The flag itself
                    // is written in both cases, but only when it was still false before.
                    if (migratedToRbiNew) {
                      prefs.removeKeys("branotia_migration_for_rbi_pin",
                        "branotia_migration_for_rbi_biometrics",
                        "branotia_merchant_id", "branotia_merchant_customer_id");
                    }
                    prefs.prefs.edit().putBoolean("branotia_migration_for_rbi", migratedToRbiNew).apply();
                  }
                } catch (GeneralSecurityException | IOException e) {
                  // A failure opening the prefs counts as not migrated for this fragment and
                  // writes nothing.
                  migratedToRbiNew = false;
                  e.toString();
                }
                migratedToRbi = migratedToRbiNew;
                if (migratedToRbi && transactionRequest.getPreferences().getAuthApiVersion() >= 3) {
                  // Clear the preferred provider stored for the current net banking account
                  if (transactionRequest != null && TwoFaPaymentType.NET_BANKING == transactionRequest.getAnalytics()) {
                    String details;
                    HashMap<BankCode, List<ProviderKey>> accounts;
                    // Saved accounts are read only when the request carries a session id and
                    // details are stored. Otherwise nothing is rewritten.
                    if (TwoFaUtils.isNonEmptyString(transactionRequest.getSessionId()) && TwoFaUtils.isNonEmptyString(
                      details = encryptedPrefs.getString("branotia_netbanking_details", ""))) {
                      accounts = BankAccountJson.deserialize(details);
                    } else {
                      accounts = null;
                    }
                    if (accounts != null) {
                      BankCode config = transactionRequest.getConfig();
                      if (config != null) {
                        List<ProviderKey> list;
                        if (accounts.containsKey(config)) {
                          list = accounts.get(config);
                        } else {
                          list = null;
                        }
                        if (list != null) {
                          // Every saved account of the current bank loses its scope and is
                          // disabled. The map is saved again even when the bank has no entry.
                          for (int i = 0; i < list.size(); i++) {
                            ProviderKey account = list.get(i);
                            account.scope = null;
                            account.enabled = false;
                          }
                        }
                      }
                      String updatedDetails = BankAccountJson.serialize(accounts);
                      com.android.tools.r8.AppHelpers.putStringPreferenceApply(encryptedPrefs.prefs, "branotia_netbanking_details",
                        updatedDetails);
                    }
                  }
                }
                handleRedirect(payloadMap, TAG, privateKey);

                // Key material and the crypto object are dropped once the redirect has been
                // handled, so a later submit has to obtain them again.
                cryptoObject = null;
                serverPrivateKeyFragment = null;
                privateKey = null;
                hasServerKey = false;
              } else if (status == 1) {
                // States 22 and 23 show the generic alert, and state 23 also preserves local
                // settings. Any other status-1 state shows the message for errorCode.
                if (data.state == 23 || data.state == 22) {
                  if (data.state == 23) {
                    TwoFaUtils.preserveSettingsAcrossReset(encryptedPrefs);
                  }
                  UiUtils.showAlert(getActivity(), getActivity().getString(StringResourceIds.branotia_alert_title),
                    getActivity().getString(StringResourceIds.branotia_try_again), null,
                    true, 1);
                } else {
                  showError(errorCode);
                }
              }
              break;
            }
            case 7:
              if (status == 0) {
                // A successful forgot-PIN request ends the flow as "CANCELLED" with code 5501,
                // using the session token of the result built just above.
                AuthSession authResult =
                  TwoFaUtils.buildEnabledAuthResult(isNetBanking, isLogin, ErrorCode.FORGOT_PIN,
                    getString(StringResourceIds.branotia_forgot_pin_reason));

                TwoFaUtils.handleBankResult(getActivity(), encryptedPrefs, transactionId, transactionRequest, authResult,
                  true, allowRetry, "CANCELLED", "SDK", 5501,
                  authResult.sessionToken);
              } else if (status == 1) {
                showError(errorCode);
              }
              break;
            case 6:
              // The fields and pinChars are cleared whatever the status, so the typed PIN is not
              // kept after the check.
              TwoFaUtils.hideKeyboard(getActivity(), pinFields[3]);
              UiUtils.clearPinFields(pinFields, 0);
              pinFields[0].requestFocus();
              Arrays.fill(pinChars, (char) 0);
              if (status == 0) {
                // Marked true even when no server fragment arrives, but loader 4 uses the server
                // key only when a fragment is present.
                hasServerKey = true;
                @SuppressWarnings("unchecked")
                Map<String, Object> map = (Map<String, Object>) data.payload;
                if (map != null) {
                  serverPrivateKeyFragment = (String) map.get("private_key_server_fragment");
                  // With no server fragment, a PIN user who is not yet migrated has privateKey
                  // read from prefs using the payload's "encryption_key", and legacy keys are
                  // migrated. A migrated PIN user with no fragment ends the flow as deactivated
                  // with code 6505.
                  if (serverPrivateKeyFragment == null || serverPrivateKeyFragment.length() == 0) {
                    if (!encryptedPrefs.prefs.getBoolean("branotia_migration_for_rbi_pin", false)) {
                      String encryptionKey = (String) map.get("encryption_key");
                      try {
                        privateKey = TwoFaUtils.readEncryptedPref(encryptedPrefs, "branotia_private_key",
                          encryptionKey);
                      } catch (MKCryptoException e) {
                        e.printStackTrace();
                        // Failing to read the stored key ends the flow with code 6504 and skips
                        // the submit.
                        TwoFaUtils.handleBankAccountResult(getActivity(), encryptedPrefs, transactionId, transactionRequest, null,
                          isNetBanking, isLogin, true, "FAILED", "SDK", 6504,
                          getString(StringResourceIds.branotia_payment_failed));
                        return;
                      }
                      TwoFaUtils.migrateLegacyKeys(encryptedPrefs, privateKey, transactionRequest);

                    } else {
                      AuthSession authResult =
                        TwoFaUtils.buildEnabledAuthResult(isNetBanking, isLogin, ErrorCode.CUSTOMER_DEACTIVATED,
                          getString(StringResourceIds.branotia_err_2511_01));
                      TwoFaUtils.handleBankAccountResult(getActivity(), encryptedPrefs, transactionId, transactionRequest, authResult,
                        isNetBanking, isLogin, false, "FAILED", "SERVER",
                        6505, getString(StringResourceIds.branotia_payment_failed));
                      return;
                    }
                  }
                  // pin_uid is optional in the payload; when it is absent, any earlier value is
                  // kept.
                  if (map.get("pin_uid") != null) {
                    pinUid = (String) map.get("pin_uid");
                  }
                }

                encryptedPrefs.getString("branotia_mk_accesstoken_sec", "");
                // With the enrol box checked, a signature from the biometric key is prepared and a
                // message with code 1 is posted to a FingerprintAuthHandler. The payment is then
                // sent from onAuthResult instead of here.
                if (TwoFaUtils.isAtLeastMarshmallow() &&
                  enrollFingerprintCheckBox != null && enrollFingerprintCheckBox.isChecked()) {
                  try {
                    Signature signature = FingerprintCrypto.createBiometricSignature("mk_biometric_key",
                      encryptedPrefs);
                    cryptoObject = new FingerprintManager.CryptoObject(signature);
                    new Handler(new FingerprintAuthHandler(PaymentAuthFragment.this)).sendEmptyMessage(1);
                  } catch (Exception e) {
                    hideProgress();
                    UiUtils.showAlert(getActivity(), getString(StringResourceIds.branotia_alert_title),
                      getString(StringResourceIds.branotia_try_again), dialogListener, true, 1);
                  }
                } else {
                  // Plain PIN payment: mode "P", with the fingerprint preference removed first
                  // when clearFingerprintPref is set.
                  paymentMode = "P";
                  if (clearFingerprintPref) {
                    encryptedPrefs.prefs.edit().remove("branotia_use_fingerprint").apply();
                  }
                  submitPayment();
                }
              } else if (status == 1) {
                hideProgress();
                // Progress is hidden for status 1, but the error is shown only when the response
                // carried an error code.
                if (errorCode != -1) {
                  if (getActivity() != null) {
                    showError(errorCode);
                  }
                }
              }
              break;
            default:
              break;
          }
        }
      }
    }

    @Override
    public void onLoaderReset(Loader<ListItem> loader) {
    }
  };

  /**
   * The payment request runs only if checkBalance allows it; otherwise no loader is started and
   * any progress shown by the caller stays up.
   */
  public final void submitPayment() {
    if (checkBalance()) {
      loaderManager.initLoader(4, null, loaderCallbacks).forceLoad();
    }
  }

  /**
   * FINGERPRINT shows the scan prompt, NEW_FINGERPRINT_ENROLLED shows the re-enrolment choice when
   * the key is invalid or missing, and PASSWORD shows PIN entry.
   */
  public enum AuthMode {
    FINGERPRINT, NEW_FINGERPRINT_ENROLLED, PASSWORD
  }

  /** Empties the PIN fields and the PIN typed so far. */
  public final void resetAuthViews() {
    Arrays.fill(pinChars, '\0');
    UiUtils.clearPinFields(pinFields, 0);
  }

  /**
   * Shows the panel for authMode and needs the views looked up in onCreateView. FINGERPRINT starts
   * the prompt with the error flag set to !migratedToRbi. NEW_FINGERPRINT_ENROLLED opens a dialog
   * that cannot be cancelled by touching outside it, and its Continue button is handled by
   * PinOptionClickListener. PASSWORD stops listening and picks the buttons: if the preference is
   * on, "enter PIN" and "use fingerprint" are shown; if it is off, "enable fingerprint" is shown;
   * without hardware, neither is shown.
   */
  public final void updateAuthView() {
    switch (authMode) {
      case FINGERPRINT:
        fingerprintContainer.setVisibility(View.VISIBLE);
        backupContainer.setVisibility(View.GONE);
        newFingerprintDisabledLabel.setVisibility(View.GONE);
        divider.setVisibility(View.GONE);

        TwoFaUtils.hideKeyboard(getActivity(), pinFields[0]);
        if (TwoFaUtils.isAtLeastMarshmallow()) {
          if (authMode == AuthMode.FINGERPRINT) {
            showFingerprintPrompt(!migratedToRbi);
          }
        }
        break;
      case NEW_FINGERPRINT_ENROLLED: {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = requireActivity().getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.mk_new_fp_dialog_content, null);
        builder.setView(dialogLayout);
        Button btnContinue = (DrabedorButton) dialogLayout.findViewById(R.id.btnContinue);
        AppCompatRadioButton radioRegular = (AppCompatRadioButton) dialogLayout.findViewById(R.id.radioButton1);
        AppCompatRadioButton radioNew = (AppCompatRadioButton) dialogLayout.findViewById(R.id.radioButton2);
        radioNew.setText(getString(StringResourceIds.branotia_new_fp_lbl4, merchantName));
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        btnContinue.setOnClickListener(new PinOptionClickListener(this, radioRegular, dialog));
        dialog.show();
        // The fingerprint container stays visible behind the dialog, while PIN entry stays hidden
        // until a choice is made.
        fingerprintContainer.setVisibility(View.VISIBLE);
        backupContainer.setVisibility(View.GONE);
        TwoFaUtils.hideKeyboard(getActivity(), pinFields[0]);
        break;
      }
      case PASSWORD:
        if (TwoFaUtils.isAtLeastMarshmallow()) {
          fingerprintHelper.stopListening();
        }
        newFingerprintDisabledLabel.setVisibility(View.GONE);
        fingerprintContainer.setVisibility(View.GONE);
        backupContainer.setVisibility(View.VISIBLE);
        divider.setVisibility(View.GONE);
        enterPinMessage.setVisibility(View.VISIBLE);
        newFingerprintMessage.setVisibility(View.GONE);
        enrollFingerprintCheckBox.setVisibility(View.GONE);
        boolean fingerprintPref = encryptedPrefs.prefs.getBoolean("branotia_use_fingerprint", false);
        if (FingerprintCrypto.isFingerprintAvailable(getActivity(), true)) {
          if (fingerprintPref) {
            enterPinButton.setVisibility(View.VISIBLE);
            dividerOr.setVisibility(View.VISIBLE);
            enableFingerprintButton.setVisibility(View.GONE);
            useFingerprintButton.setVisibility(View.VISIBLE);
          } else {
            enableFingerprintButton.setVisibility(View.VISIBLE);
            divider.setVisibility(View.GONE);
            dividerOr.setVisibility(View.VISIBLE);
            useFingerprintButton.setVisibility(View.GONE);
          }
        } else {
          enableFingerprintButton.setVisibility(View.GONE);
          divider.setVisibility(View.GONE);
          dividerOr.setVisibility(View.GONE);
          useFingerprintButton.setVisibility(View.GONE);
        }
        // Focuses the first PIN digit and toggles the soft keyboard so the user can type straight
        // away.
        pinFields[0].requestFocus();
        TwoFaUtils.toggleKeyboard(getActivity());
        break;
      default:
        break;
    }
  }

  /**
   * Requires API 23 because FingerprintManager is obtained from getSystemService by class. The
   * controller reports back to this fragment through its listener interfaces.
   */
  @TargetApi(23)
  public final void initFingerprintUi(View v) {
    ImageView fingerprintIcon = (ImageView) v.findViewById(R.id.fingerprint_icon);
    TextView fingerprintStatus = (TextView) v.findViewById(R.id.fingerprint_status);
    FingerprintManager fingerprintManager = requireActivity().getSystemService(FingerprintManager.class);
    fingerprintHelper =
      new FingerprintController(fingerprintManager, fingerprintIcon, fingerprintStatus, null, this);
  }

  /**
   * Starts authentication with the current cryptoObject, so callers must set the cipher or
   * signature first. The flag is stored on the controller once authentication has started.
   */
  public final void showFingerprintPrompt(boolean throwErrorWhenInvalidated) {
    FingerprintController helper = fingerprintHelper;
    helper.startAuthentication(cryptoObject, getString(StringResourceIds.branotia_lblUseFingerPrint));
    helper.biometricAuthErrorHandlingFlag = throwErrorWhenInvalidated;
  }

  /**
   * Returns true when the fingerprint key can no longer be used. Migrated users get a keystore
   * invalidation check on the biometric key; other users get a test of whether the cipher can be
   * built. Example: when the CBC cipher fails, the call returns true and stores the GCM flag, so
   * the next call tries the biometric key with "branotia_bm_iv".
   */
  public final boolean isFingerprintInvalidated() throws MKCryptoException {
    boolean invalidated = true;
    if (migratedToRbi) {
      invalidated = FingerprintCrypto.isKeyInvalidated("mk_biometric_key");
    } else if (encryptedPrefs.prefs.getBoolean("branotia_AES_GCM_cipher_bm_update", false)) {
      Cipher cipher = FingerprintCrypto.createGcmCipher("mk_biometric_key",
        encryptedPrefs.getString("branotia_bm_iv", ""));
      invalidated = cipher == null;
    } else {
      final boolean mkFingerPrintKey =
        FingerprintCrypto.createCbcCipher("mk_fingerPrint_key", encryptedPrefs.getString("branotia_iv", "")) == null;
      if (mkFingerPrintKey) {
        com.android.tools.r8.AppHelpers.putBooleanPreference(encryptedPrefs.prefs, "branotia_AES_GCM_cipher_bm_update", true);
      }
      invalidated = mkFingerPrintKey;
    }
    return invalidated;
  }

  @Override
  @TargetApi(23)
  public void onAuthResult(boolean result, FingerprintManager.CryptoObject cryptoObject) {
    if (closed) {
      hideProgress();
      return;
    }
    if (result && cryptoObject != null) {
      this.cryptoObject = cryptoObject;
      showProgress(getString(StringResourceIds.branotia_progress_message_2));
      paymentMode = "P";
      com.android.tools.r8.AppHelpers.putBooleanPreference(encryptedPrefs.prefs, "branotia_use_fingerprint", true);
      TwoFaUtils.migrateBiometricFlags(encryptedPrefs, privateKey, transactionRequest);
      submitPayment();
    }
  }

  @Override
  public void onDialogClosed(Boolean result, String inputValue) {
    // These fields are cleared before the closed check, so they are dropped even when the screen
    // has already been closed.
    cryptoObject = null;
    serverPrivateKeyFragment = null;
    if (closed) {
      hideProgress();
      return;
    }
    try {
      // Clears stored fingerprint keys when the fingerprint dialog closes; any failure shows the
      // generic try-again alert.
      FingerprintCrypto.clearStoredKeys(encryptedPrefs, 6, true);
    } catch (Exception e) {
      UiUtils.showAlert(getActivity(), getString(StringResourceIds.branotia_alert_title),
        getString(StringResourceIds.branotia_try_again), dialogListener, true, 1);
    }
  }

  /**
   * Decodes the stored Base64 value and passes it through the given cipher, returning the bytes as
   * a String in the platform default charset. An empty or missing preference returns null. Cipher
   * errors are passed on to the caller.
   */
  public final String decryptStoredValue(String key, Cipher cipher) throws BadPaddingException, IllegalBlockSizeException {
    String storedValue = encryptedPrefs.getString(key, "");
    if (TwoFaUtils.isNonEmptyString(storedValue)) {
      return new String(cipher.doFinal(Base64.decode(storedValue, Base64.DEFAULT)));
    }
    return null;
  }

  @Override
  @TargetApi(23)
  public void onSucceeded() {
    try {
      if (closed) {
        hideProgress();
        return;
      }
      if (migratedToRbi || (fingerprintRetryPending && TwoFaUtils.isNonEmptyString(privateKey))) {
        showProgress(getString(StringResourceIds.branotia_progress_message_2));
        // Set before submitting so that a later onResume finishes the activity instead of
        // prompting again.
        fingerprintFallback = true;
        if (fingerprintRetryPending) {
          paymentMode = "P";
          fingerprintRetryPending = false;
          TwoFaUtils.migrateBiometricFlags(encryptedPrefs, privateKey, transactionRequest);
        } else {
          paymentMode = "F";
        }
        submitPayment();
      } else {
        // Legacy key: recover the private key with the cipher, then ask for a second scan to sign with the biometric key
        String fingerPrintJSONString = decryptStoredValue("branotia_fingerprint_json",
          cryptoObject.getCipher());
        if (TwoFaUtils.isNonEmptyString(fingerPrintJSONString)) {
          try {
            JSONObject jsonObject = new JSONObject(fingerPrintJSONString);
            // The private key is Base64-decoded and parsed, and the decoded bytes are zeroed
            // straight after parsing.
            privateKey = TwoFaUtils.getJsonStringOrDefault(jsonObject, "private_key", "");
            TwoFaUtils.getJsonStringOrDefault(jsonObject, "mk_accesstoken_sec", "");
            byte[] privateData = Base64.decode(privateKey, Base64.DEFAULT);
            PrivateKey pKey = CryptoUtils.parsePrivateKey(privateData);
            Arrays.fill(privateData, (byte) 0);
            // A verified request has its session id decrypted with the recovered RSA key before
            // the payment is built.
            if (transactionRequest.isVerified()) {
              transactionRequest.setSessionId(CryptoUtils.decryptRsa(transactionRequest.getSessionId(), pKey));
            }
          } catch (JSONException e) {
            e.toString();
          }
        }
        // The current scan is stopped before the prompt restarts with the new signature object.
        fingerprintHelper.stopListening();
        fingerprintRetryPending = true;

        Signature signature = FingerprintCrypto.createBiometricSignature("mk_biometric_key", encryptedPrefs);
        FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(signature);
        this.cryptoObject = cryptoObject;
        // The flag is false here, so the second prompt runs with the controller's error flag
        // turned off.
        showFingerprintPrompt(false);
      }
    } catch (IllegalBlockSizeException | BadPaddingException | MKCryptoException e) {
      TwoFaUtils.handleBankAccountResult(getActivity(), encryptedPrefs, transactionId, transactionRequest, null, isNetBanking,
        isLogin, true, "FAILED", "SDK", 6504,
        getString(StringResourceIds.branotia_payment_failed));
    }
  }

  @Override
  public void onFailed() {
  }


  @Override
  public boolean onKey(View v, int keyCode, KeyEvent event) {
    if (event.getAction() == KeyEvent.ACTION_DOWN) {
      if (keyCode == KeyEvent.KEYCODE_DEL) {
        return UiUtils.onPinBackspace(pinFields, v);
      }
    }
    return false;
  }


}
