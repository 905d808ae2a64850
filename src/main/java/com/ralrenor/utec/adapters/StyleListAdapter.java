/*
 * Shows styles grouped by element type as vertical rows, each with a heading, a "(count)" label
 * and a horizontal list of tiles. Every bind builds a fresh StyleElementAdapter from that group's
 * payloads and passes along the shared favourites flag, click listener, topPosition and
 * s3BasePath. Because topPosition and s3BasePath are public fields read at bind time, they must be
 * set before rows bind if the tile adapters are to receive them. setList appends groups to the
 * backing list and redraws everything.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.data.StylePayload;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.data.StyleResponse;

import java.util.ArrayList;
import java.util.List;

public class StyleListAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final boolean showFavourites;
    public final RecyclerViewClickListener clickListener;
    public String topPosition;
    public String s3BasePath;
    public final List<StyleResponse> styleResponses;

    /**
     * The list is kept by reference rather than copied. It must support addAll for setList to
     * work, and groups added through setList also show up in the caller's list.
     */
    public StyleListAdapter(Context context, List<StyleResponse> styleResponses, boolean showFavourites, RecyclerViewClickListener clickListener) {
        this.context = context;
        this.styleResponses = styleResponses;
        this.showFavourites = showFavourites;
        this.clickListener = clickListener;
    }

    public ListViewHolder createHolder(ViewGroup parent) {
        View view = com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.row_design_element, parent, false);
        return new ListViewHolder(view);
    }


    @Override
    public int getItemCount() {
        return styleResponses.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ListViewHolder viewHolder = (ListViewHolder) holder;
        StyleResponse data = styleResponses.get(position);
        String elementType = data.getElement_type();
        ArrayList<StylePayload> payloads = data.getData();
        // Example: a count of 12 shows as "(12)".
        viewHolder.countText.setText(new StringBuilder("(").append(data.getCount()).append(")").toString());

        // An empty type clears the heading text, so a recycled row does not show the previous
        // row's heading.
        if (!TextUtils.isEmpty(elementType))
            viewHolder.headingText.setText(elementType);
        else
            viewHolder.headingText.setText("");
        // A new tile adapter and layout manager are created on every bind, so a recycled row never
        // keeps the previous group's tiles.
        final StyleElementAdapter designAdapter = new StyleElementAdapter(context, payloads, elementType, showFavourites, clickListener, topPosition, s3BasePath);
        viewHolder.elementsRecycler.setHasFixedSize(true);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        viewHolder.elementsRecycler.setLayoutManager(layoutManager);
        viewHolder.elementsRecycler.setAdapter(designAdapter);

        // Disabling nested scrolling keeps the horizontal list out of the outer list's vertical
        // scroll, so vertical gestures scroll the list of groups.
        viewHolder.elementsRecycler.setNestedScrollingEnabled(false);

        // In favourites mode the grid icon is hidden and the heading gets no listener. Otherwise a
        // heading click passes this group's element type on.
        if (showFavourites) {
            viewHolder.gridIcon.setVisibility(View.GONE);
        } else {
            viewHolder.gridIcon.setVisibility(View.VISIBLE);
            viewHolder.headingLayout.setOnClickListener(new StyleListHeadingClickListener(this, elementType));
        }


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return createHolder(viewGroup);
    }

    public static class ListViewHolder extends RecyclerView.ViewHolder {
        public final RecyclerView elementsRecycler;
        public final TextView headingText, countText;
        public final ImageView gridIcon;
        public final RelativeLayout headingLayout;

        public ListViewHolder(View itemView) {
            super(itemView);
            elementsRecycler = (RecyclerView) itemView.findViewById(R.id.design_element_recyclerview);
            headingText = (TextView) itemView.findViewById(R.id.design_element_type_heading);
            headingLayout = (RelativeLayout) itemView.findViewById(R.id.heading);
            countText = (TextView) itemView.findViewById(R.id.number_of_styles);
            final RelativeLayout headingView = (RelativeLayout) itemView.findViewById(R.id.image);
            gridIcon = (ImageView) itemView.findViewById(R.id.get_grid_view);
            elementsRecycler.setNestedScrollingEnabled(false);
        }
    }

    /**
     * Appends rather than replaces, so a group passed twice appears twice. notifyDataSetChanged
     * rebinds all rows, which rebuilds every tile adapter.
     */
    public void setList(ArrayList<StyleResponse> responses) {
        styleResponses.addAll(responses);
        notifyDataSetChanged();
    }
}
