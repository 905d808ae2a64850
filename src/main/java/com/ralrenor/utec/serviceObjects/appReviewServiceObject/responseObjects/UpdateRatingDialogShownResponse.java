/*
 * Response for recording that the rating dialog was shown: status and requestId strings plus a
 * result of UpdateRatingDialogShownData.
 */
package com.ralrenor.utec.serviceObjects.appReviewServiceObject.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.appReviewServiceObject.data.UpdateRatingDialogShownData;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class UpdateRatingDialogShownResponse extends RestResponse {
    /**
     * One declaration makes two separate String fields, each with its own Lombok getter and
     * setter.
     */
    private  String status,requestId;
    private UpdateRatingDialogShownData result;
}
