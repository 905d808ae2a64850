/*
 * Fills each row of an event list from one event record: the image, title, a reformatted date, the
 * location, a line about seat availability and an interest count with a star icon.
 * onCreateViewHolder inflates row_events through createViewHolder. onBindViewHolder then reads the
 * record at the row's position and sets each view only when its source field is non-empty or
 * non-null. The inner ViewHolder looks up the row's views once. It sends taps on the interest
 * label, the share label or the whole row to the one shared listener, with a code that tells them
 * apart.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.serviceObjects.eventServiceObject.data.EventsListObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class EventsAdapterNew extends RecyclerView.Adapter {

    public static final String TAG = ArticleAdapter.class.getSimpleName();
    /**
     * The caller's list is kept by reference, not copied, so getItemCount and binding always read
     * its current contents. Any change the caller makes must be followed by a RecyclerView notify
     * call.
     */
    public final List<EventsListObject> events;
    public final Context context;
    /**
     * May be null, in which case taps are ignored by ViewHolder.onClick.
     */
    public final RecyclerViewClickListener listener;

    /**
     * The context is only used to resolve string resources while binding the availability and
     * interest texts.
     */
    public EventsAdapterNew(final Context context, List<EventsListObject> eventsCollection, RecyclerViewClickListener listener) {
        events = eventsCollection;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // viewType is not used because every row shares the same layout.
        return createViewHolder(parent);
    }

    public ViewHolder createViewHolder(final ViewGroup parent) {
        // The layout is inflated with the parent's context so the row picks up its theme.
        // attachToRoot is false because RecyclerView attaches rows itself.
        final View viewGroup = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_events, parent, false);
        return new ViewHolder(viewGroup);
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default value, so every row reports the same view type and any holder can be
        // reused for any position.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because createViewHolder only ever creates this adapter's ViewHolder.
        final ViewHolder itemViewHolder = (ViewHolder) holder;
        EventsListObject item = null;
        // A null entry in the list is skipped, and none of the row's views are touched.
        if (events.get(position) != null) {
            item = events.get(position);
            if (!TextUtils.isEmpty(item.getImage_url())) {
                // Picasso loads the image asynchronously. The progress drawable shows until the
                // image arrives, and no_image_placeholder replaces it if loading fails.
                RequestCreator requestCreator = Picasso.get().load(item.getImage_url());
                requestCreator.placeholder(R.drawable.progress_animation_small);
                requestCreator.error(R.drawable.no_image_placeholder);
                requestCreator.into(itemViewHolder.eventImage, null);
            }
            if (!TextUtils.isEmpty(item.getEvent_title())) {
                itemViewHolder.eventTitle.setText(item.getEvent_title());
            }
            if (!TextUtils.isEmpty(item.getEvent_date_time())) {
                // The input is an ISO-style UTC timestamp with milliseconds, e.g.
                // "2021-03-05T10:30:00.000Z" becomes "05 Mar, 2021"; the trailing Z is matched as
                // a literal, so the parser's time zone is set to UTC.
                String inputPattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
                String outputPattern = "dd MMM, yyyy";
                SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern, Locale.ENGLISH);
                inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern, Locale.ENGLISH);
                Date date = null;
                String dateText = item.getEvent_date_time();
                try {
                    date = inputFormat.parse(dateText);
                } catch (ParseException e) {
                    // an unparsable date leaves the field as it was
                }
                // The date view is only written when parsing succeeded.
                if (date != null) {
                    dateText = outputFormat.format(date);
                    itemViewHolder.eventDate.setText(dateText);
                }
            }
            if (!TextUtils.isEmpty(item.getEvent_location())) {
                itemViewHolder.eventLocation.setText(item.getEvent_city());
            }
            // Which availability text is shown depends on privacy. A Public event with a non-zero
            // total shows seats left. A Public event without a total, and any other privacy value,
            // show a registered count. A missing privacy value uses the last branch.
            if (!TextUtils.isEmpty(item.getEvent_privacy())) {
                if (item.getEvent_privacy().equalsIgnoreCase("Public")) {
                    if (item.getEvent_total_members() != null && item.getEvent_total_members() != 0) {
                        // Ordered checks: zero registered is caught first, then any positive
                        // count short of the total, then a full event.
                        if (item.getEvent_registered_members() != null && item.getEvent_registered_members() == 0) {
                            // Exactly zero registered invites the user to be first, whatever the
                            // total is.
                            itemViewHolder.eventAvailability.setText(context.getResources().getString(R.string.first_one_to_register));
                        }
                        else if (item.getEvent_registered_members() != null && item.getEvent_registered_members() > 0 && !item.getEvent_registered_members().equals(item.getEvent_total_members())) {
                            // For example, total 50 and registered 20 give "<events_only> 30/50
                            // <events_seats>", with the seats left computed as total minus
                            // registered.
                            itemViewHolder.eventAvailability.setText(new StringBuilder().append(context.getResources().getString(R.string.events_only))
                                                                                         .append(" ")
                                                                                         .append(item.getEvent_total_members() - item.getEvent_registered_members())
                                                                                         .append("/")
                                                                                         .append(item.getEvent_total_members())
                                                                                         .append(" ")
                                                                                         .append(context.getResources().getString(R.string.events_seats))
                                                                                         .toString());
                        }
                        else if (item.getEvent_registered_members() != null && item.getEvent_registered_members().equals(item.getEvent_total_members())) {
                            // Registered equal to total, compared by Integer.equals, means the
                            // event is full.
                            itemViewHolder.eventAvailability.setText(context.getResources().getString(R.string.no_seats_left));
                        }
                        else {
                            // Reached when the registered count is null, or is negative.
                            itemViewHolder.eventAvailability.setText(context.getResources().getString(R.string.first_one_to_register));
                        }
                    }
                    else {
                        // The total is null or zero, so no seat count can be shown. A positive
                        // registered count such as 12 becomes "12 <people_registered>".
                        if (item.getEvent_registered_members() != null && item.getEvent_registered_members() == 0) {
                            itemViewHolder.eventAvailability.setText(context.getResources().getString(R.string.first_one_to_register));
                        }
                        else if (item.getEvent_registered_members() != null && item.getEvent_registered_members() > 0) {
                            itemViewHolder.eventAvailability.setText(new StringBuilder().append(item.getEvent_registered_members()).append(" ").append(context.getResources().getString(R.string.people_registered)).toString());
                        }
                        else {
                            itemViewHolder.eventAvailability.setText(context.getResources().getString(R.string.first_one_to_register));
                        }
                    }
                }
                else {
                    // Any privacy value other than "Public", compared ignoring case, gets the same
                    // registered-count text as a Public event without a total.
                    if (item.getEvent_registered_members() != null && item.getEvent_registered_members() == 0) {
                        itemViewHolder.eventAvailability.setText(context.getResources().getString(R.string.first_one_to_register));
                    }
                    else if (item.getEvent_registered_members() != null && item.getEvent_registered_members() > 0) {
                        itemViewHolder.eventAvailability.setText(new StringBuilder().append(item.getEvent_registered_members()).append(" ").append(context.getResources().getString(R.string.people_registered)).toString());
                    }
                    else {
                        itemViewHolder.eventAvailability.setText(context.getResources().getString(R.string.first_one_to_register));
                    }
                }
            } // if public/private not found
            else {
                // With no privacy value, both counts must be present to show seats left. For
                // example, total 40 and registered 40 gives "<events_only> 0/40 <events_seats>".
                // If only the total is present, the availability view is left unchanged.
                if (item.getEvent_total_members() != null) {
                    if (item.getEvent_registered_members() != null) {
                        itemViewHolder.eventAvailability.setText(new StringBuilder().append(context.getResources().getString(R.string.events_only))
                                                                                     .append(" ")
                                                                                     .append(item.getEvent_total_members() - item.getEvent_registered_members())
                                                                                     .append("/")
                                                                                     .append(item.getEvent_total_members())
                                                                                     .append(" ")
                                                                                     .append(context.getResources().getString(R.string.events_seats))
                                                                                     .toString());
                    }
                } else {
                    if (item.getEvent_registered_members() != null) {
                        // This branch uses the event_registered string rather than
                        // people_registered.
                        itemViewHolder.eventAvailability.setText(new StringBuilder().append(item.getEvent_registered_members()).append(" ").append(context.getResources().getString(R.string.event_registered)).toString());
                    }
                }
            }

            // The flag is a string compared exactly and case-sensitively with "true". Any other
            // value, including empty, shows the outline star.
            if (!TextUtils.isEmpty(item.getIs_interested()) && item.getIs_interested().equals("true")) {
                itemViewHolder.eventInterest.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_star_orange_filled, 0, 0, 0);
            } else {
                itemViewHolder.eventInterest.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_star_orange_events, 0, 0, 0);
            }
            if (item.getInterested() != null) {
                // The interest count is shown even when it is zero, as long as it is not null.
                itemViewHolder.eventInterest.setText(new StringBuilder().append(item.getInterested()).append(" ").append(context.getResources().getString(R.string.events_interested)).toString());
            }
        }

    }

    /**
     * ViewHolder is an inner, non-static class, so onClick can reach the adapter's listener field.
     */
    public class ViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        //region Holder Members
        public final TextView eventTitle;
        public final TextView eventDate;
        public final TextView eventLocation;
        public final TextView eventAvailability;
        public final TextView eventInterest;
        public final ImageView eventImage;
        /**
         * Only used to receive taps, which are routed to the listener with their own code.
         */
        public final TextView eventShare;
        //endregion

        public ViewHolder(View view) {
            super(view);
            //region Inflate Holder View
            eventImage = (ImageView) view.findViewById(R.id.event_image);
            eventTitle = (TextView) view.findViewById(R.id.event_title);
            eventDate = (TextView) view.findViewById(R.id.event_date);
            eventLocation = (TextView) view.findViewById(R.id.event_location);
            eventAvailability = (TextView) view.findViewById(R.id.event_availability);
            eventInterest = (TextView) view.findViewById(R.id.event_interest);
            eventShare = (TextView) view.findViewById(R.id.event_share);
            //endregion
            //region Set OnClick Listener
            eventInterest.setOnClickListener(this);
            eventShare.setOnClickListener(this);
            // The same holder listens on the two labels and on the row root. A tap on a label is
            // handled by that label, so onClick receives the view that was actually tapped.
            view.setOnClickListener(this);

            //endregion
        }

        @Override
        public void onClick(@NonNull final View view) {
            // With no listener set, taps do nothing.
            if (listener != null) {
                // -1 is passed for taps on the row itself. 2112 is passed for the interest label
                // and 2113 for the share label, and the listener tells the actions apart by these
                // values.
                int code = -1;
                if(view.getId() == R.id.event_interest){
                    code = 2112;
                }else if(view.getId() == R.id.event_share){
                    code = 2113;
                }
                // getLayoutPosition gives the position as currently laid out. It can differ from
                // the adapter position while list updates are still pending.
                listener.onRecyclerItemClick(view, (getLayoutPosition()),code);
            }
        }
    }
}
