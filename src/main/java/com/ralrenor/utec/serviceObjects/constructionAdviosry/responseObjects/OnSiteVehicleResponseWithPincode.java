/*
 * Has the same shape as OnSiteVehicleResponse, but result holds a single vehicle record instead of
 * a list, so the JSON result is read as one object.
 */
package com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Setter
@Getter
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class OnSiteVehicleResponseWithPincode extends RestResponse {

    private OnSiteVehicleDetailsResponse result;
}
