/*
 * Top-level holder for the category tree: a list of CategoryData, each carrying its own
 * subcategories.
 */
package com.ralrenor.utec.serviceObjects.askTheExpert.data;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@AllArgsConstructor
@Getter
@NoArgsConstructor
@Setter
@ToString
@JsonIgnoreProperties( ignoreUnknown = true )
public class CategorySubCategoryData
{
	/**
	 * Stays null if the JSON lacks this key.
	 */
	private List<CategoryData> catagoryList;
}
