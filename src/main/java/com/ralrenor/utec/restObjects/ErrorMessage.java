/*
 * Error body held by ExceptionMessage, where message is a structured Message object rather than a
 * string; Jackson ignores unknown fields.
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
public class ErrorMessage {
    private String description;
    private String extras;
    private String code;
    private Message message;
}
