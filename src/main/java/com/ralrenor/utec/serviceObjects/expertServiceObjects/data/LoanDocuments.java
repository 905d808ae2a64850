/*
 * Holds one title and description for a loan document, the element type of the homeLoanDocuments
 * list in HomeLoanDocuments.
 */
package com.ralrenor.utec.serviceObjects.expertServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
@AllArgsConstructor
public class LoanDocuments {
    private String title;
    private String description;

}
