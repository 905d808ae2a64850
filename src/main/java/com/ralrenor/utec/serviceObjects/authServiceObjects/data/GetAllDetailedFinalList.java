/*
 * Wraps a RestResponse around a result whose data holds a design id and its images, matching JSON
 * shaped as result.data.designId and result.data.images.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.data;

import com.ralrenor.utec.restObjects.RestResponse;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor
public class GetAllDetailedFinalList extends RestResponse {
    private GetDetailedEstimateResultfinalImageData result;
}
