/*
 * Model form of the material group used by BudgetDataModel, holding a BudgetPackageModel for
 * cement, steel and structure; the fields are public and also exposed through Lombok getters and
 * setters.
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
public class BudgetMaterialModel{
    @Getter
    @Setter
    public BudgetPackageModel cement;
    @Getter
    @Setter
    public BudgetPackageModel steel;
    @Getter
    @Setter
    public BudgetPackageModel structure;


}
