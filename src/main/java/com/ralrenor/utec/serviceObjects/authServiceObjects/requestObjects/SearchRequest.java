/*
 * Carries a search query, an expert type and the paging values limit and offset; checkParameters
 * performs no checks.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class SearchRequest extends RestRequest {
    private String query;
    private String expertType;
    /**
     * Both ints default to 0 when the no-args constructor is used and they are not set.
     */
    private int limit;
    private int offset;
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
