/*
 * Holds payment-summary values in static fields shared across the whole process, reached through
 * one INSTANCE created in the static initializer. Every field except transactionType has two
 * identical getter and setter pairs, the plain and the "1" variant, which read and write the same
 * static field, so a value set through either is seen by both. All values are nullable, start as
 * null until a caller sets them, and are never reset here.
 */
package com.ralrenor.utec.utils;

import com.ralrenor.utec.bundling.vendor_selection.request_models.AddonServiceFilter;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PaymentSummarySingleton {
    /**
     * Assigned in the static block, so it is non-null once the class is loaded; any instance
     * behaves the same because every accessor touches static state.
     */
    @NotNull
    public static final PaymentSummarySingleton INSTANCE;
    @Nullable
    public static String plotCity;
    @Nullable
    public static String pincode;
    @Nullable
    public static Long vendorId;
    @Nullable
    public static Long serviceRequestConfigId;
    @Nullable
    public static Long userId;
    @Nullable
    public static Long serviceRequestId;
    @Nullable
    public static Double totalPlotArea;
    @Nullable
    public static String floorCount;
    @Nullable
    public static String promoCodeId;
    @Nullable
    public static String transactionType;
    /**
     * The wildcard type lets callers store a list of any AddonServiceFilter subtype.
     */
    @Nullable
    public static List<? extends AddonServiceFilter> addOnId;

    /**
     * Returns the stored list itself through an unchecked cast; no copy is made, so changes
     * through it show for every reader.
     */
    @Nullable
    public final List<AddonServiceFilter> getAddOnId() {
        return (List<AddonServiceFilter>) addOnId;
    }

    @Nullable
    public final List<AddonServiceFilter> getAddOnId1() {
        return (List<AddonServiceFilter>) addOnId;
    }

    /**
     * Stores the reference as given; null is accepted.
     */
    public final void setAddOnId(@Nullable List<? extends AddonServiceFilter> value) {
        addOnId = value;
    }

    public final void setAddOnId1(@Nullable List<? extends AddonServiceFilter> value) {
        addOnId = value;
    }

    @Nullable
    public final String getPlotCity() {
        return plotCity;
    }

    @Nullable
    public final String getPlotCity1() {
        return plotCity;
    }

    public final void setPlotCity(@Nullable String value) {
        plotCity = value;
    }

    public final void setPlotCity1(@Nullable String value) {
        plotCity = value;
    }

    @Nullable
    public final String getPincode() {
        return pincode;
    }

    @Nullable
    public final String getPincode1() {
        return pincode;
    }

    public final void setPincode(@Nullable String value) {
        pincode = value;
    }

    public final void setPincode1(@Nullable String value) {
        pincode = value;
    }

    @Nullable
    public final Long getVendorId() {
        return vendorId;
    }

    @Nullable
    public final Long getVendorId1() {
        return vendorId;
    }

    public final void setVendorId(@Nullable Long value) {
        vendorId = value;
    }

    public final void setVendorId1(@Nullable Long value) {
        vendorId = value;
    }

    @Nullable
    public final Long getServiceRequestConfigId() {
        return serviceRequestConfigId;
    }

    @Nullable
    public final Long getServiceRequestConfigId1() {
        return serviceRequestConfigId;
    }

    public final void setServiceRequestConfigId(@Nullable Long value) {
        serviceRequestConfigId = value;
    }

    public final void setServiceRequestConfigId1(@Nullable Long value) {
        serviceRequestConfigId = value;
    }


    @Nullable
    public final Long getServiceRequestId() {
        return serviceRequestId;
    }

    @Nullable
    public final Long getServiceRequestId1() {
        return serviceRequestId;
    }


    public final void setServiceRequestId(@Nullable Long value) {
        serviceRequestId = value;
    }

    public final void setServiceRequestId1(@Nullable Long value) {
        serviceRequestId = value;
    }

    @Nullable
    public final Double getTotalPlotArea() {
        return totalPlotArea;
    }

    @Nullable
    public final Double getTotalPlotArea1() {
        return totalPlotArea;
    }


    public final void setTotalPlotArea(@Nullable Double value) {
        totalPlotArea = value;
    }

    public final void setTotalPlotArea1(@Nullable Double value) {
        totalPlotArea = value;
    }


    @Nullable
    public final String getFloorCount() {
        return floorCount;
    }

    @Nullable
    public final String getFloorCount1() {
        return floorCount;
    }


    public final void setFloorCount(@Nullable String value) {
        floorCount = value;
    }

    public final void setFloorCount1(@Nullable String value) {
        floorCount = value;
    }


    @Nullable
    public final String getPromoCodeId() {
        return promoCodeId;
    }

    @Nullable
    public final String getPromoCodeId1() {
        return promoCodeId;
    }


    public final void setPromoCodeId(@Nullable String value) {
        promoCodeId = value;
    }

    public final void setPromoCodeId1(@Nullable String value) {
        promoCodeId = value;
    }

    /**
     * transactionType is the only field with a single getter and setter pair.
     */
    @Nullable
    public final String getTransactionType() {
        return transactionType;
    }


    public final void setTransactionType(@Nullable String value) {
        transactionType = value;
    }


    @Nullable
    public final Long getUserId() {
        return userId;
    }

    @Nullable
    public final Long getUserId1() {
        return userId;
    }


    public final void setUserId(@Nullable Long value) {
        userId = value;
    }

    public final void setUserId1(@Nullable Long value) {
        userId = value;
    }

    static {
        // Runs once when the class is loaded, before any static member is used, making INSTANCE
        // available.
        PaymentSummarySingleton instance = new PaymentSummarySingleton();
        INSTANCE = instance;
    }
}
