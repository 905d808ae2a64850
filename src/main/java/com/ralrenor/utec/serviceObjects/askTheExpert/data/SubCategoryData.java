/*
 * Pairs a subcategory name with a TranslationsSubCategoryData holding its translated name and
 * translation key.
 */
package com.ralrenor.utec.serviceObjects.askTheExpert.data;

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
public class SubCategoryData
{
	private String subCategoryName;
	
	/**
	 * Is null when the JSON has no translations object.
	 */
	private TranslationsSubCategoryData translations;
}
