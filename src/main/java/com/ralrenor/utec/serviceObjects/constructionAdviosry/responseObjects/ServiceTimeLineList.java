/*
 * Holds one timeline step: the activity name, its log time as text and a nullable completion flag.
 */
package com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The all-args constructor takes the fields in declaration order, so reordering them changes its
 * signature.
 */
@AllArgsConstructor
@NoArgsConstructor
@Setter
@Getter
@ToString
public class ServiceTimeLineList {
    private String activityName;
    private String loggedAt;
    private Boolean isCompleted;
}
