/*
 * Shows advantages in a RecyclerView, each row a title and an image. onCreateViewHolder inflates
 * item_advantages through data binding, and the ViewHolder keeps the binding's image and text
 * views. onBindViewHolder sets the header text and loads baseUrl, a slash and the advantage's file
 * with Picasso. The same drawable serves as placeholder and error image. The constructor takes a
 * Context but keeps no reference to it.
 */
package com.ralrenor.utec.activities.landing_pages.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.landing_pages.api.models.Advantage;
import com.ralrenor.utec.databinding.ItemAdvantagesBinding;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UtecAdvantagesAdapter extends RecyclerView.Adapter<UtecAdvantagesAdapter.ViewHolder> {
    @NotNull
    public final List<Advantage> advantages;
    @Nullable
    public final String baseUrl;

    public UtecAdvantagesAdapter(@NotNull List<Advantage> advantages, @Nullable String baseUrl, @NotNull Context context) {
        this.advantages = advantages;
        this.baseUrl = baseUrl;
    }

    @Override
    public int getItemCount() {
        return this.advantages.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        viewHolder.getTv_title().setText(this.advantages.get(position).getHeader());
        // A null baseUrl or file name appears as the text "null" in this URL.
        RequestCreator requestCreator = Picasso.get().load(this.baseUrl + "/" + this.advantages.get(position).getFile());
        requestCreator.placeholder(R.drawable.ic_3d_adv_two);
        requestCreator.error(R.drawable.ic_3d_adv_two);
        // The callback is null, so neither success nor failure is reported; Picasso cancels an
        // earlier request into the same ImageView, so a recycled row shows only its latest image.
        requestCreator.into(viewHolder.getImage(), null);
    }

    @Override
    @NotNull
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because RecyclerView adds the row view itself.
        ItemAdvantagesBinding itemAdvantagesBinding = DataBindingUtil.inflate(inflater, R.layout.item_advantages, viewGroup, false);
        return new ViewHolder(itemAdvantagesBinding);
    }

    /**
     * Takes the two views from the binding once per row view, so binding a position only changes
     * their content.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final ImageView image;
        @NotNull
        public final TextView tv_title;

        public ViewHolder(@NotNull ItemAdvantagesBinding itemAdvantagesBinding) {
            super(itemAdvantagesBinding.getRoot());
            ImageView advantageImage = itemAdvantagesBinding.utecAdvantageFirstImg;
            this.image = advantageImage;
            TextView advantageText = itemAdvantagesBinding.utecAdvantageFirstText;
            this.tv_title = advantageText;
        }

        @NotNull
        public final ImageView getImage() {
            return this.image;
        }

        @NotNull
        public final TextView getTv_title() {
            return this.tv_title;
        }
    }
}
