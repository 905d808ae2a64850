/*
 * Video search result with author details, content text and a publish date; Lombok's all-argument
 * constructor takes the fields in the order they are declared.
 */
package com.ralrenor.utec.models;

import java.util.Date;

@lombok.Getter
@lombok.Setter
@lombok.ToString
@lombok.AllArgsConstructor
@lombok.NoArgsConstructor

public class VideoSearch {

    private String resourcePath;
    private String imageUrl;
    private String title;
    private String content;
    private Date publishedOn;
    private String author;
    private String authorType;
    private String videoLink;
}
