/*
 * Record of a loan type with two description strings and an image path; Jackson 1.x ignores
 * unknown JSON properties, and Lombok supplies accessors, toString and both constructors.
 */
package com.ralrenor.utec.serviceObjects.financeServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * LoanTypesList model
 */
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class LoanTypesList {

    private String loanType;
    private String descOne;
    private String descTwo;
    private String imagePath;

}
