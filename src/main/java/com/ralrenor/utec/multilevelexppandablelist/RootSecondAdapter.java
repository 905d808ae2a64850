/*
 * Drives the middle level of the list. Each sub-item of one top-level Detail becomes a group whose
 * header shows a title, an amount, an optional subtitle and an expand icon. Its single child is a
 * prebuilt CustExpListViewChild backed by a ChildDetailAdapter for the third level. The
 * constructor builds every child list once into childItems, and getChildView returns them by
 * index. Header taps go through ParentGroupToggleListener, which toggles the group and writes
 * isExpand and shouldLast back to the Detail; the notifyDataSetChanged that follows makes
 * getGroupView reread those flags to choose the icon, padding, margins and background.
 */
package com.ralrenor.utec.multilevelexppandablelist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.ralrenor.utec.R;
import com.ralrenor.utec.models.Detail;

public class RootSecondAdapter extends BaseExpandableListAdapter {
    public final Context context;
    /**
     * Holds one prebuilt third-level list per sub-item, indexed by group position. It is empty
     * when detail or its list is null or empty.
     */
    public final ChildItem[] childItems;
    public final Detail detail;
    /**
     * The sub-item count passed in by RootAdapter. getGroupView treats groupCount - 1 as the last
     * row, and a value of 0 selects the rounded single-card styling for every row.
     */
    public final int groupCount;

    public RootSecondAdapter(Context context, Detail detail, final ExpandableListView.OnChildClickListener childClickListener, final int count, final boolean isLast) {
        this.context = context;
        this.detail = detail;
        groupCount = count;
        if (detail != null && detail.getDetail() != null && detail.getDetail().size() > 0) {
            childItems = new ChildItem[detail.getDetail().size()];
            // carries over from the previous item when an item has no children
            int groupChild = count;
            for (int i = 0; i < this.detail.getDetail().size(); i++) {
                int childCount = 0;
                if (this.detail.getDetail().get(i) != null && this.detail.getDetail().get(i).getDetail() != null && this.detail.getDetail().get(i).getDetail().size() > 0)
                    childCount = this.detail.getDetail().get(i).getDetail().size();
                final CustExpListViewChild listView = new CustExpListViewChild(context);
                listView.setGroupIndicator(null);
                listView.setChildIndicator(null);
                listView.setDivider(ContextCompat.getDrawable(context, R.color.white));
                listView.setChildDivider(ContextCompat.getDrawable(context, R.color.white));
                // groupChild changes only when this sub-item has children. For example, with count
                // 3 and child sizes 2, 0 and 4, the values passed on are 2, 2 and 4.
                if (this.detail.getDetail().get(i) != null && this.detail.getDetail().get(i).getDetail() != null && this.detail.getDetail().get(i).getDetail().size() > 0)
                    groupChild = this.detail.getDetail().get(i).getDetail().size();

                // Only the final sub-item is flagged as last for its ChildDetailAdapter; with 3
                // items, that is index 2.
                boolean shouldLast = i == this.detail.getDetail().size() - 1;
                ChildDetailAdapter adapterChild = new ChildDetailAdapter(context, this.detail.getDetail().get(i), groupChild, shouldLast);
                listView.setAdapter(adapterChild);
                listView.setOnChildClickListener(childClickListener);
                // Taps on third-level groups that have no items of their own are consumed by
                // DetailChildGroupClickListener, so those groups don't toggle.
                listView.setOnGroupClickListener(new DetailChildGroupClickListener(this.detail.getDetail().get(i)));

                this.childItems[i] = new ChildItem(listView, adapterChild);
            }
        } else {
            childItems = new ChildItem[0];
        }

    }

    /**
     * Each group has a single child row, so the child's data is the group's own Detail.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        if (this.detail != null && this.detail.getDetail() != null && this.detail.getDetail().size() > groupPosition) {
            return this.detail.getDetail().get(groupPosition);
        }
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The child position is the id, and it is 0 here because each group has one child.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Returns this group's prebuilt list and ignores convertView, so each sub-item always
        // shows its own list instance.
        ChildItem item = childItems[groupPosition];

        return item.childList;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group has exactly one child: the third-level list for that sub-item.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        if (this.detail != null && this.detail.getDetail() != null && this.detail.getDetail().size() > groupPosition) {
            return this.detail.getDetail().get(groupPosition);
        }
        return null;
    }

    @Override
    public int getGroupCount() {
        if (this.detail != null && this.detail.getDetail() != null)
            return this.detail.getDetail().size();
        else
            return 0;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        ChildViewHolder viewHolder;

        // The parent is cast to the CustExpListViewParent this adapter is attached to. It is
        // needed to force-expand untitled groups and to build the toggle listener.
        final CustExpListViewParent customExpandList = (CustExpListViewParent) parent;
        final Detail detail = (Detail) getGroup(groupPosition);
        final String name;
        // name comes from the in-range sub-item; otherwise it falls back to this adapter's own
        // title.
        if (this.detail != null && this.detail.getDetail() != null && this.detail.getDetail().size() > groupPosition) {
            name = this.detail.getDetail().get(groupPosition).getTitle();
        } else
            name = this.detail.getTitle();

        // Views are looked up once per inflated header and cached in the tag, so recycled rows can
        // be rebound directly.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_est_stage_parent, parent, false);
            viewHolder = new ChildViewHolder();
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.txt_name);
            viewHolder.amountView = (TextView) convertView.findViewById(R.id.txt_amount);
            viewHolder.subtitleView = (TextView) convertView.findViewById(R.id.txt_subtitle);
            viewHolder.iconView = (ImageView) convertView.findViewById(R.id.icon);
            viewHolder.parentLayout = (ConstraintLayout) convertView.findViewById(R.id.parent_root);
            viewHolder.marginView = (LinearLayout) convertView.findViewById(R.id.view_margin);
            viewHolder.altMarginView = (LinearLayout) convertView.findViewById(R.id.view_margin1);
            viewHolder.cardLayout = (ConstraintLayout) convertView.findViewById(R.id.card_view);

            convertView.setTag(viewHolder);
        } else
            viewHolder = (ChildViewHolder) convertView.getTag();

        if (detail != null) {
            // A blank or null title turns the row into an untitled spacer. The else branch expands
            // the group directly so its child list shows with no header content.
            if (name != null && name.trim().length() > 0) {

                viewHolder.amountView.setVisibility(View.VISIBLE);
                viewHolder.titleView.setVisibility(View.VISIBLE);
                viewHolder.titleView.setText(detail.getTitle());
                if (detail.getAmount() != null) {
                    viewHolder.amountView.setText(String.format(context.getResources().getString(R.string.rs_amount), detail.getAmount()));
                } else {
                    // Unlike the top-level header, a missing amount is formatted as 0 instead of
                    // being left blank.
                    viewHolder.amountView.setText(String.format(context.getResources().getString(R.string.rs_amount), "0"));
                }
                // Dimensions are cast to whole pixels by truncation. Most rows use height_16 as
                // their bottom padding.
                int height = (int) context.getResources().getDimension(R.dimen.height_16);
                int topPadding = (int) context.getResources().getDimension(R.dimen.padding_12);
                int horrPadding = (int) context.getResources().getDimension(R.dimen.padding_8);

                // A subtitle is shown in parentheses with the normal bottom padding. Without a
                // subtitle, the bottom padding depends on whether this is the last row and is
                // marked shouldLast.
                if (detail.getSubtitle() != null && detail.getSubtitle().trim().length() > 0) {
                    viewHolder.subtitleView.setVisibility(View.VISIBLE);
                    viewHolder.subtitleView.setText("(" + detail.getSubtitle() + ")");
                    viewHolder.cardLayout.setPadding(horrPadding, topPadding, horrPadding, height);
                } else {
                    viewHolder.subtitleView.setVisibility(View.GONE);
                    if (this.groupCount > 0) {
                        // shouldLast needs both the last index and the flag that
                        // ParentGroupToggleListener sets on expand. For example, with groupCount
                        // 3, row 2 when expanded gets a bottom padding of -8 and an invisible
                        // empty subtitle that still takes space.
                        boolean shouldLast = groupPosition == (this.groupCount - 1) && this.detail.getDetail().get(groupPosition).isShouldLast();
                        if (shouldLast) {
                            viewHolder.cardLayout.setPadding(horrPadding, topPadding, horrPadding, -8);
                            viewHolder.subtitleView.setVisibility(View.INVISIBLE);
                            viewHolder.subtitleView.setText("");
                        } else {
                            viewHolder.subtitleView.setVisibility(View.GONE);
                            viewHolder.cardLayout.setPadding(horrPadding, topPadding, horrPadding, height);
                        }
                    } else {
                        viewHolder.subtitleView.setVisibility(View.GONE);
                        viewHolder.cardLayout.setPadding(horrPadding, topPadding, horrPadding, height);
                    }

                }

                // The icon appears only when the sub-item has third-level items. It shows collapse
                // when isExpand is set and expand otherwise.
                if (detail.getDetail() != null && !detail.getDetail().isEmpty()) {
                    viewHolder.iconView.setVisibility(View.VISIBLE);
                    if (detail.isExpand()) {
                        viewHolder.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_grp_collapse));
                    } else {
                        viewHolder.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_grp_expand));
                    }
                } else {
                    viewHolder.iconView.setVisibility(View.GONE);
                }
                // An expanded last row gets the rounded white card and the alternate margin; other
                // rows get flat white and the normal margin. With groupCount 0, every row uses the
                // rounded card.
                if (this.groupCount > 0) {
                    boolean shouldLast = groupPosition == (this.groupCount - 1) && this.detail.getDetail().get(groupPosition).isShouldLast();
                    if (shouldLast) {
                        viewHolder.marginView.setVisibility(View.GONE);
                        viewHolder.altMarginView.setVisibility(View.VISIBLE);
                        viewHolder.cardLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.round_background_white));
                    } else {
                        viewHolder.marginView.setVisibility(View.VISIBLE);
                        viewHolder.altMarginView.setVisibility(View.GONE);
                        viewHolder.cardLayout.setBackgroundColor(context.getResources().getColor(R.color.white));

                    }
                } else {
                    viewHolder.cardLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.round_background_white));
                    viewHolder.marginView.setVisibility(View.GONE);
                    viewHolder.altMarginView.setVisibility(View.VISIBLE);
                }
            } else {

                // Because the group is expanded from inside getGroupView, an untitled group is
                // always open. Its padding is set to 0 on all sides.
                customExpandList.expandGroup(groupPosition);
                viewHolder.amountView.setVisibility(View.GONE);
                viewHolder.titleView.setVisibility(View.GONE);
                viewHolder.iconView.setVisibility(View.GONE);
                viewHolder.marginView.setVisibility(View.VISIBLE);
                viewHolder.altMarginView.setVisibility(View.GONE);
                viewHolder.cardLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
                viewHolder.cardLayout.setPadding(0, 0, 0, 0);
            }

        }
        // A new toggle listener is attached on every bind, replacing the one on the recycled view,
        // so the click always targets the current groupPosition.
        viewHolder.parentLayout.setOnClickListener(new ParentGroupToggleListener(this, customExpandList, groupPosition));
        return convertView;

    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions and are reported as stable.
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * A marker interface with no methods; RootAdapter implements it.
     */
    public interface ExpandChild {
    }

    /**
     * Caches a header's views. The two margin views are always shown opposite each other, one
     * visible and one gone, to mark whether this is the last row.
     */
    public static class ChildViewHolder {
        public TextView titleView;
        public TextView amountView;
        public TextView subtitleView;
        public ImageView iconView;
        public ConstraintLayout parentLayout;
        public LinearLayout altMarginView;
        public LinearLayout marginView;
        public ConstraintLayout cardLayout;

    }

    /**
     * Holds the prebuilt third-level list for one sub-item.
     */
    public static class ChildItem {
        public final CustExpListViewChild childList;

        public ChildItem(CustExpListViewChild listView, ChildDetailAdapter childDetailAdapter) {
            this.childList = listView;
        }
    }


}
