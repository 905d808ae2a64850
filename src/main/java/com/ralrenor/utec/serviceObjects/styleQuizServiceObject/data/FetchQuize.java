/*
 * Wraps the list of quizzes read from JSON; the list is null when the quiz field is missing.
 */
package com.ralrenor.utec.serviceObjects.styleQuizServiceObject.data;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@NoArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class FetchQuize {
    public List<Quiz> quiz;
}
