/*
 * Holds the values of a plan search filter. Plot area and entrance width are lists of ranges, each
 * with its own dimension string, and the flags are boxed Booleans. Lombok generates accessors,
 * toString and the all-args constructor, which takes the fields in declared order.
 */
package com.ralrenor.utec.models;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@AllArgsConstructor
@NoArgsConstructor
@ToString
@Setter
public class PlansFilterData {
    private List<MinMaxValue> plotArea;
    private String plotAreaDimension;
    private List<MinMaxValue> plotEntranceWidth;
    private String plotEntranceWidthDimension;
    private String plotEntranceDirection;
    private String noOfFloors;
    private String noOfBedrooms;
    /**
     * Boxed Boolean, so each of these flags can also be null, meaning no preference was set.
     */
    private Boolean seniorCitizenFriendly;
    private Boolean vaastuCompliant;
    private Boolean homeForRenting;
    private Boolean residential;
    private Boolean residentialCommercial;
    private Boolean multiResidential;
    private MorePreferences morePreferences;
}
