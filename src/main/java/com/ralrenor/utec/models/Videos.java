/*
 * Declares an empty model type that has no fields or methods.
 */
package com.ralrenor.utec.models;

public class Videos {
}
