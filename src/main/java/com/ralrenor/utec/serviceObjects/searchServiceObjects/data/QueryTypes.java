/*
 * Eleven query field constants spelled in camel case, so name() returns each exactly as written,
 * for example searchAllFields.
 */
package com.ralrenor.utec.serviceObjects.searchServiceObjects.data;

public enum QueryTypes {
    name,
    searchAllFields,
    typeOfProjects,
    experience,
    location,
    category,
    products,
    videoType,
    materialProviderType,
    expertise,
    valueAddedServices
}
