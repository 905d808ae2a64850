/*
 * Model form of the finishing group, holding a BudgetPackageModel for each of six finishing items.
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
public class BudgetFinishingModel {
    @Getter
    @Setter
    private BudgetPackageModel flooring;
    @Getter
    @Setter
    private BudgetPackageModel windowsDoors;
    /**
     * The accessors and JSON property follow the field's spelling, getEletrical and key
     * "eletrical", so an input key spelled "electrical" is dropped by ignoreUnknown and this field
     * stays null.
     */
    @Getter
    @Setter
    private BudgetPackageModel eletrical;
    @Getter
    @Setter
    private BudgetPackageModel painting;
    @Getter
    @Setter
    private BudgetPackageModel bathroomFixtures;
    @Getter
    @Setter
    private BudgetPackageModel plumbing;
}
