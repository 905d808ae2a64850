/*
 * Describes one sub-activity inside a timeline entry by its name, log time and completion flag,
 * with Lombok-generated accessors and constructors.
 */
package com.ralrenor.utec.models;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
public class TimelineSubActivityList {
    
    private String activityName;
    private String loggedAt;
    private Boolean isCompleted;

}
