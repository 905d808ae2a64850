/*
 * Describes one activity within a stage by id and name, plus a nullable isSelected flag that Gson
 * fills from the JSON key of the same name.
 */
package com.ralrenor.utec.serviceObjects.searchServiceObjects.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class StageActivityDetails {

    @SerializedName("activityId")
    @Expose
    private String activityId;
    @SerializedName("activityName")
    @Expose
    private String activityName;
    @SerializedName("isSelected")
    @Expose
    private Boolean isSelected;

}
