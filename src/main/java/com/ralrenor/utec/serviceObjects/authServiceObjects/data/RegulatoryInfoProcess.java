/*
 * One step of a RegulatoryInfoDocument procedure, deserialized by Jackson through the no-args
 * constructor and setters, with unknown properties ignored.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class RegulatoryInfoProcess {

    /**
     * Held as a String, so sorting steps by number needs parsing first.
     */
    private String stepNumber;
    private String stepTitle;
    private String stepDescription;

}
