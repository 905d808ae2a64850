/*
 * Drives the top level of a three-level expandable list built from a Phase. Each top-level Detail
 * becomes a group whose single child row is a nested CustExpListViewParent. Every nested list is
 * built once in the constructor, with its own RootSecondAdapter and click listeners, and stored in
 * parentItems; getChildView returns that prebuilt view by group index instead of inflating or
 * reusing convertView. Group headers are inflated from item_detail_est_stage_root and bound
 * through GroupViewHolder, showing a title, an amount, an arrow, and an icon picked from iconFlag
 * and position.
 */
package com.ralrenor.utec.multilevelexppandablelist;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.ralrenor.utec.models.Phase;

public class RootAdapter extends BaseExpandableListAdapter implements RootSecondAdapter.ExpandChild {
    public static final int DEFAULT_POSITION = 0;
    public final Context context;
    public final LayoutInflater inflater;
    /**
     * Holds one prebuilt nested list per top-level Detail, indexed by group position. It is empty
     * when rootData or its detail list is null or empty.
     */
    public final ParentItem[] parentItems;
    public final Phase rootData;
    /**
     * Selects the icon set used by getGroupView. The values 0 and 1 each map positions 0 to 3 to
     * specific icons; any other value or position falls back to the others icon.
     */
    public final int iconFlag;
    /**
     * The outer list this adapter feeds; getChildView sets its divider height on each call.
     */
    public final CustExpListview listView;

    public RootAdapter(Context context,final Phase rootData,
                       final ExpandableListView.OnGroupClickListener groupClickListener,
                       final ExpandableListView.OnChildClickListener childClickListener,
                       final CustExpListview listView,
                       final int iconFlag) {
        this.context = context;
        this.rootData = rootData;
        this.inflater = LayoutInflater.from(context);
        this.listView = listView;
        this.iconFlag = iconFlag;

        //noinspection ConstantConditions,ConstantConditions
        if (this.rootData != null && this.rootData.getDetail() != null && rootData.getDetail().size() > 0) {
            int parent = rootData.getDetail().size();
            parentItems = new ParentItem[parent];

            for (int groupIndex = 0; groupIndex < parent; groupIndex++) {
                // child is 1 only for the final group. With three groups, indexes 0 and 1 get 0
                // and index 2 gets 1, which reaches RootSecondAdapter as isLast.
                int child = groupIndex == (parent - 1) ? 1 : 0;

                int childGroup = 0;
                //noinspection ConstantConditions,ConstantConditions
                if (rootData.getDetail().get(groupIndex) != null && rootData.getDetail().get(groupIndex).getDetail() != null && rootData.getDetail().get(groupIndex).getDetail().size() > 0) {
                    childGroup = rootData.getDetail().get(groupIndex).getDetail().size();
                }

                int parentGroup = rootData.getDetail().size();

                // Each nested list has its indicators removed, white dividers, and the
                // est_dtl_lst_background drawable as its background.
                final CustExpListViewParent parentListView = new CustExpListViewParent(context);
                parentListView.setGroupIndicator(null);
                parentListView.setChildIndicator(null);
                parentListView.setDivider(ContextCompat.getDrawable(context, R.color.white));
                parentListView.setChildDivider(ContextCompat.getDrawable(context, R.color.white));
                Drawable mDivider = context.getResources().getDrawable(R.drawable.est_dtl_lst_background);
                parentListView.setBackground(mDivider);
                //noinspection ConstantConditions
                RootSecondAdapter list = new RootSecondAdapter(context, rootData.getDetail().get(groupIndex), childClickListener, childGroup, child == 1);
                parentListView.setAdapter(list);
                parentListView.setOnChildClickListener(childClickListener);
                parentListView.setOnGroupClickListener(new DetailGroupClickListener(rootData.getDetail().get(groupIndex)));
                this.parentItems[groupIndex] = new ParentItem(parentListView, list);
            }

        } else {
            // With no data the array is empty and getGroupCount returns 0, so the list has no
            // groups to request children for.
            parentItems = new ParentItem[0];
        }

    }

    /**
     * Each group has a single child row, so the child's data is the group's own top-level Detail.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {

        // Returns null for an out-of-range position or missing data instead of throwing.
        if (this.rootData != null && this.rootData.getDetail() != null && this.rootData.getDetail().size() > groupPosition) {
            return this.rootData.getDetail().get(groupPosition);
        }
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Uses the child position as the id; this is 0 for every child because getChildrenCount
        // returns 1.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        listView.setDividerHeight(DEFAULT_POSITION - 16);
        // Returns the prebuilt nested list as it is and ignores convertView, so each group always
        // shows its own list instance.
        ParentItem item = parentItems[groupPosition];

        return item.listView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group has exactly one child: the nested list holding all of that group's sub-items.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        if (this.rootData != null && this.rootData.getDetail() != null && this.rootData.getDetail().size() > groupPosition) {
            return this.rootData.getDetail().get(groupPosition);
        }
        return null;
    }

    @Override
    public int getGroupCount() {
        // Counts the live detail list, or returns 0 when rootData or its list is null.
        if (this.rootData != null && this.rootData.getDetail() != null)
            return this.rootData.getDetail().size();
        else
            return 0;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids equal positions, and hasStableIds reports them as stable.
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        GroupViewHolder listHeaderBinding;
        // data is null for out-of-range positions. In that case the else branch below shows the
        // N/A label with no amount or arrow.
        final Detail data = (Detail) getGroup(groupPosition);
        // Views are looked up once per inflated header and cached in the tag, then reused when
        // convertView comes back recycled.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_detail_est_stage_root, parent, false);
            listHeaderBinding = new GroupViewHolder();
            listHeaderBinding.nameView = (TextView) convertView.findViewById(R.id.txt_name);
            listHeaderBinding.amountView = (TextView) convertView.findViewById(R.id.txt_amount);
            listHeaderBinding.iconView = (ImageView) convertView.findViewById(R.id.icon);
            listHeaderBinding.leftLineView = (LinearLayout) convertView.findViewById(R.id.view_vert_left);
            listHeaderBinding.arrowView = (ImageView) convertView.findViewById(R.id.img_rt_arrow);
            listHeaderBinding.parentLayout = (ConstraintLayout) convertView.findViewById(R.id.layout_parent);
            convertView.setTag(listHeaderBinding);
        } else {
            listHeaderBinding = (GroupViewHolder) convertView.getTag();
        }
        // The arrow is hidden first and shown again below only when the group has sub-items, so a
        // recycled row never keeps a stale arrow.
        listHeaderBinding.arrowView.setVisibility(View.GONE);
        int imageResId;
        if (data != null) {
            // A blank or null title shows the N/A string and clears the amount, even when an
            // amount exists. With a title present, a null amount clears the field instead of being
            // formatted.
            if (data.getTitle() != null && data.getTitle().trim().length() > 0) {
                listHeaderBinding.nameView.setText(data.getTitle());
                if (data.getAmount() != null) {

                    listHeaderBinding.amountView.setText(String.format(context.getResources().getString(R.string.rs_amount), data.getAmount()));
                } else {
                    listHeaderBinding.amountView.setText("");
                }

            } else {
                listHeaderBinding.nameView.setText(context.getResources().getString(R.string.lbl_na));
                listHeaderBinding.amountView.setText("");
            }

            int visibility = View.VISIBLE;

            // An expanded group with sub-items gets the vertical left line and the light pink
            // rounded background. Every other group hides the line, keeping its space, and uses
            // the root background.
            if (data.isExpand() && (data.getDetail() != null && !data.getDetail().isEmpty())) {
                visibility = View.VISIBLE;
                listHeaderBinding.leftLineView.setVisibility(visibility);
                listHeaderBinding.parentLayout.setBackground(context.getResources().getDrawable(R.drawable.round_background_light_pink));
            } else {
                visibility = View.INVISIBLE;
                listHeaderBinding.leftLineView.setVisibility(visibility);
                listHeaderBinding.parentLayout.setBackground(context.getResources().getDrawable(R.drawable.round_background_root));

            }
            // The arrow points up when the group is expanded and has sub-items, and down when it
            // is collapsed. Groups with no sub-items hide the arrow entirely.
            if (data.getDetail() != null && !data.getDetail().isEmpty()) {
                visibility = View.VISIBLE;
                imageResId = R.drawable.ic_keyboard_arrow_down_orange;
                if (data.isExpand() && (data.getDetail() != null && !data.getDetail().isEmpty())) {
                    imageResId = R.drawable.ic_keyboard_arrow_up_orenge_24dp;
                    listHeaderBinding.arrowView.setImageDrawable(context.getResources().getDrawable(imageResId));
                } else {
                    listHeaderBinding.arrowView.setImageDrawable(context.getResources().getDrawable(imageResId));
                }
                listHeaderBinding.arrowView.setVisibility(visibility);
            } else {
                visibility = View.GONE;
                listHeaderBinding.arrowView.setVisibility(visibility);
            }
        } else {

            int visibility = View.GONE;
            listHeaderBinding.arrowView.setVisibility(visibility);

            visibility = View.INVISIBLE;
            listHeaderBinding.leftLineView.setVisibility(visibility);
            listHeaderBinding.parentLayout.setBackground(context.getResources().getDrawable(R.drawable.round_background_root));

            listHeaderBinding.amountView.setText("");
            listHeaderBinding.nameView.setText(context.getResources().getString(R.string.lbl_na));
        }
        // The icon depends on both position and iconFlag. For example, group 1 shows the finance
        // icon when iconFlag is 0 and the finishing interiors icon when it is 1. Group 4 or later
        // always gets the others icon.
        if (groupPosition == 0 && iconFlag == 0) {
            listHeaderBinding.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_design_icon_de));
        } else if (groupPosition == 1 && iconFlag == 0) {
            listHeaderBinding.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_finance_icon_de));
        } else if (groupPosition == 2 && iconFlag == 0) {
            listHeaderBinding.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_construction_icon_de));
        } else if (groupPosition == 3 && iconFlag == 0) {
            listHeaderBinding.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_finishing_interiors_icon_de));
        } else if (groupPosition == 0 && iconFlag == 1) {
            listHeaderBinding.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_structure_icon_de));
        } else if (groupPosition == 1 && iconFlag == 1) {
            listHeaderBinding.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_finishing_interiors_icon_de));
        } else if (groupPosition == 2 && iconFlag == 1) {
            listHeaderBinding.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_others_icon_de));
        } else if (groupPosition == 3 && iconFlag == 1) {
            listHeaderBinding.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_labor_icon_de));
        } else {
            listHeaderBinding.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_others_icon_de));
        }
        return convertView;

    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Caches a header's views so getGroupView can bind them without repeated findViewById calls.
     */
    public static class GroupViewHolder {
        public TextView nameView;
        public TextView amountView;
        public ImageView iconView;
        public LinearLayout leftLineView;
        public ImageView arrowView;
        public ConstraintLayout parentLayout;
    }

    /**
     * Holds the prebuilt nested list view for one top-level group.
     */
    public static class ParentItem {

        public final CustExpListViewParent listView;

        public ParentItem(CustExpListViewParent listView, RootSecondAdapter list) {
            this.listView = listView;

        }
    }

}
