/*
 * Carries the same ExpertDetail payload type as GetExpertDetailResponse in result; Jackson 1.x
 * ignores unknown JSON properties, and only a private no-argument constructor exists, so other
 * classes cannot call new.
 */
package com.ralrenor.utec.serviceObjects.favouriteServiceObjects.responseObject;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.expertServiceObjects.data.ExpertDetail;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * GetFavouriteResponse model
 */
@Getter
@Setter
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetFavouriteResponse extends RestResponse {

    private ExpertDetail result;

}
