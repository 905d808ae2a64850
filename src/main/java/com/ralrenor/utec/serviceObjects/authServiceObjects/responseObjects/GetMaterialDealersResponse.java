/*
 * Wraps a list of MaterialDealers as the result of a material dealers reply, on top of
 * RestResponse.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.MaterialDealers;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Unknown JSON keys are ignored. The public all-args constructor takes just the result list, and
 * toString shows only that list, not superclass fields.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class GetMaterialDealersResponse extends RestResponse {
    private List<MaterialDealers> result;

}
