/*
 * Serializable per-video entry held by VideoAssistList, with public fields that can be written
 * directly as well as through the Lombok-generated accessors.
 */
package com.ralrenor.utec.models;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@lombok.Getter
@lombok.Setter
@lombok.ToString
@lombok.AllArgsConstructor
@lombok.NoArgsConstructor
public class VideoAssistData implements Serializable {

    public String title;
    public String resourcePath;
    public String subTitle;
    public String videoLink;
    public String videoThumbnail;
    public Date date;
    public Boolean isLiked;
    public Integer likeCount;
    public Integer viewCount;
    public Boolean isFavourite;
    /**
     * Plain strings here, unlike the VideoTags lists in VideoAem.
     */
    public List<String> videoTags;
    public String videoType;
    public List<String> videoSortingTags;
}
