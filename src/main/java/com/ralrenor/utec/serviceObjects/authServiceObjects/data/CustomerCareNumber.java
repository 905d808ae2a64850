/*
 * Holds four strings keyed ctaType, ctaText, ctaValue and cardText, each set from JSON by its
 * setter, with unknown keys ignored. Nothing here checks or interprets the values; they are stored
 * and returned exactly as given.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CustomerCareNumber {
    private String ctaType;
    private String ctaText;
    private String ctaValue;
    private String cardText;

    public CustomerCareNumber() {
    }

    public String getCardText() {
        return this.cardText;
    }

    public String getCtaText() {
        return this.ctaText;
    }

    public String getCtaType() {
        return this.ctaType;
    }

    public String getCtaValue() {
        return this.ctaValue;
    }

    public void setCardText(String cardText) {
        this.cardText = cardText;
    }

    public void setCtaText(String ctaText) {
        this.ctaText = ctaText;
    }

    public void setCtaType(String ctaType) {
        this.ctaType = ctaType;
    }

    public void setCtaValue(String ctaValue) {
        this.ctaValue = ctaValue;
    }

    @Override
    public String toString() {
        return "CustomerCareNumber(ctaType=" + this.getCtaType() + ", ctaText=" + this.getCtaText() + ", ctaValue=" + this.getCtaValue() + ", cardText=" + this.getCardText() + ")";
    }

    /**
     * The constructor's order (ctaType, ctaText, ctaValue, cardText) differs from the alphabetical
     * order of the getters. All four are String, so a misplaced argument still compiles.
     */
    public CustomerCareNumber(String ctaType, String ctaText, String ctaValue, String cardText) {
        this.ctaType = ctaType;
        this.ctaText = ctaText;
        this.ctaValue = ctaValue;
        this.cardText = cardText;
    }
}
