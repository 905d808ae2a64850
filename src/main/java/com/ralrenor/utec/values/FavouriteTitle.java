/*
 * Capitalized plural headings for favourite lists, paired by name with FavouriteType keys, e.g.
 * VIDEOS is "Videos" here and "video" there.
 */
package com.ralrenor.utec.values;

public class FavouriteTitle {

    public static final String VIDEOS = "Videos";
    public static final String ARTICLES = "Articles";
    public static final String EXPERTS = "Experts";
    public static final String ENGINEERS = "Engineers";
    public static final String ARCHITECTS = "Architects";
    public static final String CONTRACTORS = "Contractors";
    public static final String MATERIALS = "Materials";
    public static final String USB_STORES = "USB Stores";
    public static final String DESIGN_LIBRARY = "Design Library";
}
