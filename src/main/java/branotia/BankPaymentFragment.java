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


public abstract class BankPaymentFragment extends BaseFragment {
    public static final int DEFAULT_INT = 0;
    public DrabedorTextView balanceView;
    public boolean closed;
    public double balanceAmount;
    public CurrencyCode currency;
    public int currencyExponent;

    public BankPaymentFragment() {
        closed = false;
        balanceAmount = 0.0;
        currency = Config.defaultCurrency;
        currencyExponent = 2;
    }

    public static String formatAmount(long j2, int i2, CurrencyCode currencyCode) {
        double pow = j2 / Math.pow(10.0d, i2);
        Currency currencyFor = Currency.getInstance(currencyCode.name());
        return Html.fromHtml(currencyFor.getSymbol(Config.defaultLocale) + " " + String.format(com.android.tools.r8.AppHelpers.appendIntString(new StringBuilder().append("%."), i2, "f"), Double.valueOf(pow))).toString();
    }

    public final void bindBalance(View view) {
        DrabedorTextView drabedorTextView = (DrabedorTextView) view.findViewById(R.id.txtBalance);
        this.balanceView = drabedorTextView;
        drabedorTextView.setText(Html.fromHtml(getString(StringResourceIds.branotia_no_balance)));
        this.balanceView.setVisibility(this.isNetBanking ? 0 : 8);
    }

    public final void bindCardDetails(View view) {
        Object obj;
        if (this.transactionRequest != null) {
            ImageView imageView = (ImageView) view.findViewById(R.id.imgBank);
            String lowerCase = this.transactionRequest.getConfig().name().toLowerCase();
            if (lowerCase.startsWith("test_bank")) {
                obj = lowerCase.replaceAll("[0-9]+", "");
            } else {
                obj = lowerCase;
            }
            showDrawable(imageView, (String) obj, 1);
            ((DrabedorTextView) view.findViewById(R.id.txtCreditCard)).setText(this.transactionRequest.getNonce());
            ((DrabedorTextView) view.findViewById(R.id.txtAmount)).setText(getString(StringResourceIds.branotia_txn_amount, formatAmount(this.transactionRequest.getAttemptCount(), this.transactionRequest.getMaxRetries(), this.transactionRequest.getState())));
            if (this.isNetBanking) {
                DrabedorTextView drabedorTextView = (DrabedorTextView) view.findViewById(R.id.txtBankName);
                drabedorTextView.setText(this.transactionRequest.getChallengeCode());
                drabedorTextView.setVisibility(View.VISIBLE);
                return;
            }
            ImageView imageView2 = (ImageView) view.findViewById(R.id.imgCard);
            showDrawable(imageView2, this.transactionRequest.getCardType().name().toLowerCase(), 1);
            imageView2.setVisibility(View.VISIBLE);
        }
    }

    public final void bindCloseButton(View view) {
        ((Button) view.findViewById(R.id.btnClose)).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view2) {
                if (BankPaymentFragment.this.eventSink != null) {
                    BankPaymentFragment.this.eventSink.send(1258, new String[]{BankPaymentFragment.this.screenName, "SCREEN_CLOSED_EVENT"});
                }
            }
        });
    }

    public final void bindLockIcon(View view) {
        DrabedorHintedImageButton drabedorHintedImageButton = (DrabedorHintedImageButton) view.findViewById(R.id.imgLock);
        if (drabedorHintedImageButton != null) {
            drabedorHintedImageButton.setVisibility(View.VISIBLE);
            showDrawable(drabedorHintedImageButton, "mk_lock.png", 0);
        }
    }

    public final void handleBankResult(int i2, String str, boolean z, String str2, AuthSession authSession) {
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
        if (TwoFaUtils.isEmptyValue(str)) {
            TwoFaUtils.loadPaymentPage(this.transactionRequest.getLocale(), authSession, this.transactionRequest.isAutoSubmit(), this.transactionRequest.getRetryCount());
            TwoFaUtils.finishActivity(getActivity(), this.transactionId, this.allowRetry, "FAILED", "BANK", 6520, getString(StringResourceIds.branotia_payment_failed));
            return;
        }
        loadBankPage(i2, z, str, str2);
    }

    public final void loadBankPage(int i2, boolean z, String str, String str2) {
        if (z) {
            boolean isAutoSubmit = this.transactionRequest.isAutoSubmit();
            int retryCount = this.transactionRequest.getRetryCount();
            if (TwoFaUtils.isNonEmptyString(str)) {
                if (isAutoSubmit) {
                    WebViewBridge.INSTANCE.runJavascript("document.getElementsByTagName('iframe')[" + retryCount + "].srcdoc= '" + str2 + "'");
                } else {
                    WebView webView = WebViewBridge.INSTANCE.getWebView();
                    if (webView != null) {
                        webView.postUrl(str, TwoFaUtils.isNonEmptyString(str2) ? str2.getBytes(StandardCharsets.UTF_8) : new byte[0]);
                    }
                }
            }
        } else {
            boolean isAutoSubmit2 = this.transactionRequest.isAutoSubmit();
            int retryCount2 = this.transactionRequest.getRetryCount();
            if (TwoFaUtils.isNonEmptyString(str)) {
                if (isAutoSubmit2) {
                    WebViewBridge.INSTANCE.runJavascript("document.getElementsByTagName('iframe')[" + retryCount2 + "].src= '" + str + "'");
                } else {
                    WebView webView2 = WebViewBridge.INSTANCE.getWebView();
                    if (webView2 != null) {
                        webView2.loadUrl(str);
                    }
                }
            }
        }
        if (i2 == 0) {
            CallbackManager.getInstance().finishWithPrimaryResult(getActivity(), this.transactionId, "SUCCESS", null, 0, null);
        } else {
            CallbackManager.getInstance().finishWithPrimaryResult(getActivity(), this.transactionId, "FAILED", "BANK", 6519, getString(StringResourceIds.branotia_payment_failed));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        TransactionRequest transactionRequest = this.transactionRequest;
        if (transactionRequest != null) {
            boolean z = TwoFaPaymentType.NET_BANKING == transactionRequest.getAnalytics();
            this.isNetBanking = z;
            this.isLogin = "login".equalsIgnoreCase(this.transactionRequest.getSessionKey());
            this.allowRetry = !z || !this.isLogin;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.balanceView = null;
    }

    @Override // branotia.BaseFragment
    public Object onEvent(int i2, Object obj) {
        switch (i2) {
            case 1260:
                this.closed = true;
                return null;
            default:
                super.onEvent(i2, obj);
                return null;
        }
    }

    @Override // branotia.BaseFragment
    public void handleResult(int i2, Object obj) {
        AuthSession buildEnabledAuthResult;
        if (obj != null && getActivity() != null) {
            ArrayList arrayList = (ArrayList) obj;
            String str = "";
            String str2 = null;
            if (i2 == 1001) {
                boolean parseBoolean = false;
                if (arrayList.size() > 0) {
                    if (arrayList.get(0) != null) {
                        str2 = arrayList.get(0).toString();
                    }
                    parseBoolean = Boolean.parseBoolean(arrayList.get(1).toString());
                    if (parseBoolean) {
                        str = arrayList.get(2).toString();
                    }
                }
                if (TwoFaUtils.isNonEmptyString(str2)) {
                    loadBankPage(i2, parseBoolean, str2, str);
                    return;
                } else {
                    showInsufficientBalance(true);
                    return;
                }
            } else if (i2 == 2003 || i2 == 1100) {
                if (i2 == 2003) {
                    buildEnabledAuthResult = TwoFaUtils.buildEnabledAuthResult(this.isNetBanking, this.isLogin, ErrorCode.PHONE_HASH_MISMATCH, getActivity().getString(StringResourceIds.branotia_phone_hash_mismatch));
                } else {
                    buildEnabledAuthResult = TwoFaUtils.buildEnabledAuthResult(this.isNetBanking, this.isLogin, ErrorCode.ACCOUNT_FLAGGED, getActivity().getString(StringResourceIds.branotia_account_flagged));
                }
                boolean z = false;
                if (arrayList.size() > 0) {
                    if (arrayList.get(0) != null) {
                        str2 = arrayList.get(0).toString();
                    }
                    z = Boolean.parseBoolean(arrayList.get(1).toString());
                    if (z) {
                        str = arrayList.get(2).toString();
                    }
                }
                handleBankResult(i2, str2, z, str, buildEnabledAuthResult);
                return;
            } else if (i2 == 8000) {
                String string2 = getString(StringResourceIds.branotia_failed_retry);
                if (arrayList.size() > 0) {
                    if (arrayList.get(0) != null) {
                        str = arrayList.get(0).toString();
                    }
                    if (!TwoFaUtils.isEmptyValue(str)) {
                        string2 = com.android.tools.r8.AppHelpers.concatFour(string2, " (Error Code: ", str, ")");
                    }
                }
                AuthSession buildDisabledAuthResult = TwoFaUtils.buildDisabledAuthResult(this.isNetBanking, this.isLogin, ErrorCode.UNKNOWN_ERROR, string2);
                TwoFaUtils.loadPaymentPage(this.transactionRequest.getLocale(), buildDisabledAuthResult, this.transactionRequest.isAutoSubmit(), this.transactionRequest.getRetryCount());
                CallbackManager.getInstance().finishWithPrimaryResult(getActivity(), this.transactionId, "FAILED", "BANK", 6512, getString(StringResourceIds.branotia_payment_failed));
                return;
            } else {
                super.handleResult(i2, obj);
                return;
            }
        } else if (i2 == 2502 || i2 == 2507) {
            buildEnabledAuthResult = TwoFaUtils.buildEnabledAuthResult(this.isNetBanking, this.isLogin, ErrorCode.PAYPIN_SETUP_FAILED, getString(StringResourceIds.branotia_pay_pin_setup_failed));
            TwoFaUtils.handleBankResult(getActivity(), this.encryptedPrefs, this.transactionId, this.transactionRequest, buildEnabledAuthResult, false, true, "FAILED", "SERVER", 6517, getString(StringResourceIds.branotia_payment_failed));
        } else if (i2 == 2512) {
            TwoFaUtils.loadPaymentPage(this.transactionRequest.getLocale(), TwoFaUtils.buildDisabledAuthResult(this.isNetBanking, this.isLogin, ErrorCode.PAYMENT_TIMESTAMP_OLD, getString(StringResourceIds.branotia_timestamp_old)), this.transactionRequest.isAutoSubmit(), this.transactionRequest.getRetryCount());
            CallbackManager.getInstance().finishWithPrimaryResult(getActivity(), this.transactionId, "FAILED", "SERVER", 6513, getString(StringResourceIds.branotia_payment_failed));
        } else if (i2 == 2520) {
            boolean z2 = this.isNetBanking;
            boolean z3 = this.isLogin;
            ErrorCode errorCode = ErrorCode.PAYMENT_TIMEOUT;
            int i3 = StringResourceIds.branotia_payment_timeout;
            AuthSession buildEnabledAuthResult2 = TwoFaUtils.buildEnabledAuthResult(z2, z3, errorCode, getString(i3));
            TwoFaUtils.loadPaymentPage(this.transactionRequest.getLocale(), buildEnabledAuthResult2, this.transactionRequest.isAutoSubmit(), this.transactionRequest.getRetryCount());
            TwoFaUtils.finishActivity(getActivity(), this.transactionId, this.allowRetry, "TIMEOUT", "SERVER", 6002, getString(i3));
        } else if (i2 == 2524) {
            AuthSession buildEnabledAuthResult3 = TwoFaUtils.buildEnabledAuthResult(this.isNetBanking, this.isLogin, ErrorCode.VERIFICATION_ATTEMPTS_EXCEEDED, getString(StringResourceIds.branotia_verification_exceeded));
            TwoFaUtils.handleBankResult(getActivity(), this.encryptedPrefs, this.transactionId, this.transactionRequest, buildEnabledAuthResult3, false, true, "FAILED", "SERVER", 6521, getString(StringResourceIds.branotia_payment_failed));
        } else if (i2 == 2600) {
            handleBankResult(-1, null, false, null, TwoFaUtils.buildEnabledAuthResult(this.isNetBanking, this.isLogin, ErrorCode.UNKNOWN_ERROR, getString(StringResourceIds.branotia_internal_server_error)));
        } else if (i2 == 2506) {
            buildEnabledAuthResult = TwoFaUtils.buildEnabledAuthResult(this.isNetBanking, this.isLogin, ErrorCode.SETUP_CODE_TIMEOUT, getString(StringResourceIds.branotia_set_up_code_timeout));
            TwoFaUtils.handleBankResult(getActivity(), this.encryptedPrefs, this.transactionId, this.transactionRequest, buildEnabledAuthResult, false, true, "FAILED", "SERVER", 6514, buildEnabledAuthResult.sessionToken);
        } else if (i2 != 2515) {
            if (i2 == 2516) {
                buildEnabledAuthResult = TwoFaUtils.buildEnabledAuthResult(this.isNetBanking, this.isLogin, ErrorCode.RESEND_EXCEEDED, getString(StringResourceIds.branotia_resend_exceeded));
                TwoFaUtils.handleBankResult(getActivity(), this.encryptedPrefs, this.transactionId, this.transactionRequest, buildEnabledAuthResult, false, true, "FAILED", "SERVER", 6516, getString(StringResourceIds.branotia_payment_failed));
                return;
            }
            super.handleResult(i2, obj);
        } else {
            buildEnabledAuthResult = TwoFaUtils.buildEnabledAuthResult(this.isNetBanking, this.isLogin, ErrorCode.OTP_EXCEEDED, getString(StringResourceIds.branotia_otp_exceeded));
            TwoFaUtils.handleBankResult(getActivity(), this.encryptedPrefs, this.transactionId, this.transactionRequest, buildEnabledAuthResult, false, true, "FAILED", "SERVER", 6515, buildEnabledAuthResult.sessionToken);
        }
    }

    public void setupView(View view, String str, String str2) {
        this.screenName = str2;
        bindLockIcon(view);
        DrabedorTextView drabedorTextView = (DrabedorTextView) view.findViewById(R.id.txttitlepay);
        if (drabedorTextView != null) {
            drabedorTextView.setText(str);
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
        AuthSession result = TwoFaUtils.buildEnabledAuthResult(netBanking, this.isLogin, ErrorCode.UNKNOWN_ERROR,
                getString(StringResourceIds.branotia_internal_server_error));
        TwoFaUtils.handleBankResult(getActivity(), this.encryptedPrefs, this.transactionId, this.transactionRequest, result,
                false, this.allowRetry, "FAILED", "SERVER", errorCode, getString(StringResourceIds.branotia_payment_failed));
    }

    public void showError(int i2) {
        AuthSession buildEnabledAuthResult;
        if (i2 != -1) {
            if (i2 == 2520) {
                UiUtils.showAlert(getActivity(), getString(StringResourceIds.branotia_alert_title), getString(this.isLogin ? StringResourceIds.branotia_err_2520_01 : StringResourceIds.branotia_err_2520), this.dialogListener, true, Integer.valueOf(i2));
            } else if (i2 != 2512) {
                if (i2 == 2510) {
                    UiUtils.showAlert(getActivity(), getString(StringResourceIds.branotia_alert_title), this.isNetBanking ? getString(StringResourceIds.branotia_err_2510_01) : getString(StringResourceIds.branotia_err_2510_02, TwoFaUtils.lastTwoChars(this.transactionRequest.getUserAgent())), this.dialogListener, true, Integer.valueOf(i2));
                } else if (i2 == 2509) {
                    buildEnabledAuthResult = TwoFaUtils.buildEnabledAuthResult(this.isNetBanking, this.isLogin, ErrorCode.PUBLIC_KEY_EXPIRED, getString(StringResourceIds.branotia_public_key_expired));
                    TwoFaUtils.handleBankResult(getActivity(), this.encryptedPrefs, this.transactionId, this.transactionRequest, buildEnabledAuthResult, true, this.allowRetry, "FAILED", "SERVER", 6511, getString(StringResourceIds.branotia_payment_failed));
                } else if (i2 == 2508) {
                    buildEnabledAuthResult = TwoFaUtils.buildEnabledAuthResult(this.isNetBanking, this.isLogin, ErrorCode.UNVERIFIED_CUSTOMER, getString(StringResourceIds.branotia_unverified_customer));
                    TwoFaUtils.handleBankResult(getActivity(), this.encryptedPrefs, this.transactionId, this.transactionRequest, buildEnabledAuthResult, true, this.allowRetry, "FAILED", "SERVER", 6510, getString(StringResourceIds.branotia_payment_failed));
                } else if (i2 == 2600) {
                    UiUtils.showAlert(getActivity(), getString(StringResourceIds.branotia_alert_title), getString(StringResourceIds.branotia_try_again), this.dialogListener, true, Integer.valueOf(i2));
                } else {
                    handleUnknownError(i2, this.isNetBanking);
                }
            } else {
                UiUtils.showAlert(getActivity(), getString(StringResourceIds.branotia_alert_title), getString(StringResourceIds.branotia_failed_retry), this.dialogListener, true, Integer.valueOf(i2));
            }
        }
    }

    public void updateBalance(Map<String, String> map) {
        if (map != null) {
            this.currency = Config.defaultCurrency;
            String str = map.get("currency_code");
            if (TwoFaUtils.isNonEmptyString(str)) {
                this.currency = CurrencyCode.fromCode(Integer.parseInt(str));
            }
            this.currencyExponent = 2;
            String str2 = map.get("currency_exponent");
            if (TwoFaUtils.isNonEmptyString(str2)) {
                this.currencyExponent = Integer.parseInt(str2);
            }
            String str3 = map.get("amount");
            long j2 = 0;
            if (TwoFaUtils.isNonEmptyString(str3)) {
                j2 = Long.parseLong(str3.trim());
            }
            this.balanceView.setText(getString(StringResourceIds.branotia_balance, formatAmount(j2, this.currencyExponent, this.currency)));
            this.balanceAmount = j2 / Math.pow(10.0d, this.currencyExponent);
            return;
        }
        this.balanceView.setText(Html.fromHtml(getString(StringResourceIds.branotia_no_balance)));
    }

    public boolean checkBalance() {
        if (this.currency == this.transactionRequest.getState()) {
            double attemptCount = this.transactionRequest.getAttemptCount() / Math.pow(10.0d, this.transactionRequest.getMaxRetries());
            double d = this.balanceAmount;
            if (d > 0.0d && d < attemptCount && this.isNetBanking) {
                UiUtils.showAlert(getActivity(), getString(StringResourceIds.branotia_alert_title), this.isLogin ? getString(StringResourceIds.branotia_less_bal_change_account) : getString(StringResourceIds.branotia_less_bal), new AlertResultCallback() {
                    @Override // branotia.AlertResultCallback
                    public void onResult(int i2, Object obj) {
                        BankPaymentFragment.this.resetPaymentState();
                        BankPaymentFragment.this.showInsufficientBalance(false);
                    }
                }, true, Boolean.FALSE);
                return false;
            }
        }
        return true;
    }

    public void handleRedirect(final Map<String, String> map, String str, String str2) {
        String str3;
        String str4;
        if (map != null) {
            final String str5 = map.get("redirect_url");
            final boolean parseBoolean = Boolean.parseBoolean(map.get("is_post_redirect_url"));
            if (map.get("load_redirect_url") != null) {
                str3 = map.get("load_redirect_url");
            } else {
                str3 = "true";
            }
            boolean parseBoolean2 = Boolean.parseBoolean(str3);
            if ((this.transactionRequest.getAnalytics() == TwoFaPaymentType.CREDIT || this.transactionRequest.getAnalytics() == TwoFaPaymentType.DEBIT) && !parseBoolean2) {
                String str6 = map.get("auth_id");
                AuthAction authAction = AuthAction.DRABEDOR_AUTH;
                TwoFaUtils.loadPaymentPage(this.transactionRequest.getLocale(), new AuthSession(authAction, str6, this.transactionRequest.getTransactionToken()), this.transactionRequest.isAutoSubmit(), this.transactionRequest.getRetryCount());
                CallbackManager.getInstance().finishWithPrimaryResult(getActivity(), this.transactionId, "SUCCESS", null, 0, null);
                return;
            }
            int parseInt = 0;
            if (map.containsKey("code")) {
                String str8 = map.get("code");
                parseInt = TwoFaUtils.isNonEmptyString(str8) ? Integer.parseInt(str8) : 0;
                final ArrayList arrayList = new ArrayList();
                arrayList.add(Integer.valueOf(parseInt));
                arrayList.add(str5);
                arrayList.add(Boolean.valueOf(parseBoolean));
                arrayList.add(map.get("redirect_url_request_body"));
                if (parseInt == 1001) {
                    String string = getString(StringResourceIds.branotia_alert_title);
                    String string2 = getString(StringResourceIds.branotia_err_bank_1001);
                    AlertResultCallback resultCallback2 = this.dialogListener;
                    UiUtils.showAlert(getActivity(), string, string2, resultCallback2, true, arrayList);
                    return;
                } else if (parseInt == 2003 || parseInt == 1100) {
                    if (parseInt == 2003) {
                        str4 = getString(StringResourceIds.branotia_err_2003);
                    } else {
                        str4 = getString(StringResourceIds.branotia_err_1100);
                    }
                    String string3 = getString(StringResourceIds.branotia_alert_title);
                    AlertResultCallback resultCallback22 = this.dialogListener;
                    UiUtils.showAlert(getActivity(), string3, str4, resultCallback22, true, arrayList);
                    return;
                }
            }
            final int i2 = parseInt;
            String str9 = map.get("custom_msg");
            if (TwoFaUtils.isEmptyValue(str5)) {
                final ArrayList arrayList2 = new ArrayList();
                arrayList2.add(8000);
                arrayList2.add(Integer.valueOf(parseInt));
                String string4 = getString(StringResourceIds.branotia_alert_title);
                AlertResultCallback resultCallback23 = this.dialogListener;
                String string5 = getString(StringResourceIds.branotia_failed_retry);
                if (TwoFaUtils.isNonEmptyString(str9)) {
                    string5 = str9;
                }
                UiUtils.showAlert(getActivity(), string4, string5, resultCallback23, true, arrayList2);
            } else if (TwoFaUtils.isNonEmptyString(str9)) {
                // Show the custom message first, then continue to the bank page
                AlertResultCallback resultCallback24 = new AlertResultCallback() {
                    @Override // branotia.AlertResultCallback
                    public void onResult(int i3, Object obj) {
                        BankPaymentFragment.this.loadBankPage(i2, parseBoolean, str5, (String) map.get("redirect_url_request_body"));
                    }
                };
                String string6 = getString(StringResourceIds.branotia_alert_title);
                UiUtils.showAlert(getActivity(), string6, str9, resultCallback24, true, null);
            } else {
                loadBankPage(parseInt, parseBoolean, str5, map.get("redirect_url_request_body"));
            }
        }
    }

    public void showInsufficientBalance(boolean z) {
        ErrorCode errorCode = ErrorCode.NOT_ENOUGH_BALANCE;
        String string = getString(StringResourceIds.branotia_not_enough_balance);
        if (this.isLogin) {
            errorCode = ErrorCode.CA_NOT_ENOUGH_BALANCE;
            string = getString(StringResourceIds.branotia_ca_not_enough_balance);
        }
        AuthSession buildEnabledAuthResult = TwoFaUtils.buildEnabledAuthResult(this.isNetBanking, this.isLogin, errorCode, string);
        TwoFaUtils.loadPaymentPage(this.transactionRequest.getLocale(), buildEnabledAuthResult, this.transactionRequest.isAutoSubmit(), this.transactionRequest.getRetryCount());
        TwoFaUtils.finishActivity(getActivity(), this.transactionId, this.allowRetry, "FAILED", !z ? "SDK" : "BANK", 6518, string);
    }
}
