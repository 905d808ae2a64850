/*
 * Fills each notification row: it picks an icon from the notification's module, shows the title
 * and text in bold while the status is "unread", turns the date string into a short "Nd/h/m/s ago"
 * label, and decides whether the "view now" link shows. The list, context and click listener are
 * given once in the constructor and read on every bind. Taps on a row go back through the listener
 * with the row's layout position. onCreateViewHolder inflates the row layout, onBindViewHolder
 * then fills it, and getItemViewType returns the position, so each position has its own view type.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.serviceObjects.notificationServiceObjects.data.NotificationData;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class NotificationAdapter extends RecyclerView.Adapter {
    /**
     * Backing list; getItemCount and onBindViewHolder read it directly, so its size is the row
     * count.
     */
    public final List<NotificationData> notifications;
    public final Context context;
    /**
     * May be null; NotificationViewHolder.onClick checks it before forwarding a tap.
     */
    public final RecyclerViewClickListener clickListener;

    public NotificationAdapter(Context context, List<NotificationData> notificationDataList, RecyclerViewClickListener recyclerViewClickListener) {
        this.context = context;
        this.notifications = notificationDataList;
        this.clickListener = recyclerViewClickListener;
    }

    public NotificationViewHolder inflateViewHolder(ViewGroup parent) {
        View view = com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.row_notification, parent, false);
        NotificationViewHolder holder = new NotificationViewHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        return this.notifications.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NotificationViewHolder viewHolder = (NotificationViewHolder) holder;
        final NotificationData notificationData = notifications.get(position);
        //binding notification data here
        //binding image view
        if(!TextUtils.isEmpty(notificationData.getNotificationModule())) {
            // The module is lowercased before matching, so "WhatsApp" and "whatsapp" pick the same
            // icon; an unknown module falls to the default icon, as does an empty or null one
            // below.
            if (notificationData.getNotificationModule().toLowerCase().equals("detailestimate")) {
                com.android.tools.r8.AppHelpers.setImageBackgroundDrawable(context, R.drawable.ic_detailed_est_new, viewHolder.iconImage);
            } else if (notificationData.getNotificationModule().toLowerCase().equals("advisoryservice")) {
                com.android.tools.r8.AppHelpers.setImageBackgroundDrawable(context, R.drawable.ic_advisory_serv_new, viewHolder.iconImage);
            } else if (notificationData.getNotificationModule().toLowerCase().equals("visualization")) {
                com.android.tools.r8.AppHelpers.setImageBackgroundDrawable(context, R.drawable.ic_design_library_new, viewHolder.iconImage);
            } else if (notificationData.getNotificationModule().toLowerCase().equals("financialservice")) {
                com.android.tools.r8.AppHelpers.setImageBackgroundDrawable(context, R.drawable.ic_financial_service_new, viewHolder.iconImage);
            } else if (notificationData.getNotificationModule().toLowerCase().equals("whatsapp")) {
                com.android.tools.r8.AppHelpers.setImageBackgroundDrawable(context, R.drawable.noun_whatsapp_kk, viewHolder.iconImage);
            } else if (notificationData.getNotificationModule().toLowerCase().equals("designideas")) {
                com.android.tools.r8.AppHelpers.setImageBackgroundDrawable(context, R.drawable.ic_plans_temp, viewHolder.iconImage);
            } else {
                com.android.tools.r8.AppHelpers.setImageBackgroundDrawable(context, R.drawable.ic_notification_default, viewHolder.iconImage);
            }
        }
        else
        {
            com.android.tools.r8.AppHelpers.setImageBackgroundDrawable(context, R.drawable.ic_notification_default, viewHolder.iconImage);
        }

        //heading
        if (!TextUtils.isEmpty(notificationData.getTitle())) {
            // Only the exact status "unread" bolds the heading; getStatus is called without a null
            // check, so a row with a title needs a non-null status.
            if (notificationData.getStatus().equals("unread")) {
                viewHolder.headingText.setTypeface(viewHolder.headingText.getTypeface(), Typeface.BOLD);
            }
            viewHolder.headingText.setText(notificationData.getTitle());
        } else {
            // An empty title hides the heading entirely rather than leaving a blank line.
            viewHolder.headingText.setVisibility(View.GONE);
        }
        //information
        if (!TextUtils.isEmpty(notificationData.getNotificationText())) {
            if (notificationData.getStatus().equals("unread")) {
                viewHolder.informationText.setTypeface(viewHolder.informationText.getTypeface(), Typeface.BOLD);
            }
            viewHolder.informationText.setText(notificationData.getNotificationText());
        } else {
            viewHolder.informationText.setVisibility(View.GONE);
        }

        //time
        if(!TextUtils.isEmpty(notificationData.getDate())) {
            String dateVal = notificationData.getDate();
            // Splits the string at 'T' and at the first '.': the part before 'T' becomes the date
            // and the part between them becomes the time, joined by a space, so "…T10:15:30.000"
            // ends in " 10:15:30"; both characters must be present or substring throws.
            String concatenatedDateTime = com.android.tools.r8.AppHelpers.concatThree(dateVal.substring(0, dateVal.indexOf('T')), " ", dateVal.substring(dateVal.indexOf('T') + 1, dateVal.indexOf('.')));
            // kk is the 1-24 hour field, and the zone is fixed at GMT+05:30 rather than the device
            // zone.
            SimpleDateFormat simpleDateFormatAQI = new SimpleDateFormat("yyyy-MM-dd kk:mm:ss", Locale.ENGLISH);
            simpleDateFormatAQI.setTimeZone(TimeZone.getTimeZone("GMT+05:30"));
            Date now = new Date();
            Date then = new Date();
            try {
                Date eventDate = simpleDateFormatAQI.parse(concatenatedDateTime);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(eventDate);
                // the server time is shifted by +5:30
                calendar.add(Calendar.HOUR_OF_DAY, 5);
                calendar.add(Calendar.MINUTE, 30);
                then = calendar.getTime();
            } catch (Exception e) {
                e.getMessage();
            }
            // Breaks the elapsed milliseconds into whole days, then hours, minutes and seconds of
            // the remainder; for example, 93,784,000 ms gives 1 d, 2 h, 3 m, 4 s and the label "1d
            // ago", while 9,000,000 ms gives 0 d, 2 h and "2h ago".
            long diffInMs = now.getTime() - then.getTime();
            long diff = TimeUnit.DAYS.convert(diffInMs, TimeUnit.MILLISECONDS);
            diffInMs = diffInMs % 86400000;
            long hours = diffInMs / (60 * 60 * 1000);
            diffInMs = diffInMs % (60 * 60 * 1000);
            long minutes = diffInMs / (60 * 1000);
            diffInMs = diffInMs % (60 * 1000);
            long seconds = diffInMs / 1000;
            String timeText;
            // Only the largest nonzero unit is shown; a future time gives a negative difference,
            // every unit is then zero or negative, and the label is empty.
            if (diff > 0) {
                timeText = diff + "d ago";
            } else if (hours > 0) {
                timeText = hours + "h ago";
            } else if (minutes > 0) {
                timeText = minutes + "m ago";
            } else if (seconds > 0) {
                timeText = seconds + "s ago";
            } else {
                timeText = "";
            }
            viewHolder.timeText.setText(timeText);
        }
        else{
            viewHolder.timeText.setVisibility(View.GONE);
        }
        //View now
        if(notificationData.getNotificationObject() != null) {
            // The link is shown when the payload has a design resource path or a service request
            // id.
            if (!TextUtils.isEmpty(notificationData.getNotificationObject().getDesignResourcePath()) || notificationData.getNotificationObject().getServiceRequestId() != null) {
                viewHolder.viewNowText.setVisibility(View.VISIBLE);
            }
        }

        if(notificationData.getNotificationModule() != null) {
            // WhatsApp notifications show the link even without a payload.
            if (notificationData.getNotificationModule().toLowerCase().equals("whatsapp")) {
                viewHolder.viewNowText.setVisibility(View.VISIBLE);
            }
        }
        if (notificationData.getStatus().equals("unread")) {
            viewHolder.viewNowText.setTypeface(viewHolder.viewNowText.getTypeface(), Typeface.BOLD);
        }

        // The last row hides its divider; INVISIBLE keeps the divider's space, so that row has the
        // same height as the others.
        if(position + 1 == getItemCount()){
            viewHolder.viewBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return inflateViewHolder(parent);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView only reuses a
        // holder for the same position it was first bound to.
        return position;
    }

    /**
     * Holds the row's views, looked up once in the constructor, and listens for taps on the whole
     * row.
     */
    public class NotificationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView iconImage;
        public final TextView headingText;
        public final TextView informationText;
        public final TextView timeText;
        public final TextView viewNowText;
        public final View viewBar;

        public NotificationViewHolder(View itemView) {
            super(itemView);
            this.iconImage = itemView.findViewById(R.id.image_icon);
            this.headingText = itemView.findViewById(R.id.heading);
            this.informationText = itemView.findViewById(R.id.information);
            this.timeText = itemView.findViewById(R.id.time);
            this.viewNowText = itemView.findViewById(R.id.view_now);
            this.viewBar = itemView.findViewById(R.id.view_bar);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                // Reports the tap with the holder's layout position and -1 as the sub-item code.
                clickListener.onRecyclerItemClick(v, getLayoutPosition(), -1);
            }
        }
    }
}
