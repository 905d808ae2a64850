/*
 * Holds a flat set of per-category budget entries for construction items and vehicles, each a
 * nested component object, as a Jackson-mapped bean with Lombok-generated accessors.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * The generated all-args constructor takes all sixteen fields in declaration order, so reordering
 * the fields changes its parameter order; unknown JSON keys are skipped rather than failing
 * deserialization.
 */
@NoArgsConstructor
@AllArgsConstructor
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class BudgetData {
    @Getter
    @Setter
    private BudgetTypeComponent cement;
    @Getter
    @Setter
    private BudgetTypeComponent steel;
    @Getter
    @Setter
    private BudgetTypeComponent bricks;
    @Getter
    @Setter
    private BudgetTypeComponent flooring;
    @Getter
    @Setter
    private BudgetTypeComponent windowsDoors;
    @Getter
    @Setter
    private BudgetTypeComponent electrical;
    @Getter
    @Setter
    private BudgetTypeComponent painting;
    @Getter
    @Setter
    private BudgetTypeComponent bathroomFixtures;
    @Getter
    @Setter
    private BudgetTypeComponent plumbing;
    @Getter
    @Setter
    private BudgetTypeComponent kitchen;
    /**
     * Unlike the other entries, the two vehicle fields use BudgetComponent rather than
     * BudgetTypeComponent.
     */
    @Getter
    @Setter
    private BudgetComponent twoWheeler;
    @Getter
    @Setter
    private BudgetComponent fourWheeler;
    @Getter
    @Setter
    private BudgetTypeComponent services;
    @Getter
    @Setter
    private BudgetTypeComponent labour;
    @Getter
    @Setter
    private BudgetTypeComponent aggregates;
    @Getter
    @Setter
    private BudgetTypeComponent sand;
}
