/*
 * Shipping address fields read by Jackson, which ignores unknown properties; the String fields
 * default to null, but the int pincode becomes 0 when absent.
 */
package com.ralrenor.utec.serviceObjects.pricingServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class ShippingDetails {
    public String address                    = null;
    public String landmark                    = null;
    public int pincode;
    public String city                    = null;
    public String geoCoordinates                    = null;
}
