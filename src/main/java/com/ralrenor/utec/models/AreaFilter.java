/*
 * Serializable wrapper around a list of MinMaxValue plot-area entries, with accessors and
 * constructors generated by Lombok.
 */
package com.ralrenor.utec.models;

import java.io.Serializable;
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
public class AreaFilter implements Serializable {
    private List<MinMaxValue> plotAreas;
}
