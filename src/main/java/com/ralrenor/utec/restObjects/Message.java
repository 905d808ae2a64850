/*
 * Content of ErrorMessage.message, pairing an Original object with a list of Details; Jackson
 * skips unknown fields, and Lombok adds accessors.
 */
package com.ralrenor.utec.restObjects;

import java.util.List;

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
public class Message {
    private Original _original;
    private List<Details> details;
}
