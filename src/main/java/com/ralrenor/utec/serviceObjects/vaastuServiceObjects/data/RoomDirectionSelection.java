/*
 * Maps eight compass sectors plus the centre to string lists. Gson reads and writes them under the
 * spaced keys given in SerializedName. Jackson ignores those Gson annotations, so under Jackson
 * the keys are the field names, such as northWest.
 */
package com.ralrenor.utec.serviceObjects.vaastuServiceObjects.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@ToString
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class RoomDirectionSelection implements Serializable {
    /**
     * Expose only matters when the Gson instance is built to exclude fields that lack it;
     * otherwise every field is included anyway.
     */
    @Expose
    @SerializedName("North West")
    private List<String> northWest;
    @Expose
    @SerializedName("North")
    private List<String> north;
    @Expose
    @SerializedName("North East")
    private List<String> northEast;
    @Expose
    @SerializedName("West")
    private List<String> west;
    /**
     * The JSON key is "Centre" but the field is centerOfHome, so Java callers use getCenterOfHome,
     * not a name derived from the key.
     */
    @Expose
    @SerializedName("Centre")
    private List<String> centerOfHome;
    @Expose
    @SerializedName("East")
    private List<String> east;
    @Expose
    @SerializedName("South West")
    private List<String> southWest;
    @Expose
    @SerializedName("South")
    private List<String> south;
    @Expose
    @SerializedName("South East")
    private List<String> southEast;
}
