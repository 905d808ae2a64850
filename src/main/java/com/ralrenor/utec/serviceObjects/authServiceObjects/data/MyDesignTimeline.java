/*
 * Holds a design timeline as a list of entries plus a flag for whether it is delayed, with
 * Lombok-generated accessors and constructors.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.data;

import com.ralrenor.utec.models.TimelineList;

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
public class MyDesignTimeline {

    private Boolean isDelayed;
    private List<TimelineList> timeline ;
}
