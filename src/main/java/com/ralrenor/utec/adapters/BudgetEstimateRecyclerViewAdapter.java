/*
 * Shows a budget estimate table with one row per index across four parallel string lists: item,
 * unit, quantity and rate. The row count comes from items, so each other list needs at least as
 * many entries, or get throws IndexOutOfBoundsException. The rate cell is an EditText that the
 * editable flag turns into either an underlined input or a plain transparent field. Each bind
 * attaches new click and editor-action listeners to it. The ClickKeyboardDone listener given to
 * the constructor is kept in a public field.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.ClickKeyboardDone;

import java.util.List;

public class BudgetEstimateRecyclerViewAdapter extends RecyclerView.Adapter
{
    public final List<String> items;
    public final List<String> units;
    public final List<String> quantities;
    public final List<String> rates;
    public final ClickKeyboardDone listener;
    public final Context context;
    /**
     * Boxed Boolean that is unboxed in every bind, so a null value throws NullPointerException
     * there.
     */
    public final Boolean editable;

    public BudgetEstimateRecyclerViewAdapter(List<String> item, List<String> unit, List<String> qty, List<String> rate, Boolean isEditable, Context context, ClickKeyboardDone listener)
    {
        super();
        this.items = item;
        this.units = unit;
        this.quantities = qty;
        this.rates = rate;
        this.context = context;
        this.editable = isEditable;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return createViewHolder(parent);
    }

    public programmingViewHolder createViewHolder(ViewGroup parent)
    {
        View view = com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.row_budget_item, parent, false);
        return new programmingViewHolder(view);
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        programmingViewHolder holdr = (programmingViewHolder) holder;
        String item = items.get(position);
        String unit = units.get(position);
        String qty = quantities.get(position);
        String rate = rates.get(position);
        holdr.rowItem.setText(item);
        holdr.rowUnit.setText(unit);
        holdr.rowQty.setText(qty);
        holdr.rowRate.setText(rate);
        // Focusable, focusable in touch mode and clickable all follow editable, so a read-only
        // rate cannot receive focus or typing.
        holdr.rowRate.setFocusable(editable);
        holdr.rowRate.setFocusableInTouchMode(editable);
        holdr.rowRate.setClickable(editable);
        // An editable rate gets the underline drawable; a read-only one gets a transparent
        // background that hides the field's usual styling.
        if (editable)
            holdr.rowRate.setBackground(context.getResources().getDrawable(R.drawable.edittext_bottom_line));
        else
            holdr.rowRate.setBackgroundColor(Color.TRANSPARENT);

        // New listener objects are created on each bind and replace the ones a recycled holder
        // carried from its previous row.
        holdr.rowRate.setOnClickListener(new BudgetEstimateFocusListener(holdr));
        holdr.rowRate.setOnEditorActionListener(new BudgetEstimateEditorActionListener(this));
    }

    public static class programmingViewHolder extends RecyclerView.ViewHolder
    {
        public final TextView rowItem;
        public final TextView rowUnit;
        public final TextView rowQty;
        public final EditText rowRate;
        public programmingViewHolder(View view)
        {
            super(view);
            this.rowItem = view.findViewById(R.id.row_item);
            this.rowUnit = view.findViewById(R.id.row_unit);
            this.rowQty = view.findViewById(R.id.row_qty);
            this.rowRate = view.findViewById(R.id.row_rate);
        }
    }
}
