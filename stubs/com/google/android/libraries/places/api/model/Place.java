// Stand-in for the Places SDK's Place (not served here).
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

/** A picked place: id, name, address, position and address parts. */
public class Place {
    /** The place fields a caller can ask for. */
    public enum Field {
        ID, NAME, ADDRESS, LAT_LNG, ADDRESS_COMPONENTS, TYPES, PHONE_NUMBER, VIEWPORT
    }

    private final String id;
    private final String name;
    private final String address;
    private final LatLng latLng;
    private final AddressComponents addressComponents;

    public Place(String id, String name, String address, LatLng latLng, AddressComponents addressComponents) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.latLng = latLng;
        this.addressComponents = addressComponents;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public AddressComponents getAddressComponents() {
        return addressComponents;
    }
}
