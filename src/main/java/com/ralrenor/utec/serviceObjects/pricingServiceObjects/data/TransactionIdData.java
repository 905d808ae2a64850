/*
 * Wraps one transaction identifier string; Jackson uses the no-argument constructor and ignores
 * unknown properties, while the one-argument constructor sets it directly.
 */
package com.ralrenor.utec.serviceObjects.pricingServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class TransactionIdData{
    public String payUId = null;
    public TransactionIdData(final String payUId) {
        this.payUId = payUId;
    }
}
