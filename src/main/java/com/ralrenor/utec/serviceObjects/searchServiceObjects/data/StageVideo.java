/*
 * Holds a video's thumbnail link, resource path and playback link, each filled by Gson from the
 * JSON key of the same name, and can be Java-serialized.
 */
package com.ralrenor.utec.serviceObjects.searchServiceObjects.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class StageVideo implements Serializable {

    @SerializedName("thumbnailUrl")
    @Expose
    private String thumbnailUrl;
    @SerializedName("resourcePath")
    @Expose
    private String resourcePath;
    @SerializedName("videoUrl")
    @Expose
    private String videoUrl;

}
