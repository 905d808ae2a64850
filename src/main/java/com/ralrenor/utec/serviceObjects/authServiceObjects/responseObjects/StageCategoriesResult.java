/*
 * Wraps the list of progress tracker stages, which stays null until a setter fills it.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class StageCategoriesResult {
	private List<ProgressTrackerStage> stages = null;
}
