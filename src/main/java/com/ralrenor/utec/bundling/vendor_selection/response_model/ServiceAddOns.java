package com.ralrenor.utec.bundling.vendor_selection.response_model;

import lombok.NoArgsConstructor;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * One add-on of a vendor's offered service in the vendor list reply; no caller reads its
 * fields, so unknown properties are ignored.
 */
@ToString
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class ServiceAddOns {
}
