/*
 * Groups the services, labour, aggregates and sand entries, each a BudgetTypeComponent, into a
 * Jackson-mapped bean; BudgetData repeats the same four fields in its flat layout.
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
public class BudgetOthers {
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
