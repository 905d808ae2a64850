/*
 * Lombok data holder with a main title, a subtitle and a place identifier, all three null by
 * default.
 */
package com.ralrenor.utec.models;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class LocationModal {

    private String maintitle;
    private String subtitle;
    private String place_id;
}
