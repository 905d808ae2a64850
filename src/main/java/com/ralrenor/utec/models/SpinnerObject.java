package com.ralrenor.utec.models;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * One spinner entry: the label shown, the value sent for it, and whether it is selected.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class SpinnerObject {
    private String name;
    private String value;
    private boolean selected;
}
