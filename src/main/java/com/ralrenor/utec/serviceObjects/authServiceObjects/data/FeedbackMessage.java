/*
 * Jackson reads the reply body into this holder, skipping unknown properties, so only the message
 * is kept.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Result of posting regulatory-info feedback: the server's acknowledgement text.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class FeedbackMessage {
    /**
     * Stays null when the reply carries no message property.
     */
    private String message;
}
