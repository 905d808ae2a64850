/*
 * Reports a recent location: its id, code, area and city names, default flag, latitude and
 * longitude.
 */
package com.ralrenor.utec.listeners;

public interface SelectedRecentLocationListener {
    void onRecentLocationSelected(Long locationId, String locationCode, String areaName, Boolean isDefaultLocation, String cityName, double latitude, double longitude);
}
