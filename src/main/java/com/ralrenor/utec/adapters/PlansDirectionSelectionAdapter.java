/*
 * A RecyclerView adapter for direction rows. Its holders inflate direction_selection_layout
 * through AppHelpers and keep a plus icon, a close icon and the direction name. onCreateViewHolder
 * hands off to createViewHolder, and onBindViewHolder casts the generic holder back to
 * DocumentViewHolder.
 */
package com.ralrenor.utec.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;

public class PlansDirectionSelectionAdapter extends RecyclerView.Adapter {

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    /**
     * Inflates the row with the parent as its layout parent, without attaching it, and wraps it in
     * a new holder.
     */
    public PlansDirectionSelectionAdapter.DocumentViewHolder createViewHolder(ViewGroup parent) {
        View view = com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.direction_selection_layout, parent, false);
        return new PlansDirectionSelectionAdapter.DocumentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PlansDirectionSelectionAdapter.DocumentViewHolder mHolder = ((PlansDirectionSelectionAdapter.DocumentViewHolder) holder);
        throw null;
    }


    @Override
    public int getItemCount() {
        throw null;
    }

    /**
     * Holds the row's views, looked up once when the holder is created, so binding does not have
     * to search the row again.
     */
    public class DocumentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView plusIcon;
        public final ImageView closeIcon;
        public final TextView directionName;

        public DocumentViewHolder(View inflate) {
            super(inflate);

            plusIcon = inflate.findViewById(R.id.ic_plus);
            closeIcon = inflate.findViewById(R.id.ic_close);
            directionName = inflate.findViewById(R.id.direction_name);

            // The row and both icons send their taps to this one holder. onClick receives the
            // tapped view, so it could tell them apart by view.getId(), but its body takes no
            // action.
            inflate.setOnClickListener(this);
            plusIcon.setOnClickListener(this);
            closeIcon.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
        }
    }
}
