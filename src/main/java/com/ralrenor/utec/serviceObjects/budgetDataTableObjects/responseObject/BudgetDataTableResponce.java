/*
 * Response for the budget data table call, holding a status text, a numeric status code and a
 * BudgetDataPdfResult with the download link. Jackson skips unknown JSON properties.
 */
package com.ralrenor.utec.serviceObjects.budgetDataTableObjects.responseObject;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.budgetDataTableObjects.data.BudgetDataPdfResult;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The no-arg constructor is private, so callers do not create instances directly and Jackson
 * builds them when reading JSON.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class BudgetDataTableResponce extends RestResponse {

    private String status;

    private int statusCode;

    private BudgetDataPdfResult result;

}
