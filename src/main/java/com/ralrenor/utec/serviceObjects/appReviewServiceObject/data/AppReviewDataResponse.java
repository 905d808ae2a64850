/*
 * Holds the result of posting a review: insert_id and a message, read from JSON with unknown
 * properties ignored.
 */
package com.ralrenor.utec.serviceObjects.appReviewServiceObject.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@AllArgsConstructor
public class AppReviewDataResponse  {
    private int insert_id;
    private String message;

    public AppReviewDataResponse() {
        //empty constructor
    }
}
