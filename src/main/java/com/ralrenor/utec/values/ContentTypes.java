/*
 * Five content kinds: expert, design, article, video and material.
 */
package com.ralrenor.utec.values;

public enum ContentTypes {
    EXPERT,
    DESIGN,
    ARTICLE,
    VIDEO,
    MATERIAL
}
