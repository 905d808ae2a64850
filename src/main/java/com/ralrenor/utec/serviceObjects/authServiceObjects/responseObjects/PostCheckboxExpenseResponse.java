/*
 * Maps the reply to posting an expense checkbox change: RestResponse fields plus one typed result,
 * with unrecognized JSON properties ignored.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.ExpensePostCkeckBoxResult;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor
@Setter
@Getter

@JsonIgnoreProperties(ignoreUnknown = true)

public class PostCheckboxExpenseResponse extends RestResponse {
    private ExpensePostCkeckBoxResult result;
}
