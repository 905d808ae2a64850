/*
 * Holds one Boolean flag per special amenity; the flags are boxed, so each can be null as well as
 * true or false.
 */
package com.ralrenor.utec.models;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

//Model class to show special amenities list
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class SpecialAmenities {
    private Boolean library, gameRoom, homeTheatre, gym, studyRoom, swimmingPool;
}
