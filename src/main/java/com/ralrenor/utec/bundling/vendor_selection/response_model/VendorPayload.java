/*
 * Payload of FetchVendorListResponse: the vendors, a price range and a total count, with unknown
 * keys ignored.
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
public class VendorPayload {

    public List<VendorDetailModel> vendors;
    public PriceRange priceRange;
    /**
     * A separate value, not derived from the vendors list.
     */
    public Long totalCount;
}
