/*
 * Holds one tag string; Lombok adds getters, setters, toString and a one-argument constructor.
 */
package com.ralrenor.utec.models;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
public class VideoTags {
    private String videoTag;

    public VideoTags(){}
}
