/*
 * Names the kinds of material provider a search can ask for.
 */
package com.ralrenor.utec.serviceObjects.searchServiceObjects.data;

public enum QueryMaterial {
    ubsDealer,
    dealer,
    retailer,
    material
}
