/*
 * Data holder for one floor row of the requirements form: its name, unit, entered height text,
 * title and subtitle hints, and whether a checkbox is shown. The Jackson annotation ignores
 * unknown JSON properties, so extra server fields do not cause deserialization to fail.
 */
package com.ralrenor.utec.threed.other_requirements;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OtherRequirementsFloorModel {
    /**
     * floorValue holds the typed height as text. Submit parses it as a number and sends it in
     * feet. floorName is matched against "Ground", "Stilt" and "Ground + N floor(s)" to choose the
     * request slot.
     */
    public String floorName, floorUnit, floorValue, floorTitleHint, floorSubTitleHint;
    /**
     * A Boolean wrapper, so it is null when the JSON omits the field, and unboxing it then would
     * throw.
     */
    public Boolean isCheckBoxVisible;

    public String getFloorName() {
        return floorName;
    }

    public String getFloorSubTitleHint() {
        return floorSubTitleHint;
    }

    public String getFloorTitleHint() {
        return floorTitleHint;
    }

    public String getFloorUnit() {
        return floorUnit;
    }

    public String getFloorValue() {
        return floorValue;
    }

    public Boolean getIsCheckBoxVisible() {
        return isCheckBoxVisible;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public void setFloorSubTitleHint(String floorSubTitleHint) {
        this.floorSubTitleHint = floorSubTitleHint;
    }

    public void setFloorTitleHint(String floorTitleHint) {
        this.floorTitleHint = floorTitleHint;
    }

    public void setFloorUnit(String floorUnit) {
        this.floorUnit = floorUnit;
    }

    public void setFloorValue(String floorValue) {
        this.floorValue = floorValue;
    }

    public void setIsCheckBoxVisible(Boolean isCheckBoxVisible) {
        this.isCheckBoxVisible = isCheckBoxVisible;
    }

    @Override
    public String toString() {
        // Produces a debug string that lists every field through its getter. Null fields print as
        // "null".
        return "OtherRequirementsFloorModel(floorName=" + this.getFloorName() + ", floorUnit=" + this.getFloorUnit() + ", floorValue=" + this.getFloorValue() + ", floorTitleHint=" + this.getFloorTitleHint() + ", floorSubTitleHint=" + this.getFloorSubTitleHint() + ", isCheckBoxVisible=" + this.getIsCheckBoxVisible() + ")";
    }
}
