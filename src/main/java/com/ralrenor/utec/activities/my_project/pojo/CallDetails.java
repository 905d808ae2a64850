/*
 * Bean holding date and slot strings, an Integer mclVehicalId, and consultant name and number
 * strings, read from JSON with unknown keys skipped. Its accessors only read and write the public
 * fields.
 */
package com.ralrenor.utec.activities.my_project.pojo;

import com.android.tools.r8.AppHelpers;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CallDetails {

    /**
     * The explicit nulls on the first three fields give the same starting value that the two
     * consultant fields get implicitly.
     */
    public String date = null;
    public String slot = null;
    /**
     * This is a boxed Integer, so an absent value stays null rather than 0, and the field name is
     * used as the JSON key exactly as spelled.
     */
    public Integer mclVehicalId = null;
    public String consultantName;
    public String consultantNumber;

    public String getConsultantName() {
        return consultantName;
    }

    public String getConsultantNumber() {
        return consultantNumber;
    }

    public String getDate() {
        return date;
    }

    public Integer getMclVehicalId() {
        return mclVehicalId;
    }

    public String getSlot() {
        return slot;
    }

    public void setConsultantName(final String consultantName) {
        this.consultantName = consultantName;
    }

    public void setConsultantNumber(final String consultantNumber) {
        this.consultantNumber = consultantNumber;
    }

    public void setDate(final String date) {
        this.date = date;
    }

    public void setMclVehicalId(final Integer mclVehicalId) {
        this.mclVehicalId = mclVehicalId;
    }

    public void setSlot(final String slot) {
        this.slot = slot;
    }

    /**
     * Appends the fields in declaration order, so date "d1", slot "s1", mclVehicalId 7,
     * consultantName "n1" and consultantNumber "99" give CallDetails(date=d1, slot=s1,
     * mclVehicalId=7, consultantName=n1, consultantNumber=99).
     */
    @Override
    public String toString() {
        return AppHelpers.createStringBuilderFromString("CallDetails(date=").append(this.getDate()).append(", slot=").append(this.getSlot()).append(", mclVehicalId=").append(this.getMclVehicalId()).append(", consultantName=").append(this.getConsultantName()).append(", consultantNumber=").append(this.getConsultantNumber()).append(")").toString();
    }

    public CallDetails(final String date, final String slot, final Integer mclVehicalId, final String consultantName, final String consultantNumber) {
        this.date = date;
        this.slot = slot;
        this.mclVehicalId = mclVehicalId;
        this.consultantName = consultantName;
        this.consultantNumber = consultantNumber;
    }

    /**
     * Leaves all five fields null. Jackson needs this no-argument constructor because the
     * five-argument one has no JsonProperty names.
     */
    public CallDetails() {

    }
}
