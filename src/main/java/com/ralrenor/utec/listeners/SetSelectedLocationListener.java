/*
 * Reports a newly chosen saved address together with the id of the previously selected address.
 */
package com.ralrenor.utec.listeners;

import com.ralrenor.utec.serviceObjects.LocationServiceObjects.data.SaveAddressDetails;

public interface SetSelectedLocationListener {
    void onSavedAddressSelected(long previousSelectedAddressId, SaveAddressDetails selectedAddressDetails);
}
