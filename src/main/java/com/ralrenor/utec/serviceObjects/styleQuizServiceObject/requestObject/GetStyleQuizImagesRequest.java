/*
 * Request carrying two lists of DataStyleQuizSelectedImages, one under liked_images and one under
 * skipped_images, plus an int skip; the underscore names carry into the getter and setter names,
 * so bean-style mappers use liked_images and skipped_images as the property names.
 */
package com.ralrenor.utec.serviceObjects.styleQuizServiceObject.requestObject;

import com.ralrenor.utec.restObjects.RestRequest;
import com.ralrenor.utec.serviceObjects.styleQuizServiceObject.data.DataStyleQuizSelectedImages;

import java.util.ArrayList;

public class GetStyleQuizImagesRequest extends RestRequest {
    /**
     * Zero unless set, since int fields default to 0.
     */
    private int skip;

    private ArrayList<DataStyleQuizSelectedImages> liked_images;
    private ArrayList<DataStyleQuizSelectedImages> skipped_images;

    public ArrayList<DataStyleQuizSelectedImages> getLiked_images() {
        return liked_images;
    }

    public int getSkip() {
        return skip;
    }

    public ArrayList<DataStyleQuizSelectedImages> getSkipped_images() {
        return skipped_images;
    }

    public void setLiked_images(ArrayList<DataStyleQuizSelectedImages> liked_images) {
        this.liked_images = liked_images;
    }

    public void setSkip(int skip) {
        this.skip = skip;
    }

    public void setSkipped_images(ArrayList<DataStyleQuizSelectedImages> skipped_images) {
        this.skipped_images = skipped_images;
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }

    @Override
    public String toString() {
        // Lists print through ArrayList.toString, liked_images first, then skipped_images, then
        // skip, e.g. "GetStyleQuizImagesRequest(liked_images=[], skipped_images=null, skip=0)".
        return "GetStyleQuizImagesRequest(" +
                "liked_images="+getLiked_images()+", " +
                "skipped_images="+getSkipped_images()+", " +
                "skip="+getSkip()+")";
    }


}
