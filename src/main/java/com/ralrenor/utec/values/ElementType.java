/*
 * Display-style labels for features and content kinds, with spaces and mixed case; equals
 * comparisons are case- and space-sensitive, so "Budgeting Calculator" would not match "Budgeting
 * calculator".
 */
package com.ralrenor.utec.values;

public class ElementType {
    public static final String AdvisoryService = "Advisory Service";
    public static final String Materialsearch = "Material search";
    public static final String Budgetingcalculator = "Budgeting calculator";
    public static final String Estimationservice = "Estimation service";
    public static final String RegulatoryInfo = "Regulatory Info";
    public static final String Financialservices = "Financial services";
    public static final String ManSearch = "Man Search";
    public static final String Content = "Content";
    public static final String Video = "Video";
    public static final String PDF = "PDF";
    public static final String Visualization = "Visualization";

}
