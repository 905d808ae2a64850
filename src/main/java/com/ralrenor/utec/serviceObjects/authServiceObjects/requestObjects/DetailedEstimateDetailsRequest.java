/*
 * Declares an empty class with no fields, no methods and no RestRequest parent.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects;

public class DetailedEstimateDetailsRequest {
}
