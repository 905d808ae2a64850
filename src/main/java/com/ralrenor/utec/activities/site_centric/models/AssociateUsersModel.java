/*
 * Describes one user linked to a site: contact number, name, id, type codes and names, a default
 * flag, a site contact id, a profession and a translated type name. Every value comes from the
 * constructor and may be null. All fields but user_type are final, so user_type is the only value
 * that can change after construction, through setUser_type. Readers must null-check each value,
 * because the annotations promise nothing more.
 */
package com.ralrenor.utec.activities.site_centric.models;

import org.jetbrains.annotations.Nullable;

public final class AssociateUsersModel {

    @Nullable
    private final String mobileNumber;

    @Nullable
    private final String name;

    @Nullable
    private final Long userId;

    /**
     * Not final, unlike every other field, because setUser_type below reassigns it.
     */
    @Nullable
    private Long user_type;

    @Nullable
    private final String user_sub_type;

    @Nullable
    private final String user_type_name;

    @Nullable
    private final String user_sub_type_name;

    @Nullable
    private final Integer is_default;

    @Nullable
    private final Long site_contact_id;

    @Nullable
    private final String profession;

    @Nullable
    private final String user_type_name_translated;


    /**
     * Eleven positional arguments, several of them adjacent Strings or Longs, so swapping two of
     * the same type compiles without error and silently stores values in the wrong fields; the
     * values are assigned as given, with no checks.
     */
    public AssociateUsersModel(@Nullable String mobileNumber, @Nullable String name, @Nullable Long userId, @Nullable Long user_type, @Nullable String user_sub_type, @Nullable String user_type_name, @Nullable String user_sub_type_name, @Nullable Integer is_default, @Nullable Long site_contact_id, @Nullable String profession, @Nullable String user_type_name_translated) {
        this.mobileNumber = mobileNumber;
        this.name = name;
        this.userId = userId;
        this.user_type = user_type;
        this.user_sub_type = user_sub_type;
        this.user_type_name = user_type_name;
        this.user_sub_type_name = user_sub_type_name;
        this.is_default = is_default;
        this.site_contact_id = site_contact_id;
        this.profession = profession;
        this.user_type_name_translated = user_type_name_translated;
    }


    @Nullable
    public final String getMobileNumber() {
        return this.mobileNumber;
    }


    @Nullable
    public final String getName() {
        return this.name;
    }


    @Nullable
    public final String getProfession() {
        return this.profession;
    }


    @Nullable
    public final Long getSite_contact_id() {
        return this.site_contact_id;
    }


    @Nullable
    public final Long getUserId() {
        return this.userId;
    }


    @Nullable
    public final String getUser_sub_type() {
        return this.user_sub_type;
    }


    @Nullable
    public final String getUser_sub_type_name() {
        return this.user_sub_type_name;
    }


    @Nullable
    public final Long getUser_type() {
        return this.user_type;
    }


    @Nullable
    public final String getUser_type_name() {
        return this.user_type_name;
    }


    @Nullable
    public final String getUser_type_name_translated() {
        return this.user_type_name_translated;
    }


    /**
     * Returns the default flag under the field's own name rather than a get-prefixed name, so look
     * for it as is_default() and not as a getter.
     */
    @Nullable
    public final Integer is_default() {
        return this.is_default;
    }


    /**
     * The only mutator; it replaces the type code but leaves user_type_name and
     * user_type_name_translated as they were, so a caller that changes the code must keep those in
     * step itself.
     */
    public final void setUser_type(@Nullable Long user_type) {
        this.user_type = user_type;
    }
}
