/*
 * Records which of seven open areas a design includes, as Boolean flags that stay null until set;
 * Lombok generates accessors, toString and constructors.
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
public class OpenAreas {
    private Boolean balcony;
    private Boolean porch ;
    private Boolean garden  ;
    private Boolean courtyard   ;
    private Boolean frontyard ;
    private Boolean terrace ;
    private Boolean backyard    ;
}
