/*
 * Wraps the list of layout plans as one serializable value; the list is null unless a caller sets
 * it, because no constructor gives it a default.
 */
package com.ralrenor.utec.serviceObjects.searchServiceObjects.data;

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
@NoArgsConstructor
@AllArgsConstructor
public class SelectLayoutPlanResult implements Serializable {
    private List<SelectLayoutPlanData> planDetails;
}
