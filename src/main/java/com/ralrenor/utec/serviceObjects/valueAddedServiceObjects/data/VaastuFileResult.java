/*
 * Holds a single file path URL string, read from JSON with unrecognised properties ignored.
 */
package com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@AllArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class VaastuFileResult {

    public VaastuFileResult() {
    }

    private String filePathUrl;
}
