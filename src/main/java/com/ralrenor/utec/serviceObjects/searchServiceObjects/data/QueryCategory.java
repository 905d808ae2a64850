/*
 * Names the categories a search can be scoped to.
 */
package com.ralrenor.utec.serviceObjects.searchServiceObjects.data;

public enum QueryCategory {
    expert,
    architect,
    engineer,
    contractor,
    article,
    material,
    dealer,
    UBS,
    video
}
