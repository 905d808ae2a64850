/*
 * Shows one section per DesignElementTypeList. Each section has a heading made from the type's
 * filter, the type's total row count in brackets, and a horizontal nested RecyclerView of its
 * DesignElement tiles driven by a new DesignElementAdapter. The favourites flag and click listener
 * from the constructor are passed down to every nested adapter. Outside favourites mode each
 * section heading also shows a grid icon and gets a DesignElementTypeClickListener built with the
 * filter.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.DesignElement;
import com.ralrenor.utec.models.DesignElementTypeList;

import java.util.ArrayList;
import java.util.List;

public class DesignElementListAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final List<DesignElementTypeList> types;
    public final boolean showingFavourites;
    /**
     * Listener passed to the constructor and handed on to the child adapters.
     */
    public final RecyclerViewClickListener clickListener;

    public DesignElementListAdapter(Context mContext, List<DesignElementTypeList> mArrayList,boolean isShowingFavouriteList, RecyclerViewClickListener listener) {
        this.context = mContext;
        this.types = mArrayList;
        this.showingFavourites = isShowingFavouriteList;
        this.clickListener = listener;

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    public ListViewHolder inflateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_design_element, parent,
                false);
        return new ListViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListViewHolder viewHolder = (ListViewHolder) holder;


        DesignElementTypeList list = types.get(position);

        String filter = list.getFilter();
        // getData must return an ArrayList, since its result is cast here and handed to
        // DesignElementAdapter, which takes an ArrayList.
        ArrayList<DesignElement> data = (ArrayList<DesignElement>) list.getData();

        // Example: a total of 12 rows shows as (12).
        viewHolder.styleCount.setText(new StringBuilder("(").append(list.getTotalRows()).append(")").toString());

        if (!TextUtils.isEmpty(filter)) {
            // Example: the filter chair becomes chairs, then Chairs once its first letter is
            // upper-cased.
            String filterWithSuffix = filter + "s";

            // When the filter is empty the heading is cleared, so a recycled holder drops its old
            // text.
            viewHolder.heading.setText(filterWithSuffix.substring(0, 1).toUpperCase() + filterWithSuffix.substring(1));
        } else {
            viewHolder.heading.setText("");
        }


        // A new child adapter and layout manager are built on each bind, so a recycled section
        // shows this position's data.
        DesignElementAdapter adapter = new DesignElementAdapter(context, data,filter,showingFavourites , clickListener);

        viewHolder.recyclerView.setHasFixedSize(true);

        LinearLayoutManager manager = new LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL, false);
        viewHolder.recyclerView.setLayoutManager(manager);
        viewHolder.recyclerView.setAdapter(adapter);
        viewHolder.recyclerView.setNestedScrollingEnabled(false);
        // showingFavourites is final, so every section takes the same branch, and a recycled
        // holder never keeps a listener set in the other mode.
        if (showingFavourites){
            viewHolder.gridViewIcon.setVisibility(View.GONE);
        }else {
            viewHolder.gridViewIcon.setVisibility(View.VISIBLE);
            viewHolder.headingLayout.setOnClickListener(new DesignElementTypeClickListener(this,filter));

        }


    }

    /**
     * Appends rather than replaces, then redraws every section; the list passed to the constructor
     * must accept addAll.
     */
    public void setList(ArrayList<DesignElementTypeList> mArrayList) {
        types.addAll(mArrayList);
        notifyDataSetChanged();
    }

    public static class ListViewHolder extends RecyclerView.ViewHolder {

        public final ImageView gridViewIcon;
        public final RecyclerView recyclerView;
        public final TextView heading;
        public final TextView styleCount;
        public final RelativeLayout headingLayout;

        public ListViewHolder(View itemView) {
            super(itemView);

            recyclerView = itemView.findViewById(R.id.design_element_recyclerview);
            heading = itemView.findViewById(R.id.design_element_type_heading);
            headingLayout = itemView.findViewById(R.id.heading);
            styleCount = itemView.findViewById(R.id.number_of_styles);
            RelativeLayout image = itemView.findViewById(R.id.image);
            gridViewIcon = itemView.findViewById(R.id.get_grid_view);
            recyclerView.setNestedScrollingEnabled(false);
        }
    }
}
