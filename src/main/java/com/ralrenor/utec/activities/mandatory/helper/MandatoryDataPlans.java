/*
 * Step numbers for the plans flow. They match MandatoryData except that QUESTIONS is 8 and PURPOSE
 * is 6.
 */
package com.ralrenor.utec.activities.mandatory.helper;

public enum MandatoryDataPlans {

    SITE_DETAILS(0),

    DETAILS(1),

    PLOT(2),

    FLOOR(3),

    UPLOAD_MODALS(4),

    UPLOAD_IMAGES(5),

    /**
     * Because of that swap, declaration order here differs from numeric order.
     */
    QUESTIONS(8),

    BOREWELL(7),

    PURPOSE(6),

    STAGE(9),

    DATE(10),

    DELIVERY_EMAIL(11),

    USER_DETAILS(12),

    Default(1000);

    private final int value;

    MandatoryDataPlans(int val) {
        this.value = val;
    }

    public final int getValue() {
        return value;
    }
}
