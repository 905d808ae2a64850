/*
 * Pairs an id with a flag recording whether a quiz is attached.
 */
package com.ralrenor.utec.serviceObjects.styleQuizServiceObject.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class Live3DSr {

    private String id;
    /**
     * Lombok names this boolean's accessors isQuizAttached and setQuizAttached, so Jackson sees
     * the property as quizAttached.
     */
    private boolean isQuizAttached;

}
