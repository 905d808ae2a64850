package com.ralrenor.utec.models;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * A filter applied to the house-plans list: its id, its label shown as a chip, and the kind of
 * filter it is (used to remove it again).
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class IdAndName {
    private int id;
    private String name;
    private String type;
}
