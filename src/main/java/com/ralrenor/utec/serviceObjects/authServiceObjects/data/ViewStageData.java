/*
 * Binds one stage entry from JSON, with every scalar held as a String and unknown keys skipped on
 * deserialization.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.data;

import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class ViewStageData {
    private String id;
    private String stage;
    private String stageName;
    private String amount;
    private String addedOn;
    private String details;
    private String category;
    /**
     * Starts empty, so a no-arg instance never holds null here, but the all-args constructor or
     * setter can replace it with null.
     */
    private ArrayList<String> attachBills = new ArrayList<String>();
}
