package com.ralrenor.utec.multilevelexppandablelist;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.ralrenor.utec.R;
import com.ralrenor.utec.models.Detail;

/**
 * Two-level adapter over one Detail: its detail list holds the groups, and each group's own detail
 * list holds that group's children. Group and child objects are cast to Detail, so both lists must
 * hold Detail items.
 */
public class ChildDetailAdapter extends BaseExpandableListAdapter {


    public final Detail detail;
    public final Context context;
    /**
     * Number of groups the caller counts as this block; with a value of 5, group 4 is styled as
     * the closing row when isParentLast is set.
     */
    public final int lastPosition;
    /**
     * True when this block belongs to the last parent row, so its bottom row gets the rounded card
     * and closing line.
     */
    public final boolean isParentLast;


    /**
     * constructor for list
     *
     * @param context      context of application
     * @param detail       detail obj that contain list
     * @param lastPosition last position of detail items
     * @param isParentLast check recyclerview last
     */
    public ChildDetailAdapter(Context context, Detail detail, int lastPosition, boolean isParentLast) {
        this.detail = detail;
        this.context = context;
        this.lastPosition = lastPosition;
        this.isParentLast = isParentLast;
    }

    /**
     * Gets the data associated with the given child within the given group.
     *
     * @param groupPosition the position of the group that the child resides in
     * @param childPosition the position of the child with respect to other
     *                      children in the group
     * @return the data of the child
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Throws if either list is null or an index is out of range; getChildrenCount guards
        // against those cases but this method does not.
        return detail.getDetail().get(groupPosition).getDetail().get(childPosition);
    }

    /**
     * Gets the ID for the given child within the given group. This ID must be unique across all
     * children within the group. Hence, it's suggested that you start IDs for child ID at
     * <code>0</code> and increment with each new child id.
     * <p/>
     * <p/>
     * If the same <code>Object</code> is returned by <code>getChild</code>, the
     * same ID should also be returned by <code>getChildId</code>.
     *
     * @param groupPosition the position of the group that contains the child
     * @param childPosition the position of the child within the group for which
     *                      the ID is wanted
     * @return the ID associated with the child
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is only the index, so it is unique within a group but is the same for the same
        // index in every group.
        return childPosition;
    }


    /**
     * Gets a View that displays the data for the given child within the given
     * group.
     *
     * @param groupPosition the position of the group that contains the child
     * @param childPosition the position of the child (for which the View is
     *                      returned) within the group
     * @param isLastChild   Whether the child is the last child within the group
     * @param convertView   the old view to reuse, if possible. You should check
     *                      that this view is non-null and of an appropriate type before
     *                      using. If it is not possible to convert this view to display
     *                      the correct data, this method can create a new view. It is not
     *                      guaranteed that the convertView will have been previously
     *                      created by {@link #getGroupView(int, boolean, android.view.View,
     *                      android.view.ViewGroup)}.
     * @param parent        the parent that this view will eventually be attached to
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        // The child is assumed to be non-null; a null entry in the list would throw at the title
        // check below.
        Detail child = (Detail) getChild(groupPosition, childPosition);
        ChildViewHolder mHolder;
        // Rows are recycled: a new view is inflated once and its holder is kept in the tag, so
        // every field must be set again on each call, including the visibility of a hidden
        // subtitle.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_est_stage_child_child, parent, false);
            mHolder = new ChildViewHolder();
            mHolder.txtName = convertView.findViewById(R.id.txt_name);
            mHolder.txtAmount = convertView.findViewById(R.id.txt_amount);
            mHolder.txtSubtitle = convertView.findViewById(R.id.txt_subtitle);
            convertView.setTag(mHolder);
        } else {

            mHolder = (ChildViewHolder) convertView.getTag();
        }
        // A null or blank title shows the "not available" label rather than an empty row.
        if (child.getTitle() == null || child.getTitle().trim().length() <= 0) {
            mHolder.txtName.setText(context.getResources().getString(R.string.lbl_na));
        } else {
            mHolder.txtName.setText(child.getTitle());
        }

        if (child.getAmount() != null) {
            mHolder.txtAmount.setText(String.format(context.getResources().getString(R.string.rs_amount), child.getAmount()));
        } else {
            // A null amount is shown as "0.0" through the same format string, so the format has to
            // accept a string argument.
            mHolder.txtAmount.setText(String.format(context.getResources().getString(R.string.rs_amount), "0.0"));
        }

        if (child.getSubtitle() == null || child.getSubtitle().trim().length() <= 0) {
            mHolder.txtSubtitle.setVisibility(View.GONE);
        } else {
            mHolder.txtSubtitle.setVisibility(View.VISIBLE);
            mHolder.txtSubtitle.setText(child.getSubtitle());
        }
        return convertView;
    }

    /**
     * Returns the number of children in the given group, or 0 if there are none.
     *
     * @param groupPosition the position of the group for which the children
     *                      count should be returned
     * @return the children count in the specified group
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        // Returns 0 for a missing root, a missing or empty list, an index past the end, or a group
        // with a null child list, so the list view never asks for children that do not exist.
        if (detail != null && detail.getDetail() != null && !detail.getDetail().isEmpty() && detail.getDetail().size() > groupPosition && detail.getDetail().get(groupPosition).getDetail() != null)
            return detail.getDetail().get(groupPosition).getDetail().size();
        else
            return 0;
    }

    /**
     * Gets the data associated with the given group.
     *
     * @param groupPosition the position of the group
     * @return the data child for the specified group
     */
    @Override
    public Object getGroup(int groupPosition) {
        return detail.getDetail().get(groupPosition);
    }

    /**
     * Gets the number of groups.
     *
     * @return return size of list data
     */
    @Override
    public int getGroupCount() {
        if (detail != null && detail.getDetail() != null) {
            return detail.getDetail().size();
        } else
            return 0;
    }

    /**
     * Gets the ID for the group at the given position. This group ID must be
     * unique across groups. The combined ID (see
     * {@link #getCombinedGroupId(long)}) must be unique across ALL items
     * (groups and all children).
     *
     * @param groupPosition the position of the group for which the ID is wanted
     * @return the ID associated with the group
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Gets a View that displays the given group. This View is only for the
     * group&mdash;the Views for the group's children will be fetched using
     * {@link #getChildView(int, int, boolean, android.view.View, android.view.ViewGroup)}.
     *
     * @param groupPosition the position of the group for which the View is
     *                      returned
     * @param isExpanded    whether the group is expanded or collapsed
     * @param convertView   the old view to reuse, if possible. You should check
     *                      that this view is non-null and of an appropriate type before
     *                      using. If it is not possible to convert this view to display
     *                      the correct data, this method can create a new view. It is not
     *                      guaranteed that the convertView will have been previously
     *                      created by {@link #getChildView(int, int, boolean, android.view.View,
     *                      android.view.ViewGroup)}.
     * @param parent        the parent that this view will eventually be attached to
     */
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // The cast requires this adapter to be attached to a CustExpListViewChild; any other
        // parent throws ClassCastException.
        CustExpListViewChild mExpandableListView = (CustExpListViewChild) parent;

        Detail headerTitle = detail.getDetail().get(groupPosition);
        GroupViewHolder mHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_est_stage_child, parent, false);
            mHolder = new GroupViewHolder();
            mHolder.txtName = convertView.findViewById(R.id.txt_name);
            mHolder.txtSubtitle = convertView.findViewById(R.id.txt_subtitle);
            mHolder.txtAmount = convertView.findViewById(R.id.txt_amount);
            mHolder.cardView = convertView.findViewById(R.id.card_view);
            mHolder.viewVerticle = convertView.findViewById(R.id.view_verticle);
            mHolder.viewVerticleLast = convertView.findViewById(R.id.view_verticle_1);
            mHolder.icon = convertView.findViewById(R.id.icon);
            convertView.setTag(mHolder);
        } else {
            mHolder = (GroupViewHolder) convertView.getTag();
        }
        // A fresh listener is set on every bind, so a recycled view never keeps the toggle for an
        // older group position.
        mHolder.cardView.setOnClickListener(new ChildGroupToggleListener(this, mExpandableListView, groupPosition));
        // If the group entry is null, the recycled view keeps whatever it showed last.
        if (headerTitle != null) {
            mHolder.txtName.setText(headerTitle.getTitle());
            String amt;
            // A blank or missing amount is shown as the rupee symbol and 0; a child row shows
            // "0.0" only when its amount is null.
            if (headerTitle.getAmount() != null && headerTitle.getAmount().trim().length() > 0) {
                amt = context.getResources().getString(R.string.rupees_symbol) + " " + headerTitle.getAmount();
            } else {
                amt = context.getResources().getString(R.string.rupees_symbol) + " 0";
            }
            mHolder.txtAmount.setText(amt);
            if (headerTitle.getSubtitle() != null && headerTitle.getSubtitle().trim().length() > 0) {
                mHolder.txtSubtitle.setVisibility(View.VISIBLE);
                mHolder.txtSubtitle.setText(headerTitle.getSubtitle());
            } else {
                mHolder.txtSubtitle.setVisibility(View.GONE);
                // The text is cleared as well as hidden, so recycled rows keep no stale subtitle.
                mHolder.txtSubtitle.setText("");
            }
            // the last group of the last parent item gets the rounded background and closing line
            if (lastPosition > 0) {
                if (groupPosition == (lastPosition - 1) && isParentLast) {
                    mHolder.viewVerticle.setVisibility(View.GONE);
                    mHolder.viewVerticleLast.setVisibility(View.VISIBLE);
                    mHolder.cardView.setBackground(ContextCompat.getDrawable(context, R.drawable.round_background_white));
                } else {
                    mHolder.viewVerticle.setVisibility(View.VISIBLE);
                    mHolder.viewVerticleLast.setVisibility(View.GONE);
                    mHolder.cardView.setBackgroundColor(context.getResources().getColor(R.color.white));
                }
            } else {
                if (isParentLast) {
                    mHolder.cardView.setBackground(ContextCompat.getDrawable(context, R.drawable.round_background_white));
                    mHolder.viewVerticle.setVisibility(View.GONE);
                    mHolder.viewVerticleLast.setVisibility(View.VISIBLE);
                } else {
                    mHolder.viewVerticle.setVisibility(View.VISIBLE);
                    mHolder.viewVerticleLast.setVisibility(View.GONE);
                    mHolder.cardView.setBackgroundColor(context.getResources().getColor(R.color.white));
                }
            }

            // Groups with no children show an invisible icon, which still takes up space so the
            // layout does not shift; otherwise the icon follows the group's expand flag rather
            // than the list view's own expanded state.
            if (headerTitle.getDetail() == null || headerTitle.getDetail().isEmpty()) {
                mHolder.icon.setVisibility(View.INVISIBLE);
            } else {
                mHolder.icon.setVisibility(View.VISIBLE);
                if (headerTitle.isExpand()) {
                    mHolder.icon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_grp_collapse));
                } else {
                    mHolder.icon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_grp_expand));
                }
            }
        }

        return convertView;
    }

    /**
     * Indicates whether the child and group IDs are stable across changes to the
     * underlying data.
     *
     * @return whether or not the same ID always refers to the same object
     * @see android.widget.Adapter#hasStableIds()
     */
    @Override
    public boolean hasStableIds() {
        // Declared stable, yet the ids are positions, so they stay stable only while the lists are
        // not reordered.
        return true;
    }

    /**
     * Whether the child at the specified position is selectable.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        // Null observers are ignored here rather than passed to the base class.
        if (observer != null) {
            super.unregisterDataSetObserver(observer);
        }
    }


    /**
     * Caches the group row's views, stored in the view tag so a recycled row skips findViewById.
     */
    public static class GroupViewHolder {
        public TextView txtName;
        public TextView txtSubtitle;
        public ConstraintLayout cardView;
        public TextView txtAmount;
        public LinearLayout viewVerticle;
        public LinearLayout viewVerticleLast;
        public ImageView icon;
    }


    /**
     * Caches the child row's views, stored in the view tag the same way.
     */
    public static class ChildViewHolder {
        public TextView txtName;
        public TextView txtAmount;
        public TextView txtSubtitle;
    }


}
