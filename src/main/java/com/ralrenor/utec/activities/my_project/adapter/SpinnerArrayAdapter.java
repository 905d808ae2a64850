/*
 * Renders MyProjectSpinnerObject items as spinner text rows showing each item's name. The selected
 * item gets bold orange-dark text, and every other item gets normal weight in the primary text
 * colour. The closed view and the drop-down rows both come from the base getView, so the layout
 * resource must be a TextView or the cast throws. When the parent is a ListView, as in the
 * drop-down, its divider is replaced and given zero height.
 */
package com.ralrenor.utec.activities.my_project.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.my_project.model.MyProjectSpinnerObject;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SpinnerArrayAdapter extends ArrayAdapter<MyProjectSpinnerObject> {

    public SpinnerArrayAdapter(@Nullable Context context, int resource, @NotNull ArrayList<MyProjectSpinnerObject> objects) {
        super(context, resource, objects);
    }

    @Override
    public @NotNull View getDropDownView(int position, @Nullable View convertView,
                                         @NotNull ViewGroup parent) {
        // Drop-down rows are built from super.getView, not super.getDropDownView, so they use the
        // same layout resource as the closed spinner.
        TextView view = (TextView) super.getView(position, convertView, parent);
        TextView textView = view;
        // Black stays only when the item is null; for any non-null item, the colour is overwritten
        // below.
        textView.setTextColor(Color.BLACK);
        MyProjectSpinnerObject item = this.getItem(position);
        ListView listView = null;
        textView.setText(item != null ? item.getName() : null);
        MyProjectSpinnerObject selectedItem = this.getItem(position);
        if (selectedItem != null) {
            // Both branches set the typeface and colour because convertView may be a recycled row
            // that still carries the previous item's style.
            if (selectedItem.isSelected()) {
                textView.setTypeface((Typeface) null, Typeface.BOLD);
                textView.setTextColor(ContextCompat.getColor(this.getContext(), R.color.icon_orange_dark));
            } else {
                textView.setTypeface((Typeface) null, Typeface.NORMAL);
                textView.setTextColor(ContextCompat.getColor(this.getContext(), R.color.primary_text_color));
            }
        }
        if (parent instanceof ListView) {
            try {
                listView = (ListView) parent;
            } catch (Exception e) {
                e.getMessage();
            }
            if (listView != null) {
                listView.setDivider(ContextCompat.getDrawable(this.getContext(), R.drawable.white_top_rounded_background));
                // The height is set after the drawable because setDivider resets the height to the
                // drawable's own size. Reversing the two calls would bring the divider space back.
                listView.setDividerHeight(0);
            }
        }

        return view;
    }

    @Override
    public @NotNull View getView(int position, @Nullable View convertView, @NotNull ViewGroup parent) {
        // The closed spinner shows the same name and selection styling as the drop-down rows, but
        // without the black default.
        TextView view = (TextView) super.getView(position, convertView, parent);
        TextView textView = view;
        MyProjectSpinnerObject item = this.getItem(position);
        ListView listView = null;
        textView.setText(item != null ? item.getName() : null);
        MyProjectSpinnerObject selectedItem = this.getItem(position);
        if (selectedItem != null) {
            if (selectedItem.isSelected()) {
                textView.setTypeface((Typeface) null, Typeface.BOLD);
                textView.setTextColor(ContextCompat.getColor(this.getContext(), R.color.icon_orange_dark));
            } else {
                textView.setTypeface((Typeface) null, Typeface.NORMAL);
                textView.setTextColor(ContextCompat.getColor(this.getContext(), R.color.primary_text_color));
            }
        }
        if (parent instanceof ListView) {
            try {
                listView = (ListView) parent;
            } catch (Exception e) {
                e.getMessage();
            }
            if (listView != null) {
                listView.setDivider(ContextCompat.getDrawable(this.getContext(), R.drawable.white_top_rounded_background));
                listView.setDividerHeight(0);
            }
        }

        return view;
    }
}
