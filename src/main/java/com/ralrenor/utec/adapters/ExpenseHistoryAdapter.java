/*
 * Shows expense records as a vertical timeline. Each row shows a category, a subcategory, a
 * reformatted date and a grouped amount. Connector views above and below each row are shown or
 * hidden depending on whether the row is first, last or in between. A tap on a row goes to the
 * listener with its position and a code.
 */
package com.ralrenor.utec.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.ExpensesData;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ExpenseHistoryAdapter extends RecyclerView.Adapter {

    /**
     * Kept by reference to the caller's list. Its size drives both the row count and the
     * first/last checks while binding.
     */
    public final List<ExpensesData> expenses;
    public final RecyclerViewClickListener listener;

    /**
     * The parameter is a raw List. Its elements are only checked as ExpensesData when
     * onBindViewHolder reads them, and any other element type throws ClassCastException there.
     */
    public ExpenseHistoryAdapter(final List expensesList, RecyclerViewClickListener listener) {
        expenses = expensesList;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return createViewHolder(parent);
    }

    public ProgrammingViewHolder createViewHolder(final ViewGroup parent) {
        final View viewGroup = LayoutInflater.from(parent.getContext()).inflate(R.layout.expense_history_layout, parent, false);
        return new ProgrammingViewHolder(viewGroup);
    }

    @Override
    public int getItemCount() {
        return expenses.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ProgrammingViewHolder itemViewHolder = (ProgrammingViewHolder) holder;
        // A null record leaves every view in the row unchanged.
        final ExpensesData expenseData = expenses.get(position);
        if (expenseData != null) {
            if (!TextUtils.isEmpty(expenseData.getCategoryName())) {
                // Empty values are written as "" so a recycled row does not keep the previous
                // record's text.
                itemViewHolder.categoryName.setText(expenseData.getCategoryName());
            } else {
                itemViewHolder.categoryName.setText("");
            }
            if (!TextUtils.isEmpty(expenseData.getSubCategoryName())) {
                itemViewHolder.type.setText(expenseData.getSubCategoryName());
            } else {
                itemViewHolder.type.setText("");
            }
            if (!TextUtils.isEmpty(expenseData.getAddedOn())) {
                // No time zone is set, so both parsing and formatting use the device zone and the
                // clock time is kept as is. For example, "2021-03-05T14:30:00.000Z" becomes "05
                // Mar 2021, 02:30 PM".
                String inputPattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
                String outputPattern = "dd MMM yyyy, hh:mm aaa";
                SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern, Locale.ENGLISH);
                SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern, Locale.ENGLISH);
                Date date = null;
                String formattedDate;
                try {
                    date = inputFormat.parse(expenseData.getAddedOn());
                } catch (ParseException e) {
                    // an unparsable date is shown as empty below
                }
                formattedDate = null;
                if (date != null) {
                    formattedDate = outputFormat.format(date);
                    itemViewHolder.date.setText(formattedDate);
                } else {
                    // A value that cannot be parsed clears the date view instead of leaving older
                    // text in it.
                    itemViewHolder.date.setText("");
                }
            }
            // The US locale groups thousands with commas whatever the device locale is. For
            // example, 1234567 becomes "1,234,567".
            String _amount = NumberFormat.getNumberInstance(java.util.Locale.US).format(expenseData.getAmount());
            itemViewHolder.amount.setText(_amount);

            // A single row hides both connectors. The first row hides the top one with INVISIBLE,
            // which keeps its space. The last row hides the bottom one with GONE, which removes
            // it. For example, with three rows, row 0 shows only the bottom connector, row 1 shows
            // both and row 2 shows only the top one.
            if (position == 0 && position == expenses.size()-1) {
                itemViewHolder.bottomView.setVisibility(View.GONE);
                itemViewHolder.topView.setVisibility(View.GONE);
            } else if (position == 0) {
                itemViewHolder.bottomView.setVisibility(View.VISIBLE);
                itemViewHolder.topView.setVisibility(View.INVISIBLE);
            } else if (position == expenses.size()-1) {
                itemViewHolder.bottomView.setVisibility(View.GONE);
                itemViewHolder.topView.setVisibility(View.VISIBLE);
            } else {
                itemViewHolder.bottomView.setVisibility(View.VISIBLE);
                itemViewHolder.topView.setVisibility(View.VISIBLE);
            }
        }
    }

    public class ProgrammingViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        //region Holder Members
        public final TextView categoryName;
        public final TextView amount;
        public final TextView date;
        public final TextView type;
        public final View bottomView;
        public final View topView;
        //endregion

        public ProgrammingViewHolder(View view) {
            super(view);
            //region Inflate Holder View
            categoryName = (TextView) view.findViewById(R.id.category_name);
            amount = (TextView) view.findViewById(R.id.expense_amount);
            date = (TextView) view.findViewById(R.id.expense_date);
            type = (TextView) view.findViewById(R.id.expense_type);
            bottomView = view.findViewById(R.id.bottom_view_layout);
            // The top and bottom views are the connector segments that onBindViewHolder shows or
            // hides.
            topView = view.findViewById(R.id.top_view_layout);
            //endregion
            //region Set OnClick Listener
            view.setOnClickListener(this);
            //endregion
        }

        @Override
        public void onClick(@NonNull final View view) {
            if (listener != null) {
                // 100 is passed when the tapped view's id is see_more, and -1 otherwise.
                int resBind = -1;
                if (view.getId() == R.id.see_more) {
                    resBind = 100;
                }
                // getLayoutPosition gives the row's position as currently laid out.
                listener.onRecyclerItemClick(view, (getLayoutPosition()), resBind);
            }
        }
    }
}
