/*
 * Holds an app name, a package name, a version name, an integer version code and a Drawable icon.
 * The fields are public and are also reachable through getters and setters. The class is marked
 * Serializable and does no work of its own.
 */
package com.ralrenor.utec.models;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

@SuppressWarnings("all")
public class ImagePdfDb implements Serializable {
    public String appname;
    public String packageName;
    public String versionName;
    /**
     * A primitive, so versionCode is 0 rather than null until set.
     */
    public int versionCode;
    public Drawable icon;

    public String getAppname() {
        return appname;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setAppname(final String appname) {
        this.appname = appname;
    }

    public void setIcon(final Drawable icon) {
        this.icon = icon;
    }

    public void setPackageName(final String packageName) {
        this.packageName = packageName;
    }

    public void setVersionCode(final int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(final String versionName) {
        this.versionName = versionName;
    }

    @Override
    public String toString() {
        // The icon is printed through the Drawable's own toString.
        return "ImagePdfDb(appname=" + this.getAppname() + ", packageName=" + this.getPackageName() + ", versionName=" + this.getVersionName() + ", versionCode=" + this.getVersionCode() + ", icon=" + this.getIcon() + ")";
    }

    public ImagePdfDb() {
    }

    /**
     * Stores the icon reference as given; nothing is copied.
     */
    public ImagePdfDb(final String appname, final String packageName, final String versionName, final int versionCode, final Drawable icon) {
        this.appname = appname;
        this.packageName = packageName;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.icon = icon;
    }
}
