/*
 * Every String getter returns null and getImageDrawable returns 0. Any caller reading a DataModel
 * therefore gets null text and a zero resource id and must cope with both.
 */
package com.ralrenor.utec.helpers;

public class DataModel {
    public String getFeature() {
        return null;
    }

    public String getFeaturesExtra() {
        return null;

    }

    public String getDistance() {
        return null;
    }


    public int getImageDrawable() {
        return 0;
    }

    public String getExperience() {
        return null;
    }

    public String getFeatures2() {
        return null;
    }

    public String getField() {
        return null;
    }

    public String getName() {
        return null;
    }

    public String getRating() {
        return null;
    }

    public String getReview() {
        return null;
    }
}
