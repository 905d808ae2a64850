/*
 * Response holding a list of style favourite results, with unrecognised JSON fields ignored during
 * deserialisation.
 */
package com.ralrenor.utec.serviceObjects.styleFavouriteObjects.responseObject;

import com.ralrenor.utec.models.StyleFavouriteResult;
import com.ralrenor.utec.restObjects.RestResponse;

import java.util.List;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * The private no-args constructor stops other classes from creating an instance with new.
 */
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class StyleFavouriteResponseObject extends RestResponse {

    /**
     * Stays null when the JSON has no result field.
     */
    private List<StyleFavouriteResult> result;

}
