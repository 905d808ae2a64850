/*
 * Callback that delivers style quiz images split into two lists: the images still remaining and
 * the images selected.
 */
package com.ralrenor.utec.listeners;

import com.ralrenor.utec.serviceObjects.styleQuizServiceObject.data.DataStyleQuizSelectedImages;

import java.util.ArrayList;

public interface SelectedStyleQuizListener {
    void onStyleQuizSelected(ArrayList<DataStyleQuizSelectedImages> remainingImages, ArrayList<DataStyleQuizSelectedImages> selectedImages);
}
