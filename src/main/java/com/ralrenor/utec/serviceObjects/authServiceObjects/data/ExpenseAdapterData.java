/*
 * Carries one expense entry as three text values: amount, details and stage. Lombok supplies the
 * accessors and constructors, and Jackson skips unknown JSON fields.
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
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class ExpenseAdapterData {
    private String amount;
    private String details;
    private String stage;
}
