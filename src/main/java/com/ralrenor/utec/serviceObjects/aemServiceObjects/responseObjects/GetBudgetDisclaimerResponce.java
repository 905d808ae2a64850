/*
 * Models a budget-disclaimer reply as a RestResponse whose single result field holds a
 * BudgetDisclaimer, with Lombok-generated getter, setter, toString and constructors.
 */
package com.ralrenor.utec.serviceObjects.aemServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.aemServiceObjects.data.BudgetDisclaimer;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * With callSuper left false, the generated toString shows only result, not inherited fields.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
@AllArgsConstructor
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@Getter
@Setter
@ToString
public class GetBudgetDisclaimerResponce extends RestResponse {
    private BudgetDisclaimer result;
}
