/*
 * Holds filter and paging values for a REST request: a list of cities, persona,
 * home_building_stage, listing_type, limit and offset. Lombok generates accessors, toString and a
 * six-argument constructor in that field order.
 */
package com.ralrenor.utec.serviceObjects.eventServiceObject.data.requestObject;

import com.ralrenor.utec.restObjects.RestRequest;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@AllArgsConstructor
@ToString
public class EventsListRequest extends RestRequest {
    @Getter
    @Setter
    private List<String> city;

    @Getter
    @Setter
    private String persona;

    @Getter
    @Setter
    private String home_building_stage;

    @Getter
    @Setter
    private String listing_type;

    /**
     * limit and offset are boxed Integers, so either can stay null rather than default to zero,
     * and checkParameters applies no range check to them.
     */
    @Getter
    @Setter
    private Integer limit;

    @Getter
    @Setter
    private Integer offset;

    @Override public void checkParameters() throws IllegalArgumentException {

    }
}
