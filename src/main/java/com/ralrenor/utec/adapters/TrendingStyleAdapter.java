package com.ralrenor.utec.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.DesignElement;

import java.util.List;

/**
 * Horizontal strip of trending design styles on the image search intro screen. The element with
 * neither image path nor resource path, which ImageSearchDesignElementListListener appends last, is shown as
 * the "view all" tile. Row clicks go to the listener with click type -1.
 */
public class TrendingStyleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<DesignElement> elements;
    public final RecyclerViewClickListener clickListener;

    public TrendingStyleAdapter(List<DesignElement> designElements, RecyclerViewClickListener listener) {
        this.elements = designElements;
        this.clickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_trending_styles, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holders, int position) {
        ViewHolder holder = (ViewHolder) holders;
        DesignElement element = elements.get(position);
        // The same test ImageSearchTrendingItemClickListener uses to open the style list instead.
        if (TextUtils.isEmpty(element.getImagePath()) && TextUtils.isEmpty(element.getResourcePath())) {
            holder.imageIcon.setVisibility(View.GONE);
            holder.viewAllText.setVisibility(View.VISIBLE);
            return;
        }
        holder.imageIcon.setVisibility(View.VISIBLE);
        holder.viewAllText.setVisibility(View.GONE);
        String image = !TextUtils.isEmpty(element.getImagePath()) ? element.getImagePath() : element.getImageUrl();
        if (TextUtils.isEmpty(image)) {
            holder.imageIcon.setImageResource(R.drawable.no_image_placeholder);
        } else {
            RequestCreator requestCreator = Picasso.get().load(image);
            requestCreator.placeholder(R.drawable.progress_animation_small);
            requestCreator.error(R.drawable.no_image_placeholder);
            requestCreator.into(holder.imageIcon, null);
        }
    }

    @Override
    public int getItemCount() {
        return elements.size();
    }

    /**
     * Holds the style image and the "view all" label of one row_trending_styles row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView imageIcon;
        public final TextView viewAllText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageIcon = itemView.findViewById(R.id.image_icon);
            viewAllText = itemView.findViewById(R.id.view_all);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (clickListener != null) {
                clickListener.onRecyclerItemClick(view, getLayoutPosition(), -1);
            }
        }
    }
}
