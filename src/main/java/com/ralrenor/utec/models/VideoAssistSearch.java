/*
 * Slim video result with only path, thumbnail, title, date, link and type; unlike the other
 * video-assist classes, it is not Serializable.
 */
package com.ralrenor.utec.models;

import java.util.Date;

@lombok.Getter
@lombok.Setter
@lombok.ToString
@lombok.AllArgsConstructor
@lombok.NoArgsConstructor
public class VideoAssistSearch {
    private String resourcePath;
    private String videoThumbnail;
    private String title;
    private Date date;
    private String videoLink;
    private String videoType;


}
