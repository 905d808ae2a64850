/*
 * Callback requesting similar images, passing a similar-image request object and an int named by.
 */
package com.ralrenor.utec.listeners;

import com.ralrenor.utec.serviceObjects.invizObjects.requestObjects.InvizSimilarRequest;

public interface StaggeredImageSearchDataFetchListener {
    void onSimilarImageRequested(InvizSimilarRequest similarRequest, int by);
}
