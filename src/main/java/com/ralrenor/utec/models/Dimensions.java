/*
 * Keeps the plot-area unit labels as static Strings shared by the whole process, and finds a
 * label's position among the plot dimensions. Setters change the labels for all callers, and
 * getPlotDimensions reads them anew on each call.
 */
package com.ralrenor.utec.models;

import android.content.Context;
import android.text.TextUtils;

import lombok.ToString;

@ToString
public class Dimensions {
    private static String SQUARE_FEET = "Sq.ft";
    private static String SQUARE_KM = "Sq.m";
    private static String GUNTHA = "Guntha";
    private static Context mContext;
    public static String getGUNTHA() {
        return GUNTHA;
    }

    public static String getSQUARE_FEET() {
        return SQUARE_FEET;
    }

    public static String getSQUARE_KM() {
        return SQUARE_KM;
    }

    public static void setGUNTHA(final String GUNTHA) {
        Dimensions.GUNTHA = GUNTHA;
    }

    public static void setSQUARE_FEET(final String SQUARE_FEET) {
        Dimensions.SQUARE_FEET = SQUARE_FEET;
    }

    public static void setSQUARE_KM(final String SQUARE_KM) {
        Dimensions.SQUARE_KM = SQUARE_KM;
    }

    /**
     * Compares ignoring case against the array from getPlotDimensions, so "sq.m" gives 1 with the
     * default labels; null, empty or unmatched input gives -1, and if both labels are equal the
     * later index wins.
     */
    public static int getPlotDimensionIndex(String selectedDimension){
        int index = -1;
        if(!TextUtils.isEmpty(selectedDimension)){
            String[] dimensions = getPlotDimensions();
            for(int i =0; i< dimensions.length; i++){
                if(selectedDimension.equalsIgnoreCase(dimensions[i])){
                    index = i;
                }
            }
        }
        return index;
    }

    /**
     * Builds a new two-element array each call, so a change made through a setter shows up at
     * once; GUNTHA is not included.
     */
    public static String[] getPlotDimensions(){
        return new String[] { SQUARE_FEET, SQUARE_KM};
    }



    /**
     * Stores the given context in the static mContext field.
     */
    public static void getInit(Context context){
        mContext = context;
    }
}
