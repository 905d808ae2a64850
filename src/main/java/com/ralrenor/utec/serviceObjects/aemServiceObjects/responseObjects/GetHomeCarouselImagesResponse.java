/*
 * Models the reply to a home-carousel request as a RestResponse with one Banner in result; Lombok
 * generates the accessors and the constructors.
 */
package com.ralrenor.utec.serviceObjects.aemServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.aemServiceObjects.data.Banner;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Unknown JSON properties are ignored, so extra fields in the reply do not break reading it.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
@AllArgsConstructor
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@Getter
@Setter
@ToString
public class GetHomeCarouselImagesResponse extends RestResponse {
    private Banner result;
}
