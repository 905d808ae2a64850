/*
 * Groups one stage's id and name with its activity details, each read by Gson from the JSON key of
 * the same name; the activity list is null when that key is absent.
 */
package com.ralrenor.utec.serviceObjects.searchServiceObjects.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class StageActivity {

    @SerializedName("stageId")
    @Expose
    private String stageId;
    @SerializedName("stageName")
    @Expose
    private String stageName;
    @SerializedName("stageActivities")
    @Expose
    private List<StageActivityDetails> stageActivities = null;
}
