/*
 * Update settings for an app version: name and code, a date, soft-update and maintenance flags,
 * and forcedUpdateBeforeVersion. Unknown JSON properties are ignored.
 */
package com.ralrenor.utec.serviceObjects.appUpdateServiceObjects;

import java.util.Date;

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
public class AppUpdateValueData {
    public String versionName;
    public int versionCode;
    public Date lastDate;
    /**
     * Lombok names this boolean's accessors isSoftUpdate() and setSoftUpdate(), not
     * isIsSoftUpdate().
     */
    public boolean isSoftUpdate;
    public boolean isMaintenanceActive;
    public String forcedUpdateBeforeVersion;

    public AppUpdateValueData(){
        //empty constructor
    }
}
