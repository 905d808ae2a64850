/*
 * Video metadata shaped like Video, but the title is named videoTitle, the description is a list
 * of strings, and both tag lists hold VideoTags objects instead of strings; Lombok generates
 * accessors, toString and the constructors.
 */
package com.ralrenor.utec.models;

import java.util.Date;
import java.util.List;

@lombok.Getter
@lombok.Setter
@lombok.ToString
@lombok.AllArgsConstructor
@lombok.NoArgsConstructor
public class VideoAem {
    private String videoUrl;
    private String name;
    private String published;
    private String description;
    private String author;
    private String authorType;
    private Boolean isFavourite;
    private String videoTitle;
    private String resourcePath;
    private String subTitle;
    private String videoLink;
    private String videoThumbnail;
    private Date date;
    private String playTime;
    private Integer viewCount;
    private Integer likeCount;
    private Boolean isLiked;
    private String videoType;
    private List<VideoTags> videoSortingTags;
    /**
     * A list here, so one description can span several entries.
     */
    private List<String> videoDescription;
    private String videoSubtitle;
    private List<VideoTags> videoTags;
}
