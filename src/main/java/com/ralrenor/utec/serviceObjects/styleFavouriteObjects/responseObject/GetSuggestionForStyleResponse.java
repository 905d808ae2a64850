/*
 * Response carrying the list of style suggestions returned for a request; Jackson ignores any
 * unrecognised JSON fields.
 */
package com.ralrenor.utec.serviceObjects.styleFavouriteObjects.responseObject;

import com.ralrenor.utec.models.StyleSuggestionsList;
import com.ralrenor.utec.restObjects.RestResponse;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@NoArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetSuggestionForStyleResponse extends RestResponse {
    /**
     * Null, not an empty list, when the JSON has no result field, since nothing here initialises
     * it.
     */
    private List<StyleSuggestionsList> result;
}
