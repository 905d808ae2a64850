/*
 * Holds the reply data after the rating dialog is recorded as shown: messgae and timesAppOpned.
 * Unknown JSON properties are ignored.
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
public class UpdateRatingDialogShownData {
    private String messgae;
    private int timesAppOpned;

    /**
     * The all-args constructor takes messgae first, then timesAppOpned, in field order.
     */
    public UpdateRatingDialogShownData() {
        //empty constructor
    }
}
