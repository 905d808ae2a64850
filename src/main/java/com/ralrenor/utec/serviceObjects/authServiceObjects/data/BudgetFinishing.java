/*
 * Groups the six finishing-work entries, each a BudgetTypeComponent, into one Jackson-mapped bean
 * with Lombok accessors.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * The generated all-args constructor takes the six fields in the order declared, and unknown JSON
 * keys are ignored on read.
 */
@NoArgsConstructor
@AllArgsConstructor
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class BudgetFinishing {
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
}
