/*
 * Holds an article preview within a stage: publication string, author, thumbnail, resource path,
 * link, preview text and title, each mapped by Gson through the matching JSON key. The favourite
 * flag is a primitive marked for Jackson instead, so it is false whenever no value is set.
 */
package com.ralrenor.utec.serviceObjects.searchServiceObjects.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.codehaus.jackson.annotate.JsonProperty;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class StageArticle {
    @SerializedName("publishedOn")
    @Expose
    private String publishedOn;
    @JsonProperty
    private boolean isFavourite;
    @SerializedName("author")
    @Expose
    private StageAuthor author;
    @SerializedName("thumbnailUrl")
    @Expose
    private String thumbnailUrl;
    @SerializedName("resourcePath")
    @Expose
    private String resourcePath;
    @SerializedName("articleUrl")
    @Expose
    private String articleUrl;
    @SerializedName("previewContent")
    @Expose
    private String previewContent;
    @SerializedName("title")
    @Expose
    private String title;

    /**
     * Boxes the primitive flag, so the result is never null.
     */
    public Boolean isFavourite() {
        return isFavourite;
    }
}
