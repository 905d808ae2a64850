/*
 * Wraps a list of ServiceRequestDetails and two flags for JSON binding. Unknown JSON keys are
 * skipped rather than failing the read.
 */
package com.ralrenor.utec.serviceObjects.serviceRequestObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class ServiceRequestInformation {
    private List<ServiceRequestDetails> serviceDetails;
    private Boolean isHavingDetailedEstimate;
    /**
     * The JSON key is isHavingadvisoryService, with a lowercase a.
     */
    private Boolean isHavingadvisoryService;
}
