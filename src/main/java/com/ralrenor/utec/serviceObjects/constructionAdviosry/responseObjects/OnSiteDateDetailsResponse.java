/*
 * One date string with its Slot list, shaped like MclDatesAndSlotsDetailsResponse but without the
 * holiday flag.
 */
package com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class OnSiteDateDetailsResponse {

    private String date;
    /**
     * This is null if slots is missing.
     */
    private List<Slot> slots;

}
