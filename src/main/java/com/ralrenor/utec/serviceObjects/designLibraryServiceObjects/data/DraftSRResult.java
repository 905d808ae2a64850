/*
 * Holds the message and service request id parsed from a JSON reply. The fields are public and
 * also get Lombok accessors.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class DraftSRResult {
    /**
     * This constructor is private, so code outside this class cannot build one with new.
     */
    private DraftSRResult(){};
    public String message;
    public String serviceRequestId;
}
