/*
 * Holds a label and key pair, the type of Details.context; Jackson skips unknown JSON fields, and
 * Lombok generates accessors, toString and both constructors.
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
public class Context {
    private String label;
    private String key;
}
