/*
 * Defines the three operations the SDK can run on its own. Each one carries a display label, and
 * incoming action strings are matched against that label.
 */
package com.drabedor.android.twofa.enums;

import java.util.HashMap;
import java.util.Map;

public enum BranotiaOperationType {

    CHANGE_PAYPIN("Change PayPIN"),
    ENABLE_BIOMETRICS("Enable Biometrics"),
    DISABLE_BIOMETRICS("Disable Biometrics");
    /**
     * The static block fills this map once, with each constant's label. Only the deprecated
     * valueOf reads it.
     */
    public static final Map<BranotiaOperationType, String> mapStr = new HashMap<>();

    static {
        for (BranotiaOperationType operationType : BranotiaOperationType.values()) {
            mapStr.put(operationType, operationType.getValue());
        }
    }

    public final String operationType;

    BranotiaOperationType(String operationType) {
        this.operationType = operationType;
    }

    /**
     * Matches the label exactly and case-sensitively. For example, "Change PayPIN" gives
     * CHANGE_PAYPIN, while "change paypin" or null gives null.
     */
    public static BranotiaOperationType fromString(String text) {
        for (BranotiaOperationType b : BranotiaOperationType.values()) {
            if (b.operationType.equals(text)) {
                return b;
            }
        }
        return null;
    }

    public String getValue() {
        return this.operationType;
    }

    @Deprecated
    public static String valueOf(BranotiaOperationType operationType) {
        return mapStr.get(operationType);
    }
}
