/*
 * Declares a class with no fields or methods beyond the implicit no-argument constructor.
 */
package com.ralrenor.utec.serviceObjects.styleQuizServiceObject.data;

public class MaterialDataForSummary {
}
