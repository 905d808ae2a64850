/*
 * Screen titles: a Find Experts heading plus the three expert category names, capitalized and
 * plural.
 */
package com.ralrenor.utec.values;

public class Screens {

    public static final String FIND_EXPERTS = "Find Experts";
    public static final String ENGINEERS = "Engineers";
    public static final String ARCHITECTS = "Architects";
    public static final String CONTRACTORS = "Contractors";

}
