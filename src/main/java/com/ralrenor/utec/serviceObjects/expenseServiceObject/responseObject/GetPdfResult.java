/*
 * Holds the downloadLink string from a PDF result object and ignores its other keys.
 */
package com.ralrenor.utec.serviceObjects.expenseServiceObject.responseObject;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
@AllArgsConstructor
public class GetPdfResult {
    /**
     * The explicit name keeps the JSON key as downloadLink even if the Java field is renamed.
     */
    @JsonProperty("downloadLink")
    private String downloadLink;

}
