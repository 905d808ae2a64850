/*
 * Holds the details of one reported issue, with image URLs and response texts as lists, read from
 * JSON.
 */
package com.ralrenor.utec.serviceObjects.supportServiceObjects.data;

import java.util.Date;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class IssueDetailsData {
    private String concerns;
    private String feedback;
    private Date creationDate;
    private String status;
    /**
     * Either list stays null if its key is absent from the JSON.
     */
    private List<String> imageUrl;
    private List<String> utecResponse;

    public IssueDetailsData() {
    }
}
