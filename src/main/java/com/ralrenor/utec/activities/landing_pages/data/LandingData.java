/*
 * Lists landing page sections, each with an int code from getValue; the codes are not unique,
 * since MYTHS and WHY_3D_ELEVATION both map to 10.
 */
package com.ralrenor.utec.activities.landing_pages.data;

public enum LandingData {
    BANNERS(0),
    INFO(1),
    WHAT_IS_INCUDED(2),
    SAMPLE_DELIVERY(3),
    ADD_ONS(4),
    HOW_TO_GET_3D_ELEVATION(5),
    ADVANTAGES(6),
    CUSTOMER_TESTIMONIALS(7),
    FREQUENTLY_ASKED_QUESTIONS(8),
    HOWTO(9),
    MYTHS(10),
    WHY_3D_ELEVATION(10),
    RECOMMENDED_PACKAGE(11),
    DISCLAIMER(12);
    
    private final int value;

    private LandingData(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }
}
