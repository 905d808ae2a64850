/*
 * Wraps a GetPdfResult, which holds the download link, under the JSON key "result" beside the
 * inherited RestResponse fields, and ignores extra keys in the reply.
 */
package com.ralrenor.utec.serviceObjects.expenseServiceObject.responseObject;

import com.ralrenor.utec.restObjects.RestResponse;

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
public class GetExpensePdfResponse extends RestResponse {
    private GetPdfResult result;
}
