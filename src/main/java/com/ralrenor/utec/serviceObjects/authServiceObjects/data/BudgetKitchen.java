/*
 * Wraps the single modular-kitchen budget entry as a BudgetTypeComponent, read from JSON with
 * unknown keys ignored and left null when absent.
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
public class BudgetKitchen {
    @Getter
    @Setter
    private BudgetTypeComponent modular;
}
