/*
 * Collects the inputs of one transaction: identifiers fixed at construction, plus order, customer,
 * partner, bank, device and retry details set later through setters. The two constructors differ
 * in environmentCode, 1 without partner info and 2 with it, and the static factories only wrap
 * them. The order, customer, partner and bank setters keep a new object with selected fields
 * copied from the argument, not the argument itself. Because the class is Serializable, default
 * Java serialization writes every non-transient field, so each field's type must be serializable
 * too.
 */
package branotia;

import com.drabedor.android.twofa.enums.CardType;
import com.drabedor.android.twofa.model.CustomerInfo;
import com.drabedor.android.twofa.model.OrderInfo;
import com.drabedor.android.twofa.model.PartnerInfo;

import java.io.Serializable;

public class TransactionRequest implements Serializable {
    /**
     * Records which constructor built the request: 1 for the plain form, 2 for the partner form;
     * being final, it cannot change afterwards.
     */
    public final int environmentCode;
    public final String transactionId;
    public final String merchantKey;
    public String merchantName;
    public BankCode config;
    public TwoFaPaymentType analytics;
    public CardType cardType;
    public OrderInfo order;
    public CustomerInfo customer;
    public PartnerInfo partnerInfo;
    public String otpCode;
    public String cardToken;
    public String deviceToken;
    public String phoneNumber;
    public String sessionId;
    public String userAgent;
    /**
     * Starts as Config.defaultCurrency in both constructors and changes only through setState.
     */
    public CurrencyCode state;
    public String challengeCode;
    public String nonce;
    public String sessionKey;
    public String deviceId;
    public String clientId;
    public String email;
    /**
     * retryCount and attemptCount start at zero by Java default and change only through their
     * setters; nothing in this class increments them or compares them with maxRetries.
     */
    public int retryCount;
    /**
     * Defaults to 2 in both constructors; setMaxRetries stores any int as given, with no range
     * check.
     */
    public int maxRetries;
    public int attemptCount;
    /**
     * Starts at 0 in both constructors.
     */
    public int statusCode;
    public String locale;
    public String bankName;
    public String referenceId;
    public String transactionToken;
    public String orderReference;
    public OperationType listener;
    /**
     * autoSubmit and fingerprintRequired start false in both constructors, and verified is false
     * by Java default.
     */
    public boolean autoSubmit;
    public boolean fingerprintRequired;
    public String currency;
    public BankInfo preferences;
    public boolean verified;

    public TransactionRequest(String transactionId, String merchantKey, String merchantName, String userAgent) {
        // Plain form: sets the fixed identifiers and the defaults, with environmentCode 1;
        // partnerInfo stays null.
        this.autoSubmit = false;
        this.maxRetries = 2;
        this.statusCode = 0;
        this.state = Config.defaultCurrency;
        this.fingerprintRequired = false;
        this.transactionId = transactionId;
        this.merchantKey = merchantKey;
        this.merchantName = merchantName;
        this.userAgent = userAgent;
        this.environmentCode = 1;
        this.currency = transactionId;
    }

    /**
     * Partner form: same defaults as the plain form but environmentCode 2, with partner info
     * stored through setPartnerInfo.
     */
    public TransactionRequest(String transactionId, String merchantKey, String merchantName, String userAgent, PartnerInfo partnerInfo) {
        this.autoSubmit = false;
        this.maxRetries = 2;
        this.statusCode = 0;
        this.state = Config.defaultCurrency;
        this.fingerprintRequired = false;
        this.transactionId = transactionId;
        this.merchantKey = merchantKey;
        this.merchantName = merchantName;
        this.userAgent = userAgent;
        this.environmentCode = 2;
        // Going through the setter means a null argument leaves partnerInfo null, and a non-null
        // one is copied into a new PartnerInfo.
        setPartnerInfo(partnerInfo);
    }

    /**
     * Factory for the plain form; equivalent to calling the four-argument constructor.
     */
    public static TransactionRequest create(String transactionId, String merchantKey, String merchantName, String userAgent) {
        return new TransactionRequest(transactionId, merchantKey, merchantName, userAgent);
    }

    /**
     * Factory for the partner form, giving environmentCode 2.
     */
    public static TransactionRequest createWithPartner(String transactionId, String merchantKey, String merchantName, String userAgent, PartnerInfo partnerInfo) {
        return new TransactionRequest(transactionId, merchantKey, merchantName, userAgent, partnerInfo);
    }

    public String getOrderReference() {
        return this.orderReference;
    }

    public void setOrderReference(String transactionToken) {
        this.orderReference = transactionToken;
    }

    public String getChallengeCode() {
        return this.challengeCode;
    }

    public void setChallengeCode(String challengeCode) {
        this.challengeCode = challengeCode;
    }

    /**
     * Returns the copy made by setOrder, not the object the caller passed in.
     */
    public OrderInfo getOrder() {
        return this.order;
    }

    /**
     * Returns the copy made in the partner constructor or by setPartnerInfo.
     */
    public PartnerInfo getPartnerInfo() {
        return this.partnerInfo;
    }

    public void setAnalytics(TwoFaPaymentType analytics) {
        this.analytics = analytics;
    }

    public TwoFaPaymentType getAnalytics() {
        return this.analytics;
    }

    public String getTransactionToken() {
        return this.transactionToken;
    }

    public void setTransactionToken(String transactionToken) {
        this.transactionToken = transactionToken;
    }

    public int getStatusCode() {
        return this.statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getMerchantKey() {
        return this.merchantKey;
    }

    public int getAttemptCount() {
        return this.attemptCount;
    }

    public void setAttemptCount(int value) {
        this.attemptCount = value;
    }

    public void setAutoSubmit(boolean autoSubmit) {
        this.autoSubmit = autoSubmit;
    }

    /**
     * Any earlier order is dropped first, so a null argument clears it; otherwise a new OrderInfo
     * gets only the id, custom data and billing category.
     */
    public void setOrder(OrderInfo orderInfo) {
        this.order = null;
        if (orderInfo != null) {
            this.order = new OrderInfo();
            this.order.setOrderId(orderInfo.getOrderId());
            this.order.setCustomData(orderInfo.getCustomData());
            this.order.setBillingCategory(orderInfo.getBillingCategory());
        }
    }

    public boolean isFingerprintRequired() {
        return this.fingerprintRequired;
    }

    public boolean isAutoSubmit() {
        return this.autoSubmit;
    }

    public boolean isVerified() {
        return this.verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setOtpCode(String otpCode) {
        this.otpCode = otpCode;
    }

    public String getDeviceToken() {
        return this.deviceToken;
    }

    public String getOtpCode() {
        return this.otpCode;
    }

    public String getBankName() {
        return this.bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getEmail() {
        return this.email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setCardToken(String cardToken) {
        this.cardToken = cardToken;
    }

    public String getLocale() {
        return this.locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public CardType getCardType() {
        return this.cardType;
    }

    public void setCardType(CardType cardType) {
        this.cardType = cardType;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public String getCardToken() {
        return this.cardToken;
    }

    /**
     * Returns the copy made by setCustomer, or null if none was set or it was cleared.
     */
    public CustomerInfo getCustomer() {
        return this.customer;
    }

    /**
     * Any earlier customer is dropped first, so a null argument clears it; otherwise a new
     * CustomerInfo is filled from the argument's fields.
     */
    public void setCustomer(CustomerInfo customerInfo) {
        this.customer = null;
        if (customerInfo != null) {
            this.customer = new CustomerInfo();
            this.customer.setFirstName(customerInfo.getFirstName());
            this.customer.setLastName(customerInfo.getLastName());
            this.customer.setEmail(customerInfo.getEmail());
            this.customer.setPhone(getUserAgent());
            this.customer.setAddress(customerInfo.getAddress());
        }
    }

    /**
     * Returns null until setPreferences has been called.
     */
    public BankInfo getPreferences() {
        return this.preferences;
    }

    /**
     * Unlike the other copying setters, a null argument leaves an empty BankInfo rather than null,
     * so after any call getPreferences returns non-null.
     */
    public void setPreferences(BankInfo bankInfo) {
        this.preferences = new BankInfo();
        if (bankInfo != null) {
            this.preferences.setBankName(bankInfo.getBankName());
            this.preferences.setBankId(bankInfo.getBankId());
            this.preferences.setConsentStringVersion(bankInfo.getConsentStringVersion());
            this.preferences.setAuthApiVersion(bankInfo.getAuthApiVersion());
        }
    }

    public int getRetryCount() {
        return this.retryCount;
    }

    public void setRetryCount(int value) {
        this.retryCount = value;
    }

    public String getTransactionId() {
        return this.transactionId;
    }

    /**
     * 1 or 2, fixed by the constructor used.
     */
    public int getEnvironmentCode() {
        return this.environmentCode;
    }

    public String getClientId() {
        return this.clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getMerchantName() {
        return this.merchantName;
    }

    public String getUserAgent() {
        return this.userAgent;
    }

    public BankCode getConfig() {
        return this.config;
    }

    public void setConfig(BankCode bankCode) {
        this.config = bankCode;
    }

    public String getCurrency() {
        return this.currency;
    }

    public String getReferenceId() {
        return this.referenceId;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getNonce() {
        return this.nonce;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public String getSessionKey() {
        return this.sessionKey;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public CurrencyCode getState() {
        return this.state;
    }

    public void setState(CurrencyCode state) {
        this.state = state;
    }

    public void setFingerprintRequired(boolean fingerprintRequired) {
        this.fingerprintRequired = fingerprintRequired;
    }

    /**
     * Dropped first, then rebuilt from merchant id, merchant name and transaction id when the
     * argument is non-null; null clears it.
     */
    public void setPartnerInfo(PartnerInfo partnerInfo) {
        this.partnerInfo = null;
        if (partnerInfo != null) {
            this.partnerInfo = new PartnerInfo(partnerInfo.getMerchantId(), partnerInfo.getMerchantName(), partnerInfo.getTransactionId());
        }
    }

    public OperationType getListener() {
        return this.listener;
    }

    public void setListener(OperationType operationType) {
        this.listener = operationType;
    }

    public int getMaxRetries() {
        return this.maxRetries;
    }

    public void setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
    }
}
