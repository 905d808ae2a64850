/*
 * Read-only result of saving order details. Jackson fills the private fields straight from JSON
 * through their @JsonProperty names, since the class has no setters and no declared constructor,
 * which leaves the implicit public no-argument one. Every value is nullable, so absent properties
 * stay null.
 */
package com.ralrenor.utec.serviceObjects.pricingServiceObjects.data;

import org.codehaus.jackson.annotate.JsonProperty;
import org.jetbrains.annotations.Nullable;

/**
 * Result for price service request.
 */
public final class SaveOrderDetailsResult {
    @Nullable
    public final String getHashCode() {
        return hashCode;
    }

    @Nullable
    public final Long getNetAmount() {
        return netAmount;
    }

    @Nullable
    public final String getOrderId() {
        return orderId;
    }

    @Nullable
    public final String getPaymentAccessKey() {
        return paymentAccessKey;
    }

    @Nullable
    public final String getTransactionId() {
        return transactionId;
    }

    @Nullable
    public final String getTransactionStatus() {
        return transactionStatus;
    }

    @Nullable
    public final String getUserTransactionId() {
        return userTransactionId;
    }

    /**
     * The JSON key is hash, not the field name.
     */
    @Nullable
    @JsonProperty("hash")
    private String hashCode;


    @Nullable
    @JsonProperty("netAmount")
    private Long netAmount;


    @Nullable
    @JsonProperty("orderId")
    private String orderId;


    /**
     * Mapped from the snake_case key payment_access_key, unlike the camelCase keys around it.
     */
    @Nullable
    @JsonProperty("payment_access_key")
    private String paymentAccessKey;


    @Nullable
    @JsonProperty("transactionId")
    private String transactionId;


    @Nullable
    @JsonProperty("transactionStatus")
    private String transactionStatus;


    @Nullable
    @JsonProperty("userTransactionId")
    private String userTransactionId;
}
