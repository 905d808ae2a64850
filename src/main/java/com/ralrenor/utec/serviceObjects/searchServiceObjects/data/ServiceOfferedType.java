/*
 * Lists the four kinds of service offered, with lowercase constant names.
 */
package com.ralrenor.utec.serviceObjects.searchServiceObjects.data;

public enum ServiceOfferedType {
    architectural,
    structural,
    interiordesigners,
    landscapearchitects;
}
