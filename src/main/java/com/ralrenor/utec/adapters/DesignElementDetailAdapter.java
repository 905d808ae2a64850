/*
 * Inflates row_design_element_detail rows and caches their views in DetailViewHolder. These are a
 * nested content list, a title, a segmentation line, an about layout, a detail card and a
 * down-arrow image. getItemViewType gives each position its own view type.
 */
package com.ralrenor.utec.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.models.DesignElementDetailAdapterFriendly;

import java.util.ArrayList;

public class DesignElementDetailAdapter extends RecyclerView.Adapter {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    /**
     * attachToRoot is false so RecyclerView adds the row itself, while passing the parent still
     * lets the row's layout parameters be read against it.
     */
    public DesignElementDetailAdapter.DetailViewHolder inflateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_design_element_detail, parent,
                false);
        return new DesignElementDetailAdapter.DetailViewHolder(view);
    }

    @Override
    public int getItemCount() {
        throw null;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        DesignElementDetailAdapter.DetailViewHolder viewHolder = (DesignElementDetailAdapter.DetailViewHolder) holder;

        throw null;

    }

    /**
     * Using the position as the view type keeps a separate holder pool for each row, so a holder
     * inflated for one position is never rebound to another.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public void setList(ArrayList<DesignElementDetailAdapterFriendly> mArrayList) {
        throw null;
    }

    public static class DetailViewHolder extends RecyclerView.ViewHolder {

        public final RecyclerView contentRecyclerView;
        public final TextView title;
        public final View segmentationLine;
        public final LinearLayout aboutLayout;
        public final CardView detailCard;
        public final ImageView downArrow;

        /**
         * Each view is looked up once by its id in row_design_element_detail, so binding does not
         * search the view tree again; an id that layout lacks leaves its field null.
         */
        public DetailViewHolder(View itemView) {
            super(itemView);

            contentRecyclerView = itemView.findViewById(R.id.content_recycle_view);
            title = itemView.findViewById(R.id.title);
            TextView view = itemView.findViewById(R.id.content);
            segmentationLine = itemView.findViewById(R.id.segmentation_line);
            downArrow = itemView.findViewById(R.id.down_arrow_design_iv);
            aboutLayout = itemView.findViewById(R.id.ll_about_design);
            detailCard = itemView.findViewById(R.id.design_element_detail_card);
        }
    }
}
