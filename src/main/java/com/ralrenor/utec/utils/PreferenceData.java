/*
 * Declares an empty class in the utils package, with no members.
 */
package com.ralrenor.utec.utils;

public class PreferenceData {
}
