/*
 * Groups a vendor's services with a single price string; VendorDetailModel holds it as
 * totalServices, and nothing here sums the prices or checks them against the services.
 */
package com.ralrenor.utec.bundling.vendor_selection.response_model;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
public class TotalVendorServices {

    public List<Services> services;
    public String price;
}
