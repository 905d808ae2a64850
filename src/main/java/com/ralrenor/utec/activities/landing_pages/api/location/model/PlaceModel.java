/*
 * Empty model type with no fields or behaviour of its own.
 */
package com.ralrenor.utec.activities.landing_pages.api.location.model;

public class PlaceModel {
}
