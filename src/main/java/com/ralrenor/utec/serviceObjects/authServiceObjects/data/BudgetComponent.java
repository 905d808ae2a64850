/*
 * Holds one budget item as four strings: metrics, quantity multiplier, quantity and price; numeric
 * use must parse them, and unknown JSON properties are ignored.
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
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class BudgetComponent {

    private String metrics;
    private String quantityMultiplier;
    private String quantity;
    private String price;
}
