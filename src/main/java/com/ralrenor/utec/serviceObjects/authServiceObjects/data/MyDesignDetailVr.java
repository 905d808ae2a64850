/*
 * Carries the details of one design service request and lets Android pass it between components as
 * a Parcelable. writeToParcel and the Parcel constructor work as a pair: the constructor reads
 * values in exactly the order they were written. Adding, removing or reordering a field therefore
 * has to be done in both places, or every later value is misread. Lombok supplies accessors,
 * toString and the no-arg and all-args constructors alongside the Parcel one.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralrenor.utec.models.MyDesignStatusDetail;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.ApprovedPlanData;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.PaymentData;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.DesignPlotDetails;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.FamilyDetails;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.HouseDetails;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class MyDesignDetailVr implements Parcelable{

    public String planName;
    public long serviceRequestId;
    public String dateModified;
    public HouseDetails houseDetails;
    public FamilyDetails familyDetails;
    public String typeOfRequest;
    public Integer collectPayment;
    public DesignPlotDetails plotDetails;
    public PaymentData orderDetails;
    public Long childRequestId;
    public ArrayList<String> designImage;
    public ArrayList<String> twoDimensionalImages;
    public ArrayList<String> threeDimensionalImages;
    public List<PaymentData> orderDetailsAggregate;
    public MyDesignStatusDetail ideaToTwoD;
    public MyDesignStatusDetail twoDToThreeD;
    public MyDesignStatusDetail threeDToVR;
    public String vrVideos;
    public String threeDimensionalVideos;
    public ApprovedPlanData approvedPlan;
    public Boolean isFinalized;
    public String bundleType;
    public String ticketStatus;
    public String requestedOn;
    public String estimatedDeliveryDate;

    /**
     * Rebuilds an instance from a parcel written by writeToParcel. Fields it does not read keep
     * their default null: orderDetails, orderDetailsAggregate, ideaToTwoD, twoDToThreeD and
     * threeDToVR.
     */
    public MyDesignDetailVr(Parcel in) {
        planName = in.readString();
        serviceRequestId = in.readLong();
        dateModified = in.readString();
        houseDetails = in.readParcelable(HouseDetails.class.getClassLoader());
        familyDetails = in.readParcelable(FamilyDetails.class.getClassLoader());
        typeOfRequest = in.readString();
        // A leading byte flags presence. 0 means collectPayment was null and no int follows, so
        // reading the int without this check would shift every later value.
        if (in.readByte() == 0) {
            collectPayment = null;
        } else {
            collectPayment = in.readInt();
        }
        plotDetails = in.readParcelable(DesignPlotDetails.class.getClassLoader());
        if (in.readByte() == 0) {
            childRequestId = null;
        } else {
            childRequestId = in.readLong();
        }
        designImage = in.createStringArrayList();
        twoDimensionalImages = in.createStringArrayList();
        threeDimensionalImages = in.createStringArrayList();
        vrVideos = in.readString();
        threeDimensionalVideos = in.readString();
        approvedPlan = in.readParcelable(ApprovedPlanData.class.getClassLoader());
        // This is a three-state byte: 0 gives null, 1 gives true, and any other value gives false
        // (writeToParcel uses 2 for false).
        byte tmpIsFinalized = in.readByte();
        isFinalized = tmpIsFinalized == 0 ? null : tmpIsFinalized == 1;
        bundleType = in.readString();
        ticketStatus = in.readString();
        requestedOn = in.readString();
        estimatedDeliveryDate = in.readString();
    }

    /**
     * Used by the Android framework to recreate single instances and arrays of this type from a
     * parcel.
     */
    public static final Creator<MyDesignDetailVr> CREATOR = new Creator<MyDesignDetailVr>() {
        @Override
        public MyDesignDetailVr createFromParcel(Parcel in) {
            return new MyDesignDetailVr(in);
        }

        @Override
        public MyDesignDetailVr[] newArray(int size) {
            return new MyDesignDetailVr[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 flags no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(planName);
        dest.writeLong(serviceRequestId);
        dest.writeString(dateModified);
        // writeParcelable records the nested object's class so that readParcelable can rebuild it
        // with the matching class loader. A null value round-trips as null.
        dest.writeParcelable(houseDetails, flags);
        dest.writeParcelable(familyDetails, flags);
        dest.writeString(typeOfRequest);
        // Writes a presence byte before the boxed value so that null can be told apart from a real
        // 0 when reading.
        if (collectPayment == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(collectPayment);
        }
        dest.writeParcelable(plotDetails, flags);
        if (childRequestId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(childRequestId);
        }
        dest.writeStringList(designImage);
        dest.writeStringList(twoDimensionalImages);
        dest.writeStringList(threeDimensionalImages);
        dest.writeString(vrVideos);
        dest.writeString(threeDimensionalVideos);
        dest.writeParcelable(approvedPlan, flags);
        // Encodes the Boolean as 0 for null, 1 for true and 2 for false. For example, false writes
        // 2, and the constructor reads it back as 2 == 1, which is false.
        dest.writeByte((byte) (isFinalized == null ? 0 : isFinalized ? 1 : 2));
        dest.writeString(bundleType);
        dest.writeString(ticketStatus);
        dest.writeString(requestedOn);
        dest.writeString(estimatedDeliveryDate);
    }
}
