/*
 * One calendar day: its date string, its list of Slot entries and whether it is a holiday.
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
public class MclDatesAndSlotsDetailsResponse {

    private String date;
    private List<Slot> slots;
    /**
     * This is a boxed Boolean, so it can be null as well as true or false, and unboxing a null
     * throws.
     */
    private Boolean isHoliday;

}
