/*
 * Lower-case expert category keys: engineer, architect and contractor.
 */
package com.ralrenor.utec.values;

public class ExpertType {
    public static final String ENGINEERS = "engineer";
    public static final String ARCHITECTS = "architect";
    public static final String CONTRACTORS = "contractor";
}
