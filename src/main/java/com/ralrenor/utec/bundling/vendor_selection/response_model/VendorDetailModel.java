/*
 * One vendor entry from the fetched list, with identity, location, persona and photo fields read
 * from JSON, plus the priced services nested in TotalVendorServices.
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
public class VendorDetailModel {

    public String name;
    public List<Long> serviceIds;
    public String serviceName;
    public String latitude;
    public String longitude;
    public Integer is_preferred;
    public Long min_order_value;
    public String persona;
    public String resourcePath;
    public String userId;
    public String vendorId;
    public String experience;
    public String profilePhoto;
    public TotalVendorServices totalServices;
    /**
     * Defaults to false rather than null, so a fresh object, or one whose JSON omits this key, can
     * be unboxed safely.
     */
    public Boolean isSelected = false;
}
