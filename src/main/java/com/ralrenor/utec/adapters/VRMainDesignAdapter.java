package com.ralrenor.utec.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.MyDesignVr;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Cards of the user's designs on the design library screen. Each card opens the design's detail,
 * its feedback form, and its 3D or VR experience: the 3D one until the 3D stage is done, the VR
 * one after it.
 */
public class VRMainDesignAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    /**
     * Held by reference: the screen clears and refills this list and then notifies the adapter.
     */
    public final List<MyDesignVr> designs;
    public final RecyclerViewClickListener listener;

    public VRMainDesignAdapter(Context context, List<MyDesignVr> designs, RecyclerViewClickListener listener) {
        this.context = context;
        this.designs = designs;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_vr_main_design, parent, false);
        return new programmingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        programmingViewHolder viewHolder = (programmingViewHolder) holder;
        MyDesignVr design = designs.get(position);
        viewHolder.planTitle.setText(design.getPlanName());
        viewHolder.areaText.setText(design.getArea());
        viewHolder.priceText.setText(design.getPrice());
        if (!TextUtils.isEmpty(design.getDesignImage())) {
            Picasso.get().load(design.getDesignImage())
                    .placeholder(R.drawable.progress_animation_small)
                    .error(R.drawable.no_image_placeholder)
                    .into(viewHolder.planImage);
        } else {
            viewHolder.planImage.setImageResource(R.drawable.no_image_placeholder);
        }
        // Until the 3D stage is done the card offers the 3D view; after it, the VR experience.
        // VrDesignClickListener reads this label to pick the screen.
        boolean threeDPending = design.getTwoDToThreeD() == null
                || design.getTwoDToThreeD().getStatus() == null
                || design.getTwoDToThreeD().getStatus().equals("Not Completed");
        viewHolder.experienceText.setText(context.getResources().getString(threeDPending
                ? R.string.experience_this_plan_in_3d : R.string.dl_experience_this_plan_in_virtual_reality));
        viewHolder.planImage.setOnClickListener(new DesignDetailClickListener(this, position));
        viewHolder.feedbackText.setOnClickListener(new DesignFeedbackClickListener(this, position));
        viewHolder.experienceText.setOnClickListener(new VrDesignClickListener(this, viewHolder, position));
    }

    @Override
    public int getItemCount() {
        return designs.size();
    }

    /**
     * One design card; a tap on the card outside its buttons goes to the adapter's listener.
     */
    public class programmingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView planImage;
        public final TextView planTitle;
        public final TextView areaText;
        public final TextView priceText;
        public final TextView experienceText;
        public final TextView feedbackText;

        public programmingViewHolder(View view) {
            super(view);
            planImage = view.findViewById(R.id.plan_image);
            planTitle = view.findViewById(R.id.title_plan_text);
            areaText = view.findViewById(R.id.area_value_text);
            priceText = view.findViewById(R.id.price_value_text);
            experienceText = view.findViewById(R.id.experience_text);
            feedbackText = view.findViewById(R.id.feedback_text);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                listener.onRecyclerItemClick(view, getLayoutPosition(), -1);
            }
        }
    }
}
