/*
 * Maps language codes to display names and offers screen and event tracking helpers that build
 * detail maps from the given strings. The class is meant for static use only, and its constructor
 * throws.
 */
package com.ralrenor.utec.utils;

import java.util.HashMap;

public class AnalyticsUtil {

    public AnalyticsUtil() {
        throw new IllegalStateException("Utility class");
    }

    /**
     * Returns English for null, for en, and for any code not listed. Matching is exact and
     * case-sensitive, so hi gives Hindi but HI gives English.
     */
    public static String getLanguageName(String ln) {
        String languageName = "English";//default
        if (ln == null)
            return languageName;
        switch (ln) {
            case "hi":
                languageName = "Hindi";
                break;
            case "gu":
                languageName = "Gujarati";
                break;
            case "mr":
                languageName = "Marathi";
                break;
            case "ta":
                languageName = "Tamil";
                break;
            case "te":
                languageName = "Telugu";
                break;
            case "bn":
                languageName = "Bengali";
                break;
            case "kn":
                languageName = "Kannada";
                break;
            case "ml":
                languageName = "Malayalam";
                break;
            case "or":
                languageName = "Oriya";
                break;
            case "en":
            default:
                languageName = "English";
                break;
        }

        return languageName;
    }

    /*
     * Tracking Screen using name
     * @param screenName
     */
    public static void trackScreenName(String screenName) {
        // The screen name is stored under the Screen Name key only when it is not null.
        HashMap<String, Object> screenDetail = new HashMap<String, Object>();
        if (screenName != null)
            screenDetail.put("Screen Name", screenName);
    }

    /**
     * Puts task under the key element only when both are non-null, so a null in either one leaves
     * the map empty.
     */
    public static void trackEvar(String component, String element, String task) {
        HashMap<String, Object> screenDetail = new HashMap<String, Object>();
        if (element != null && task != null) {
            screenDetail.put(element, task);
        }
    }

}
