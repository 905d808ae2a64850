/*
 * Shows a payment confirmation screen for a card or net-banking transaction and decides what
 * happens after the server or bank answers. setupView fills the layout from the fragment's
 * transactionRequest, using the isNetBanking and isLogin flags that onCreate derives.
 * updateBalance and checkBalance keep a fetched balance in major units so it can be compared with
 * the payment amount. Server replies reach handleRedirect, which either loads the bank page
 * through loadBankPage or raises an alert. handleResult and showError turn numeric result and
 * error codes into an auth result for the payment page and a final status reported through
 * TwoFaUtils or CallbackManager.
 */
package branotia;

import com.drabedor.android.twofa.R;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;

import com.drabedor.android.twofa.StringResourceIds;
import com.drabedor.android.twofa.model.DrabedorHintedImageButton;
import com.drabedor.android.twofa.model.DrabedorTextView;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Currency;
import java.util.HashMap;
import java.util.Map;


/**
 * Abstract, so a concrete screen extends it; it holds the balance state and the mapping from
 * result and error codes to outcomes that such screens share.
 */
public abstract class BankPaymentFragment extends BaseFragment {
    public static final int DEFAULT_INT = 0;
    public DrabedorTextView balanceView;
    public boolean closed;
    /**
     * Balance in major units, as derived in updateBalance; 0.0 stands for no known balance, which
     * checkBalance treats as nothing to compare.
     */
    public double balanceAmount;
    public CurrencyCode currency;
    /**
     * Decimal places of the last balance's currency; the default of 2 means amounts arrive in
     * hundredths.
     */
    public int currencyExponent;

    public BankPaymentFragment() {
        closed = false;
        balanceAmount = 0.0;
        currency = Config.defaultCurrency;
        currencyExponent = 2;
    }

    /**
     * Converts a minor-unit amount to major units by dividing by 10 to the power of exponent, then
     * prints it after the currency symbol for Config.defaultLocale. For example, 12345 with
     * exponent 2 becomes 123.45 and is printed as the symbol, a space and "123.45".
     * Currency.getInstance throws IllegalArgumentException when the enum name is not an ISO 4217
     * code, and Html.fromHtml plus toString yields plain text.
     */
    public static String formatAmount(long amountMinor, int exponent, CurrencyCode currencyCode) {
        double amount = amountMinor / Math.pow(10.0d, exponent);
        Currency currencyFor = Currency.getInstance(currencyCode.name());
        // The pattern given to String.format is assembled from "%.", the exponent and "f", so the
        // number of decimals follows the currency exponent; String.format uses the default locale
        // for the decimal separator.
        return Html.fromHtml(currencyFor.getSymbol(Config.defaultLocale) + " " + String.format(com.android.tools.r8.AppHelpers.appendIntString(new StringBuilder().append("%."), exponent, "f"), Double.valueOf(amount))).toString();
    }

    /**
     * Shows the no-balance text until updateBalance replaces it; the view is kept in balanceView,
     * so updateBalance must run after this and before onDestroyView clears it.
     */
    public final void bindBalance(View view) {
        DrabedorTextView drabedorTextView = (DrabedorTextView) view.findViewById(R.id.txtBalance);
        this.balanceView = drabedorTextView;
        drabedorTextView.setText(Html.fromHtml(getString(StringResourceIds.branotia_no_balance)));
        // 0 and 8 are View.VISIBLE and View.GONE, so the balance line only takes up space for net
        // banking.
        this.balanceView.setVisibility(this.isNetBanking ? 0 : 8);
    }

    public final void bindCardDetails(View view) {
        Object bankImageName;
        // Without a transaction request nothing is bound, and the card views keep their layout
        // defaults.
        if (this.transactionRequest != null) {
            ImageView imageView = (ImageView) view.findViewById(R.id.imgBank);
            String lowerCase = this.transactionRequest.getConfig().name().toLowerCase();
            // Numbered test banks share one image: digits are removed, so "test_bank12" becomes
            // "test_bank"; other banks use their lower-cased name unchanged.
            if (lowerCase.startsWith("test_bank")) {
                bankImageName = lowerCase.replaceAll("[0-9]+", "");
            } else {
                bankImageName = lowerCase;
            }
            showDrawable(imageView, (String) bankImageName, 1);
            ((DrabedorTextView) view.findViewById(R.id.txtCreditCard)).setText(this.transactionRequest.getNonce());
            ((DrabedorTextView) view.findViewById(R.id.txtAmount)).setText(getString(StringResourceIds.branotia_txn_amount, formatAmount(this.transactionRequest.getAttemptCount(), this.transactionRequest.getMaxRetries(), this.transactionRequest.getState())));
            // Net banking shows the bank-name text and returns early, so only card payments reach
            // the card-type image below.
            if (this.isNetBanking) {
                DrabedorTextView drabedorTextView = (DrabedorTextView) view.findViewById(R.id.txtBankName);
                drabedorTextView.setText(this.transactionRequest.getChallengeCode());
                drabedorTextView.setVisibility(View.VISIBLE);
                return;
            }
            ImageView cardImage = (ImageView) view.findViewById(R.id.imgCard);
            showDrawable(cardImage, this.transactionRequest.getCardType().name().toLowerCase(), 1);
            cardImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clicking Close finishes nothing by itself; it sends event 1258 with the screen name and
     * "SCREEN_CLOSED_EVENT" to eventSink, and does nothing when no sink is set. screenName is read
     * at click time, so the value stored by setupView is used.
     */
    public final void bindCloseButton(View view) {
        ((Button) view.findViewById(R.id.btnClose)).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View clickedView) {
                if (BankPaymentFragment.this.eventSink != null) {
                    BankPaymentFragment.this.eventSink.send(1258, new String[]{BankPaymentFragment.this.screenName, "SCREEN_CLOSED_EVENT"});
                }
            }
        });
    }

    /**
     * The lock image is optional in layouts; a layout without imgLock is skipped.
     */
    public final void bindLockIcon(View view) {
        DrabedorHintedImageButton drabedorHintedImageButton = (DrabedorHintedImageButton) view.findViewById(R.id.imgLock);
        if (drabedorHintedImageButton != null) {
            drabedorHintedImageButton.setVisibility(View.VISIBLE);
            showDrawable(drabedorHintedImageButton, "mk_lock.png", 0);
        }
    }

    /**
     * Always drops this bank's entry from the saved net-banking details first, then either reports
     * failure or continues to the bank page. The details are a serialized map keyed by bank code
     * in encrypted prefs; it is only rewritten when the bank was present, and other banks' entries
     * are kept.
     */
    public final void handleBankResult(int resultCode, String redirectUrl, boolean isPostRedirect, String requestBody, AuthSession authSession) {
        EncryptedPrefs encryptedPrefs = this.encryptedPrefs;
        BankCode bankCode = this.transactionRequest.getConfig();
        String string = encryptedPrefs.getString("branotia_netbanking_details", "");
        if (TwoFaUtils.isNonEmptyString(string)) {
            // Forget the saved net-banking details of this bank
            HashMap deserialize = BankAccountJson.deserialize(string);
            if (deserialize.containsKey(bankCode)) {
                deserialize.remove(bankCode);
                String serialize = BankAccountJson.serialize(deserialize);
                com.android.tools.r8.AppHelpers.putStringPreferenceApply(encryptedPrefs.prefs, "branotia_netbanking_details", serialize);
            }
        }
        // With no redirect URL, the payment page receives authSession and the activity finishes as
        // FAILED from "BANK" with 6520, honouring allowRetry; otherwise loadBankPage takes over
        // with the same result code.
        if (TwoFaUtils.isEmptyValue(redirectUrl)) {
            TwoFaUtils.loadPaymentPage(this.transactionRequest.getLocale(), authSession, this.transactionRequest.isAutoSubmit(), this.transactionRequest.getRetryCount());
            TwoFaUtils.finishActivity(getActivity(), this.transactionId, this.allowRetry, "FAILED", "BANK", 6520, getString(StringResourceIds.branotia_payment_failed));
            return;
        }
        loadBankPage(resultCode, isPostRedirect, redirectUrl, requestBody);
    }

    /**
     * Loads the bank page in one of four ways, chosen by whether the redirect is a POST and
     * whether the request auto-submits, then reports the outcome. Nothing is loaded for an empty
     * URL, but the result is still reported.
     */
    public final void loadBankPage(int resultCode, boolean isPostRedirect, String redirectUrl, String requestBody) {
        if (isPostRedirect) {
            boolean isAutoSubmit = this.transactionRequest.isAutoSubmit();
            int retryCount = this.transactionRequest.getRetryCount();
            if (TwoFaUtils.isNonEmptyString(redirectUrl)) {
                if (isAutoSubmit) {
                    // In auto-submit mode the page lives in the iframe whose index is the
                    // request's retry count. JSONObject.quote turns the body into a quoted
                    // JavaScript string literal, so quotes and newlines in it stay inside the
                    // literal. For a POST, the body becomes the iframe's srcdoc.
                    WebViewBridge.INSTANCE.runJavascript("document.getElementsByTagName('iframe')[" + retryCount + "].srcdoc= " + org.json.JSONObject.quote(requestBody));
                } else {
                    WebView webView = WebViewBridge.INSTANCE.getWebView();
                    if (webView != null) {
                        // postUrl sends the body as UTF-8 bytes, or an empty body when there is
                        // none; with no WebView available, nothing is sent.
                        webView.postUrl(redirectUrl, TwoFaUtils.isNonEmptyString(requestBody) ? requestBody.getBytes(StandardCharsets.UTF_8) : new byte[0]);
                    }
                }
            }
        } else {
            boolean isAutoSubmit = this.transactionRequest.isAutoSubmit();
            int retryCount = this.transactionRequest.getRetryCount();
            if (TwoFaUtils.isNonEmptyString(redirectUrl)) {
                if (isAutoSubmit) {
                    // For a GET, the iframe's src is set to the quoted URL instead.
                    WebViewBridge.INSTANCE.runJavascript("document.getElementsByTagName('iframe')[" + retryCount + "].src= " + org.json.JSONObject.quote(redirectUrl));
                } else {
                    WebView webView = WebViewBridge.INSTANCE.getWebView();
                    if (webView != null) {
                        webView.loadUrl(redirectUrl);
                    }
                }
            }
        }
        // Only result code 0 counts as success. Any other code, such as 1001 passed from
        // handleResult, reports FAILED from "BANK" with 6519 even though the page was loaded.
        if (resultCode == 0) {
            CallbackManager.getInstance().finishWithPrimaryResult(getActivity(), this.transactionId, "SUCCESS", null, 0, null);
        } else {
            CallbackManager.getInstance().finishWithPrimaryResult(getActivity(), this.transactionId, "FAILED", "BANK", 6519, getString(StringResourceIds.branotia_payment_failed));
        }
    }

    /**
     * The flags derived here are read by setupView, handleResult and the error paths; they keep
     * their defaults when there is no transaction request. allowRetry is false only for a
     * net-banking login, and every other combination gives true.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        TransactionRequest transactionRequest = this.transactionRequest;
        if (transactionRequest != null) {
            boolean isNetBanking = TwoFaPaymentType.NET_BANKING == transactionRequest.getAnalytics();
            this.isNetBanking = isNetBanking;
            this.isLogin = "login".equalsIgnoreCase(this.transactionRequest.getSessionKey());
            this.allowRetry = !isNetBanking || !this.isLogin;
        }
    }

    @Override
    public void onDestroyView() {
        // updateBalance writes through balanceView, so it must not run once the view has been
        // released here.
        super.onDestroyView();
        this.balanceView = null;
    }

    @Override // branotia.BaseFragment
    public Object onEvent(int event, Object data) {
        switch (event) {
            case 1260:
                this.closed = true;
                return null;
            default:
                super.onEvent(event, data);
                return null;
        }
    }

    @Override // branotia.BaseFragment
    public void handleResult(int resultCode, Object data) {
        AuthSession buildEnabledAuthResult;
        if (data != null && getActivity() != null) {
            ArrayList arrayList = (ArrayList) data;
            String str = "";
            String redirectUrl = null;
            // For 1001, index 0 holds the redirect URL, index 1 the POST flag as text and, for a
            // POST, index 2 the request body. A non-empty list therefore needs at least two
            // entries, and three when the flag is true.
            if (resultCode == 1001) {
                boolean isPostRedirect = false;
                if (arrayList.size() > 0) {
                    if (arrayList.get(0) != null) {
                        redirectUrl = arrayList.get(0).toString();
                    }
                    isPostRedirect = Boolean.parseBoolean(arrayList.get(1).toString());
                    if (isPostRedirect) {
                        str = arrayList.get(2).toString();
                    }
                }
                // A redirect URL continues to the bank page, which reports FAILED because the code
                // is not 0; without one, the case is treated as a lack of funds reported by the
                // bank.
                if (TwoFaUtils.isNonEmptyString(redirectUrl)) {
                    loadBankPage(resultCode, isPostRedirect, redirectUrl, str);
                    return;
                } else {
                    showInsufficientBalance(true);
                    return;
                }
            } else if (resultCode == 2003 || resultCode == 1100) {
                if (resultCode == 2003) {
                    buildEnabledAuthResult = TwoFaUtils.buildEnabledAuthResult(this.isNetBanking, this.isLogin, ErrorCode.PHONE_HASH_MISMATCH, getActivity().getString(StringResourceIds.branotia_phone_hash_mismatch));
                } else {
                    buildEnabledAuthResult = TwoFaUtils.buildEnabledAuthResult(this.isNetBanking, this.isLogin, ErrorCode.ACCOUNT_FLAGGED, getActivity().getString(StringResourceIds.branotia_account_flagged));
                }
                boolean isPostRedirect = false;
                if (arrayList.size() > 0) {
                    if (arrayList.get(0) != null) {
                        redirectUrl = arrayList.get(0).toString();
                    }
                    isPostRedirect = Boolean.parseBoolean(arrayList.get(1).toString());
                    if (isPostRedirect) {
                        str = arrayList.get(2).toString();
                    }
                }
                handleBankResult(resultCode, redirectUrl, isPostRedirect, str, buildEnabledAuthResult);
                return;
            } else if (resultCode == 8000) {
                String errorMessage = getString(StringResourceIds.branotia_failed_retry);
                if (arrayList.size() > 0) {
                    if (arrayList.get(0) != null) {
                        str = arrayList.get(0).toString();
                    }
                    if (!TwoFaUtils.isEmptyValue(str)) {
                        errorMessage = com.android.tools.r8.AppHelpers.concatFour(errorMessage, " (Error Code: ", str, ")");
                    }
                }
                AuthSession buildDisabledAuthResult = TwoFaUtils.buildDisabledAuthResult(this.isNetBanking, this.isLogin, ErrorCode.UNKNOWN_ERROR, errorMessage);
                TwoFaUtils.loadPaymentPage(this.transactionRequest.getLocale(), buildDisabledAuthResult, this.transactionRequest.isAutoSubmit(), this.transactionRequest.getRetryCount());
                CallbackManager.getInstance().finishWithPrimaryResult(getActivity(), this.transactionId, "FAILED", "BANK", 6512, getString(StringResourceIds.branotia_payment_failed));
                return;
            } else {
                super.handleResult(resultCode, data);
                return;
            }
        } else if (resultCode == 2502 || resultCode == 2507) {
            buildEnabledAuthResult = TwoFaUtils.buildEnabledAuthResult(this.isNetBanking, this.isLogin, ErrorCode.PAYPIN_SETUP_FAILED, getString(StringResourceIds.branotia_pay_pin_setup_failed));
            TwoFaUtils.handleBankResult(getActivity(), this.encryptedPrefs, this.transactionId, this.transactionRequest, buildEnabledAuthResult, false, true, "FAILED", "SERVER", 6517, getString(StringResourceIds.branotia_payment_failed));
        } else if (resultCode == 2512) {
            // 2512 uses a disabled result and finishes through CallbackManager with 6513, so
            // allowRetry plays no part.
            TwoFaUtils.loadPaymentPage(this.transactionRequest.getLocale(), TwoFaUtils.buildDisabledAuthResult(this.isNetBanking, this.isLogin, ErrorCode.PAYMENT_TIMESTAMP_OLD, getString(StringResourceIds.branotia_timestamp_old)), this.transactionRequest.isAutoSubmit(), this.transactionRequest.getRetryCount());
            CallbackManager.getInstance().finishWithPrimaryResult(getActivity(), this.transactionId, "FAILED", "SERVER", 6513, getString(StringResourceIds.branotia_payment_failed));
        } else if (resultCode == 2520) {
            // Only this case is reported as "TIMEOUT" rather than "FAILED", with code 6002; the
            // timeout text serves as both the payment-page message and the report message.
            boolean isNetBanking = this.isNetBanking;
            boolean isLogin = this.isLogin;
            ErrorCode errorCode = ErrorCode.PAYMENT_TIMEOUT;
            int messageResId = StringResourceIds.branotia_payment_timeout;
            AuthSession timeoutResult = TwoFaUtils.buildEnabledAuthResult(isNetBanking, isLogin, errorCode, getString(messageResId));
            TwoFaUtils.loadPaymentPage(this.transactionRequest.getLocale(), timeoutResult, this.transactionRequest.isAutoSubmit(), this.transactionRequest.getRetryCount());
            TwoFaUtils.finishActivity(getActivity(), this.transactionId, this.allowRetry, "TIMEOUT", "SERVER", 6002, getString(messageResId));
        } else if (resultCode == 2524) {
            AuthSession exceededResult = TwoFaUtils.buildEnabledAuthResult(this.isNetBanking, this.isLogin, ErrorCode.VERIFICATION_ATTEMPTS_EXCEEDED, getString(StringResourceIds.branotia_verification_exceeded));
            TwoFaUtils.handleBankResult(getActivity(), this.encryptedPrefs, this.transactionId, this.transactionRequest, exceededResult, false, true, "FAILED", "SERVER", 6521, getString(StringResourceIds.branotia_payment_failed));
        } else if (resultCode == 2600) {
            // 2600 reuses the local handleBankResult with code -1 and a null redirect URL, so this
            // bank's saved net-banking details are dropped here as well.
            handleBankResult(-1, null, false, null, TwoFaUtils.buildEnabledAuthResult(this.isNetBanking, this.isLogin, ErrorCode.UNKNOWN_ERROR, getString(StringResourceIds.branotia_internal_server_error)));
        } else if (resultCode == 2506) {
            buildEnabledAuthResult = TwoFaUtils.buildEnabledAuthResult(this.isNetBanking, this.isLogin, ErrorCode.SETUP_CODE_TIMEOUT, getString(StringResourceIds.branotia_set_up_code_timeout));
            // For 2506, and for 2515 below, the report message is the sessionToken of the built
            // result rather than the generic payment-failed text.
            TwoFaUtils.handleBankResult(getActivity(), this.encryptedPrefs, this.transactionId, this.transactionRequest, buildEnabledAuthResult, false, true, "FAILED", "SERVER", 6514, buildEnabledAuthResult.sessionToken);
        } else if (resultCode != 2515) {
            if (resultCode == 2516) {
                buildEnabledAuthResult = TwoFaUtils.buildEnabledAuthResult(this.isNetBanking, this.isLogin, ErrorCode.RESEND_EXCEEDED, getString(StringResourceIds.branotia_resend_exceeded));
                TwoFaUtils.handleBankResult(getActivity(), this.encryptedPrefs, this.transactionId, this.transactionRequest, buildEnabledAuthResult, false, true, "FAILED", "SERVER", 6516, getString(StringResourceIds.branotia_payment_failed));
                return;
            }
            super.handleResult(resultCode, data);
        } else {
            buildEnabledAuthResult = TwoFaUtils.buildEnabledAuthResult(this.isNetBanking, this.isLogin, ErrorCode.OTP_EXCEEDED, getString(StringResourceIds.branotia_otp_exceeded));
            TwoFaUtils.handleBankResult(getActivity(), this.encryptedPrefs, this.transactionId, this.transactionRequest, buildEnabledAuthResult, false, true, "FAILED", "SERVER", 6515, buildEnabledAuthResult.sessionToken);
        }
    }

    /**
     * Binds in a fixed order. screenName is stored first so the close-button event carries it, and
     * bindActions runs last on a filled view. bindCardDetails and bindBalance read the flags set
     * in onCreate, so this must run after it.
     */
    public void setupView(View view, String title, String screenName) {
        this.screenName = screenName;
        bindLockIcon(view);
        DrabedorTextView drabedorTextView = (DrabedorTextView) view.findViewById(R.id.txttitlepay);
        if (drabedorTextView != null) {
            drabedorTextView.setText(title);
        }
        bindCloseButton(view);
        bindCardDetails(view);
        bindBalance(view);
        bindActions(view);
    }

    /** Screens whose layout has action buttons of their own bind them here. */
    public void bindActions(View view) {
    }

    /** A balance check that was answered: the balance shown no longer counts. */
    public void resetPaymentState() {
        this.balanceAmount = 0.0;
    }

    /**
     * A server error with no message of its own: the payment page gets the failure and the result
     * is reported.
     */
    public void handleUnknownError(int errorCode, boolean netBanking) {
        // Takes the net-banking flag from the caller but isLogin and allowRetry from this
        // fragment; the caller's errorCode becomes the reported code, so showError(2999) reports
        // 2999.
        AuthSession result = TwoFaUtils.buildEnabledAuthResult(netBanking, this.isLogin, ErrorCode.UNKNOWN_ERROR,
                getString(StringResourceIds.branotia_internal_server_error));
        TwoFaUtils.handleBankResult(getActivity(), this.encryptedPrefs, this.transactionId, this.transactionRequest, result,
                false, this.allowRetry, "FAILED", "SERVER", errorCode, getString(StringResourceIds.branotia_payment_failed));
    }

    /**
     * -1 means no error and shows nothing. 2520, 2512, 2510 and 2600 only raise an alert whose
     * result goes to dialogListener with the code as payload. 2509 and 2508 report failure at
     * once, passing true as the sixth argument; any other code goes to handleUnknownError. The
     * nesting places 2512 in the outer else.
     */
    public void showError(int errorCode) {
        AuthSession buildEnabledAuthResult;
        if (errorCode != -1) {
            if (errorCode == 2520) {
                UiUtils.showAlert(getActivity(), getString(StringResourceIds.branotia_alert_title), getString(this.isLogin ? StringResourceIds.branotia_err_2520_01 : StringResourceIds.branotia_err_2520), this.dialogListener, true, Integer.valueOf(errorCode));
            } else if (errorCode != 2512) {
                if (errorCode == 2510) {
                    // For cards, the 2510 message is formatted with TwoFaUtils.lastTwoChars of the
                    // request's user agent; net banking uses a fixed message.
                    UiUtils.showAlert(getActivity(), getString(StringResourceIds.branotia_alert_title), this.isNetBanking ? getString(StringResourceIds.branotia_err_2510_01) : getString(StringResourceIds.branotia_err_2510_02, TwoFaUtils.lastTwoChars(this.transactionRequest.getUserAgent())), this.dialogListener, true, Integer.valueOf(errorCode));
                } else if (errorCode == 2509) {
                    buildEnabledAuthResult = TwoFaUtils.buildEnabledAuthResult(this.isNetBanking, this.isLogin, ErrorCode.PUBLIC_KEY_EXPIRED, getString(StringResourceIds.branotia_public_key_expired));
                    TwoFaUtils.handleBankResult(getActivity(), this.encryptedPrefs, this.transactionId, this.transactionRequest, buildEnabledAuthResult, true, this.allowRetry, "FAILED", "SERVER", 6511, getString(StringResourceIds.branotia_payment_failed));
                } else if (errorCode == 2508) {
                    buildEnabledAuthResult = TwoFaUtils.buildEnabledAuthResult(this.isNetBanking, this.isLogin, ErrorCode.UNVERIFIED_CUSTOMER, getString(StringResourceIds.branotia_unverified_customer));
                    TwoFaUtils.handleBankResult(getActivity(), this.encryptedPrefs, this.transactionId, this.transactionRequest, buildEnabledAuthResult, true, this.allowRetry, "FAILED", "SERVER", 6510, getString(StringResourceIds.branotia_payment_failed));
                } else if (errorCode == 2600) {
                    UiUtils.showAlert(getActivity(), getString(StringResourceIds.branotia_alert_title), getString(StringResourceIds.branotia_try_again), this.dialogListener, true, Integer.valueOf(errorCode));
                } else {
                    handleUnknownError(errorCode, this.isNetBanking);
                }
            } else {
                UiUtils.showAlert(getActivity(), getString(StringResourceIds.branotia_alert_title), getString(StringResourceIds.branotia_failed_retry), this.dialogListener, true, Integer.valueOf(errorCode));
            }
        }
    }

    /**
     * Parses a balance reply whose values are strings. Each missing or empty key falls back to a
     * default (default currency, exponent 2, amount 0), and a non-numeric value throws
     * NumberFormatException. A null map only resets the text to no balance and leaves
     * balanceAmount unchanged. Example: amount " 5000 " with exponent "2" is trimmed to 5000,
     * shown through formatAmount, and stored as 50.0.
     */
    public void updateBalance(Map<String, String> map) {
        if (map != null) {
            this.currency = Config.defaultCurrency;
            String currencyCodeText = map.get("currency_code");
            if (TwoFaUtils.isNonEmptyString(currencyCodeText)) {
                // The currency arrives as a numeric code mapped by CurrencyCode.fromCode; unlike
                // the amount, it is not trimmed.
                this.currency = CurrencyCode.fromCode(Integer.parseInt(currencyCodeText));
            }
            // Reset before parsing so that a value from an earlier reply never carries over.
            this.currencyExponent = 2;
            String exponentText = map.get("currency_exponent");
            if (TwoFaUtils.isNonEmptyString(exponentText)) {
                this.currencyExponent = Integer.parseInt(exponentText);
            }
            String amountText = map.get("amount");
            long amountMinor = 0;
            if (TwoFaUtils.isNonEmptyString(amountText)) {
                amountMinor = Long.parseLong(amountText.trim());
            }
            this.balanceView.setText(getString(StringResourceIds.branotia_balance, formatAmount(amountMinor, this.currencyExponent, this.currency)));
            this.balanceAmount = amountMinor / Math.pow(10.0d, this.currencyExponent);
            return;
        }
        this.balanceView.setText(Html.fromHtml(getString(StringResourceIds.branotia_no_balance)));
    }

    /**
     * Returns false and raises an alert only when all of these hold: the balance currency equals
     * the request's getState() value, the balance is known (above 0), it is below the payment
     * amount, and the payment is net banking. The amount is getAttemptCount() scaled down by 10 to
     * the power of getMaxRetries(), so 5000 with 2 gives 50.0, and a balance of 40.0 blocks. Every
     * other case returns true, including an unknown balance of 0.
     */
    public boolean checkBalance() {
        if (this.currency == this.transactionRequest.getState()) {
            double attemptCount = this.transactionRequest.getAttemptCount() / Math.pow(10.0d, this.transactionRequest.getMaxRetries());
            double balance = this.balanceAmount;
            if (balance > 0.0d && balance < attemptCount && this.isNetBanking) {
                UiUtils.showAlert(getActivity(), getString(StringResourceIds.branotia_alert_title), this.isLogin ? getString(StringResourceIds.branotia_less_bal_change_account) : getString(StringResourceIds.branotia_less_bal), new AlertResultCallback() {
                    @Override // branotia.AlertResultCallback
                    public void onResult(int id, Object object) {
                        BankPaymentFragment.this.resetPaymentState();
                        BankPaymentFragment.this.showInsufficientBalance(false);
                    }
                }, true, Boolean.FALSE);
                return false;
            }
        }
        return true;
    }

    /**
     * Acts on a server reply map; a null map does nothing. For credit or debit payments whose
     * reply says not to load the redirect URL, the auth id and transaction token go straight to
     * the payment page and success is reported. Otherwise a "code" of 1001, 2003 or 1100 raises an
     * alert carrying the code, URL, POST flag and body, and any other code goes on to the URL
     * checks.
     */
    public void handleRedirect(final Map<String, String> map, String str, String str2) {
        String loadRedirectText;
        String errorMessage;
        if (map != null) {
            final String redirectUrl = map.get("redirect_url");
            final boolean isPostRedirect = Boolean.parseBoolean(map.get("is_post_redirect_url"));
            // load_redirect_url defaults to "true", so an absent key means the bank page is
            // loaded.
            if (map.get("load_redirect_url") != null) {
                loadRedirectText = map.get("load_redirect_url");
            } else {
                loadRedirectText = "true";
            }
            boolean loadRedirectUrl = Boolean.parseBoolean(loadRedirectText);
            if ((this.transactionRequest.getAnalytics() == TwoFaPaymentType.CREDIT || this.transactionRequest.getAnalytics() == TwoFaPaymentType.DEBIT) && !loadRedirectUrl) {
                String authId = map.get("auth_id");
                AuthAction authAction = AuthAction.DRABEDOR_AUTH;
                TwoFaUtils.loadPaymentPage(this.transactionRequest.getLocale(), new AuthSession(authAction, authId, this.transactionRequest.getTransactionToken()), this.transactionRequest.isAutoSubmit(), this.transactionRequest.getRetryCount());
                CallbackManager.getInstance().finishWithPrimaryResult(getActivity(), this.transactionId, "SUCCESS", null, 0, null);
                return;
            }
            int responseCode = 0;
            if (map.containsKey("code")) {
                String codeText = map.get("code");
                // An empty code becomes 0; a non-numeric one throws NumberFormatException.
                responseCode = TwoFaUtils.isNonEmptyString(codeText) ? Integer.parseInt(codeText) : 0;
                final ArrayList arrayList = new ArrayList();
                arrayList.add(Integer.valueOf(responseCode));
                arrayList.add(redirectUrl);
                arrayList.add(Boolean.valueOf(isPostRedirect));
                arrayList.add(map.get("redirect_url_request_body"));
                if (responseCode == 1001) {
                    String alertTitle = getString(StringResourceIds.branotia_alert_title);
                    String bankErrorMessage = getString(StringResourceIds.branotia_err_bank_1001);
                    AlertResultCallback listener = this.dialogListener;
                    UiUtils.showAlert(getActivity(), alertTitle, bankErrorMessage, listener, true, arrayList);
                    return;
                } else if (responseCode == 2003 || responseCode == 1100) {
                    if (responseCode == 2003) {
                        errorMessage = getString(StringResourceIds.branotia_err_2003);
                    } else {
                        errorMessage = getString(StringResourceIds.branotia_err_1100);
                    }
                    String alertTitle = getString(StringResourceIds.branotia_alert_title);
                    AlertResultCallback listener = this.dialogListener;
                    UiUtils.showAlert(getActivity(), alertTitle, errorMessage, listener, true, arrayList);
                    return;
                }
            }
            // Copied into a final variable because the anonymous callback below may only capture
            // effectively final locals.
            final int finalResponseCode = responseCode;
            String customMessage = map.get("custom_msg");
            // Without a redirect URL, only an alert is shown: custom_msg when present, else the
            // retry text, with the details 8000 and the code as payload.
            if (TwoFaUtils.isEmptyValue(redirectUrl)) {
                final ArrayList failureDetails = new ArrayList();
                failureDetails.add(8000);
                failureDetails.add(Integer.valueOf(responseCode));
                String alertTitle = getString(StringResourceIds.branotia_alert_title);
                AlertResultCallback listener = this.dialogListener;
                String failureMessage = getString(StringResourceIds.branotia_failed_retry);
                if (TwoFaUtils.isNonEmptyString(customMessage)) {
                    failureMessage = customMessage;
                }
                UiUtils.showAlert(getActivity(), alertTitle, failureMessage, listener, true, failureDetails);
            } else if (TwoFaUtils.isNonEmptyString(customMessage)) {
                // Show the custom message first, then continue to the bank page
                AlertResultCallback showBankPageCallback = new AlertResultCallback() {
                    @Override // branotia.AlertResultCallback
                    public void onResult(int id, Object object) {
                        // The request body is read from the map when the alert is dismissed, not
                        // when it is shown.
                        BankPaymentFragment.this.loadBankPage(finalResponseCode, isPostRedirect, redirectUrl, map.get("redirect_url_request_body"));
                    }
                };
                String alertTitle = getString(StringResourceIds.branotia_alert_title);
                UiUtils.showAlert(getActivity(), alertTitle, customMessage, showBankPageCallback, true, null);
            } else {
                // With a URL and no custom message, the page loads at once; code 0, which is also
                // what an absent "code" key gives, reports success.
                loadBankPage(responseCode, isPostRedirect, redirectUrl, map.get("redirect_url_request_body"));
            }
        }
    }

    /**
     * A login flow gets its own error code and message. The source is "BANK" when the bank
     * reported the shortfall, as on handleResult's 1001 path, and "SDK" when the local balance
     * check found it; the code is 6518 either way.
     */
    public void showInsufficientBalance(boolean reportedByBank) {
        ErrorCode errorCode = ErrorCode.NOT_ENOUGH_BALANCE;
        String string = getString(StringResourceIds.branotia_not_enough_balance);
        if (this.isLogin) {
            errorCode = ErrorCode.CA_NOT_ENOUGH_BALANCE;
            string = getString(StringResourceIds.branotia_ca_not_enough_balance);
        }
        AuthSession buildEnabledAuthResult = TwoFaUtils.buildEnabledAuthResult(this.isNetBanking, this.isLogin, errorCode, string);
        TwoFaUtils.loadPaymentPage(this.transactionRequest.getLocale(), buildEnabledAuthResult, this.transactionRequest.isAutoSubmit(), this.transactionRequest.getRetryCount());
        TwoFaUtils.finishActivity(getActivity(), this.transactionId, this.allowRetry, "FAILED", !reportedByBank ? "SDK" : "BANK", 6518, string);
    }
}
