/*
 * Mutable holder pairing a language name with selection, hint and already-added flags and a
 * subcategory translation key with its translated text, with hand-written accessors and only a
 * no-argument constructor.
 */
package com.ralrenor.utec.models;

public class LanguageAndSelection {

    private       String  languageName;
    /**
     * Primitive, so it reads false until setSelected is called; the accessors drop the is prefix,
     * as isSelected() and setSelected().
     */
    private       boolean isSelected;
    private       String  subCategoryNameTranslationKey;
    private       String  subCategoryNameTranslated;
    private       boolean isHint;
    /**
     * Explicitly false, the same as the Java default for a boolean field; every other field starts
     * as false or null until its setter runs.
     */
    private       boolean isAlreadyAdded = false;

    public LanguageAndSelection() {
    }

    public String getLanguageName() {
        return this.languageName;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    public String getSubCategoryNameTranslationKey() {
        return this.subCategoryNameTranslationKey;
    }

    public String getSubCategoryNameTranslated() {
        return this.subCategoryNameTranslated;
    }

    public boolean isHint() {
        return this.isHint;
    }

    public boolean isAlreadyAdded() {
        return this.isAlreadyAdded;
    }

    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setSubCategoryNameTranslationKey(String subCategoryNameTranslationKey) {
        this.subCategoryNameTranslationKey = subCategoryNameTranslationKey;
    }

    public void setSubCategoryNameTranslated(String subCategoryNameTranslated) {
        this.subCategoryNameTranslated = subCategoryNameTranslated;
    }

    public void setHint(boolean hint) {
        // Assigns the field by its bare name, because the parameter hint does not shadow isHint.
        isHint = hint;
    }

    public void setAlreadyAdded(boolean alreadyAdded) {
        isAlreadyAdded = alreadyAdded;
    }
}
