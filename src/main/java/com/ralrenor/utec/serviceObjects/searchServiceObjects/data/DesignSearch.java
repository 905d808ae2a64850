/*
 * One design entry with a path, image URL and title, plus integer budget bounds and area. These
 * numbers default to 0 when the empty constructor is used.
 */
package com.ralrenor.utec.serviceObjects.searchServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
public class DesignSearch {

	private String resourcePath;

	private String imageUrl;

	private String title;

	private int budgetMin;

	private int budgetMax;

	private int area;

	public DesignSearch() {
		super();
	}

}
