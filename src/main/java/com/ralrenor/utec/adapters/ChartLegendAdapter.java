/*
 * Lists MPAndroidChart legend entries as rows, each with a colored capsule and a label. Each bind
 * loads the rounded_capsule_orange drawable, tints it with the entry's formColor and sets the
 * entry's label. A null entry instead shows the lbl_na string with a black tint. The row count
 * leaves out the final array element.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.components.LegendEntry;
import com.ralrenor.utec.R;

import java.util.Objects;

public class ChartLegendAdapter extends RecyclerView.Adapter
{
    public final Context context;
    /**
     * Kept as given and read by index on each bind; a null array gives zero rows.
     */
    public final LegendEntry[] legendEntries;

    public ChartLegendAdapter(Context applicationContext, LegendEntry[] activiies)
    {
        this.context = applicationContext;
        legendEntries = activiies;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return createViewHolder(parent);
    }

    public TypeViewHolder createViewHolder(ViewGroup parent)
    {
        View view = com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.item_chart_legend, parent, false);
        return new TypeViewHolder(view);
    }

    @Override
    public int getItemCount()
    {
        // The last legend entry is left out, so an array of 3 shows 2 rows; an empty array shows
        // none.
        return (legendEntries != null && legendEntries.length > 0) ? legendEntries.length - 1 : 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position)
    {
        TypeViewHolder vh = (TypeViewHolder) holder;

        // Positions run from 0 to length minus 2, so the index always stays inside the array.
        LegendEntry data = legendEntries[position];
        Drawable mDrawable;
        // A new drawable is fetched per bind; requireNonNull throws NullPointerException if the
        // resource cannot be loaded.
        mDrawable = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.rounded_capsule_orange);

        if (data != null)
        {
            vh.nameText.setText(data.label);
            Objects.requireNonNull(mDrawable);
            // mutate() gives this drawable its own state, so tinting one row's capsule does not
            // change the shared state used by other rows.
            androidx.core.graphics.drawable.DrawableCompat.setTint(androidx.core.graphics.drawable.DrawableCompat.wrap(mDrawable.mutate()), data.formColor);
        }
        else
        {
            vh.nameText.setText(context.getResources().getString(R.string.lbl_na));
            Objects.requireNonNull(mDrawable);
            androidx.core.graphics.drawable.DrawableCompat.setTint(androidx.core.graphics.drawable.DrawableCompat.wrap(mDrawable.mutate()), Color.BLACK);
        }
        // The tinted drawable is set on the image view only after one of the branches has applied
        // its color.
        vh.colorImage.setImageDrawable(mDrawable);
    }

    public class TypeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        public final ImageView colorImage;
        public final TextView nameText;

        public TypeViewHolder(View itemView)
        {

            super(itemView);
            this.colorImage = itemView.findViewById(R.id.img_color);
            this.nameText = itemView.findViewById(R.id.txt_leable_name);
        }

        @Override
        public void onClick(View v)
        {

        }
    }

    public interface OnRecyclerViewClick
    {
    }
}
