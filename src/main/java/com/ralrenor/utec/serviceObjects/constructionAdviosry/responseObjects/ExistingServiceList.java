/*
 * One existing service request row: type, visit date, time slot and status as strings, plus a
 * numeric id.
 */
package com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * This class lacks ignoreUnknown, so under Jackson's defaults an unexpected key fails binding. The
 * all-args constructor takes the fields in declaration order.
 */
@NoArgsConstructor
@Getter
@Setter
@ToString
@AllArgsConstructor
public class ExistingServiceList {

    private String requestType;
    private String dateOfVisit;
    private String timeSlot;
    private String requestStatus;
    /**
     * This is a primitive long, so it is 0 when never set.
     */
    private long serviceRequestId;

}
