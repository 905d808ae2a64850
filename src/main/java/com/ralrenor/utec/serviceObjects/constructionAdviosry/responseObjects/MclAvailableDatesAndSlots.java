/*
 * Response carrying available dates under the key payload. Each entry is a
 * MclDatesAndSlotsDetailsResponse with a date, its slots and a holiday flag.
 */
package com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;

import java.util.List;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@Getter
@Setter
@ToString
public class MclAvailableDatesAndSlots extends RestResponse {

    /**
     * This is null when payload is absent, and entries keep the order of the JSON array.
     */
    private List<MclDatesAndSlotsDetailsResponse> payload;

}
