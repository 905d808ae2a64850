/*
 * Bundles a stage's video, article and list of solutions, each read by Gson from the JSON key of
 * the same name; solutions is public and null until set or filled, and Jackson ignores unknown
 * properties.
 */
package com.ralrenor.utec.serviceObjects.searchServiceObjects.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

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
public class StageContentData {
    @SerializedName("video")
    @Expose
    private StageVideo video;

    @SerializedName("article")
    @Expose
    private StageArticle article;

    @SerializedName("solutions")
    @Expose
    public List<StageSolutions> solutions = null;

}
