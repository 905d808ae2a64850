/*
 * Describes one timeline activity with its log time, completion flag and nested sub-activities,
 * and each sub-activity carries the same three fields.
 */
package com.ralrenor.utec.models;

import java.util.List;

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
public class TimelineList {
    
    private String activityName;
    private String loggedAt;
    private Boolean isCompleted;
    private List<TimelineSubActivityList> subActivity = null;

}
