/*
 * Groups the cement, steel and structure budget entries, each a BudgetTypeComponent, into a
 * Jackson-readable bean whose all-args constructor takes them in that order.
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
public class BudgetMaterial {
    @Getter
    @Setter
    private BudgetTypeComponent cement;
    @Getter
    @Setter
    private BudgetTypeComponent steel;
    @Getter
    @Setter
    private BudgetTypeComponent structure;
}
