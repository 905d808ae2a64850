/*
 * Carries the single String property rte, so the all-args constructor takes one argument. Extra
 * JSON keys are ignored rather than failing the bind.
 */
package com.ralrenor.utec.serviceObjects.aemServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class BudgetDisclaimerData {
    private String rte;
}
