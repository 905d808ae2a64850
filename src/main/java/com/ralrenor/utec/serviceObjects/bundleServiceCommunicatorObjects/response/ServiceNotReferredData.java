/*
 * One service that was not referred, with its service type id as a string and the reason text.
 * Jackson ignores unknown JSON fields.
 */
package com.ralrenor.utec.serviceObjects.bundleServiceCommunicatorObjects.response;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class ServiceNotReferredData {

    public String serviceTypeId;

    public String reason;

}
