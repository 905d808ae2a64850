/*
 * Labels for two materials, brick and cement blocks, and three grades: economical, medium and
 * premium.
 */
package com.ralrenor.utec.values;

public class Materials {
    public static final String BRICK = "Brick";
    public static final String ECONOMICAL = "Economical";
    public static final String CEMENT = "Cement Blocks";
    public static final String MEDIUM = "Medium";
    public static final String PREMIUM = "Premium";
}
