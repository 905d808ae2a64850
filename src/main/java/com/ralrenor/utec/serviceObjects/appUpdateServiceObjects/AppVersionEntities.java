/*
 * Describes one entity whose app version is being asked about: entity, entityIdentifier, version
 * name and code, and language, all as strings.
 */
package com.ralrenor.utec.serviceObjects.appUpdateServiceObjects;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@AllArgsConstructor
public class AppVersionEntities {
    public String entity;
    public String entityIdentifier;
    public String versionName;
    /**
     * versionCode is text here, unlike the int versionCode in AppUpdateValueData.
     */
    public String versionCode;
    public String language;

    public AppVersionEntities(){
        //empty constructor.
    }
}
