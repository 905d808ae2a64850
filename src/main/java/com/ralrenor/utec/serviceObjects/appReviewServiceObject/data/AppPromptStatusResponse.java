/*
 * Carries prompt-status data from JSON: whether to show the prompt, timesAppOpned,
 * promtLastShownOn and a message. Unknown properties are ignored.
 */
package com.ralrenor.utec.serviceObjects.appReviewServiceObject.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@AllArgsConstructor
public class AppPromptStatusResponse {
    private boolean showPrompt;
    private int timesAppOpned;
    private String promtLastShownOn;
    private String message;

    public AppPromptStatusResponse(){
        //empty constructor
    }
}
