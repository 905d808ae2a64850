/*
 * Carries one estimate type string that can be read and set, built empty or with the value.
 */
package com.ralrenor.utec.events;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@AllArgsConstructor
@NoArgsConstructor
@ToString
@Getter
@Setter
public class BudgetEstimateEvent {

    private String estimateType;
}
