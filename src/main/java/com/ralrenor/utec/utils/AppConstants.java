package com.ralrenor.utec.utils;

/**
 * Keys of the draft's screenInfo map, which records for each data-collection screen of a plan
 * request whether it has been filled in.
 */
public class AppConstants {
    public static final String ROUGH_SKETCH = "roughSketch";
}
