/*
 * Holds one isServiceRequest value, typed as a String rather than a boolean; Lombok adds accessors
 * and constructors.
 */
package com.ralrenor.utec.restObjects;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class Original {
    private String isServiceRequest;
}
