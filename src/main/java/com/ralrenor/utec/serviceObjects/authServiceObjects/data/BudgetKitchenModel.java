/*
 * Model form of the kitchen group, holding one BudgetPackageModel for the modular kitchen; it is
 * the type of BudgetDataModel's kitchen field.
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
public class BudgetKitchenModel {
    @Getter
    @Setter
    private BudgetPackageModel modular;
}
