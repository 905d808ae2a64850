/*
 * Serializable data holder for one playlist video: titles, resource path, link, thumbnail, date,
 * like and favourite flags, view and like counts, name, sorting tags and type.
 */
package com.ralrenor.utec.models;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class LearnRelatedVideoPlayListData implements Serializable {

    private String       title;
    private String       resourcePath;
    private String       subTitle;
    private String       videoLink;
    private String       videoThumbnail;
    private Date         date;
    /**
     * Boxed Booleans may be null; Lombok generates getIsLiked and getIsFavouriate for them.
     */
    private Boolean      isLiked;
    private Boolean      isFavouriate;
    private Integer      viewCount;
    private Integer      likeCount;
    private String       name;
    private List<String> videoSortingTags;
    private String       videoType;
}
