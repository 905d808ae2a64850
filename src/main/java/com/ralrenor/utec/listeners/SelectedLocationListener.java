/*
 * Reports a chosen location's code, area, city and default-location flag.
 */
package com.ralrenor.utec.listeners;

public interface SelectedLocationListener {
    void onLocationSelected(String locationCode, String areaName, String cityName, Boolean isDefaultLocation);

}
