/*
 * Flat JSON-mapped record of request input, mostly strings plus two Integer values and a list of
 * S3DataVastu documents. Fields are public and Lombok also generates getters and setters for them.
 */
package com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.data;

import com.ralrenor.utec.serviceObjects.authServiceObjects.data.S3DataVastu;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@AllArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class ValueAddedServiceList {

    public ValueAddedServiceList() {
    }

    public String title;
    /**
     * Integer rather than int, so a missing value stays null instead of becoming 0.
     */
    public Integer roofArea;
    public String roofAreaDimension;
    public Integer borewellPresent;
    public String plotDirection;
    public String preferredLanguage;
   /**
    * Each entry is deserialised as an S3DataVastu; an absent property leaves the list null.
    */
   public List<S3DataVastu> vaastuDoc;
    public String homeStage;
    public String homeSubStage;
    public String rainwaterHarvestingQueries;
    /**
     * Date and time arrive as separate plain strings; no format is parsed or checked here.
     */
    public String dateForScheduledCall;
    public String timeForScheduledCall;
    public String roofAreaUnit;
}
