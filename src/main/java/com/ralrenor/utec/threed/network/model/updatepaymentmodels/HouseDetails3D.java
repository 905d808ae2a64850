/*
 * Holds three house figures (floor count, budget and rooms), all kept as strings with no parsing
 * or checks, and is Serializable so an instance can be written whole, for example into an Intent
 * extra or Bundle.
 */
package com.ralrenor.utec.threed.network.model.updatepaymentmodels;

import java.io.Serializable;

public class HouseDetails3D implements Serializable {

    private String floorCount;

    private String budget;

    private String rooms;

    /**
     * Leaves all three values null.
     */
    public HouseDetails3D(){}


    public String getBudget() {
        return budget;
    }

    public String getFloorCount() {
        return floorCount;
    }

    public String getRooms() {
        return rooms;
    }

    public HouseDetails3D (String floorCount, String budget, String rooms){
        this.floorCount = floorCount;
        this.budget = budget;
        this.rooms = rooms;
    }

    public void setBudget(String budget) {
        this.budget = budget;
    }

    public void setFloorCount(String floorCount) {
        this.floorCount = floorCount;
    }

    public void setRooms(String rooms) {
        this.rooms = rooms;
    }
}
