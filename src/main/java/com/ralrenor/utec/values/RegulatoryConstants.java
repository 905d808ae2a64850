/*
 * Regulatory-flow constants: address selection indices, key strings, document headings, unit
 * labels and default setback bounds. FEET and METER are mutable static labels with setters, and
 * getPlotDimensionIndex looks a unit label up among their current values.
 */
package com.ralrenor.utec.values;

import android.text.TextUtils;

public class RegulatoryConstants {
    //addressType
    public static final int PLOT_ADDRESS_SELECTION = 0;
    public static final int RESIDENTIAL_ADDRESS_SELECTION = 1;
    public static final int TEMP_ADDRESS_SELECTION = 2;
    public static final String SELECTED_ADDRESS = "PermissionsSelectedAddress";
    public static final String NEW_ADDRESS = "RegulatoryInfoNewAddress";
    public static final String PLOT_DETAILS = "Plot Details Documents";
    public static final String CONSTRUCTION_DETAILS = "Construction Details Documents";
    public static final String DOCUMENT = "Document";
    /**
     * Fixed literals that setFEET and setMETER do not update; after setFEET("Feet"), index lookups
     * match "Feet" while this array still shows "Ft".
     */
    public static final String[] DIMENSIONS = {"Ft", "M"};
    /**
     * Feet per metre: 10 M × 3.28084 = 32.8084 Ft.
     */
    public static final Double DIM_MULTIPLIER = 3.28084;
    private static String FEET = "Ft";
    private static String METER = "M";
    public static final Integer DEFAULT_SETBACK_MIN = 2;
    public static final Integer DEFAULT_SETBACK_MAX = 9;

    public static String getFEET() {
        return FEET;
    }

    /**
     * Changes the label for every later lookup across the app, since the field is static.
     */
    public static void setFEET(String FEET) {
        RegulatoryConstants.FEET = FEET;
    }

    public static String getMETER() {
        return METER;
    }

    public static void setMETER(String METER) {
        RegulatoryConstants.METER = METER;
    }


    public static String[] getDIMENSIONS() {
        return DIMENSIONS;
    }

    private static String[] getPlotDimensions(){
        return new String[]{FEET, METER};
    }

    // Returns the last matching index, or -1 when none matches
    public static int getPlotDimensionIndex(String dimension){
        // Case-sensitive: "Ft" gives 0, "M" gives 1, "m" gives -1, and null or empty gives -1
        // without a lookup.
        int index = -1;
        if(!TextUtils.isEmpty(dimension)){
            String[] spinnerValueArray = getPlotDimensions();

            for(int i=0; i<spinnerValueArray.length; i++){
                if(dimension.equals(spinnerValueArray[i])){
                    index = i;
                }
            }
        }
        return index;
    }
}
