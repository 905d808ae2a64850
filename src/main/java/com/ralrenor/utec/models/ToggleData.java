/*
 * Declares a class with no fields or methods of its own.
 */
package com.ralrenor.utec.models;

public class ToggleData {
}
