package com.calteto.gramit.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * It will hold the certain details about each permission
 */

public class Permission implements Parcelable {
    /**
     * It will tell us if we should keep asking for this permission again and again in case it was denied previously
     */
    public Boolean askAgain;

    /**
     * name of the permission
     */
    public String name;
    /**
     * Stored and parcelled, but not read by PermissionHelper.
     */
    public String group;

    /**
     * askAgain defaults to true, and name stays null until the caller sets it. PermissionHelper
     * calls equals and equalsIgnoreCase on the name, so it must be set before the Permission is
     * requested.
     */
    public Permission() {
        this.name = null;
        this.askAgain = true;
        this.group = null;
    }

    @Override
    public String toString() {
        return super.toString();
    }


    // ---------------- Parcelable Implemented ---------------
    public static final Creator<Permission> CREATOR = new Creator<Permission>() {
        @Override
        public Permission createFromParcel(Parcel in) {
            return new Permission(in);
        }

        @Override
        public Permission[] newArray(int size) {
            return new Permission[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeInt(this.askAgain ? 1 : 0);
        dest.writeString(this.group);
    }

    /**
     * Reads the fields in the order writeToParcel writes them: name, askAgain, group.
     */
    public Permission(Parcel in) {
        this.name = in.readString();
        this.askAgain = (in.readInt() == 1);
        this.group = in.readString();
    }
}
