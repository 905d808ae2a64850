/*
 * Response wrapper whose payload holds the vendor list, with unknown JSON keys skipped.
 */
package com.ralrenor.utec.bundling.vendor_selection.response_model;

import com.ralrenor.utec.restObjects.RestResponse;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@Getter
@Setter
@ToString
public class FetchVendorListResponse extends RestResponse {

    public VendorPayload payload;
}
