/*
 * Holds one category with its name, key and translated name, plus the SubCategoryData entries
 * under it.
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
public class CategoryData
{
	private String catagoryName;
	
	private String catagoryNameKey;
	
	private String catagoryNameTranslated;
	
	/**
	 * Is null, not empty, when the JSON omits the list, since no initializer is set.
	 */
	private List<SubCategoryData> subCategoryList;
}
