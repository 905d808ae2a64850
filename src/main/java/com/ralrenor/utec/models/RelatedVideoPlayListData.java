package com.ralrenor.utec.models;

import java.io.Serializable;
import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Model class will be used to set data to related Video play list
 */
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class RelatedVideoPlayListData implements Serializable{
    /**
     * Lombok's all-args constructor takes these fields in declaration order, so reordering them
     * changes every call site's argument meaning.
     */
    private String title, resourcePath, subTitle,videoLink, videoThumbnail;
    private Date date;
}
