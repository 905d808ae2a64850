/*
 * Splits a structure budget into brick and cement-block entries, each a BudgetComponent, read from
 * JSON with unknown keys ignored and missing ones left null.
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
public class BudgetMaterialStructure {
    @Getter
    @Setter
    private BudgetComponent brick;
    @Getter
    @Setter
    private BudgetComponent cementBlocks;
}
