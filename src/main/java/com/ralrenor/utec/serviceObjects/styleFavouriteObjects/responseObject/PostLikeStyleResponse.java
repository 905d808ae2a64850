/*
 * Envelope for a like-style reply that pairs an integer status code with a nested like response
 * body.
 */
package com.ralrenor.utec.serviceObjects.styleFavouriteObjects.responseObject;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.styleFavouriteObjects.data.StyleLikeResponse;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * The no-args constructor is private, so code outside the class cannot create one with new.
 */
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class PostLikeStyleResponse extends RestResponse {

    /**
     * A primitive int, so it reads 0 when the JSON omits it.
     */
    private int statusCode;
    private StyleLikeResponse body;

}
