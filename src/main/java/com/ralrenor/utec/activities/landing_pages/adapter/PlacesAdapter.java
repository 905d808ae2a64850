/*
 * Supplies rows for a list of PlaceLocation entries, each row showing a place's main title and
 * subtitle, with getItem yielding the main title string. The ArrayAdapter superclass is built over
 * temp, while getCount, getItem and getView all read places, so the rows and their items come from
 * places.
 */
package com.ralrenor.utec.activities.landing_pages.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.landing_pages.api.models.PlaceLocation;
import com.ralrenor.utec.databinding.LayoutItemPlacesBinding;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PlacesAdapter extends ArrayAdapter {

    @NotNull
    public final List<PlaceLocation> places;
    @NotNull
    public final List<String> temp;

    public int getCount() {
        return this.places.size();
    }

    @NotNull
    public View getView(int position, @Nullable View convertView, @NotNull ViewGroup parent) {
        LayoutItemPlacesBinding binding;
        // A fresh row is inflated with attachToRoot false; a recycled row reuses the binding that
        // was stored in its tag when it was first returned.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            binding = DataBindingUtil.inflate(inflater, R.layout.layout_item_places, parent, false);
        } else {
            // Recycled rows keep their binding in the view tag
            Object tag = convertView.getTag();
            binding = (LayoutItemPlacesBinding) tag;
        }

        binding.title.setText(places.get(position).getMaintitle());
        binding.address.setText(places.get(position).getSubtitle());
        // Storing the binding on the root is what lets the recycled branch above read it back;
        // without it the tag would be null and binding.title would throw.
        binding.getRoot().setTag(binding);
        return binding.getRoot();
    }

    public Object getItem(int position) {
        return places.get(position).getMaintitle();
    }

    public long getItemId(int position) {
        // Ids are just row positions, so they change whenever entries in places move.
        return position;
    }

    @NotNull
    public final List<PlaceLocation> getPlaces() {
        return this.places;
    }

    @NotNull
    public final List<String> getTemp() {
        return this.temp;
    }

    /**
     * The layout id given to super does not shape the rows, since getView inflates its own
     * binding.
     */
    public PlacesAdapter(@NotNull Context context, @NotNull List<PlaceLocation> places, @NotNull List<String> temp) {
        super(context, R.layout.layout_item_places, temp);
        this.places = places;
        this.temp = temp;
    }

}
