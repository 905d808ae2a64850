/*
 * Keeps the design library's filter selections, such as budget, area, parking, room and floor
 * counts and home preferences, on one process-wide object that screens write and read through
 * plain setters and getters. initialize creates it on the first call and getInstance throws until
 * then; reset discards it, so the next initialize begins with default values. No field is checked
 * against or derived from another, so callers must keep filterCount in step themselves.
 */
package com.ralrenor.utec.helpers.uiHelpers;

import android.content.Context;

import com.ralrenor.utec.models.AreaFilter;
import com.ralrenor.utec.models.MinMaxValue;
import com.ralrenor.utec.models.MorePreferences;
import com.ralrenor.utec.models.Parking;

import java.util.List;

public class DesignLibraryHelper {

    public static DesignLibraryHelper instance;
    /**
     * The context of the caller that created the object, replaceable through setContext.
     */
    public Context context;
    public MinMaxValue budget;
    public AreaFilter area;
    public Parking parking;
    /**
     * The Boolean filters start as null, so each has three states: unset, true and false.
     */
    public Boolean isGardenPresent;
    public long numberOfRooms;
    /**
     * Starts at -1, while numberOfRooms starts at 0, so code reading these two fields must not
     * assume the same unset value.
     */
    public long numberOfFloors = -1l;
    public String typeOfHome;
    public String entryFacing;
    public String plotAreaDimension;
    public List<MinMaxValue> plotEntranceWidth;
    public String plotEntranceWidthDimension;
    public Boolean seniorCitizenFriendly;
    public Boolean vaastuCompliant;
    public Boolean homeForRenting;
    public String advanced;
    public MorePreferences morePreferences;
    /**
     * Only stored, never computed here: setting or clearing a filter leaves this count unchanged
     * until setFilterCount is called.
     */
    public Integer filterCount = 0;

    public DesignLibraryHelper(Context context) {
        this.context = context;
    }

    /**
     * Later calls keep the first object and ignore their context argument.
     */
    public static synchronized DesignLibraryHelper initialize(Context context) {
        if (instance == null) {
            instance = new DesignLibraryHelper(context);
        }
        return instance;
    }

    public static synchronized DesignLibraryHelper getInstance() {
        if (instance == null) {
            throw new IllegalStateException(DesignLibraryHelper.class.getSimpleName()
                    + " is not initialized, call getInstance(...) first");
        }
        return instance;
    }

    /**
     * Drops the shared holder when a screen that used it is left, so the next initialize starts
     * from empty filters instead of carrying the old selections over.
     */
    public void reset() {
        // Locks the class object, the same monitor the static synchronized initialize and
        // getInstance use, so the clear cannot interleave with them. References already held
        // elsewhere still point at the old object and its values.
        synchronized (DesignLibraryHelper.class) {
            instance = null;
        }
    }

    public String getAdvanced() {
        return advanced;
    }

    public AreaFilter getArea() {
        return area;
    }

    public MinMaxValue getBudget() {
        return budget;
    }

    public Context getContext() {
        return context;
    }

    public String getEntryFacing() {
        return entryFacing;
    }

    public Integer getFilterCount() {
        return filterCount;
    }

    public Boolean getHomeForRenting() {
        return homeForRenting;
    }

    public Boolean getIsGardenPresent() {
        return isGardenPresent;
    }

    public MorePreferences getMorePreferences() {
        return morePreferences;
    }

    public long getNumberOfFloors() {
        return numberOfFloors;
    }

    public long getNumberOfRooms() {
        return numberOfRooms;
    }

    public Parking getParking() {
        return parking;
    }

    public String getPlotAreaDimension() {
        return plotAreaDimension;
    }

    public List<MinMaxValue> getPlotEntranceWidth() {
        return plotEntranceWidth;
    }

    public String getPlotEntranceWidthDimension() {
        return plotEntranceWidthDimension;
    }

    public Boolean getSeniorCitizenFriendly() {
        return seniorCitizenFriendly;
    }

    public String getTypeOfHome() {
        return typeOfHome;
    }

    public Boolean getVaastuCompliant() {
        return vaastuCompliant;
    }

    public void setAdvanced(String advanced) {
        this.advanced = advanced;
    }

    public void setArea(AreaFilter areaFilter) {
        this.area = areaFilter;
    }

    public void setBudget(MinMaxValue minMaxValue) {
        this.budget = minMaxValue;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setEntryFacing(String entryFacing) {
        this.entryFacing = entryFacing;
    }

    public void setFilterCount(Integer filterCount) {
        this.filterCount = filterCount;
    }

    public void setHomeForRenting(Boolean homeForRenting) {
        this.homeForRenting = homeForRenting;
    }

    public void setIsGardenPresent(Boolean isGardenPresent) {
        this.isGardenPresent = isGardenPresent;
    }

    public void setMorePreferences(MorePreferences morePreferences) {
        this.morePreferences = morePreferences;
    }

    /**
     * Stores any value, so passing -1 puts the floor count back to its starting value.
     */
    public void setNumberOfFloors(long numberOfFloors) {
        this.numberOfFloors = numberOfFloors;
    }

    public void setNumberOfRooms(long numberOfRooms) {
        this.numberOfRooms = numberOfRooms;
    }

    public void setParking(Parking parking) {
        this.parking = parking;
    }

    public void setPlotAreaDimension(String plotAreaDimension) {
        this.plotAreaDimension = plotAreaDimension;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here.
     */
    public void setPlotEntranceWidth(List<MinMaxValue> plotEntranceWidth) {
        this.plotEntranceWidth = plotEntranceWidth;
    }

    public void setPlotEntranceWidthDimension(String plotEntranceWidthDimension) {
        this.plotEntranceWidthDimension = plotEntranceWidthDimension;
    }

    public void setSeniorCitizenFriendly(Boolean seniorCitizenFriendly) {
        this.seniorCitizenFriendly = seniorCitizenFriendly;
    }

    public void setTypeOfHome(String typeOfHome) {
        this.typeOfHome = typeOfHome;
    }

    public void setVaastuCompliant(Boolean vaastuCompliant) {
        this.vaastuCompliant = vaastuCompliant;
    }
}
