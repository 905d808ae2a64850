package com.ralrenor.utec.bundling.vendor_selection.request_models;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Where the service is wanted (the plot's pincode and coordinates as text), sent to find
 * nearby vendors and read back as a vendor's own location.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class VendorLocationModel {
    private String pincode;
    private String latitude;
    private String longitude;
}
