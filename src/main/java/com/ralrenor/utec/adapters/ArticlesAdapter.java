/*
 * Binds a list of articles to RecyclerView rows built from one layout, showing the image, title,
 * description, publish date and author fields. A row whose article or resource path is null
 * switches to its see-more layout instead. Taps on the row or on the see-more view go to the
 * shared RecyclerViewClickListener with the row position and an action code.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.Article;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class ArticlesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<Article> articles;
    public final RecyclerViewClickListener clickListener;

    /**
     * isHorizontalView is only unboxed, so it must be non-null; its value is not kept.
     */
    public ArticlesAdapter(Context context, List<Article> articles, Boolean isHorizontalView, RecyclerViewClickListener clickListener) {
        this.context = context;
        this.articles = articles;
        this.clickListener = clickListener;
        isHorizontalView.booleanValue();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createViewHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SearchViewHolder holder = (SearchViewHolder) viewHolder;
        Article article = articles.get(position);
        if (article != null && article.getResourcePath() != null) {
            // Formats the date as the day without padding, a short English month and a four-digit
            // year. The fixed locale keeps month names in English whatever the device language.
            DateFormat outputFormat = new SimpleDateFormat("d MMM yyyy", Locale.ENGLISH);

            // Both layouts are optional in the row layout, and the switch happens only when both
            // are found.
            if (holder.defaultLayout != null && holder.seeMoreLayout != null) {
                holder.defaultLayout.setVisibility(View.VISIBLE);
                holder.seeMoreLayout.setVisibility(View.GONE);
            }

            // Empty fields are cleared, so a recycled row does not show text or an image from an
            // earlier article.
            if (!TextUtils.isEmpty(article.getImageUrl())) {
                Picasso.get().load(article.getImageUrl()).placeholder(R.drawable.progress_animation_small).error(R.drawable.no_image_placeholder).into(holder.image, null);

            } else {
                // Cancelling stops a load started for an earlier binding of this ImageView from
                // filling it after it is cleared.
                Picasso.get().cancelRequest(holder.image);
                holder.image.setImageDrawable(null);
            }
            if (!TextUtils.isEmpty(article.getTitle()))
                holder.titleView.setText(article.getTitle());
            else
                holder.titleView.setText("");
            if (!TextUtils.isEmpty(article.getDescription()))
                holder.descriptionView.setText(article.getDescription());
            else
                holder.descriptionView.setText("");
            if (article.getPublishedDate() != null)
                holder.dateView.setText(context.getResources().getString(R.string.publish_on) + " " + outputFormat.format(article.getPublishedDate()));
            else
                holder.dateView.setText("");
            if (!TextUtils.isEmpty(article.getAuthor()))
                holder.expertNameView.setText(article.getAuthor());
            else
                holder.expertNameView.setText("");
            if (!TextUtils.isEmpty(article.getAuthorType()))
                holder.jobView.setText(article.getAuthorType());
            else
                holder.jobView.setText("");
        } else {
            // The see-more row stands for an entry with no article or no resource path.
            if (holder.defaultLayout != null && holder.seeMoreLayout != null) {
                holder.defaultLayout.setVisibility(View.GONE);
                holder.seeMoreLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return articles.size();
    }

    public SearchViewHolder createViewHolder(ViewGroup parent) {
        // Inflates with the parent so layout params apply, but does not attach, because
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.article_components, parent, false);
        SearchViewHolder viewHolder = new SearchViewHolder(view);
        return viewHolder;
    }

    // ViewHolder
    public class SearchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView image;
        public final TextView titleView;
        public final TextView descriptionView;
        public final TextView dateView;
        public final TextView expertNameView;
        public final TextView jobView;
        public final RelativeLayout defaultLayout;
        public final RelativeLayout seeMoreLayout;

        private SearchViewHolder(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.house);
            titleView = itemView.findViewById(R.id.title);
            descriptionView = itemView.findViewById(R.id.text);
            dateView = itemView.findViewById(R.id.date);
            expertNameView = itemView.findViewById(R.id.expert_name);
            jobView = itemView.findViewById(R.id.job);
            defaultLayout = itemView.findViewById(R.id.default_layout);
            seeMoreLayout = itemView.findViewById(R.id.see_more);

            // The see-more view may be missing from the layout, so its listener is set only when
            // it is found; the item view always gets the same listener.
            if (seeMoreLayout != null) {
                seeMoreLayout.setOnClickListener(this);
            }
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                // The action code is 100 for the see-more view and -1 for any other view, such as
                // the whole row.
                int actionType = -1;
                if (v.getId() == R.id.see_more) {
                    actionType = 100;
                }
                // getLayoutPosition gives the row's position as currently laid out. The listener
                // is optional, and taps are ignored when it is null.
                clickListener.onRecyclerItemClick(v, getLayoutPosition(), actionType);
            }
        }
    }
}
