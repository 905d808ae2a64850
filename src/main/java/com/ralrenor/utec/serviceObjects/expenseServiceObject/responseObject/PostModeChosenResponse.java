/*
 * Carries a SuccessResponse beside the inherited RestResponse fields.
 */
package com.ralrenor.utec.serviceObjects.expenseServiceObject.responseObject;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.data.SuccessResponse;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
@AllArgsConstructor
public class PostModeChosenResponse extends RestResponse {
    /**
     * The field is named response, unlike the result field of the sibling replies, so Jackson
     * reads it from the JSON key "response".
     */
    public SuccessResponse response;
}
