/*
 * Holds a subcategory's translated name and its translation key, both strings filled from JSON.
 */
package com.ralrenor.utec.serviceObjects.askTheExpert.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Lombok's all-argument constructor takes the translated name first, then the key.
 */
@AllArgsConstructor
@Getter
@NoArgsConstructor
@Setter
@ToString
@JsonIgnoreProperties( ignoreUnknown = true )
public class TranslationsSubCategoryData
{
	private String subCategoryNameTranslated;
	
	private String subCategoryNameTranslationKey;
}
