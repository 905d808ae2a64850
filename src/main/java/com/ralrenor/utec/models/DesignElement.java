/*
 * Holds one design-library item as read from JSON: its image locations, title, a nested detail
 * response, a selection flag, like and favourite flags and a like count. Lombok generates the
 * accessors, constructors and toString.
 */
package com.ralrenor.utec.models;

import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.DesignElementDetailResponse;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Jackson skips JSON properties that have no matching field here instead of failing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class DesignElement implements Serializable {

    private String name;
    private String imagePath;
    private String imageUrl;
    private String thumbnailImageUrl;
    private String resourcePath;
    private String previewImage;
    private String title;
    private DesignElementDetailResponse data;
    private List list = null;
    private String unique_id = null;
    private String type = null;
    private Boolean isSelected = false;
    private Boolean isLiked;
    private Boolean isFavourite;
    private int likeCount;
    private String imageId;
    private Integer area;

    /**
     * Lombok names its getter for this Boolean field getIsFavourite, so this pair adds
     * getFavourite and setFavourite over the same field; getLiked and setLiked below do the same
     * for isLiked.
     */
    public Boolean getFavourite() {
        return isFavourite;
    }

    public void setFavourite(Boolean favourite) {
        isFavourite = favourite;
    }

    public Boolean getLiked() {
        return isLiked;
    }

    public void setLiked(Boolean liked) {
        isLiked = liked;
    }
}
