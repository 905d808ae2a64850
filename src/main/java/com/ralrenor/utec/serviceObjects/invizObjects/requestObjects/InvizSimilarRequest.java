package com.ralrenor.utec.serviceObjects.invizObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;
import com.ralrenor.utec.serviceObjects.invizObjects.data.ContextObj;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * One page of a similar-image search: the uploaded image query, the query type, the score
 * cut-off, the search context, the page size and the offset.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class InvizSimilarRequest extends RestRequest {
    private String query;
    private String query_type;
    private Integer score_cutoff;
    private ContextObj context;
    private Integer limit;
    private Integer offset;

    /**
     * Nothing is required here; the server decides what it accepts.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
