/*
 * Declares three private string fields, with no constructors or accessors defined in the class.
 */
package com.ralrenor.utec.serviceObjects.learnServiceObjects.data;

public class responseData {
    private String imagePath;
    private String uniqueId;
    private String metatags;
}
