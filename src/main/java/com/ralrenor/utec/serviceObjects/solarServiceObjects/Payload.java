/*
 * Serializable holder of solar estimate figures read from JSON, with unknown fields ignored and
 * Lombok supplying accessors and toString.
 */
package com.ralrenor.utec.serviceObjects.solarServiceObjects;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@NoArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public  class Payload implements Serializable{

    /**
     * Payback is text while the other figures are boxed Doubles, so any of them may be null when
     * the JSON leaves it out.
     */
    public String paybackOfInvestment;
    public Double estimatedCapacity;
    public String estimatedCapacityUnit;
    public Double cost;
    public Double subsidy;
    public Double subsidyCost;
    public Double monthlySavings;
    public Double annualSavings;

}
