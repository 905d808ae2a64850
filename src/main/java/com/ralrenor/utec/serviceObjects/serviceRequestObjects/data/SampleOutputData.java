/*
 * Holds one sample design result: project and option titles, floor, direction, budget, room size,
 * floor count and image URLs. Jackson can fill it from JSON, and it can also pass between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the fields in
 * the same order, because a Parcel is read back by position, not by name. CREATOR is the static
 * hook Android uses to rebuild instances from a Parcel.
 */
package com.ralrenor.utec.serviceObjects.serviceRequestObjects.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SampleOutputData implements Parcelable{

    private String projectTitle;

    private String optionTitle;

    private String floor;

    private String direction;

    /**
     * Budget, room size and floor count are all text, and no numeric parsing happens in this
     * class.
     */
    private String budget;

    private  String roomSize;

    private String floorCount;

    /**
     * The ArrayList type matches what createStringArrayList returns in the Parcel constructor, so
     * the result can be assigned directly.
     */
    private ArrayList<String> imgUrlList;

    public SampleOutputData() {
    }

    public String getBudget() {
        return budget;
    }

    public String getDirection() {
        return direction;
    }

    public String getFloor() {
        return floor;
    }

    public String getFloorCount() {
        return floorCount;
    }

    public ArrayList<String> getImgUrlList() {
        return imgUrlList;
    }

    public String getOptionTitle() {
        return optionTitle;
    }

    public String getProjectTitle() {
        return projectTitle;
    }

    public String getRoomSize() {
        return roomSize;
    }

    public void setBudget(String budget) {
        this.budget = budget;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setFloorCount(String floorCount) {
        this.floorCount = floorCount;
    }

    public void setImgUrlList(ArrayList<String> imgUrlList) {
        this.imgUrlList = imgUrlList;
    }

    public void setOptionTitle(String optionTitle) {
        this.optionTitle = optionTitle;
    }

    public void setProjectTitle(String projectTitle) {
        this.projectTitle = projectTitle;
    }

    public void setRoomSize(String roomSize) {
        this.roomSize = roomSize;
    }

    @Override
    public String toString() {
        return "SampleOutputData(projectTitle=" + this.getProjectTitle() + ", optionTitle=" + this.getOptionTitle() + ", floor=" + this.getFloor() + ", direction=" + this.getDirection() + ", budget=" + this.getBudget() + ", roomSize=" + this.getRoomSize() + ", floorCount=" + this.getFloorCount() + ", imgUrlList=" + this.getImgUrlList() + ")";
    }

    public SampleOutputData(String projectTitle, String optionTitle, String floor, String direction, String budget, String roomSize, String floorCount, ArrayList<String> imgUrlList) {
        this.projectTitle = projectTitle;
        this.optionTitle = optionTitle;
        this.floor = floor;
        this.direction = direction;
        this.budget = budget;
        this.roomSize = roomSize;
        this.floorCount = floorCount;
        this.imgUrlList = imgUrlList;
    }

    /**
     * Android looks up this field by name when unparcelling, so it must stay public, static, final
     * and named CREATOR.
     */
    public static final Parcelable.Creator<SampleOutputData> CREATOR = new Parcelable.Creator<SampleOutputData>() {
        public SampleOutputData createFromParcel(Parcel in) {
            return new SampleOutputData(in);
        }

        // Allocates an array of the requested length with every slot null.
        public SampleOutputData[] newArray(int size) {
            return new SampleOutputData[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(projectTitle);
        dest.writeString(optionTitle);
        dest.writeString(floor);
        dest.writeString(direction);
        dest.writeString(budget);
        dest.writeString(roomSize);
        dest.writeString(floorCount);
        // The list is written last. Android writes a null list as a marker that
        // createStringArrayList reads back as null, so null survives the round trip.
        dest.writeStringList(imgUrlList);
    }

    /**
     * Reads in exactly the order writeToParcel wrote. For example, the third string read is floor
     * because floor was the third string written.
     */
    public SampleOutputData(Parcel in) {
        this.projectTitle   = in.readString();
        this.optionTitle    = in.readString();
        this.floor          = in.readString();
        this.direction      = in.readString();
        this.budget         = in.readString();
        this.roomSize       = in.readString();
        this.floorCount     = in.readString();
        this.imgUrlList     = in.createStringArrayList();
    }
}
