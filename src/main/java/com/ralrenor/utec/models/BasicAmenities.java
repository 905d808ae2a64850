/*
 * Records which of seven amenities are present, each as a nullable Boolean flag. The flags are set
 * one by one through the setters or together through the seven-argument constructor. Nothing here
 * derives values or checks combinations of flags, and toString lists all seven flags in
 * declaration order.
 */
package com.ralrenor.utec.models;

public class BasicAmenities {

    /**
     * Boolean, not boolean, so each flag can tell unset (null) apart from false. Reading one into
     * a primitive boolean while it is null throws a NullPointerException.
     */
    private Boolean twoWheelerParking;
    private Boolean carParking;
    private Boolean diningRoom;
    private Boolean familyRoom;
    private Boolean storeRoom;
    private Boolean poojaRoom;
    private Boolean shops;

    /**
     * Leaves all seven flags null, so a fresh instance prints every flag as null.
     */
    public BasicAmenities() {
    }

    public Boolean getCarParking() {
        return this.carParking;
    }

    public Boolean getDiningRoom() {
        return this.diningRoom;
    }

    public Boolean getFamilyRoom() {
        return this.familyRoom;
    }

    public Boolean getPoojaRoom() {
        return this.poojaRoom;
    }

    public Boolean getShops() {
        return this.shops;
    }

    public Boolean getStoreRoom() {
        return this.storeRoom;
    }

    public Boolean getTwoWheelerParking() {
        return this.twoWheelerParking;
    }

    public void setCarParking(Boolean carParking) {
        this.carParking = carParking;
    }

    public void setDiningRoom(Boolean diningRoom) {
        this.diningRoom = diningRoom;
    }

    public void setFamilyRoom(Boolean familyRoom) {
        this.familyRoom = familyRoom;
    }

    public void setPoojaRoom(Boolean poojaRoom) {
        this.poojaRoom = poojaRoom;
    }

    public void setShops(Boolean shops) {
        this.shops = shops;
    }

    public void setStoreRoom(Boolean storeRoom) {
        this.storeRoom = storeRoom;
    }

    public void setTwoWheelerParking(Boolean twoWheelerParking) {
        this.twoWheelerParking = twoWheelerParking;
    }

    public String toString() {
        return "BasicAmenities(twoWheelerParking=" + getTwoWheelerParking() + ", carParking=" + getCarParking() + ", diningRoom=" + getDiningRoom() + ", familyRoom=" + getFamilyRoom() + ", storeRoom=" + getStoreRoom() + ", poojaRoom=" + getPoojaRoom() + ", shops=" + getShops() + ")";
    }

    /**
     * The parameters are seven Booleans in field order, so a misplaced argument passes type
     * checking. For example, swapping the first two arguments sets carParking from the value meant
     * for twoWheelerParking.
     */
    public BasicAmenities(Boolean twoWheelerParking, Boolean carParking, Boolean diningRoom, Boolean familyRoom, Boolean storeRoom, Boolean poojaRoom, Boolean shops) {
        this.twoWheelerParking = twoWheelerParking;
        this.carParking = carParking;
        this.diningRoom = diningRoom;
        this.familyRoom = familyRoom;
        this.storeRoom = storeRoom;
        this.poojaRoom = poojaRoom;
        this.shops = shops;
    }
}
