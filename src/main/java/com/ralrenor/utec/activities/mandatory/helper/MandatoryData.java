/*
 * Numbered steps of the mandatory-data flow. getValue returns 0 to 12 in declaration order, and
 * Default stands apart at 1000.
 */
package com.ralrenor.utec.activities.mandatory.helper;

public enum MandatoryData {

    SITE_DETAILS(0),

    DETAILS(1),

    PLOT(2),

    FLOOR(3),

    UPLOAD_MODALS(4),

    UPLOAD_IMAGES(5),

    QUESTIONS(6),

    BOREWELL(7),

    PURPOSE(8),

    STAGE(9),

    DATE(10),

    DELIVERY_EMAIL(11),

    USER_DETAILS(12),

    Default(1000);

    private final int value;

    MandatoryData(int val) {
        this.value = val;
    }

    public final int getValue() {
        return value;
    }
}
