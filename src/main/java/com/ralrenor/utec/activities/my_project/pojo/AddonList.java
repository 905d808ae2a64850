/*
 * Bean with the same four boxed fields as AddOnStatus (id, name, status and requestTypeId), read
 * from JSON with unknown keys skipped, and its accessors add no logic to the public fields.
 */
package com.ralrenor.utec.activities.my_project.pojo;

import com.android.tools.r8.AppHelpers;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AddonList {

    public Integer id;
    public String name;
    public String status;
    public Integer requestTypeId;

    public AddonList(final Integer id, final String name, final String status, final Integer requestTypeId) {
        this.id = id;
        this.name = name;
        this.status = status;
        this.requestTypeId = requestTypeId;
    }

    /**
     * Jackson needs this no-argument constructor to build the object before assigning properties,
     * because the four-argument one has no JsonProperty names, and it leaves every field null.
     */
    public AddonList() {

    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getRequestTypeId() {
        return requestTypeId;
    }

    public String getStatus() {
        return status;
    }

    public void setId(final Integer id) {
        this.id = id;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setRequestTypeId(final Integer requestTypeId) {
        this.requestTypeId = requestTypeId;
    }

    public void setStatus(final String status) {
        this.status = status;
    }

    /**
     * Appends the fields in declaration order, so id 3, name "Paint", status "active" and
     * requestTypeId 1 give AddonList(id=3, name=Paint, status=active, requestTypeId=1).
     */
    @Override
    public String toString() {
        return AppHelpers.createStringBuilderFromString("AddonList(id=").append(this.getId()).append(", name=").append(this.getName()).append(", status=").append(this.getStatus()).append(", requestTypeId=").append(this.getRequestTypeId()).append(")").toString();
    }
}
