/*
 * Lists stores as selectable cards of three kinds. A record with a non-empty home value becomes a
 * home card, one whose name matches the str_decide_later string ignoring case becomes a
 * decide-later card, and any other record becomes a normal store card. selectedPosition is shared
 * by all holders. Tapping a card's selection layout stores that holder's adapter position, rebinds
 * every row through notifyDataSetChanged and reports action 308. On binding, the selected row gets
 * the orange border and tick and the others get the white border and grey icon. Normal cards also
 * show hours, address and a distance line, and report call and directions taps as actions 2 and 5.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.TimeHelper;
import com.ralrenor.utec.helpers.uiHelpers.LocationHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryUBSVRData;

import java.util.List;

public class VRUBSStoresListAdapter extends RecyclerView.Adapter {
    public final List<QueryUBSVRData> stores;
    public final RecyclerViewClickListener listener;
    public final Context context;

    /**
     * -1 means no row is selected, so every card starts with the white border; only the holders'
     * click handlers change it.
     */
    public int selectedPosition = -1;

    public VRUBSStoresListAdapter(List<QueryUBSVRData> stores, RecyclerViewClickListener listener, Context context) {
        this.stores = stores;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return stores.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in order, so a record with a home value is a home card even if its name
        // also matches the decide-later string. A name that differs from str_decide_later only in
        // letter case still gives 3.
        if (!TextUtils.isEmpty(stores.get(position).getHome())) {
            return 1;
        } else if (stores.get(position).getName() != null && stores.get(position).getName().equalsIgnoreCase(context.getResources().getString(R.string.str_decide_later))) {
            return 3;
        } else return 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // Every holder from onCreateViewHolder extends ViewHolder, so this cast holds. The
        // subclass casts below rely on getItemViewType and onCreateViewHolder using the same
        // numbering: 1, 3 and anything else.
        ViewHolder holder1 = (ViewHolder) viewHolder;
        QueryUBSVRData ubs = stores.get(position);
        if (holder1.getItemViewType() == 1) {
            HomeViewHolder holder = (HomeViewHolder) holder1;

            // Home cards bind only the selection look.
            if (selectedPosition == position) {
                holder.backLayout.setBackground(context.getResources().getDrawable(R.drawable.back_border_orange));
                com.android.tools.r8.AppHelpers.setImageBackgroundDrawable(context, R.drawable.circular_tick, holder.statusImage);
            } else {
                holder.backLayout.setBackground(context.getResources().getDrawable(R.drawable.back_border_white));
                com.android.tools.r8.AppHelpers.setImageBackgroundDrawable(context, R.drawable.ic_grey_border_ubs, holder.statusImage);

            }
        } else if (holder1.getItemViewType() == 3) {

            DemoVRHolder holder = (DemoVRHolder) holder1;
            if (selectedPosition == position) {
                holder.decideLaterLayout.setBackground(context.getResources().getDrawable(R.drawable.back_border_orange));
                com.android.tools.r8.AppHelpers.setImageBackgroundDrawable(context, R.drawable.circular_tick, holder.statusImage);
            } else {
                holder.decideLaterLayout.setBackground(context.getResources().getDrawable(R.drawable.back_border_white));
                com.android.tools.r8.AppHelpers.setImageBackgroundDrawable(context, R.drawable.ic_grey_border_ubs, holder.statusImage);

            }
            // Title and address are set only when non-null, so a rebound holder keeps its earlier
            // text for any missing value.
            if (ubs.getName() != null) {
                holder.titleText.setText(ubs.getName());
            }
            if (ubs.getAddress() != null) {
                holder.addressText.setText(ubs.getAddress());
            }

        } else {
            NormalViewHolder holder = (NormalViewHolder) holder1;
            if (ubs.getBusinessEndTime() != null && ubs.getBusinessStartTime() != null) {
                // The end time is passed before the start time. Both must be present, or the time
                // text is left as it was.
                String time = TimeHelper.formatTimeRange(ubs.getBusinessEndTime(), ubs.getBusinessStartTime());
                holder.timeText.setText(time);
            }
            if (ubs.getName() != null) {
                holder.titleText.setText(ubs.getName());
            }
            if (ubs.getAddress() != null) {
                holder.addressText.setText(ubs.getAddress());
            }

            // Both calls go through the shared LocationHelper instance: the store's location value
            // is parsed first and the distance text is computed from the result.
            Location location = LocationHelper.getOrCreateInstance(context).parseLocation(ubs.getLocation());
            String distance = LocationHelper.getOrCreateInstance(context).getDistanceText(location);

            // The distance line is set only when a distance text is available; otherwise it is
            // cleared.
            if (!TextUtils.isEmpty(distance)) {
                StringBuilder builder;
                // A builder holding the distance and a space is passed with the fe_away string and
                // distanceText to the helper.
                builder = com.android.tools.r8.AppHelpers.createStringBuilderPair(distance, " ");
                com.android.tools.r8.AppHelpers.appendResourceSetText(context, R.string.fe_away, builder, holder.distanceText);
            } else {
                holder.distanceText.setText("");
            }

            // This is the same selection styling the other card kinds use, so every bind resets
            // both the border and the icon.
            if (selectedPosition == position) {
                holder.backLayout.setBackground(context.getResources().getDrawable(R.drawable.back_border_orange));
                com.android.tools.r8.AppHelpers.setImageBackgroundDrawable(context, R.drawable.circular_tick, holder.statusImage);
            } else {
                holder.backLayout.setBackground(context.getResources().getDrawable(R.drawable.back_border_white));
                com.android.tools.r8.AppHelpers.setImageBackgroundDrawable(context, R.drawable.ic_grey_border_ubs, holder.statusImage);

            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ViewHolder viewHolder;
        View v;
        final View view;

        // viewType comes from getItemViewType: 1 inflates the home card, 3 the decide-later card
        // and any other value the normal store card.
        if (viewType == 1) {
            view = com.android.tools.r8.AppHelpers.inflateLayout(viewGroup, R.layout.vr_schedule_home_card, viewGroup, false);
            viewHolder = new HomeViewHolder(view);

        } else if (viewType == 3) {
            v = com.android.tools.r8.AppHelpers.inflateLayout(viewGroup, R.layout.decide_later_linear, viewGroup, false);
            viewHolder = new DemoVRHolder(v);
        } else {
            v = com.android.tools.r8.AppHelpers.inflateLayout(viewGroup, R.layout.item_ubs_stores_vr, viewGroup, false);
            viewHolder = new NormalViewHolder(v);

        }

        return viewHolder;
    }

    /**
     * A common base lets onBindViewHolder cast once; its own onClick does nothing, and each
     * subclass supplies the handler that reports to the listener.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ViewHolder(View v) {
            super(v);
        }

        @Override
        public void onClick(View v) {

        }
    }

    public class HomeViewHolder extends ViewHolder implements View.OnClickListener {

        public final ImageView statusImage;
        public final LinearLayout backLayout;

        public HomeViewHolder(View v) {
            super(v);
            TextView titleText = v.findViewById(R.id.title);
            TextView distanceText = v.findViewById(R.id.distance);
            TextView timeText = v.findViewById(R.id.time);
            TextView addressText = v.findViewById(R.id.address);
            TextView dirText = v.findViewById(R.id.directions);
            TextView callText = v.findViewById(R.id.call);
            backLayout = v.findViewById(R.id.linear_view_back);
            statusImage = v.findViewById(R.id.check_status_img);


            // The row, directions, call and back layout all lead to onClick, but only the back
            // layout changes the selection.
            v.setOnClickListener(this);
            dirText.setOnClickListener(this);
            callText.setOnClickListener(this);
            backLayout.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            if (listener != null) {
                int typeAction = -1;
                switch (v.getId()) {
                    case R.id.linear_view_back: {
                        // If the holder has no adapter position, getAdapterPosition returns -1,
                        // which clears the selection. notifyDataSetChanged rebinds every row so
                        // the old selection loses its orange border.
                        selectedPosition = getAdapterPosition();
                        notifyDataSetChanged();
                        typeAction = 308;
                        break;
                    }
                }
                // Every tap still reaches the listener, with -1 for views other than the back
                // layout; the position sent is the layout position, which can differ from the
                // stored adapter position while an update is pending.
                listener.onRecyclerItemClick(v, getLayoutPosition(), typeAction);
            }
        }
    }


    public class NormalViewHolder extends ViewHolder implements View.OnClickListener {
        public final TextView titleText;
        public final TextView distanceText;
        public final TextView timeText;
        public final TextView addressText;

        public final ImageView statusImage;
        public final LinearLayout backLayout;

        public NormalViewHolder(View v) {
            super(v);
            titleText = v.findViewById(R.id.title);
            distanceText = v.findViewById(R.id.distance);
            timeText = v.findViewById(R.id.time);
            addressText = v.findViewById(R.id.address);
            TextView dirText = v.findViewById(R.id.directions);
            TextView callText = v.findViewById(R.id.call);
            backLayout = v.findViewById(R.id.linear_view_back);
            statusImage = v.findViewById(R.id.check_status_img);


            v.setOnClickListener(this);
            dirText.setOnClickListener(this);
            callText.setOnClickListener(this);
            backLayout.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            if (listener != null) {
                int typeAction = -1;
                // A call tap gives 2, a directions tap 5, and a back-layout tap 308 along with
                // selection; a tap on the row itself stays at -1.
                switch (v.getId()) {
                    case R.id.call:
                        typeAction = 2;
                        break;
                    case R.id.directions:
                        typeAction = 5;
                        break;
                    case R.id.linear_view_back: {
                        selectedPosition = getAdapterPosition();
                        notifyDataSetChanged();
                        typeAction = 308;
                        break;
                    }
                }
                listener.onRecyclerItemClick(v, getLayoutPosition(), typeAction);
            }
        }
    }

    public class DemoVRHolder extends ViewHolder implements View.OnClickListener {
        public final TextView titleText;
        public final TextView addressText;

        public final ImageView statusImage;
        public final LinearLayout decideLaterLayout;

        public DemoVRHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.title);
            addressText = itemView.findViewById(R.id.address);
            // Only this layout selects the card; a tap elsewhere on the row reports -1 without
            // changing the selection.
            decideLaterLayout = itemView.findViewById(R.id.decide_later_linear);
            statusImage = itemView.findViewById(R.id.check_status_img);

            itemView.setOnClickListener(this);
            decideLaterLayout.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {

            if (listener != null) {
                int typeAction = -1;
                switch (view.getId()) {
                    case R.id.decide_later_linear: {
                        selectedPosition = getAdapterPosition();
                        notifyDataSetChanged();
                        typeAction = 308;
                        break;
                    }
                }
                listener.onRecyclerItemClick(view, getLayoutPosition(), typeAction);
            }
        }
    }

}
