/*
 * Extends RestResponse with a list of stage activities that Gson fills from the JSON key "result";
 * the list stays null when that key is missing, and Jackson ignores unknown properties.
 */
package com.ralrenor.utec.serviceObjects.searchServiceObjects.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ralrenor.utec.restObjects.RestResponse;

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
public class StageAcivitiesData extends RestResponse {
    @SerializedName("result")
    @Expose
    private List<StageActivity> result = null;
}
