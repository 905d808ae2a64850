/*
 * Holds one house-plan entry and lets it cross Android component boundaries as a Parcelable.
 * writeToParcel flattens the fields in a fixed order, and the Parcel constructor reads them back
 * in exactly that order. CREATOR is the hook the framework calls to rebuild an instance. Nullable
 * boxed numbers and the three-state isFavourite travel with a leading marker byte, so null
 * survives the round trip, while primitives travel bare. The two nested objects take different
 * routes: myDesignDetailVr is written as a Parcelable and vrDesignLibraryDetailResult through Java
 * serialization.
 */
package com.ralrenor.utec.serviceObjects.housePlansServiceObjects.responseObjects;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralrenor.utec.serviceObjects.authServiceObjects.data.MyDesignDetailVr;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.VRDesignLibraryDetailResult;

import java.util.List;

public class HousePlanList implements Parcelable {

    private String resourcePath;
    /**
     * Primitive, so unlike numberOfFloors it has no null state, defaults to 0 and needs no marker
     * byte in the parcel.
     */
    private int area;
    private String imageUrl;
    private String imageRender2dUrl;
    private String image3dUrl;
    private List<String> imageList;
    private String title;
    private Integer numberOfFloors;
    private String entryFacing;
    private Integer numberOfRooms;
    /**
     * Boxed Long, so an absent budget stays null. In the parcel it is preceded by a presence byte.
     */
    private Long budgetMin;
    private Long budgetMax;
    private String id;
    private int rating;
    private String uniqueId;
    /**
     * Starts false for the no-arg constructor. The Parcel constructor takes the value from the
     * parcel byte.
     */
    private boolean isRecommendedOrOtherPlanText=false;
    private MyDesignDetailVr myDesignDetailVr;
    /**
     * Must be Serializable, since writeToParcel hands it to writeSerializable and the Parcel
     * constructor reads it back with a cast.
     */
    private VRDesignLibraryDetailResult vrDesignLibraryDetailResult;
    /**
     * Has three states, null, true and false, encoded in the parcel as 0, 1 and 2.
     */
    private Boolean isFavourite;

    public HousePlanList() {
    }

    public int getArea() {
        return area;
    }

    public Long getBudgetMax() {
        return budgetMax;
    }

    public Long getBudgetMin() {
        return budgetMin;
    }

    public String getEntryFacing() {
        return entryFacing;
    }

    public String getId() {
        return id;
    }

    public String getImage3dUrl() {
        return image3dUrl;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public String getImageRender2dUrl() {
        return imageRender2dUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Boolean getIsFavourite() {
        return isFavourite;
    }

    public MyDesignDetailVr getMyDesignDetailVr() {
        return myDesignDetailVr;
    }

    public Integer getNumberOfFloors() {
        return numberOfFloors;
    }

    public Integer getNumberOfRooms() {
        return numberOfRooms;
    }

    public int getRating() {
        return rating;
    }

    public String getResourcePath() {
        return resourcePath;
    }

    public String getTitle() {
        return title;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public VRDesignLibraryDetailResult getVrDesignLibraryDetailResult() {
        return vrDesignLibraryDetailResult;
    }

    public boolean isRecommendedOrOtherPlanText() {
        return isRecommendedOrOtherPlanText;
    }

    public void setArea(final int area) {
        this.area = area;
    }

    public void setBudgetMax(final Long budgetMax) {
        this.budgetMax = budgetMax;
    }

    public void setBudgetMin(final Long budgetMin) {
        this.budgetMin = budgetMin;
    }

    public void setEntryFacing(final String entryFacing) {
        this.entryFacing = entryFacing;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setImage3dUrl(final String image3dUrl) {
        this.image3dUrl = image3dUrl;
    }

    public void setImageList(final List<String> imageList) {
        this.imageList = imageList;
    }

    public void setImageRender2dUrl(final String imageRender2dUrl) {
        this.imageRender2dUrl = imageRender2dUrl;
    }

    public void setImageUrl(final String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsFavourite(final Boolean isFavourite) {
        this.isFavourite = isFavourite;
    }

    public void setMyDesignDetailVr(final MyDesignDetailVr myDesignDetailVr) {
        this.myDesignDetailVr = myDesignDetailVr;
    }

    public void setNumberOfFloors(final Integer numberOfFloors) {
        this.numberOfFloors = numberOfFloors;
    }

    public void setNumberOfRooms(final Integer numberOfRooms) {
        this.numberOfRooms = numberOfRooms;
    }

    public void setRating(final int rating) {
        this.rating = rating;
    }

    public void setRecommendedOrOtherPlanText(final boolean isRecommendedOrOtherPlanText) {
        this.isRecommendedOrOtherPlanText = isRecommendedOrOtherPlanText;
    }

    public void setResourcePath(final String resourcePath) {
        this.resourcePath = resourcePath;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public void setUniqueId(final String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setVrDesignLibraryDetailResult(final VRDesignLibraryDetailResult vrDesignLibraryDetailResult) {
        this.vrDesignLibraryDetailResult = vrDesignLibraryDetailResult;
    }

    @Override
    public String toString() {
        return "HousePlanList(resourcePath=" + this.getResourcePath() + ", area=" + this.getArea() + ", imageUrl=" + this.getImageUrl() + ", imageRender2dUrl=" + this.getImageRender2dUrl() + ", image3dUrl=" + this.getImage3dUrl() + ", imageList=" + this.getImageList() + ", title=" + this.getTitle() + ", numberOfFloors=" + this.getNumberOfFloors() + ", entryFacing=" + this.getEntryFacing() + ", numberOfRooms=" + this.getNumberOfRooms() + ", budgetMin=" + this.getBudgetMin() + ", budgetMax=" + this.getBudgetMax() + ", id=" + this.getId() + ", rating=" + this.getRating() + ", uniqueId=" + this.getUniqueId() + ", isRecommendedOrOtherPlanText=" + this.isRecommendedOrOtherPlanText() + ", myDesignDetailVr=" + this.getMyDesignDetailVr() + ", vrDesignLibraryDetailResult=" + this.getVrDesignLibraryDetailResult() + ", isFavourite=" + this.getIsFavourite() + ")";
    }


    /**
     * Arguments follow field order. Several neighbours share a type, such as the three image URL
     * strings and the two Longs, so a swap compiles silently.
     */
    public HousePlanList(final String resourcePath, final int area, final String imageUrl, final String imageRender2dUrl, final String image3dUrl, final List<String> imageList, final String title, final Integer numberOfFloors, final String entryFacing, final Integer numberOfRooms, final Long budgetMin, final Long budgetMax, final String id, final int rating, final String uniqueId, final boolean isRecommendedOrOtherPlanText, final MyDesignDetailVr myDesignDetailVr, final VRDesignLibraryDetailResult vrDesignLibraryDetailResult, final Boolean isFavourite) {
        this.resourcePath = resourcePath;
        this.area = area;
        this.imageUrl = imageUrl;
        this.imageRender2dUrl = imageRender2dUrl;
        this.image3dUrl = image3dUrl;
        this.imageList = imageList;
        this.title = title;
        this.numberOfFloors = numberOfFloors;
        this.entryFacing = entryFacing;
        this.numberOfRooms = numberOfRooms;
        this.budgetMin = budgetMin;
        this.budgetMax = budgetMax;
        this.id = id;
        this.rating = rating;
        this.uniqueId = uniqueId;
        this.isRecommendedOrOtherPlanText = isRecommendedOrOtherPlanText;
        this.myDesignDetailVr = myDesignDetailVr;
        this.vrDesignLibraryDetailResult = vrDesignLibraryDetailResult;
        this.isFavourite = isFavourite;
    }

    /**
     * The Parcelable contract uses this bitmask to flag special contents such as file descriptors;
     * 0 declares none.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.resourcePath);
        dest.writeInt(this.area);
        dest.writeString(this.imageUrl);
        dest.writeString(this.imageRender2dUrl);
        dest.writeString(this.image3dUrl);
        // A null list is written with a negative length marker, so createStringArrayList on the
        // reading side gives back null rather than an empty list.
        dest.writeStringList(this.imageList);
        dest.writeString(this.title);
        // Presence byte pattern: for numberOfFloors = 3 this writes byte 1 and then int 3. For
        // null it writes only byte 0, and the reader then skips its readInt.
        if (this.numberOfFloors == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.numberOfFloors);
        }
        dest.writeString(this.entryFacing);
        if (this.numberOfRooms == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.numberOfRooms);
        }
        if (this.budgetMin == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            // Unboxing cannot throw here, because this branch runs only when budgetMin is
            // non-null.
            dest.writeLong(this.budgetMin);
        }
        if (this.budgetMax == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.budgetMax);
        }
        dest.writeString(this.id);
        dest.writeInt(this.rating);
        dest.writeString(this.uniqueId);
        // Primitive boolean, so there is no null marker: 1 for true, 0 for false.
        dest.writeByte((byte) (this.isRecommendedOrOtherPlanText ? 1 : 0));
        // The nested object writes itself with the same flags. A null value is written as a null
        // marker and read back as null.
        dest.writeParcelable(this.myDesignDetailVr, flags);
        dest.writeSerializable(this.vrDesignLibraryDetailResult);
        // Nested ternary: null gives 0, true gives 1 and false gives 2. The reader maps 0 to null
        // and any other byte to whether it equals 1, so 2 becomes false.
        dest.writeByte((byte) (this.isFavourite == null ? 0 : this.isFavourite ? 1 : 2));
    }

    /**
     * Must mirror writeToParcel step for step. It reads each presence byte first and pulls the int
     * or long only when that byte is non-zero.
     */
    public HousePlanList(Parcel in) {
        this.isRecommendedOrOtherPlanText = false;
        this.resourcePath = in.readString();
        this.area = in.readInt();
        this.imageUrl = in.readString();
        this.imageRender2dUrl = in.readString();
        this.image3dUrl = in.readString();
        this.imageList = in.createStringArrayList();
        this.title = in.readString();
        if (in.readByte() == 0) {
            this.numberOfFloors = null;
        } else {
            this.numberOfFloors = in.readInt();
        }
        this.entryFacing = in.readString();
        if (in.readByte() == 0) {
            this.numberOfRooms = null;
        } else {
            this.numberOfRooms = in.readInt();
        }
        if (in.readByte() == 0) {
            this.budgetMin = null;
        } else {
            this.budgetMin = in.readLong();
        }
        if (in.readByte() == 0) {
            this.budgetMax = null;
        } else {
            this.budgetMax = in.readLong();
        }
        this.id = in.readString();
        this.rating = in.readInt();
        this.uniqueId = in.readString();
        this.isRecommendedOrOtherPlanText = in.readByte() != 0;
        // The class loader of MyDesignDetailVr is passed so the parcel can find that class's
        // CREATOR when it rebuilds the nested object.
        this.myDesignDetailVr = in.readParcelable(MyDesignDetailVr.class.getClassLoader());
        // If a serialized object of another type sits at this position, the cast throws
        // ClassCastException.
        this.vrDesignLibraryDetailResult = (VRDesignLibraryDetailResult) in.readSerializable();
        byte tmpIsFavourite = in.readByte();
        this.isFavourite = tmpIsFavourite == 0 ? null : tmpIsFavourite == 1;
    }

    /**
     * The Android framework looks this field up by this exact name. createFromParcel delegates to
     * the Parcel constructor, and newArray returns an array filled with nulls for typed array
     * creation.
     */
    public static final Parcelable.Creator<HousePlanList> CREATOR = new Parcelable.Creator<HousePlanList>() {
        @Override
        public HousePlanList createFromParcel(Parcel source) {
            return new HousePlanList(source);
        }

        @Override
        public HousePlanList[] newArray(int size) {
            return new HousePlanList[size];
        }
    };
}
