/*
 * Wraps a list of ServiceRequestData under the JSON key serviceDetails. The list is null, not
 * empty, when that key is absent.
 */
package com.ralrenor.utec.serviceObjects.serviceRequestObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class ServiceRequestList {
    private List<ServiceRequestData> serviceDetails;
}
