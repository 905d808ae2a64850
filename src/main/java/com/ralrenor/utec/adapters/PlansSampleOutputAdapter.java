/*
 * Lists sample projects, each row showing a title and the first image. Tapping a row triggers one
 * of two listeners, chosen by whether the item's direction matches the cc_east string. Every row's
 * view-project text has its own ProjectClickListener. Rows are inflated with the adapter's context
 * and bound from sampleOutputs by position.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ralrenor.utec.R;
import com.ralrenor.utec.serviceObjects.serviceRequestObjects.data.SampleOutputData;

import java.util.List;

public class PlansSampleOutputAdapter extends RecyclerView.Adapter {

    public final List<SampleOutputData> sampleOutputs;
    public final Context context;

    public PlansSampleOutputAdapter(Context context, List<SampleOutputData> sampleOutputList) {

        this.context = context;
        this.sampleOutputs = sampleOutputList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return createViewHolder(parent);
    }

    @Override
    public int getItemCount() {

        return sampleOutputs.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        SampleOutputViewHolder viewHolder = (SampleOutputViewHolder) holder;
        SampleOutputData sampleOutputData = sampleOutputs.get(position);

        // A null entry binds nothing at all.
        if (sampleOutputData != null) {

            String direction = sampleOutputData.getDirection();
            // The east direction hides the title text. A recycled row is made visible again
            // first, so reuse does not leave the title hidden.
            viewHolder.outputText.setVisibility(View.VISIBLE);
            // Compared ignoring case, so a direction that differs from the cc_east resource only
            // in letter case still counts as east.
            if (context.getString(R.string.cc_east).equalsIgnoreCase(direction)) {
                viewHolder.outputText.setVisibility(View.GONE);
            } else if (sampleOutputData.getProjectTitle() != null) {
                viewHolder.outputText.setText(sampleOutputData.getProjectTitle());
            }

            // Only the first URL is loaded, scaled to a 740 by 620 pixel target; a null or empty
            // list starts no load.
            if (sampleOutputData.getImgUrlList() != null && sampleOutputData.getImgUrlList().size() > 0) {
                Glide.with(context).
                        load(sampleOutputData.getImgUrlList().get(0)).
                        placeholder(R.drawable.progress_animation_small).
                        error(R.drawable.no_image_placeholder).
                        apply(new RequestOptions().override(740, 620)).
                        into(viewHolder.outputImage);
            }

            // Reads the same direction again. East rows get PlansSampleOutputLayoutClickListener
            // and every other row gets PlansSampleOutputLayoutPlanClickListener, each given this
            // adapter and the position.
            String roomName = sampleOutputData.getDirection();
            if (context.getString(R.string.cc_east).equalsIgnoreCase(roomName)) {
                viewHolder.outputLayout.setOnClickListener(new PlansSampleOutputLayoutClickListener(this, position));
            } else {
                viewHolder.outputLayout.setOnClickListener(new PlansSampleOutputLayoutPlanClickListener(this, position));
            }

            // The listener keeps the position as it was at bind time.
            viewHolder.viewProjectText.setOnClickListener(new ProjectClickListener(position));

        }
    }

    /**
     * Static, so a holder keeps no reference to the adapter.
     */
    public static class SampleOutputViewHolder extends RecyclerView.ViewHolder {


        public TextView outputText, viewProjectText;
        public ImageView outputImage;
        public RelativeLayout outputLayout;

        public SampleOutputViewHolder(View itemView) {
            super(itemView);
            outputText = itemView.findViewById(R.id.output_text);
            outputImage = itemView.findViewById(R.id.sample_output_img);
            viewProjectText = itemView.findViewById(R.id.view_project_txt);
            outputLayout = itemView.findViewById(R.id.sample_output_layout);
        }

    }

    /**
     * Inflates with the adapter's context and attachToRoot false, leaving RecyclerView to add the
     * row.
     */
    public SampleOutputViewHolder createViewHolder(ViewGroup parent) {

        final int RESOURCE = R.layout.item_row_sample_project;
        final LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(RESOURCE, parent, false);
        return new SampleOutputViewHolder(view);
    }
}
