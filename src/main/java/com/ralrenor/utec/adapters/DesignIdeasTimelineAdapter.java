/*
 * Inflates di_timeline rows and caches their views in ProgrammingViewHolder: a category name, top
 * and bottom layouts, time, status and circle texts, and top and bottom line views.
 */
package com.ralrenor.utec.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;

public class DesignIdeasTimelineAdapter extends RecyclerView.Adapter {


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    public ProgrammingViewHolder inflateViewHolder(ViewGroup parent) {
        // attachToRoot is false so RecyclerView adds the row itself, while the parent still
        // supplies its layout parameters.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.di_timeline, parent,
                false);
        return new DesignIdeasTimelineAdapter.ProgrammingViewHolder(view);
    }

    @Override
    public int getItemCount() {
        throw null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProgrammingViewHolder viewHolder = (ProgrammingViewHolder) holder;

        throw null;
    }


    public static class ProgrammingViewHolder extends RecyclerView.ViewHolder {

        public final TextView categoryName;
        public final View bottomView;
        public final View topView;
        /**
         * Unlike the final fields above, these fields can be reassigned after construction.
         */
        public TextView timeText, statusText;
        public TextView circleText;
        public View topLine, bottomLine;

        /**
         * Each field is looked up by its id in di_timeline once, when the holder is created, so
         * binding does not search the view tree again.
         */
        public ProgrammingViewHolder(View itemView) {
            super(itemView);

            categoryName = itemView.findViewById(R.id.category_name);
            bottomView = itemView.findViewById(R.id.bottom_view_layout);
            topView = itemView.findViewById(R.id.top_view_layout);
            timeText = itemView.findViewById(R.id.timeline_time_tv);
            statusText = itemView.findViewById(R.id.timeline_status_tv);
            circleText = itemView.findViewById(R.id.round_circle_tv);
            bottomLine = itemView.findViewById(R.id.bottom_line_view);
            topLine = itemView.findViewById(R.id.top_line_view);
        }
    }
}
