package com.ralrenor.utec.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.ActivitiesData;

import java.util.List;

/**
 Displays the FAQ activities, each with its name and an icon.
 **/
public class FAQsActivityAdapter extends RecyclerView.Adapter {

    /**
     The activities shown in the list
     **/
    public final List<ActivitiesData> activities;

    /**
     A listener for click events of the items in this adapter list
     **/
    public final RecyclerViewClickListener listener;

    /** Constructors **/
    public FAQsActivityAdapter(List<ActivitiesData> activitiesDataList, RecyclerViewClickListener activityListener) {
        activities = activitiesDataList;
        listener = activityListener;
    }

    /**
     * Inflates the activity row without attaching it, so the RecyclerView adds it itself; the list
     * and listener are kept as passed, not copied.
     */
    public programmingViewHolder createViewHolder(ViewGroup parent) {

        final ViewGroup itemContainer = parent;

        return new programmingViewHolder(LayoutInflater.from(itemContainer.getContext()).inflate(R.layout.items_row_faqs_activities, itemContainer, false));
    }

    @Override
    public int getItemCount() {
        return activities.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        final programmingViewHolder viewHolder = (programmingViewHolder) holder;
        final ActivitiesData activitiesData = activities.get(position);

        // Rows with a null or empty name are cleared, so a recycled holder does not keep the title
        // and icon from its previous item.
        if(activitiesData == null||activitiesData.getName()==null||TextUtils.isEmpty(activitiesData.getName())){
            viewHolder.title.setText("");
            viewHolder.icon.setImageDrawable(null);
            return;
        }

        //--- populate views ---//

        viewHolder.title.setText(activitiesData.getName());

        // The icon cycles every three rows by position, not by content: positions 0, 3, 6 get the
        // library icon, 1 and 4 the stores icon, 2 and 5 the videos icon.
        int iconPos = position%3;
        if(iconPos==1){
            viewHolder.icon.setImageResource(R.drawable.usb_stores);
        }
        else if(iconPos==2){
            viewHolder.icon.setImageResource(R.drawable.videos);
        }
        else if(iconPos==0){
            viewHolder.icon.setImageResource(R.drawable.design_library);
        }
        else{
            viewHolder.icon.setImageResource(R.drawable.design_library);
        }
    }

    /**
     A view holder cell that will display an activity with all it's corresponding information
     in each cell. The viewholder holds an implementation of a click listener which will be
     called when the activity is selected in the UI.
     **/
    public class programmingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         A text view that displays the name of the activity.
         **/
        public final TextView title;
        public final ImageView icon;

        /** Constructors **/
        public programmingViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title_text);
            icon = (ImageView) itemView.findViewById(R.id.icon);

            //--- set on click listeners ---//
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            // The listener may be null, in which case taps are ignored; the third argument is
            // always -1 for this list.
            if (listener != null) {
                listener.onRecyclerItemClick(v, getLayoutPosition(), -1);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }
}
