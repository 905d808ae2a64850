/*
 * Adds status, requestId and a nested result to the inherited RestResponse fields.
 */
package com.ralrenor.utec.serviceObjects.expenseServiceObject.responseObject;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.data.ResponseUnderPostDimension;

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
public class PostDimensionResponse extends RestResponse {
    /**
     * These fields are public and also have Lombok accessors, so callers can use them directly.
     * The all-args constructor takes status, requestId and result, in that order.
     */
    public String status;
    public String requestId;
    public ResponseUnderPostDimension result;
}
