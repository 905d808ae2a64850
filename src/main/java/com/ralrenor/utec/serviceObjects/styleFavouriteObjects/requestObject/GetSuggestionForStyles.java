/*
 * Request parameters for fetching style suggestions in one category, paged by a limit and an
 * offset.
 */
package com.ralrenor.utec.serviceObjects.styleFavouriteObjects.requestObject;

import com.ralrenor.utec.restObjects.RestRequest;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@ToString
public class GetSuggestionForStyles extends RestRequest {
    private String category;
    /**
     * Boxed Longs, so limit and offset stay null when not supplied rather than defaulting to zero.
     */
    private Long limit;
    private Long offset;


    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
