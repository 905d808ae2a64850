/*
 * Shows each filter option as a toggle button whose on and off texts are both the option's name
 * and whose checked state copies the item's selected flag. The item list and a callback taking an
 * Integer arrive through the constructor and are kept as public fields. The context is not passed
 * in; it is captured from the parent each time a holder is created. Each bind attaches a new
 * ServiceFilterClickListener built from this adapter and the row position.
 */
package com.ralrenor.utec.activities.my_project.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.activities.my_project.model.response.service_filter.ServiceFilterListService;
import com.ralrenor.utec.databinding.ServiceRequestFilterItemsListBinding;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ServiceRequestFilterAdapter extends RecyclerView.Adapter {
    @Nullable
    public Context context;
    @NotNull
    public ArrayList<ServiceFilterListService> items;

    @NotNull
    public Function1<? super Integer, Unit> onItemClick;

    public ServiceRequestFilterAdapter(@NotNull ArrayList<ServiceFilterListService> items, @NotNull Function1<? super Integer, Unit> onItemClick) {
        this.items = items;
        this.onItemClick = onItemClick;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHold viewHold = (ViewHold) holder;

        // Using the name for both texts keeps the label the same whichever state the toggle is in.
        viewHold.getBinding().toggleFilterButton.setTextOn(items.get(position).getName());
        viewHold.getBinding().toggleFilterButton.setTextOff(items.get(position).getName());
        // The state is set from the item on every bind, so a recycled toggle does not keep the
        // previous item's checked state.
        viewHold.getBinding().toggleFilterButton.setChecked(items.get(position).isSelected());
        // The listener carries the bind-time position.
        viewHold.getBinding().toggleFilterButton.setOnClickListener(new ServiceFilterClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        ServiceRequestFilterItemsListBinding binding = ServiceRequestFilterItemsListBinding.inflate(layoutInflater, parent, false);
        return new ViewHold(binding);
    }

    /**
     * Wraps the row's view binding so binds reach the toggle without a view lookup.
     */
    public static final class ViewHold extends RecyclerView.ViewHolder {
        @NotNull
        public ServiceRequestFilterItemsListBinding binding;

        public ViewHold(@NotNull ServiceRequestFilterItemsListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @NotNull
        public final ServiceRequestFilterItemsListBinding getBinding() {
            return binding;
        }

        public final void setBinding(@NotNull ServiceRequestFilterItemsListBinding binding) {
            this.binding = binding;
        }
    }
}
