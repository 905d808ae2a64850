/*
 * Describes one image or video entry by file name, description, file type and thumbnail, usable
 * both as a JSON-mapped bean and as an Android Parcelable. Parcel writes and reads go through
 * writeToParcel and the Parcel constructor, which must handle the four strings in the same order.
 * CREATOR is the hook Android uses to rebuild instances and arrays from a parcel.
 */
package com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.data;

import android.os.Parcel;
import android.os.Parcelable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ImageVideoData implements Parcelable {
    private String fileName;
    private String description;
    private String fileType;
    private String thumbnail;

    public String getDescription() {
        return description;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileType() {
        return fileType;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public void setFileName(final String fileName) {
        this.fileName = fileName;
    }

    public void setFileType(final String fileType) {
        this.fileType = fileType;
    }

    public void setThumbnail(final String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public ImageVideoData() {
    }

    @Override
    public String toString() {
        return "ImageVideoData(" +
                "fileName=" + getFileName() + ", " +
                "description=" + getDescription() + ", " +
                "fileType=" + getFileType() + ", " +
                "thumbnail=" + getThumbnail() + ")";
    }

    public ImageVideoData(final String fileName, final String description, final String fileType, final String thumbnail) {
        this.fileName = fileName;
        this.description = description;
        this.fileType = fileType;
        this.thumbnail = thumbnail;
    }

    /**
     * Required static factory: createFromParcel delegates to the Parcel constructor, and newArray
     * allocates an array of nulls of the given size.
     */
    public static final Creator<ImageVideoData> CREATOR = new Creator<ImageVideoData>() {
        @Override
        public ImageVideoData createFromParcel(Parcel in) {
            return new ImageVideoData(in);
        }

        @Override
        public ImageVideoData[] newArray(int size) {
            return new ImageVideoData[size];
        }
    };

    /**
     * Order here is fileName, description, fileType, thumbnail. Adding or reordering a field needs
     * the same change in the Parcel constructor, or values shift into the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fileName);
        dest.writeString(this.description);
        dest.writeString(this.fileType);
        dest.writeString(this.thumbnail);
    }

    public ImageVideoData(Parcel in) {
        this.fileName = in.readString();
        this.description = in.readString();
        this.fileType = in.readString();
        this.thumbnail = in.readString();
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
