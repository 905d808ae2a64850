/*
 * Counts two- and four-wheeler parking as primitive ints that default to 0; Lombok generates
 * accessors and constructors.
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
public class Parking {
    private int twoWheeler;
    private int fourWheeler;
}
