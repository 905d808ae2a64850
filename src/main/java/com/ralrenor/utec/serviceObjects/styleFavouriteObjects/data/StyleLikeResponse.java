/*
 * Response for liking a style, wrapping one result message; unrecognised JSON fields are skipped
 * rather than causing errors.
 */
package com.ralrenor.utec.serviceObjects.styleFavouriteObjects.data;

import com.ralrenor.utec.restObjects.RestResponse;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * The no-args constructor lets Jackson create the object empty before filling the private field
 * through its generated setter.
 */
@NoArgsConstructor  // ✅ Ensures a no-args constructor is generated
@AllArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class StyleLikeResponse extends RestResponse {
    private ResultMessage result;
}
