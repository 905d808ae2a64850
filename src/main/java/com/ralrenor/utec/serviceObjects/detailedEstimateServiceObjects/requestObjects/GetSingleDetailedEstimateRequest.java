/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.ralrenor.utec.serviceObjects.detailedEstimateServiceObjects.requestObjects;

public class GetSingleDetailedEstimateRequest {

}
