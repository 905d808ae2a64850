/*
 * Describes one language option, whether it is preselected, and a translated sub-category name
 * with its translation key.
 */
package com.ralrenor.utec.models;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@AllArgsConstructor
@NoArgsConstructor
@ToString
@Setter
public class PreSelectedLanguageModel {
    private String language;
    /**
     * For this primitive boolean, Lombok generates isPreselected() and setPreselected(), without a
     * doubled prefix.
     */
    private boolean isPreselected;
    private String subCategoryNameTranslated;
    private String subCategoryNameTranslationKey;

}
