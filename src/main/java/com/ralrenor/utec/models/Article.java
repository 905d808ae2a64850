/*
 * Serializable article record with Lombok accessors, toString and constructors; the codehaus
 * Jackson annotation makes JSON deserialization skip unknown properties instead of failing on
 * them.
 */
package com.ralrenor.utec.models;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
@Getter
@Setter
@ToString
@NoArgsConstructor
public class Article implements Serializable {

    public String id;
    public String resourcePath;
    public String imageUrl;
    public String title;
    /**
     * This tag field is an array, unlike the list-typed tag fields, so callers handle it by index
     * and length.
     */
    public String[] solutionTag;
    public Date publishedDate;
    public String description;
    public String author;
    public String authorType;
    public Boolean isFavourite;
    public String articleUrl;
    /**
     * These lists are set to null explicitly; the no-args constructor leaves them null and the
     * all-args constructor overwrites them.
     */
    public List<String> searchAllFields = null;
    public List<String> category = null;
    public List<String> articleSortingTags = null;
    public String articleContent;
    public Integer viewCount;
    public Integer likeCount;
    public Boolean isLiked;
    public String imagePath;
    public String subtitle;
    public String synopsis;
    public List<ContentBlocks> contentBlocks;
    /**
     * The publication time is held both as a Date above and as this Long, and the two are set
     * independently.
     */
    public Long publishedOn;
    public String ctaText;
    public String ctaButtonText;
    public String ctaLink;
    public List<String> relatedTags;

    public String persona;
    public String topContent;
    public String bottomContent;

    public List<ImageContainer> imageCarousel;

    public String imagePosition;
}
