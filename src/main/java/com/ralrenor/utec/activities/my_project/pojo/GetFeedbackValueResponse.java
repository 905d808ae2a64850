/*
 * Models a feedback-value reply, with status fields plus a list of FeedbackValuePayload
 * categories; it extends RestResponse and ignores JSON fields it does not declare.
 */
package com.ralrenor.utec.activities.my_project.pojo;

import com.ralrenor.utec.restObjects.RestResponse;

import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
@NoArgsConstructor
@ToString
@Setter
@Getter
public class GetFeedbackValueResponse extends RestResponse {
    public String status;
    /**
     * Kept as a String here, while GetSrDetailsResponse holds its status code as a float.
     */
    public String statusCode;
    public String message;
    public ArrayList<FeedbackValuePayload> payload;
}
