/*
 * Flattened event response whose accessors, equals, hashCode and toString all come from Lombok's
 * @Data.
 */
package com.ralrenor.utec.serviceObjects.eventServiceObject.data;

import lombok.Data;
import lombok.ToString;

@ToString @Data
public class EventDetailsResp {
    private String address;
    private String city;
    private String timeStamp;
    private String eventDescription;
    private String eventTitle;
    private String imageUrl;
    /**
     * Primitive long fields default to zero, not null, when never set.
     */
    private long interestCount;
    private String latitude;
    private String longitude;
    private long pincode;
    private String eventSubTitle;
    private String eventId;
    private Boolean isInterestedStatus;
}
