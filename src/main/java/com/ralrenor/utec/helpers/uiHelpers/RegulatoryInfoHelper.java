/*
 * Keeps the regulatory details and addresses entered across the regulatory-info screens in one
 * shared object, so each screen can read what another stored. initInstance creates it once, and
 * getInstance throws until that has happened. The fields are plain values read and written through
 * getters and setters with no checks. clearAll empties the construction and plot details and the
 * plot and residential addresses, and leaves the other fields as they are.
 */
package com.ralrenor.utec.helpers.uiHelpers;

import android.content.Context;

import com.ralrenor.utec.models.Address;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.RegulatoryInfoDetails;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.RegulatoryInfoProcess;

import java.util.List;

// Singleton Class
public class RegulatoryInfoHelper {
    /**
     * Null until initInstance runs; after that both accessors return this same object.
     */
    public static RegulatoryInfoHelper instance;

    public static synchronized RegulatoryInfoHelper getInstance() {
        if (null == instance) {
            throw new IllegalStateException(RegulatoryInfoHelper.class.getSimpleName() + " is not initialized, call getInstance(...) first");
        }
        return instance;
    }

    /**
     * The context is not used; only the first call creates the helper, and later calls return it
     * unchanged.
     */
    public static synchronized RegulatoryInfoHelper initInstance(Context context) {
        if (null == instance) {
            instance = new RegulatoryInfoHelper();
        }
        return instance;
    }

    public RegulatoryInfoDetails regulatoryInfoConstruction;
    public RegulatoryInfoDetails regulatoryInfoPlot = null;

    public Address plotAddress;
    public Address residentialAddress;
    public Address tempAddress;
    public Address currentAddress;
    /**
     * A boxed Integer, so null means that no tab has been stored yet.
     */
    public Integer tabSelection;
    public Integer currentSelection;
    public List<RegulatoryInfoProcess> regulatoryInfoProcessLists;

    /**
     * Clears through the static instance, so initInstance must have run first; tempAddress,
     * currentAddress, tabSelection, currentSelection and the process list keep their values.
     */
    public void clearAll() {
        instance.setRegulatoryInfoConstruction(null);
        instance.setPlotAddress(null);
        instance.setResidentialAddress(null);
        instance.setRegulatoryInfoPlot(null);
    }

    public Address getCurrentAddress() {
        return currentAddress;
    }

    public Integer getCurrentSelection() {
        return currentSelection;
    }

    public Address getPlotAddress() {
        return plotAddress;
    }

    public RegulatoryInfoDetails getRegulatoryInfoConstruction() {
        return regulatoryInfoConstruction;
    }

    public RegulatoryInfoDetails getRegulatoryInfoPlot() {
        return regulatoryInfoPlot;
    }

    public List<RegulatoryInfoProcess> getRegulatoryInfoProcessLists() {
        return regulatoryInfoProcessLists;
    }

    public Address getResidentialAddress() {
        return residentialAddress;
    }

    public Integer getTabSelection() {
        return tabSelection;
    }

    public Address getTempAddress() {
        return tempAddress;
    }

    public void setCurrentAddress(Address currentAddress) {
        this.currentAddress = currentAddress;
    }

    public void setCurrentSelection(Integer currentSelection) {
        this.currentSelection = currentSelection;
    }

    public void setPlotAddress(Address plotAddress) {
        this.plotAddress = plotAddress;
    }

    public void setRegulatoryInfoConstruction(RegulatoryInfoDetails regulatoryInfoConstruction) {
        this.regulatoryInfoConstruction = regulatoryInfoConstruction;
    }

    public void setRegulatoryInfoPlot(RegulatoryInfoDetails regulatoryInfoPlot) {
        this.regulatoryInfoPlot = regulatoryInfoPlot;
    }

    public void setRegulatoryInfoProcessLists(List<RegulatoryInfoProcess> regulatoryInfoProcessLists) {
        this.regulatoryInfoProcessLists = regulatoryInfoProcessLists;
    }

    public void setResidentialAddress(Address ResidentialAddress) {
        this.residentialAddress = ResidentialAddress;
    }

    public void setTabSelection(Integer tabSelection) {
        this.tabSelection = tabSelection;
    }

    public void setTempAddress(Address tempAddress) {
        this.tempAddress = tempAddress;
    }
}
