/*
 * Pairs a nullable budget amount with the unit string it is expressed in.
 */
package com.ralrenor.utec.threed.network.model.returnDraftRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Setter
@Getter
public class BudgetDetails {
    public Float amount;
    public String unit;
}
