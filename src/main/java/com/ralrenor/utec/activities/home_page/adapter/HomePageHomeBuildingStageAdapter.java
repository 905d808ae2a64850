/*
 * Lists EpicStageData stages, switching between two row layouts by position. Each row loads a
 * stage icon with Glide from a URL built from the stage name, shows the translated stage name, and
 * shows a current-stage marker when isSelected is 1. Taps on a row's default layout go to listener
 * objects that receive this adapter and the position. The context used by Glide is taken from the
 * parent when holders are created.
 */
package com.ralrenor.utec.activities.home_page.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ralrenor.utec.R;
import com.ralrenor.utec.databinding.HomePageHomeBuildingStageItemBinding;
import com.ralrenor.utec.databinding.HomePageHomeBuildingStageItemTwoBinding;
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.data.EpicStageData;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HomePageHomeBuildingStageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @Nullable
    public Context context;
    /**
     * Stage list. getItemCount reads its size, and setCompleteStateData swaps the reference
     * without notifying the adapter.
     */
    @NotNull
    public ArrayList<EpicStageData> completeStateData;
    @NotNull
    public Function1<? super EpicStageData, Unit> onStageClick;

    public HomePageHomeBuildingStageAdapter(@NotNull ArrayList<EpicStageData> completeStateData, @NotNull Function1<? super EpicStageData, Unit> onStageClick) {
        this.completeStateData = completeStateData;
        this.onStageClick = onStageClick;
    }

    @NotNull
    public final ArrayList<EpicStageData> getCompleteStateData() {
        return this.completeStateData;
    }

    @Override
    public int getItemCount() {
        return this.completeStateData.size();
    }

    // even positions use the first layout, odd positions the second
    @Override
    public int getItemViewType(int position) {
        if (!(position % 2 == 0)) {
            return 1;
        }
        return 0;
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder viewHolder, int position) {
        // Both branches below fill this same variable, and each builds the URL in the same way.
        String imageUrl;
        if ((viewHolder instanceof ImageView1Hold)) {
            // The URL is the lowercased stage name with spaces removed, plus ".png".
            // Locale.ENGLISH keeps the lowercasing free of locale-specific rules. Only for epicId
            // 6 is "&" also replaced by "_". For example, "Walls & Roof" becomes "walls_roof.png"
            // for epic 6 and "walls&roof.png" otherwise. stageName must not be null here.
            if (this.completeStateData.get(position).epicId != null && this.completeStateData.get(position).epicId.intValue() == 6) {
                imageUrl = com.android.tools.r8.AppHelpers.createStringBuilderFromString("https://assets.example/home-building-stage-icons/").append(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(this.completeStateData.get(position).stageName.toLowerCase(Locale.ENGLISH), " ", "", false), "&", "_", false)).append(".png").toString();
            } else {
                imageUrl = com.android.tools.r8.AppHelpers.createStringBuilderFromString("https://assets.example/home-building-stage-icons/").append(kotlin.text.StringsKt.replace(this.completeStateData.get(position).stageName.toLowerCase(Locale.ENGLISH), " ", "", false)).append(".png").toString();
            }
            // Glide shows the no-image drawable if loading fails. No placeholder is set, so a
            // recycled holder can show the old image until the new one loads.
            Glide.with(this.context).load(imageUrl).error(R.drawable.no_image_placeholder).into(((ImageView1Hold) viewHolder).getBinding().stageImage);
            ((ImageView1Hold) viewHolder).getBinding().currentStageName.setText(this.completeStateData.get(position).stageNameTranslated);
            // Only the value 1 shows the marker; any other value hides it with GONE.
            if (this.completeStateData.get(position).isSelected == 1) {
                ((ImageView1Hold) viewHolder).getBinding().currentStageButton.setVisibility(View.VISIBLE);
            } else {
                ((ImageView1Hold) viewHolder).getBinding().currentStageButton.setVisibility(View.GONE);
            }
            ((ImageView1Hold) viewHolder).getBinding().defaultLayout.setOnClickListener(new HomeBuildingStageClickListener(this, position));
        }
        if ((viewHolder instanceof ImageView2Hold)) {
            if (this.completeStateData.get(position).epicId != null && this.completeStateData.get(position).epicId.intValue() == 6) {
                imageUrl = com.android.tools.r8.AppHelpers.createStringBuilderFromString("https://assets.example/home-building-stage-icons/").append(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(this.completeStateData.get(position).stageName.toLowerCase(Locale.ENGLISH), " ", "", false), "&", "_", false)).append(".png").toString();
            } else {
                imageUrl = com.android.tools.r8.AppHelpers.createStringBuilderFromString("https://assets.example/home-building-stage-icons/").append(kotlin.text.StringsKt.replace(this.completeStateData.get(position).stageName.toLowerCase(Locale.ENGLISH), " ", "", false)).append(".png").toString();
            }
            Glide.with(this.context).load(imageUrl).error(R.drawable.no_image_placeholder).into(((ImageView2Hold) viewHolder).getBinding().ivImageView);
            ((ImageView2Hold) viewHolder).getBinding().tvCurrentStageName.setText(this.completeStateData.get(position).stageNameTranslated);
            // Unlike the first layout, this one hides the marker with INVISIBLE, so its space
            // stays in the row.
            if (this.completeStateData.get(position).isSelected == 1) {
                ((ImageView2Hold) viewHolder).getBinding().currentStageBtn.setVisibility(View.VISIBLE);
            } else {
                ((ImageView2Hold) viewHolder).getBinding().currentStageBtn.setVisibility(View.INVISIBLE);
            }
            ((ImageView2Hold) viewHolder).getBinding().defaultLayout.setOnClickListener(new HomeBuildingStageAltClickListener(this, position));
        }
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        this.context = parent.getContext();
        // getItemViewType returns only 0 or 1; any other value throws.
        if (viewType == 0) {
            viewHolder = new ImageView1Hold((HomePageHomeBuildingStageItemBinding) ViewDataBinding.inflateInternal(LayoutInflater.from(this.context), R.layout.home_page_home_building_stage_item, parent, false, null));
        } else if (viewType != 1) {
            throw new IllegalArgumentException("Different View type");
        } else {
            viewHolder = new ImageView2Hold((HomePageHomeBuildingStageItemTwoBinding) ViewDataBinding.inflateInternal(LayoutInflater.from(this.context), R.layout.home_page_home_building_stage_item_two, parent, false, null));
        }
        return viewHolder;
    }

    public final void setCompleteStateData(@NotNull ArrayList<EpicStageData> completeStateData) {
        this.completeStateData = completeStateData;
    }

    public static final class Companion {


    }

    /**
     * Holder for the layout used at even positions.
     */
    public static final class ImageView1Hold extends RecyclerView.ViewHolder {
        @NotNull
        public HomePageHomeBuildingStageItemBinding binding;

        public ImageView1Hold(@NotNull HomePageHomeBuildingStageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @NotNull
        public final HomePageHomeBuildingStageItemBinding getBinding() {
            return this.binding;
        }

        public final void setBinding(@NotNull HomePageHomeBuildingStageItemBinding binding) {
            this.binding = binding;
        }
    }

    /**
     * Holder for the layout used at odd positions.
     */
    public static final class ImageView2Hold extends RecyclerView.ViewHolder {
        @NotNull
        public HomePageHomeBuildingStageItemTwoBinding binding;

        public ImageView2Hold(@NotNull HomePageHomeBuildingStageItemTwoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @NotNull
        public final HomePageHomeBuildingStageItemTwoBinding getBinding() {
            return this.binding;
        }

        public final void setBinding(@NotNull HomePageHomeBuildingStageItemTwoBinding binding) {
            this.binding = binding;
        }
    }
}
