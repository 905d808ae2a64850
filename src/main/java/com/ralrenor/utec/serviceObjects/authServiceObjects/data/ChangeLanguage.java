/*
 * Carries one language code string. Unlike most models here it has no ignoreUnknown annotation, so
 * extra JSON keys are handled by the mapper's own settings.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.data;

public class ChangeLanguage {
    private String languageCode;

    public ChangeLanguage() {
    }

    public String getLanguageCode() {
        return this.languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    @Override
    public String toString() {
        return "ChangeLanguage(languageCode=" + this.getLanguageCode() + ")";
    }

    public ChangeLanguage(String languageCode) {
        this.languageCode = languageCode;
    }
}
