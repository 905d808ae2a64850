/*
 * Shows a flat list of Item rows in a RecyclerView, where the view type of each position picks one
 * of four row layouts in onCreateViewHolder and the matching branch in onBindViewHolder. The same
 * list reference is passed to the MultiLevelAdapter superclass and kept in items, which binding
 * and clicks index by adapter position. Each holder looks up the views of all four layouts; ids
 * missing from the inflated layout leave their fields null, and each bind branch touches only its
 * own level's fields. Rows with children forward clicks to the ItemClickListener given at
 * construction. Amounts follow the rupees_symbol string and use US digit grouping, except in the
 * deepest branch.
 */
package com.ralrenor.utec.multilevelexppandablelist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.multilevelexppandablelist.recycler.MultiLevelAdapter;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class MultilevelExpandListAdapter extends MultiLevelAdapter {

    /**
     * Read by position in onBindViewHolder and in the click handler; binding does not range-check,
     * so it needs an entry for every position the adapter reports, though an entry may be null.
     */
    public List<Item> items;
    public final Context context;
    /**
     * May be null, in which case the click handler ignores clicks.
     */
    public final ItemClickListener listener;

    /**
     * One holder type serves all four row layouts; findViewById returns null for ids absent from
     * the inflated layout, so a holder may only be bound by the branch for its own view type,
     * which RecyclerView keeps by reusing holders per view type.
     */
    public class ExpandListViewHolder extends RecyclerView.ViewHolder {

        /**
         * Lets code that holds only the holder reach the enclosing adapter.
         */
        public final MultilevelExpandListAdapter adapter = MultilevelExpandListAdapter.this;

        public final TextView nameText;
        public final TextView amountText;
        public final ImageView icon;
        public final ImageView arrowIcon;
        public final ConstraintLayout parentLayout;
        public final LinearLayout topView;
        public final TextView childNameText;
        public final TextView childAmountText;
        public final TextView childSubtitleText;
        public final ImageView childIcon;
        public final ConstraintLayout cardView;
        public final LinearLayout secondDivider;
        public final TextView thirdNameText;
        public final TextView thirdSubtitleText;
        public final TextView thirdAmountText;
        public final ImageView thirdIcon;
        public final LinearLayout thirdDivider;
        public final TextView fourthNameText;
        public final TextView fourthAmountText;
        public final TextView fourthSubtitleText;
        public final LinearLayout fourthDivider;

        public ExpandListViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.txt_name);
            amountText = itemView.findViewById(R.id.txt_amount);
            icon = itemView.findViewById(R.id.icon);
            arrowIcon = itemView.findViewById(R.id.img_rt_arrow);
            parentLayout = itemView.findViewById(R.id.layout_parent);
            topView = itemView.findViewById(R.id.view_top);

            childNameText = itemView.findViewById(R.id.txt_name_child);
            childAmountText = itemView.findViewById(R.id.txt_amount_chid);
            childSubtitleText = itemView.findViewById(R.id.txt_subtitle);
            childIcon = itemView.findViewById(R.id.icon_child);
            ConstraintLayout parentRoot = itemView.findViewById(R.id.parent_root);
            cardView = itemView.findViewById(R.id.card_view);
            secondDivider = itemView.findViewById(R.id.view_divider_second);

            thirdNameText = itemView.findViewById(R.id.txt_name_third_lev);
            thirdSubtitleText = itemView.findViewById(R.id.txt_subtitle_third_leve);
            thirdAmountText = itemView.findViewById(R.id.txt_amount_third_leve);
            ConstraintLayout thirdLevelCard = itemView.findViewById(R.id.card_view_third_leve);
            thirdIcon = itemView.findViewById(R.id.icon_third_leve);
            thirdDivider = itemView.findViewById(R.id.view_divider_third);

            fourthNameText = itemView.findViewById(R.id.txt_name_fourth_lev);
            fourthAmountText = itemView.findViewById(R.id.txt_amount_fourth_lev);
            fourthSubtitleText = itemView.findViewById(R.id.txt_subtitle_fourth_lev);
            fourthDivider = itemView.findViewById(R.id.view_divider_fourth);

            itemView.setOnClickListener(v -> {

                // getAdapterPosition returns NO_POSITION while the row is being removed or updates
                // are pending, and the size check covers a list that has shrunk; only rows with
                // children reach the listener, so clicks on leaf rows do nothing here.
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION && position < items.size() && listener != null) {
                    Item clickedDataItem = items.get(position);
                    if (clickedDataItem.hasChildren()) {
                        listener.onItemClick(clickedDataItem);
                    }
                }
            });
        }
    }

    public MultilevelExpandListAdapter(Context mContext,List<Item> mListItems, ItemClickListener mListener) {
        super(mListItems);
        items = mListItems;
        context = mContext;
        // listener receives clicks on rows that have children.
        listener = mListener;
    }

    public interface ItemClickListener {
        void onItemClick(Item item);
    }

    /**
     * Parses the trimmed text as a BigDecimal and formats it with US grouping and at most three
     * fraction digits: " 1234567.50 " becomes "1,234,567.5" and "12.3456" becomes "12.346". Empty
     * or non-numeric text throws NumberFormatException and gives "0"; a null argument is not
     * handled, so callers check for null first.
     */
    private String formatAmountText(String amount) {
        try {
            return NumberFormat.getNumberInstance(Locale.US).format(new BigDecimal(amount.trim()));
        } catch (NumberFormatException e) {
            return "0";
        }
    }

    /**
     * Formats a whole number with US grouping, e.g. 1234567L gives "1,234,567".
     */
    public final String formatAmount(Long amount) {
        try {
             return NumberFormat.getNumberInstance(Locale.US).format(amount);
        } catch(NumberFormatException e) {
            return "0";
        }
    }

    /**
     * View types 0, 1 and 2 get the first three layouts; every other value, negative or above 2,
     * gets the fourth layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return switch (viewType) {
            case 0 -> new ExpandListViewHolder(
                    com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.item_layout, parent, false));
            case 1 -> new ExpandListViewHolder(
                    com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.item_layout_second, parent, false));
            case 2 -> new ExpandListViewHolder(
                    com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.item_layout_third, parent, false));
            default -> new ExpandListViewHolder(
                    com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.item_layout_fourth, parent, false));
        };
    }

    /**
     * The cast holds because onCreateViewHolder only creates ExpandListViewHolder, and
     * getItemViewType(position) is the value RecyclerView used to pick this holder, so the branch
     * matches the layout. items.get(position) may be null, and each branch has a fallback that
     * fills the views with placeholders.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ExpandListViewHolder h = (ExpandListViewHolder) holder;
        Item currentLevelItem = items.get(position);
        String amountText;

        switch (getItemViewType(position)) {

            case 0 -> {
                if (currentLevelItem != null) {
                    // Only a non-blank title sets the amount: e.g. amount "2500" shows the
                    // rupees_symbol string followed by "2,500", and a null amount shows it
                    // followed by "0". With a blank title the name shows lbl_na and the amount
                    // view keeps its previous text.
                    if (currentLevelItem.getTitle() != null && currentLevelItem.getTitle().trim().length() > 0) {
                        h.nameText.setText(currentLevelItem.getTitle());
                        amountText = context.getResources().getString(R.string.rupees_symbol);

                        if (currentLevelItem.getAmount() != null) {
                            // A blank or non-numeric amount is shown as "0".
                            amountText += formatAmountText(currentLevelItem.getAmount());
                            h.amountText.setText(amountText);
                        } else {
                            amountText += "0";
                            h.amountText.setText(amountText);
                        }

                        h.amountText.setText(amountText);
                    } else {
                        com.android.tools.r8.AppHelpers.setTextFromContextResource(context, R.string.lbl_na, h.nameText);
                    }

                    // This block and the next both set the arrow; the next one runs last and
                    // decides, so the arrow shows whenever hasChildren() is true, even with an
                    // empty child list, and isExpanded() picks the down or right drawable.
                    if (currentLevelItem.hasChildren() && !currentLevelItem.getChildren().isEmpty()) {
                        h.arrowIcon.setImageResource(currentLevelItem.isExpanded() ? R.drawable.ic_keyboard_arrow_down_orange : R.drawable.ic_keyboard_arrow_right_orange);
                        h.arrowIcon.setVisibility(View.VISIBLE);
                    } else {
                        h.arrowIcon.setVisibility(View.GONE);
                    }

                    if (currentLevelItem.hasChildren()) {
                        h.arrowIcon.setVisibility(View.VISIBLE);
                        if (currentLevelItem.isExpanded()) {
                            com.android.tools.r8.AppHelpers.setImageDrawableFromResource(context, R.drawable.ic_keyboard_arrow_down_orange, h.arrowIcon);
                        } else {
                            com.android.tools.r8.AppHelpers.setImageDrawableFromResource(context, R.drawable.ic_keyboard_arrow_right_orange, h.arrowIcon);
                        }
                    } else {
                        h.arrowIcon.setVisibility(View.GONE);
                    }

                    // Change background colour only if expanded
                    if (currentLevelItem.isExpanded() && currentLevelItem.hasChildren()) {
                        // Both branches set topView and the background, so a recycled holder never
                        // keeps another row's expanded look.
                        h.topView.setVisibility(View.GONE);
                        h.parentLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.et_light_pink_color));
                    } else {
                        h.topView.setVisibility(View.VISIBLE);
                        h.parentLayout.setBackground(context.getResources().getDrawable(R.drawable.round_background_root));
                    }

                    // Icon by firstLevelIndex: 0 and 2 use ic_group_18_copy, 1 uses ic_group_18,
                    // and any other value, negative included, uses ic_group_16.
                    if (currentLevelItem.getFirstLevelIndex() == 0) {
                        com.android.tools.r8.AppHelpers.setImageDrawableFromResource(context, R.drawable.ic_group_18_copy, h.icon);
                    } else if (currentLevelItem.getFirstLevelIndex() == 1) {
                        com.android.tools.r8.AppHelpers.setImageDrawableFromResource(context, R.drawable.ic_group_18, h.icon);
                    } else if (currentLevelItem.getFirstLevelIndex() == 2) {
                        com.android.tools.r8.AppHelpers.setImageDrawableFromResource(context, R.drawable.ic_group_18_copy, h.icon);
                    } else {
                        com.android.tools.r8.AppHelpers.setImageDrawableFromResource(context, R.drawable.ic_group_16, h.icon);
                    }
                } else {
                    // A null item resets the arrow, background, amount and name so a recycled
                    // holder shows no stale values; the icon and topView keep what they had.
                    h.arrowIcon.setVisibility(View.GONE);
                    h.parentLayout.setBackground(context.getResources().getDrawable(R.drawable.round_background_root));
                    h.amountText.setText("");
                    com.android.tools.r8.AppHelpers.setTextFromContextResource(context, R.string.lbl_na, h.nameText);
                }
            }
            case 1 -> {
                if (currentLevelItem != null) {
                    if(currentLevelItem.hasNoTitle) {
                        // performClick runs the holder's click listener, so on each bind a row
                        // with hasNoTitle set is passed to onItemClick when it has children and
                        // its position resolves; its name, amount and icon are then hidden on a
                        // white card.
                        h.itemView.performClick();
                        h.childAmountText.setVisibility(View.GONE);
                        h.childNameText.setVisibility(View.GONE);
                        h.childIcon.setVisibility(View.GONE);
                        h.cardView.setBackgroundColor(context.getResources().getColor(R.color.white));
                    } else {
                        h.childAmountText.setVisibility(View.VISIBLE);
                        h.childNameText.setVisibility(View.VISIBLE);
                        h.childIcon.setVisibility(View.VISIBLE);
                        // The second-level divider shows only for a row flagged lastItem that is
                        // collapsed.
                        if (currentLevelItem.lastItem && !currentLevelItem.isExpanded()) {
                            h.secondDivider.setVisibility(View.VISIBLE);
                        } else {
                            h.secondDivider.setVisibility(View.GONE);
                        }
                        h.childAmountText.setVisibility(View.VISIBLE);
                        h.childNameText.setVisibility(View.VISIBLE);
                        h.childNameText.setText(currentLevelItem.getTitle());
                        amountText = context.getResources().getString(R.string.rupees_symbol);
                        // e.g. amount "1e3" parses as 1000 and shows as the rupees_symbol string
                        // followed by "1,000".
                        if (currentLevelItem.getAmount() != null) {
                            amountText += formatAmountText(currentLevelItem.getAmount());
                            h.childAmountText.setText(amountText);
                        } else {
                            amountText += "0";
                            h.childAmountText.setText(amountText);
                        }

                        // A non-blank subtitle is shown in parentheses, e.g. "monthly" as
                        // "(monthly)"; otherwise the view is hidden.
                        if (currentLevelItem.getSubtitle() != null && currentLevelItem.getSubtitle().trim().length() > 0) {
                            h.childSubtitleText.setVisibility(View.VISIBLE);
                            h.childSubtitleText.setText("(" + currentLevelItem.getSubtitle() + ")");
                        } else {
                            h.childSubtitleText.setVisibility(View.GONE);
                        }

                        // As in the top-level branch, the next block runs last and decides: the
                        // icon shows whenever hasChildren() is true, using ic_grp_collapse when
                        // expanded and ic_grp_expand when collapsed.
                        if (currentLevelItem.hasChildren() && !currentLevelItem.getChildren().isEmpty()) {
                            h.childIcon.setImageResource(currentLevelItem.isExpanded() ? R.drawable.ic_keyboard_arrow_down_orange : R.drawable.ic_keyboard_arrow_right_orange);
                            h.childIcon.setVisibility(View.VISIBLE);
                        } else {
                            h.childIcon.setVisibility(View.GONE);
                        }

                        if (currentLevelItem.hasChildren()) {
                            h.childIcon.setVisibility(View.VISIBLE);
                            if (currentLevelItem.isExpanded()) {
                                com.android.tools.r8.AppHelpers.setImageDrawableFromResource(context, R.drawable.ic_grp_collapse, h.childIcon);
                            } else {
                                com.android.tools.r8.AppHelpers.setImageDrawableFromResource(context, R.drawable.ic_grp_expand, h.childIcon);
                            }
                        } else {
                            h.childIcon.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // A null item is hidden the same way as a hasNoTitle row.
                    h.itemView.performClick();
                    h.childAmountText.setVisibility(View.GONE);
                    h.childNameText.setVisibility(View.GONE);
                    h.childIcon.setVisibility(View.GONE);
                    h.cardView.setBackgroundColor(context.getResources().getColor(R.color.white));
                }
            }

            case 2 -> {
                if (currentLevelItem != null) {
                    h.thirdIcon.setVisibility(View.VISIBLE);
                    // The third-level divider needs both lastItem and parentLastItem set; either
                    // one alone hides it.
                    if (currentLevelItem.lastItem && currentLevelItem.parentLastItem) {
                        h.thirdDivider.setVisibility(View.VISIBLE);
                    } else {
                        h.thirdDivider.setVisibility(View.GONE);
                    }
                    if (currentLevelItem.getTitle() != null && currentLevelItem.getTitle().trim().length() > 0) {
                        h.thirdNameText.setText(currentLevelItem.getTitle());
                    } else {
                        com.android.tools.r8.AppHelpers.setTextFromContextResource(context, R.string.lbl_na, h.thirdNameText);
                    }
                    amountText = context.getResources().getString(R.string.rupees_symbol);
                    // Blank amounts are caught here; a non-numeric value is shown as "0".
                    if (currentLevelItem.getAmount() != null && currentLevelItem.getAmount().trim().length() > 0) {
                        // e.g. "1500.5" gives the rupees_symbol string followed by "1,500.5".
                        amountText = com.android.tools.r8.AppHelpers.createStringBuilderFromString(amountText).append(formatAmountText(currentLevelItem.getAmount())).toString();
                    } else {
                        amountText += "0";
                    }
                    h.thirdAmountText.setText(amountText);
                    // Unlike the view type 1 and deepest branches, the subtitle appears without
                    // parentheses, and hiding it also clears its text.
                    if (currentLevelItem.getSubtitle() != null && currentLevelItem.getSubtitle().trim().length() > 0) {
                        h.thirdSubtitleText.setVisibility(View.VISIBLE);
                        h.thirdSubtitleText.setText(currentLevelItem.getSubtitle());
                    } else {
                        h.thirdSubtitleText.setVisibility(View.GONE);
                        h.thirdSubtitleText.setText("");
                    }
                } else {
                    h.thirdNameText.setText(context.getResources().getString(R.string.lbl_na));
                    amountText = context.getResources().getString(R.string.rupees_symbol);
                    amountText += "0";
                    h.thirdAmountText.setText(amountText);
                    h.thirdSubtitleText.setVisibility(View.GONE);
                    h.thirdSubtitleText.setText("");
                    // The icon is hidden for a null item; the non-null path shows it again.
                    h.thirdIcon.setVisibility(View.INVISIBLE);
                }
            }
            // Any view type other than 0, 1 or 2 lands here, matching the fourth layout chosen in
            // onCreateViewHolder; its divider follows the same both-flags rule as view type 2.
            default -> {
                if (currentLevelItem != null) {
                    if (currentLevelItem.lastItem && currentLevelItem.parentLastItem) {
                        h.fourthDivider.setVisibility(View.VISIBLE);
                    } else {
                        h.fourthDivider.setVisibility(View.GONE);
                    }
                    if (currentLevelItem.getTitle() != null && currentLevelItem.getTitle().trim().length() > 0) {
                        h.fourthNameText.setText(currentLevelItem.getTitle());
                    } else {
                        com.android.tools.r8.AppHelpers.setTextFromContextResource(context, R.string.lbl_na, h.fourthNameText);
                    }

                    // The amount is not parsed or grouped: the raw string goes into the rs_amount
                    // format string, so "1234.5" stays "1234.5", and a null amount uses "0.0".
                    if (currentLevelItem.getAmount() != null) {
                        h.fourthAmountText.setText(String.format(context.getResources().getString(R.string.rs_amount), currentLevelItem.getAmount()));
                    } else {
                        h.fourthAmountText.setText(String.format(context.getResources().getString(R.string.rs_amount), "0.0"));
                    }

                    if (currentLevelItem.getSubtitle() != null && currentLevelItem.getSubtitle().trim().length() > 0) {
                        h.fourthSubtitleText.setVisibility(View.VISIBLE);
                        h.fourthSubtitleText.setText(com.android.tools.r8.AppHelpers.createStringBuilderFromString("(").append(currentLevelItem.getSubtitle()).append(")").toString());
                    } else {
                        h.fourthSubtitleText.setVisibility(View.GONE);
                    }
                } else {
                    // A null item fills the subtitle with the NA label and shows it.
                    h.fourthSubtitleText.setVisibility(View.VISIBLE);
                    com.android.tools.r8.AppHelpers.setTextFromContextResource(context, R.string.lbl_na, h.fourthNameText);
                    h.fourthAmountText.setText(String.format(context.getResources().getString(R.string.rs_amount), "0.0"));
                    com.android.tools.r8.AppHelpers.setTextFromContextResource(context, R.string.lbl_na, h.fourthSubtitleText);
                }
            }
        }
    }
}
