/*
 * Carries five string fields as a REST request: event_id, whatsapp_consent, otp_verification,
 * submission_type and mobileNumber. Lombok generates accessors, toString and a five-argument
 * constructor that takes them in that order.
 */
package com.ralrenor.utec.serviceObjects.eventServiceObject.data.requestObject;

import com.ralrenor.utec.restObjects.RestRequest;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@AllArgsConstructor
@ToString
public class EventsRegisterRequest extends RestRequest {
    @Getter
    @Setter
    private String event_id;

    @Getter
    @Setter
    private String whatsapp_consent;

    @Getter
    @Setter
    private String otp_verification;

    @Getter
    @Setter
    private String submission_type;

    @Getter
    @Setter
    private String mobileNumber;

    /**
     * Throws nothing, so any of the five fields may be null or empty.
     */
    @Override public void checkParameters() throws IllegalArgumentException {}
}
