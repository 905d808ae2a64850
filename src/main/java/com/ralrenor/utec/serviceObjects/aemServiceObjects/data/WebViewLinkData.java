/*
 * Holds four link Strings, each bound from the JSON key of the same name. Absent keys stay null,
 * so callers must check each one before use, and toString prints all four values.
 */
package com.ralrenor.utec.serviceObjects.aemServiceObjects.data;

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

public class WebViewLinkData {
    private String cancellationAndRefundPolicy;
    private String termsAndConditions;
    private String privacyPolicy;
    private String bpdCatalogue;
}
