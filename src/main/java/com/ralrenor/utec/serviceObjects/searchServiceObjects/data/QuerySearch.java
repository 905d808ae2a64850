/*
 * Twelve search-target constants; singular and plural forms, such as article and articles, are
 * distinct values.
 */
package com.ralrenor.utec.serviceObjects.searchServiceObjects.data;

public enum QuerySearch {
    expert, material, design, articles, article, videos, video, designLibrary, architect, engineer, contractor, banner
}
