/*
 * Jackson reads the reply into this RestResponse subclass and ignores keys it does not map.
 */
package com.ralrenor.utec.serviceObjects.learnRealatedArticleVideos;

import com.ralrenor.utec.restObjects.RestResponse;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Reply to the related-articles request: the groups of related articles.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class RealatedArticleResponse extends RestResponse {
    /**
     * Result here is this package's Result, which holds a list of Datum.
     */
    private List<Result> result;
}
