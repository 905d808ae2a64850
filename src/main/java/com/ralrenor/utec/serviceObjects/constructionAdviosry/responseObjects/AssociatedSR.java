/*
 * Binds one service request entry tied to a booking: its booking and service ids, the service name
 * and its translated name.
 */
package com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@Getter
@Setter
@ToString
public class AssociatedSR {

    /**
     * These ids are Integer rather than int, so a missing id stays null instead of reading as
     * zero.
     */
    public Integer bookingId;
    public Integer serviceId;
    public String serviceName, translatedName;
}
