/*
 * Two-letter ISO 639-1 codes for English and nine Indian languages; each can be handed to
 * java.util.Locale as its language.
 */
package com.ralrenor.utec.values;

public class LanguageCode {

    public static final String ENGLISH = "en";
    public static final String HINDI = "hi";
    public static final String MARATHI = "mr";
    public static final String BENGALI = "bn";
    public static final String ORIYA = "or";
    public static final String TAMIL = "ta";
    public static final String TELUGU = "te";
    public static final String KANNADA = "kn";
    public static final String GUJRATI = "gu";
    public static final String MALAYALAM = "ml";
}
