/*
 * Data holder for extra plan details, with getters, setters, toString and an all-fields
 * constructor and an empty constructor generated by Lombok.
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
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class AdditionPlansDetails {
    private String additionalInfo;
    private String carParking;
    private String bikeParking;
    private String staircaseType;
    private List<String> specialRequirement;
    /**
     * This is a boxed Boolean, so it stays null when unset instead of defaulting to false.
     */
    private Boolean isRent;
}
