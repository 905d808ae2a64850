/*
 * Key strings for favourite categories, mostly lower-case or camelCase; ENGINEERS, ARCHITECTS and
 * CONTRACTORS hold the same values as in ExpertType.
 */
package com.ralrenor.utec.values;

public class FavouriteType {

    public static final String VIDEOS = "video";
    public static final String ARTICLES = "article";
    public static final String DESIGN_ELEMENT = "designElements";
    public static final String PLANS = "plans";
    public static final String STYLES = "styles";
    public static final String QUICK_READS = "quickReads";
    public static final String EXPERTS = "expert";
    public static final String ENGINEERS = "engineer";
    public static final String ARCHITECTS = "architect";
    public static final String CONTRACTORS = "contractor";
    public static final String MATERIALS = "material";
    /**
     * All upper-case, unlike the other keys, so case-sensitive matching must use "UBS" exactly.
     */
    public static final String UBS = "UBS";
    public static final String DESIGN_LIBRARY = "designLibrary";
}
