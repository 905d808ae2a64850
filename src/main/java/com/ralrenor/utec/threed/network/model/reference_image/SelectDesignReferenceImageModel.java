/*
 * Serializable bean for one design reference image: image and path strings, a nested
 * DesignElementDetailResponse, a list and a selection flag.
 */
package com.ralrenor.utec.threed.network.model.reference_image;

import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.DesignElementDetailResponse;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)

public class SelectDesignReferenceImageModel implements Serializable {
    private String name;
    private String imagePath;
    private String imageUrl;
    private String thumbnailImageUrl;
    private String resourcePath;
    private String previewImage;
    private String title;
    private DesignElementDetailResponse data;
    /**
     * Raw List, so elements come back as Object and need casting.
     */
    private List list;
    private String unique_id;
    private String type;
    /**
     * Defaults to false, but the all-args constructor or the setter can set it to null.
     */
    private Boolean isSelected =false;

}
