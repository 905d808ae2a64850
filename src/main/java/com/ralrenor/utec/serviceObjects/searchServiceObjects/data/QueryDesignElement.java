package com.ralrenor.utec.serviceObjects.searchServiceObjects.data;

/**
 * Names the kinds of design element a search can be filtered by.
 */
public enum QueryDesignElement {
    column,
    door,
    gate,
    grill,
    porch,
    roof,
    staircase,
    wall
}
