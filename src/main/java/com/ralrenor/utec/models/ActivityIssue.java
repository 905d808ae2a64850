/*
 * Holds one user photo string, which can be set through either constructor, the setter or the
 * public field.
 */
package com.ralrenor.utec.models;

public class ActivityIssue {

    public String userPhoto;

    public ActivityIssue(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public ActivityIssue() {
    }
}
