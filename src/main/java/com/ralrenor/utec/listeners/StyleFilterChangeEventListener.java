/*
 * Setters for style filter values: area, whether the area was entered manually, floor and room
 * counts, entrance type, and an advanced option string.
 */
package com.ralrenor.utec.listeners;

import com.ralrenor.utec.models.AreaFilter;

public interface StyleFilterChangeEventListener {


    void setArea(AreaFilter areaFilter);

    void setIsAreaEnteredManually(boolean isAreaEnteredManually);

    void setNumberOfFloors(int noOfFloors);

    void setNumberOfRooms(int noOfRooms);

    void setEntrance(String entranceType);

    void setAdvanced(String advanced);

}
