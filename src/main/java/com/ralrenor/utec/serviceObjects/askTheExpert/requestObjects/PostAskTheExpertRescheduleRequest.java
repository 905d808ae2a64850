/*
 * Holds the fields for rescheduling an existing request identified by srId, with the new follow-up
 * date and time kept as strings; Lombok supplies accessors and toString.
 */
package com.ralrenor.utec.serviceObjects.askTheExpert.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class PostAskTheExpertRescheduleRequest extends RestRequest {
    private Long srId;
    private String requestType;
    private String followUpDate;
    private String followUpTime;
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
