/*
 * Holds a status id, address and request id, read from JSON with unknown properties skipped.
 */
package com.ralrenor.utec.serviceObjects.supportServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class DesignIdeasSrDelivery {
    private Integer statusId;
    private String address;
    private Long userServiceRequestId;

    /**
     * Needed by Jackson, since the all-fields constructor removes the implicit default one.
     */
    public DesignIdeasSrDelivery() {

    }
}
