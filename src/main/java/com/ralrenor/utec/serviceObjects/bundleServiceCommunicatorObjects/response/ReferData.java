/*
 * Splits a referral outcome into two lists: referred services, each with a service id, and
 * services that were not referred, each with a reason. Jackson ignores unknown fields.
 */
package com.ralrenor.utec.serviceObjects.bundleServiceCommunicatorObjects.response;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class ReferData {

    public List<ServiceReferredData> serviceReferred;

    public List<ServiceNotReferredData> serviceNotReferred;
}
