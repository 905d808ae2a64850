/*
 * Draws a process as a vertical timeline of steps. Each row shows "number title", a description,
 * and dotted connectors above and below its bullet. Which connectors show depends on the row's
 * place in the list: none for a lone step, only the lower one for the first step, only the upper
 * one for the last, and both in between. A process with one step switches to a plain look with no
 * title or bullet and uses a second description view. Taps on either description view go to a
 * static RecyclerViewClickListener, which the holder reads directly.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.RegulatoryInfoProcess;

import java.util.List;

public class RegulatoryInfoProcessAdapter extends RecyclerView.Adapter<RegulatoryInfoProcessAdapter.programmingViewHolder> {

    public final List<RegulatoryInfoProcess> steps;
    public final Context context;
    /**
     * Static so the static holder can reach it; each new adapter overwrites it for every instance.
     */
    public static RecyclerViewClickListener clickListener;

    public RegulatoryInfoProcessAdapter(List<RegulatoryInfoProcess> steps, RecyclerViewClickListener clickListener, Context context) {
        this.steps = steps;
        this.context = context;
        this.clickListener = clickListener;
    }

    @Override
    public programmingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.items_regulatory_info_process, parent, false);
        return new programmingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final programmingViewHolder holder, final int position) {

        int totalSteps = steps.size();
        RegulatoryInfoProcess regulatoryInfoProcess = steps.get(position);

        // Both connectors get the dotted drawable on every bind, before the code below decides
        // their visibility.
        holder.dottedTopView.setBackground(ContextCompat.getDrawable(context, R.drawable.vertical_line_dotted));
        holder.dottedBottomView.setBackground(ContextCompat.getDrawable(context, R.drawable.vertical_line_dotted));

        if (totalSteps == 1) {
            // this is the case, when only one step is there in the whole process
            holder.bottomLayout.setVisibility(View.GONE);
            holder.topLayout.setVisibility(View.GONE);
        } else if (position == 0) {
            // if the position of the current item is 0, means it is the first step in the process
            // so only bottom layout should be visible
            holder.topLayout.setVisibility(View.GONE);
            holder.bottomLayout.setVisibility(View.VISIBLE);
        } else if (position == (totalSteps - 1)) {
            // The last of two or more steps shows only the upper connector, which joins it to the
            // step before.
            holder.bottomLayout.setVisibility(View.GONE);
            holder.topLayout.setVisibility(View.VISIBLE);
        } else {
            // in this case should be visible in both case
            holder.bottomLayout.setVisibility(View.VISIBLE);
            holder.topLayout.setVisibility(View.VISIBLE);
        }

        String stepNumber = regulatoryInfoProcess.getStepNumber();
        String stepTitle = regulatoryInfoProcess.getStepTitle();

        // Both parts are trimmed and joined with one space, so " 2." and "Pay fee " give "2. Pay
        // fee". If either part is null, the title keeps the recycled row's text.
        if (stepNumber != null && stepTitle != null) {
            holder.titleView.setText(stepNumber.trim() + " " + stepTitle.trim());
        }

        // With a single step the row drops the timeline look. The bullet becomes INVISIBLE and
        // keeps its space, while the title is GONE and takes none.
        if (totalSteps == 1) {
            holder.newDescriptionView.setVisibility(View.VISIBLE);
            holder.descriptionView.setVisibility(View.GONE);
            if (regulatoryInfoProcess.getStepDescription() != null) {
                holder.newDescriptionView.setText(regulatoryInfoProcess.getStepDescription());
            }
            holder.bulletView.setVisibility(View.INVISIBLE);
            holder.titleView.setVisibility(View.GONE);
        } else {
            holder.newDescriptionView.setVisibility(View.GONE);
            holder.descriptionView.setVisibility(View.VISIBLE);
            // A null description leaves whatever text the recycled holder showed before.
            if (regulatoryInfoProcess.getStepDescription() != null) {
                holder.descriptionView.setText(regulatoryInfoProcess.getStepDescription());
            }
            holder.bulletView.setVisibility(View.VISIBLE);
            holder.titleView.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public int getItemCount() {
        return steps.size();
    }

    public static class programmingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView titleView;
        public final TextView descriptionView;
        public final TextView newDescriptionView;
        public final RelativeLayout topLayout;
        public final RelativeLayout bottomLayout;
        public final ImageView bulletView;
        public final View dottedTopView, dottedBottomView;

        public programmingViewHolder(View view) {
            super(view);

            titleView = (TextView) view.findViewById(R.id.process_title);
            descriptionView = (TextView) view.findViewById(R.id.process_description);
            newDescriptionView = (TextView) view.findViewById(R.id.process_description_new);
            topLayout = (RelativeLayout) view.findViewById(R.id.top_view_layout);
            bottomLayout = (RelativeLayout) view.findViewById(R.id.bottom_view_layout);
            bulletView = (ImageView) view.findViewById(R.id.bullet);
            dottedTopView = view.findViewById(R.id.view_dotted_top);
            dottedBottomView = view.findViewById(R.id.view_dotted_bottom);

            // Only the two description views are clickable; taps elsewhere in the row are not
            // reported.
            newDescriptionView.setOnClickListener(this);
            descriptionView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                // Sends the layout position and -1, whichever description view was tapped.
                clickListener.onRecyclerItemClick(v, getLayoutPosition(), -1);
            }
        }
    }
}
