/*
 * Jackson binds each related-article entry here, skips unknown keys and leaves absent ones null.
 */
package com.ralrenor.utec.serviceObjects.learnRealatedArticleVideos;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * One related article of a learning article: the card data copied into an Article.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class Datum {
    private String id;
    private String resourcePath;
    private String articleUrl;
    private List<String> articleSortingTags;
    private String authorType;
    /**
     * The counts are boxed, so they stay null when a key is missing and unboxing them would throw.
     */
    private Integer likeCount;
    private Integer viewCount;
    /**
     * Lombok names the getter of a boxed Boolean getIsFavourite, so Jackson reads the key
     * isFavourite.
     */
    private Boolean isFavourite;
    private Boolean isLiked;
    private String title;
    private String imageUrl;
    private String description;
    /**
     * Bound from a JSON array and kept as an array, unlike the list above.
     */
    private String[] solutionTag;
}
