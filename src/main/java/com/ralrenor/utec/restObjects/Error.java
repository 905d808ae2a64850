/*
 * Error body held by Exception.error, with message, code, description, extras and a list of
 * ErrorDetails; its fields are public, and Lombok also generates getters and setters.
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
public class Error {
    public String message;
    public String code;
    public String description;
    public String extras;
    public List<ErrorDetails> details;
}
