/*
 * Jackson binds each group here and skips every key other than data.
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
 * One group of related articles of the related-articles reply.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class Result {
    /**
     * Null when the group has no data key; each Datum is one related article.
     */
    private List<Datum> data;
}
