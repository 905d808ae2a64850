/*
 * Holds one user's details for a site request: contact number, name, pincode, user id and several
 * type fields. It is a plain mutable holder. Each field starts as null and changes only through
 * its setter, with no checks or defaults, so a caller must set every value the receiving side
 * needs.
 */
package com.ralrenor.utec.activities.site_centric.api.request;

public class InsertSiteUserDetail {

    /**
     * Boxed Integer rather than a primitive, so an unset flag stays null instead of becoming 0.
     */
    private Integer is_default;
    private String mobile_number;
    private String name;
    /**
     * Kept as a Long, so the pincode is held as a number rather than as text.
     */
    private Long pincode;
    private String type;
    private Long user_id;
    private String user_sub_type;
    /**
     * Numeric type code; the readable forms are kept separately in user_type_name and
     * user_sub_type_name.
     */
    private Integer user_type;
    private String user_type_name;


    public Integer getIs_default() {
        return is_default;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public String getName() {
        return name;
    }

    public Long getPincode() {
        return pincode;
    }

    public String getType() {
        return type;
    }

    public Long getUser_id() {
        return user_id;
    }

    public String getUser_sub_type() {
        return user_sub_type;
    }

    public Integer getUser_type() {
        return user_type;
    }

    public String getUser_type_name() {
        return user_type_name;
    }

    public void setIs_default(Integer is_default) {
        this.is_default = is_default;
    }

    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPincode(Long pincode) {
        this.pincode = pincode;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }

    public void setUser_sub_type(String user_sub_type) {
        this.user_sub_type = user_sub_type;
    }

    public void setUser_type(Integer user_type) {
        this.user_type = user_type;
    }

    public void setUser_type_name(String user_type_name) {
        this.user_type_name = user_type_name;
    }

    @Override
    public String toString() {
        // Prints all nine fields, with pincode and user_sub_type moved to the end rather than in
        // declaration order; any unset field shows as the text null through string concatenation.
        return "InsertSiteUserDetail(is_default=" + getIs_default() + ", mobile_number=" + getMobile_number() + ", name=" + getName() + ", type=" + getType() + ", user_id=" + getUser_id() + ", user_type=" + getUser_type() + ", user_type_name=" + getUser_type_name() + ", user_sub_type=" + getUser_sub_type() + ", pincode=" + getPincode() + ")";
    }
}
