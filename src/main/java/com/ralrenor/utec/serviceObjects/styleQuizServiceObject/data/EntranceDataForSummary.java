/*
 * Empty class with no fields or methods; it carries no data.
 */
package com.ralrenor.utec.serviceObjects.styleQuizServiceObject.data;

public class EntranceDataForSummary {
}
