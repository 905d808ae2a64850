/*
 * Data holder for one language entry: a translated subcategory name with its translation key,
 * bound from JSON with unknown keys ignored.
 */
package com.ralrenor.utec.serviceObjects.partnerProfileObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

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
@JsonIgnoreProperties(ignoreUnknown = true)
public class Language
{
    private String language;
    private String subCategoryNameTranslated;
    private String subCategoryNameTranslationKey;
}
