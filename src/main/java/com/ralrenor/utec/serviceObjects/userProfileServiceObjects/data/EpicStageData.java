/*
 * Holds one epic stage entry read from JSON by Jackson 1.x, which skips unknown properties, while
 * Lombok adds accessors and toString for the public fields.
 */
package com.ralrenor.utec.serviceObjects.userProfileServiceObjects.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class EpicStageData implements Serializable{
    public Integer epicId;
    public String epicName;
    public String stageName;
    /**
     * This is a primitive int, so it reads as 0 when the JSON omits it.
     */
    public int chronology;
    public String stageIconImage;
    public String stageDescription;
    public String stageImage;
    public int isSelected;
    public String epicNameTranslated;
    public String stageNameTranslated;
    public String stageDescriptionTranslated;
    public String stage_name_translation_key;
}
