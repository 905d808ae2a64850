package com.ralrenor.utec.serviceObjects.designManagementServiceObjects.data;

import com.ralrenor.utec.models.MinMaxValue;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Filter of a house-plans list request: plot areas, entry facing, floors, bedrooms and the
 * amenity filters; a field left null is not filtered on.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class PlansFilter {
    private List<MinMaxValue> plotAreas;
    private List<MinMaxValue> plotWidth;
    private String numberOfFloors;
    private Integer numberOfRooms;
    private String entryFacing;
    private String advanced;
    private String basicAmenities;
    private String specialAmenities;
    private String openAreas;
}
