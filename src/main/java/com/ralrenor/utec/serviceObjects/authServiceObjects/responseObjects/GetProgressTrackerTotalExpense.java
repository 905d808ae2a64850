/*
 * Carries TotalExpensedata as the result of a progress tracker total expense reply. Unlike its
 * siblings, the class name has no Response suffix.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.TotalExpensedata;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Only a private no-arg constructor is generated, so instances come from reflection, and toString
 * shows only result.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class GetProgressTrackerTotalExpense extends RestResponse {

    private TotalExpensedata result;
}
