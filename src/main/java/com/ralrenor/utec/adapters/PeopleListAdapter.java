/*
 * Binds team members to rows that show a name, phone number, profile picture, role tags and a row
 * menu. Binding decides what is visible from the member's data. A zero user id hides the menu and
 * may show a pending-request badge, and the member's own row and any owner-tagged row also hide
 * the menu. Role tags are laid out by a FlexboxLayoutManager feeding a nested MemberTypeAdapter
 * that is created on every bind. Taps on the holder's controls reach the shared
 * RecyclerViewClickListener with the row's layout position and an action code.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.data.TeamMembersInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Adapter responsible for binding People List
 */
public class PeopleListAdapter extends RecyclerView.Adapter implements PopupMenu.OnMenuItemClickListener {

    public final Context context;
    public final RecyclerViewClickListener listener;
    public final List<TeamMembersInfo> members;

    public PeopleListAdapter(Context context, List<TeamMembersInfo> members, RecyclerViewClickListener listener) {
        this.context = context;
        this.members = members;
        this.listener = listener;
    }

    public ViewHolder createViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(context).inflate(R.layout.team_people_rowitem, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder _holder, final int position) {
        ViewHolder holder = (ViewHolder) _holder;
        TeamMembersInfo people = members.get(position);
        holder.nameView.setText(people.getName());
        holder.phoneView.setText(String.valueOf(people.getMobile()));
        // Roles are hidden when the tag list is missing or empty.
        if (people.getMemberTags() == null || people.getMemberTags().size() <= 0)
            holder.rolesRecycler.setVisibility(View.GONE);
        else
            holder.rolesRecycler.setVisibility(View.VISIBLE);
        // A missing or empty picture path skips Picasso and shows the small avatar directly.
        // Otherwise the spinner placeholder shows while the picture loads, and the same avatar
        // replaces a failed load.
        if (!TextUtils.isEmpty(people.getProfilePic())) {
            RequestCreator imgCreator = Picasso.get().load(people.getProfilePic());
            imgCreator.placeholder(R.drawable.progress_animation_small);
            imgCreator.error(R.drawable.ic_avatar_small);
            imgCreator.into(holder.profileImage, null);
        } else
            holder.profileImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_avatar_small));
        // The badge is reset on every bind because holders are recycled; only a zero user id with
        // a pending request turns it back on.
        holder.requestPendingView.setVisibility(View.GONE);
        // A zero user id hides the menu and the divider. The Boolean getters are checked for null
        // first, so a missing flag counts as false instead of failing on unboxing.
        if (people.getUserId() == 0) {
            holder.menuIcon.setVisibility(View.GONE);
            holder.verticalDivider.setVisibility(View.GONE);
            if (people.getRequestPending() != null && people.getRequestPending()) {
                holder.requestPendingView.setVisibility(View.VISIBLE);
            }
        } else {
            if (people.getIsSelf() != null && people.getIsSelf()) {
                holder.menuIcon.setVisibility(View.GONE);
                holder.verticalDivider.setVisibility(View.GONE);
            } else {
                holder.menuIcon.setVisibility(View.VISIBLE);
                holder.verticalDivider.setVisibility(View.VISIBLE);
            }
            // This check runs after the self test, so an owner tag hides the menu even on a row
            // that the previous branch made visible. It matches only "owner" and "Owner"; other
            // casings do not match.
            if (people.getMemberTags() != null && !people.getMemberTags().isEmpty() && (people.getMemberTags().contains("owner") || people.getMemberTags().contains("Owner"))) {
                holder.menuIcon.setVisibility(View.GONE);
                holder.verticalDivider.setVisibility(View.GONE);
            }
        }
        // This replaces the listener the holder set on menuIcon in its constructor, so after
        // binding, menu taps go to PeopleListToggleClickListener instead of the 1022 branch of
        // onClick.
        holder.menuIcon.setOnClickListener(new PeopleListToggleClickListener(holder));
        // The frame starts hidden on every bind, whatever state a recycled holder left it in.
        holder.frame.setVisibility(View.GONE);

        // With null tags, the nested recycler keeps whatever adapter an earlier binding gave it,
        // but the visibility check above has already hidden it. An empty list still gets a new
        // adapter and stays hidden.
        if (people.getMemberTags() != null) {
            List<String> tags = people.getMemberTags();

            // A new layout manager and adapter are made on every bind, and the new layout manager
            // replaces the one the recycler held before.
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
            layoutManager.setFlexDirection(FlexDirection.ROW);
            holder.rolesRecycler.setLayoutManager(layoutManager);

            MemberTypeAdapter memberTypeAdapter = new MemberTypeAdapter(context, tags);
            holder.rolesRecycler.setAdapter(memberTypeAdapter);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // No item id has a case, so every menu item falls to default and is reported as not
        // handled.
        switch (item.getItemId()) {
            default:
                return false;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final CircleImageView profileImage;
        public final ImageView menuIcon;
        public final TextView nameView;
        public final TextView phoneView;
        public final RecyclerView rolesRecycler;
        public final View verticalDivider;
        public final FrameLayout frame;
        public final TextView requestPendingView;

        public ViewHolder(View v) {
            super(v);
            profileImage = v.findViewById(R.id.img_profile);
            menuIcon = v.findViewById(R.id.img_menu);
            nameView = v.findViewById(R.id.txt_member_name);
            phoneView = v.findViewById(R.id.txt_phone_no);
            rolesRecycler = v.findViewById(R.id.recyclerview_role);
            View divider = v.findViewById(R.id.div);
            TextView makeAdmin = v.findViewById(R.id.make_admin);
            TextView deleteMember = v.findViewById(R.id.delete_team_member);
            verticalDivider = v.findViewById(R.id.view_verticle_div);
            frame = v.findViewById(R.id.frame);
            requestPendingView = v.findViewById(R.id.request_pending);
            menuIcon.setOnClickListener(this);
            makeAdmin.setOnClickListener(this);
            deleteMember.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // With no listener the tap is ignored entirely, including the frame hiding below.
            if (null != listener) {
                // Action code passed to the listener
                int view = -1;
                // The codes sent are 1022 for the menu icon, 1021 for delete, 1020 for make admin
                // and -1 for any other view. Every case except the menu icon hides the frame
                // first. For example, tapping delete on row 3 hides the frame and calls the
                // listener with (view, 3, 1021).
                switch (v.getId()) {
                    case R.id.img_menu:
                        view = 1022;
                        break;
                    case R.id.delete_team_member:
                        view = 1021;
                        frame.setVisibility(View.GONE);
                        break;
                    case R.id.make_admin:
                        view = 1020;
                        frame.setVisibility(View.GONE);
                        break;
                    default:
                        frame.setVisibility(View.GONE);
                        break;
                }
                listener.onRecyclerItemClick(v, getLayoutPosition(), view);
            }
        }
    }
}
