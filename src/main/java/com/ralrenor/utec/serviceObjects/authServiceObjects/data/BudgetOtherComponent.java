/*
 * Holds a single BudgetComponent under the key "premium"; any other keys in the JSON object are
 * ignored, and the field stays null if premium is absent.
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
public class BudgetOtherComponent {
    @Getter
    @Setter
    private BudgetComponent premium;
}
