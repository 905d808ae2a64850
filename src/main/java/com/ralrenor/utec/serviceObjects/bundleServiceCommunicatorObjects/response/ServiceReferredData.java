/*
 * One referred service, pairing a service type id with a service id, both as strings. Jackson
 * ignores unknown JSON fields.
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
public class ServiceReferredData {
    public String serviceTypeId;

    public String serviceId;
}
