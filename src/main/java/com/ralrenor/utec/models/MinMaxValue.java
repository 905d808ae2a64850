/*
 * Serializable pair of long bounds, min and max; nothing here checks that min does not exceed max.
 */
package com.ralrenor.utec.models;

import java.io.Serializable;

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
public class MinMaxValue implements Serializable {

    private long min;
    private long max;
}
