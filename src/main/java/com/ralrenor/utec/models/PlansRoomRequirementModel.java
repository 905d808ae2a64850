/*
 * Describes one room requirement by a fixed title, a display title, a subtitle and a count.
 */
package com.ralrenor.utec.models;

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
public class PlansRoomRequirementModel {
    private String constantTitle;
    private String title;
    private String subTitle;
    /**
     * Primitive int, so an instance built with the no-arg constructor starts with a count of zero.
     */
    private int count;
}
