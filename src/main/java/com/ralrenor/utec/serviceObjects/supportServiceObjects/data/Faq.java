/*
 * Holds a question, its answer and an expanded flag, read from JSON.
 */
package com.ralrenor.utec.serviceObjects.supportServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class Faq {
    private String answer;
    private String question;
    /**
     * Stays false unless JSON or a setter sets it; the all-fields constructor can set it to null.
     */
    private Boolean expanded = false;

    public Faq() {
    }
}
