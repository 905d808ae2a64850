/*
 * Groups selection settings as experience bands, product types, offered service types, three boxed
 * role flags and a price range, and carries them across Android Parcels. writeToParcel and the
 * Parcel constructor must keep one order: service types, then the architect, engineer and
 * contractor flags, then the price range, and then the experience and product type lists. The
 * no-arg constructor keeps the field defaults (empty lists, flags false, a fresh PriceRange). The
 * seven-argument constructor replaces the defaults with whatever it is given, null included.
 */
package com.ralrenor.utec.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralrenor.utec.bundling.vendor_selection.response_model.PriceRange;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.ProductType;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public class ExpertFilter implements Parcelable{
    /**
     * experiences and productTypes are written to the parcel after the price range and read back
     * into the lists initialised here.
     */
    public List<Experience> experiences = new ArrayList<>();
    public List<ProductType> productTypes = new ArrayList<>();
    public List<String> serviceOfferedTypes = new ArrayList<>();
    /**
     * The three role flags are tri-state. The initializer gives false, but a parcel can restore
     * null, and the setters accept null.
     */
    public Boolean expertArchitect = false;
    public Boolean expertEngineer = false;
    public Boolean expertContractor = false;
    public PriceRange priceRange = new PriceRange();

    /**
     * Field initializers run before this body, so experiences and productTypes are already empty
     * lists when readList appends to them. serviceOfferedTypes and priceRange are replaced by the
     * values read.
     */
    public ExpertFilter(Parcel in) {
        serviceOfferedTypes = in.createStringArrayList();
        byte tmpExpertArchitect = in.readByte();
        // Decodes the flag byte: 0 gives null, 1 gives true, and any other value gives false. For
        // example, writeToParcel writes a false flag as 2, which is read back as false.
        expertArchitect = tmpExpertArchitect == 0 ? null : tmpExpertArchitect == 1;
        byte tmpExpertEngineer = in.readByte();
        expertEngineer = tmpExpertEngineer == 0 ? null : tmpExpertEngineer == 1;
        byte tmpExpertContractor = in.readByte();
        expertContractor = tmpExpertContractor == 0 ? null : tmpExpertContractor == 1;
        // Passing PriceRange's class loader lets readParcelable find the PriceRange creator.
        priceRange = in.readParcelable(PriceRange.class.getClassLoader());
        in.readList(experiences, Experience.class.getClassLoader());
        in.readList(productTypes, ProductType.class.getClassLoader());
    }

    public static final Creator<ExpertFilter> CREATOR = new Creator<ExpertFilter>() {
        @Override
        public ExpertFilter createFromParcel(Parcel in) {
            return new ExpertFilter(in);
        }

        @Override
        public ExpertFilter[] newArray(int size) {
            return new ExpertFilter[size];
        }
    };

    /**
     * Stores the given references directly, so later changes to those lists are seen here and null
     * arguments stay null.
     */
    public ExpertFilter(final List<Experience> experiences, final List<ProductType> productTypes, final List<String> serviceOfferedTypes, final Boolean expertArchitect, final Boolean expertEngineer, final Boolean expertContractor, final PriceRange priceRange) {
        this.experiences = experiences;
        this.productTypes = productTypes;
        this.serviceOfferedTypes = serviceOfferedTypes;
        this.expertArchitect = expertArchitect;
        this.expertEngineer = expertEngineer;
        this.expertContractor = expertContractor;
        this.priceRange = priceRange;
    }

    public List<Experience> getExperiences() {
        return experiences;
    }

    public Boolean getExpertArchitect() {
        return expertArchitect;
    }

    public Boolean getExpertContractor() {
        return expertContractor;
    }

    public Boolean getExpertEngineer() {
        return expertEngineer;
    }

    public PriceRange getPriceRange() {
        return priceRange;
    }

    public List<ProductType> getProductTypes() {
        return productTypes;
    }

    public List<String> getServiceOfferedTypes() {
        return serviceOfferedTypes;
    }

    public void setExperiences(final List<Experience> experiences) {
        this.experiences = experiences;
    }

    public void setExpertArchitect(final Boolean expertArchitect) {
        this.expertArchitect = expertArchitect;
    }

    public void setExpertContractor(final Boolean expertContractor) {
        this.expertContractor = expertContractor;
    }

    public void setExpertEngineer(final Boolean expertEngineer) {
        this.expertEngineer = expertEngineer;
    }

    public void setPriceRange(final PriceRange priceRange) {
        this.priceRange = priceRange;
    }

    public void setProductTypes(final List<ProductType> productTypes) {
        this.productTypes = productTypes;
    }

    public void setServiceOfferedTypes(final List<String> serviceOfferedTypes) {
        this.serviceOfferedTypes = serviceOfferedTypes;
    }

    @Override
    public String toString() {
        return "ExpertFilter(experiences=" + this.getExperiences() + ", productTypes=" + this.getProductTypes() + ", serviceOfferedTypes=" + this.getServiceOfferedTypes() + ", expertArchitect=" + this.getExpertArchitect() + ", expertEngineer=" + this.getExpertEngineer() + ", expertContractor=" + this.getExpertContractor() + ", priceRange=" + this.getPriceRange() + ")";
    }

    public ExpertFilter() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(serviceOfferedTypes);
        // Encodes each flag as 0 for null, 1 for true and 2 for false, matching the decoding in
        // the Parcel constructor.
        dest.writeByte((byte) (expertArchitect == null ? 0 : expertArchitect ? 1 : 2));
        dest.writeByte((byte) (expertEngineer == null ? 0 : expertEngineer ? 1 : 2));
        dest.writeByte((byte) (expertContractor == null ? 0 : expertContractor ? 1 : 2));
        // The flags are handed on to PriceRange's own writeToParcel.
        dest.writeParcelable(priceRange, flags);
        // writeList writes each element by its own type, so Experience entries go through their
        // own presence-byte layout.
        dest.writeList(experiences);
        dest.writeList(productTypes);
    }
}
