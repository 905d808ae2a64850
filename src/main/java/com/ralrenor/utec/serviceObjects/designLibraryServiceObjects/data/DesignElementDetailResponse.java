/*
 * Serializable JSON-mapped detail of one design element: main image, remark, detail list, carousel
 * image URLs, favourite and like state, like count and a string id.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data;

import com.ralrenor.utec.models.DesignElementDetail;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class DesignElementDetailResponse implements Serializable {
    private String image;
    private String remark;
    private List<DesignElementDetail> detailData;
    private Boolean isFavourite;
    private List<String> imageCarousel;
    /**
     * Like state and count are public fields, so callers can change them directly as well as
     * through the accessors.
     */
    public Boolean isLiked;
    public Integer likeCount;
    private String id;

}
