// Stand-in for the picker library's image model (the library's picker screens are not in the first
// commit and no registry serves it); the first commit's adapters and the app read these fields.
package com.lanbetec.multipleselection.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picked file: its display name, its path on the device, and whether it is selected. It is
 * Parcelable because the app hands lists of them to the crop screens and back in Intent extras.
 */
public class Image implements Parcelable {
    public String name;
    public String path;
    public boolean selected;

    public Image() {
    }

    protected Image(Parcel in) {
        name = in.readString();
        path = in.readString();
        selected = in.readByte() != 0;
    }

    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(path);
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
