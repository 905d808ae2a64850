/*
 * Holds one nullable approval flag parsed from JSON by the Jackson 1.x mapper, which uses the
 * no-argument constructor and setter, while callers can also build it with the one-argument
 * constructor.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Extra JSON properties are skipped instead of failing the parse, so only is_approved is bound.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class WhatsAppPreferenceResult {
    /**
     * Field is approved.
     */
    public Boolean is_approved;

    public WhatsAppPreferenceResult() {
    }

    /**
     * Method returns is approved.
     */
    public Boolean getIs_approved() {
        return is_approved;
    }

    /**
     * Method sets is approved.
     * @param is_approved is approved.
     */
    public void setIs_approved(final Boolean is_approved) {
        this.is_approved = is_approved;
    }

    @Override
    public String toString() {
        return "WhatsAppPreferenceResult(" +
                "is_approved=" + this.getIs_approved() +
                ")";
    }

    public WhatsAppPreferenceResult(final Boolean is_approved) {
        this.is_approved = is_approved;
    }
}
