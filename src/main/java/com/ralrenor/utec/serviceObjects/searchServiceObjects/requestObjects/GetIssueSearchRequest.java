package com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * One page of the user's reported issues: the text searched in all fields, the page size and
 * the number of records skipped.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class GetIssueSearchRequest extends RestRequest {
    private String searchAllFields;
    private Long maxRecord;
    private Long skipRecord;

    /**
     * Nothing is required here; the server decides what it accepts.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
