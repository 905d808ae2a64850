/*
 * Mutable serializable record of one video's metadata, with accessors, toString and both
 * constructors generated by Lombok; during Jackson deserialization, JSON properties that match no
 * field are skipped rather than raising an error.
 */
package com.ralrenor.utec.models;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@lombok.Getter
@lombok.Setter
@lombok.ToString
@lombok.AllArgsConstructor
@lombok.NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class Video implements Serializable {
    private String videoUrl;
    private String name;
    private String published;
    private String description;
    private String author;
    private String authorType;
    /**
     * Boxed Boolean, so an absent value stays null instead of becoming false.
     */
    private Boolean isFavourite;
    private String title;
    private String resourcePath;
    private String subTitle;
    private String videoLink;
    private String videoThumbnail;
    private Date date;
    private String playTime;
    private String imageUrl;
    private String videoType;
    /**
     * Starts as null, not an empty list, so callers must check before iterating.
     */
    private List<String> videoSortingTags = null;
    private Integer viewCount;
    private String videoDescription;
    private Integer likeCount;
    private Boolean isLiked;
    private List<String> videoTags;
    private String videoSubtitle;
}
