/*
 * One calendar day with a holiday flag, a date string and its slots as plain strings rather than
 * Slot objects.
 */
package com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class OnSiteCalendarDetailsResponse {

    /**
     * This is boxed, so it is null when absent instead of false.
     */
    private Boolean isHoliday;
    private String date;
    private ArrayList<String> slot;
}
