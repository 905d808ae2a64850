/*
 * Inflates quiz summary category rows from quiz_summary_category, using one layout whatever the
 * view type. Each holder looks up its category text, home image, roof, material, entrance and
 * element texts, and its arrow-down button once, when it is created. Binding then works only
 * through these stored fields.
 */
package com.ralrenor.utec.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;

public class QuizSummaryAdapter extends RecyclerView.Adapter {

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type is ignored, and every row is created the same way.
        return createViewHolder(parent);
    }

    @NonNull
    public ViewHolder createViewHolder(@NonNull ViewGroup parent) {

        // The inflater is taken from the parent's context to create each holder.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.
                        quiz_summary_category,
                parent, false

        );
        return new ViewHolder(view);
    }


    @Override
    public int getItemCount() {
        throw null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        throw null;
    }

    /**
     * A non-static inner class, so each holder keeps a reference to the adapter that created it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView categoryText;
        public ImageView homeImage;
        public TextView roofText;
        public TextView materialText;
        public TextView entrancesText;
        public TextView elementText;
        public Button arrowDownButton;


        /**
         * The lookups run once per holder, so recycling a row does not search the view tree again.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            categoryText = itemView.findViewById(R.id.category_txt);
            homeImage = itemView.findViewById(R.id.home_img);
            roofText = itemView.findViewById(R.id.roof_txt);
            materialText = itemView.findViewById(R.id.material_txt);
            entrancesText = itemView.findViewById(R.id.entrances_txt);
            elementText = itemView.findViewById(R.id.element_txt);
            LinearLayout layout = itemView.findViewById(R.id.category_linear_layout);
            arrowDownButton = itemView.findViewById(R.id.arrow_down_btn);
            ConstraintLayout layout2 = itemView.findViewById(R.id.expandable_quiz_View);

        }
    }
}
