/*
 * Pairs a total expenditure value with an estimation, both kept as Strings, and ignores unknown
 * JSON properties.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class TotalExpensedata {
    /**
     * Stored as text, so any arithmetic must parse it first.
     */
    private String totalExpenditure;
    private String estimation;
}
