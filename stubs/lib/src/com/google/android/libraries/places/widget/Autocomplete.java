package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.List;

/**
 * Stand-in for the Places SDK's place search. There is no search screen: the intent it builds
 * names the search and its fields, and a chosen place comes back in the result's extras
 * (place_id, place_name, place_address, place_lat, place_lng), as a test or the device stand-in
 * puts them.
 */
public final class Autocomplete {
    public static final String ACTION = "com.google.android.libraries.places.widget.AUTOCOMPLETE";

    private Autocomplete() {
    }

    public static Place getPlaceFromIntent(Intent data) {
        LatLng latLng = data.hasExtra("place_lat") ? new LatLng(data.getDoubleExtra("place_lat", 0.0), data.getDoubleExtra("place_lng", 0.0)) : null;
        return new Place(data.getStringExtra("place_id"), data.getStringExtra("place_name"), data.getStringExtra("place_address"), latLng);
    }

    public static final class IntentBuilder {
        private final AutocompleteActivityMode mode;
        private final List<Place.Field> fields;

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            this.mode = mode;
            this.fields = fields;
        }

        public Intent build(Context context) {
            Intent intent = new Intent(ACTION);
            intent.putExtra("mode", mode.name());
            intent.putExtra("fields", fields.toString());
            return intent;
        }
    }
}
