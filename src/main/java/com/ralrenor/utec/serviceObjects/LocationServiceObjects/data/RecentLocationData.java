/*
 * Groups saved locations, each a getLocationDetails: one home address, one plot address, and lists
 * of customer addresses and recent addresses.
 */
package com.ralrenor.utec.serviceObjects.LocationServiceObjects.data;

import java.util.ArrayList;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter @Setter @NoArgsConstructor @ToString
public class RecentLocationData {
        private getLocationDetails homeAddress;
        private getLocationDetails plotAddress;
        private ArrayList<getLocationDetails> customerAddress;
        private ArrayList<getLocationDetails> recentAddress;

    /**
     * Keeps the given list objects themselves, not copies, so later changes the caller makes to
     * them show here; null arguments stay null.
     */
    public RecentLocationData(getLocationDetails homeAddress, getLocationDetails plotAddress, ArrayList<getLocationDetails> customerAddress, ArrayList<getLocationDetails> recentAddress) {
        this.homeAddress = homeAddress;
        this.plotAddress = plotAddress;
        this.customerAddress = customerAddress;
        this.recentAddress = recentAddress;
    }
}
