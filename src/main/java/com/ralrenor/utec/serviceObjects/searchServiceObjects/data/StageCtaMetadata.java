/*
 * Describes a call-to-action button by its type, label and link, plus an optional Article and
 * Video model that it may point to. Jackson ignores unknown properties when reading it.
 */
package com.ralrenor.utec.serviceObjects.searchServiceObjects.data;

import com.ralrenor.utec.models.Article;
import com.ralrenor.utec.models.Video;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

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
@JsonIgnoreProperties(ignoreUnknown = true)
public class StageCtaMetadata {
    private String type;
    private String buttonName;
    private  String url;
    private Article article;
    private Video video;
}
