/*
 * Response for the prompt-status call: the RestResponseMessage base plus a result holding
 * AppPromptStatusResponse data. Unknown JSON properties are ignored.
 */
package com.ralrenor.utec.serviceObjects.appReviewServiceObject.responseObjects;

import com.ralrenor.utec.restObjects.RestResponseMessage;
import com.ralrenor.utec.serviceObjects.appReviewServiceObject.data.AppPromptStatusResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class GetAppPromptStatusResponse extends RestResponseMessage {
    private AppPromptStatusResponse result;
}
