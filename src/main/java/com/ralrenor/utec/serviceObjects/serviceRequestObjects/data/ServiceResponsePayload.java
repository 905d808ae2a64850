/*
 * Holds a list of ServiceResponseResult entries and a callAgain flag, bound from JSON by Jackson
 * with unknown keys ignored.
 */
package com.ralrenor.utec.serviceObjects.serviceRequestObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class ServiceResponsePayload implements Serializable {
    /**
     * Because the field type is ArrayList, the setter and the all-args constructor accept no other
     * List type.
     */
    private ArrayList<ServiceResponseResult> result;
    private Boolean callAgain;
}
