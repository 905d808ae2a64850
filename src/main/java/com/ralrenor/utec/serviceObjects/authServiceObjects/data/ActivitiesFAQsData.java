package com.ralrenor.utec.serviceObjects.authServiceObjects.data;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * One question and its answer among an activity's FAQs; Serializable because the list travels
 * in a Bundle to the FAQ detail screen.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class ActivitiesFAQsData implements Serializable {
    private String question;
    private String answer;
}
