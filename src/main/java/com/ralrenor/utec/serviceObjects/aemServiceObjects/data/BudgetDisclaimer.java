/*
 * Outer layer whose data property binds to BudgetDisclaimerData. A response {"data":{"rte":"..."}}
 * yields the text through getData().getRte(), and getData() is null when data is absent.
 */
package com.ralrenor.utec.serviceObjects.aemServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class BudgetDisclaimer {
    private BudgetDisclaimerData data;
}
