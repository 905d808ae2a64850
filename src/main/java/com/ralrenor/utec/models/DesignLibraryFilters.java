/*
 * Holds design-library filter choices: bedroom and floor counts, parking, a budget range,
 * plot-area ranges, garden presence, entry facing and an advanced string.
 */
package com.ralrenor.utec.models;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class DesignLibraryFilters {

    /**
     * Primitive counts default to 0 when unset, while isGardenPresent is a Boolean and stays null.
     */
    private long numberOfBedRooms;
    private long numberOfFloors;
    private Parking parking;
    private MinMaxValue budget;
    private List<MinMaxValue> plotAreas;
    private Boolean isGardenPresent;
    private String advanced;
    private String entryFacing;

}
