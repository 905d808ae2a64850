/*
 * Wraps a single BudgetDataModel under the JSON key "data" and ignores any other keys in the
 * input; the field stays null when that key is missing.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@NoArgsConstructor
@AllArgsConstructor
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class BudgetEstimateResult {
    @Getter
    @Setter
    public BudgetDataModel data;
}
