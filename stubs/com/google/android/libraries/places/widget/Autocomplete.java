// Stand-in for the Places SDK's Autocomplete (not served here). The picked place travels in the
// result intent's extras; whoever answers the search (a test, or AutocompleteActivity's error
// answer) writes them with resultIntent/errorIntent.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Builds the place search intent and reads its answer. */
public final class Autocomplete {
    static final String EXTRA_MODE = "places.mode";
    static final String EXTRA_FIELDS = "places.fields";
    static final String EXTRA_COUNTRY = "places.country";
    static final String EXTRA_ID = "places.id";
    static final String EXTRA_NAME = "places.name";
    static final String EXTRA_ADDRESS = "places.address";
    static final String EXTRA_LAT = "places.lat";
    static final String EXTRA_LNG = "places.lng";
    static final String EXTRA_COMPONENT_NAMES = "places.component.names";
    static final String EXTRA_COMPONENT_SHORT_NAMES = "places.component.shortNames";
    static final String EXTRA_COMPONENT_TYPES = "places.component.types";
    static final String EXTRA_STATUS_CODE = "places.status.code";
    static final String EXTRA_STATUS_MESSAGE = "places.status.message";

    private Autocomplete() {
    }

    /** The place in a search result, or null when the result holds none. */
    public static Place getPlaceFromIntent(Intent intent) {
        if (intent == null || !intent.hasExtra(EXTRA_NAME)) {
            return null;
        }
        LatLng latLng = intent.hasExtra(EXTRA_LAT)
                ? new LatLng(intent.getDoubleExtra(EXTRA_LAT, 0), intent.getDoubleExtra(EXTRA_LNG, 0)) : null;
        List<AddressComponent> components = new ArrayList<>();
        String[] names = intent.getStringArrayExtra(EXTRA_COMPONENT_NAMES);
        String[] shortNames = intent.getStringArrayExtra(EXTRA_COMPONENT_SHORT_NAMES);
        String[] types = intent.getStringArrayExtra(EXTRA_COMPONENT_TYPES);
        if (names != null) {
            for (int i = 0; i < names.length; i++) {
                String shortName = shortNames != null && i < shortNames.length ? shortNames[i] : names[i];
                String typeList = types != null && i < types.length ? types[i] : "";
                components.add(new AddressComponent(names[i], shortName,
                        typeList.isEmpty() ? new ArrayList<String>() : Arrays.asList(typeList.split(","))));
            }
        }
        return new Place(intent.getStringExtra(EXTRA_ID), intent.getStringExtra(EXTRA_NAME),
                intent.getStringExtra(EXTRA_ADDRESS), latLng, new AddressComponents(components));
    }

    /** The status of a failed search. */
    public static Status getStatusFromIntent(Intent intent) {
        if (intent == null) {
            return new Status(CommonStatusCodes.ERROR, "No result");
        }
        return new Status(intent.getIntExtra(EXTRA_STATUS_CODE, CommonStatusCodes.ERROR),
                intent.getStringExtra(EXTRA_STATUS_MESSAGE));
    }

    /** A result intent that carries a picked place; address components as name/shortName/"type,type". */
    public static Intent resultIntent(Place place) {
        // Unlike the Places SDK, which carries the Place itself as a Parcelable, this stub
        // flattens it into separate extras. Only the id, name, address, position and address
        // components survive the round trip through getPlaceFromIntent. Types are joined with
        // commas, so a type that itself contains a comma comes back split in two.
        Intent data = new Intent();
        data.putExtra(EXTRA_ID, place.getId());
        data.putExtra(EXTRA_NAME, place.getName());
        data.putExtra(EXTRA_ADDRESS, place.getAddress());
        if (place.getLatLng() != null) {
            data.putExtra(EXTRA_LAT, place.getLatLng().latitude);
            data.putExtra(EXTRA_LNG, place.getLatLng().longitude);
        }
        if (place.getAddressComponents() != null) {
            List<AddressComponent> list = place.getAddressComponents().asList();
            String[] names = new String[list.size()];
            String[] shortNames = new String[list.size()];
            String[] types = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                names[i] = list.get(i).getName();
                shortNames[i] = list.get(i).getShortName();
                types[i] = String.join(",", list.get(i).getTypes());
            }
            data.putExtra(EXTRA_COMPONENT_NAMES, names);
            data.putExtra(EXTRA_COMPONENT_SHORT_NAMES, shortNames);
            data.putExtra(EXTRA_COMPONENT_TYPES, types);
        }
        return data;
    }

    static Intent errorIntent(String message) {
        Intent data = new Intent();
        data.putExtra(EXTRA_STATUS_CODE, CommonStatusCodes.API_NOT_CONNECTED);
        data.putExtra(EXTRA_STATUS_MESSAGE, message);
        return data;
    }

    /** Builds the intent that opens the place search. */
    public static class IntentBuilder {
        private final AutocompleteActivityMode mode;
        private final List<Place.Field> fields;
        private String country;

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            this.mode = mode;
            this.fields = fields;
        }

        public IntentBuilder setCountry(String country) {
            this.country = country;
            return this;
        }

        public Intent build(Context context) {
            Intent intent = new Intent(context, AutocompleteActivity.class);
            intent.putExtra(EXTRA_MODE, mode.name());
            ArrayList<String> names = new ArrayList<>();
            for (Place.Field f : fields) {
                names.add(f.name());
            }
            intent.putStringArrayListExtra(EXTRA_FIELDS, names);
            if (country != null) {
                intent.putExtra(EXTRA_COUNTRY, country);
            }
            return intent;
        }
    }
}
