/*
 * Shows article cards followed by one footer row, all using the row_card_home_article layout. The
 * footer sits at position articles.size() and is drawn by showing ll_last_item and hiding
 * ll_first_item plus the counts, tag and buttons; article rows reverse those visibilities. For an
 * article, onBindViewHolder hides each text view whose field is null, loads the image with
 * Picasso, builds singular or plural view and like count text, and picks filled or outline
 * bookmark and like icons. Taps on the row, buttons or footer go through one onClick that reports
 * a numeric code to the RecyclerViewClickListener.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.Article;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class ArticleAdapter extends RecyclerView.Adapter {

    /**
     * Read by position on every bind; after changing it the caller must notify the adapter, as
     * RecyclerView requires, or the item count and the rows fall out of step.
     */
    public final List<Article> articles;
    public final RecyclerViewClickListener listener;
    /**
     * Used only to resolve the string resources for the view and like count labels.
     */
    public Context context;

    public ArticleAdapter(Context context, List<Article> articles,
                          RecyclerViewClickListener listener) {
        this.articles = articles;
        this.listener = listener;
        this.context = context;
    }

    public ArticleAdapter.ViewHolder inflateHolder(ViewGroup parent) {
        View view = com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.row_card_home_article,
                parent, false);
        return new ArticleAdapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // An empty list yields no rows at all, so the footer never appears alone; otherwise one
        // row is added, e.g. 3 articles give 4 rows, positions 0 to 2 for articles and 3 for the
        // footer.
        if (articles.isEmpty()) {
            return 0;
        }
        return articles.size() + 1; // 1 for "Last item"
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // The cast holds because onCreateViewHolder only creates this ViewHolder type.
        ViewHolder holder = (ViewHolder) viewHolder;


        if (position == articles.size()) { // position of "Last item"
            if (holder.lastItemLayout != null) {
                holder.lastItemLayout.setVisibility(View.VISIBLE);
            }
            if (holder.firstItemLayout != null) {
                holder.firstItemLayout.setVisibility(View.GONE);
            }

            // Counts and buttons are hidden for the footer; the article branch makes them visible
            // again, so a holder recycled from the footer shows them.
            holder.viewsCountView.setVisibility(View.GONE);
            holder.likesCountView.setVisibility(View.GONE);
            holder.videoTypeView.setVisibility(View.GONE);
            holder.likeButton.setVisibility(View.GONE);
            holder.bookmarkButton.setVisibility(View.GONE);


        } else {

            if (holder.lastItemLayout != null) {
                holder.lastItemLayout.setVisibility(View.GONE);
            }
            if (holder.firstItemLayout != null) {
                holder.firstItemLayout.setVisibility(View.VISIBLE);
            }

            holder.viewsCountView.setVisibility(View.VISIBLE);
            holder.likesCountView.setVisibility(View.VISIBLE);
            holder.likeButton.setVisibility(View.VISIBLE);
            holder.bookmarkButton.setVisibility(View.VISIBLE);

            // Only reached for positions below articles.size(), so get stays in range for any
            // position allowed by getItemCount.
            Article article = articles.get(position);

            // English month abbreviations are used whatever the device locale; a new formatter is
            // created on each bind.
            DateFormat format = new SimpleDateFormat("d MMM yyyy", Locale.ENGLISH);
            if (article.getTitle() != null) {
                holder.titleView.setVisibility(View.VISIBLE);
                holder.titleView.setText(article.getTitle());
            } else {
                holder.titleView.setVisibility(View.GONE);
            }
            if (article.getAuthor() != null) {
                holder.authorView.setVisibility(View.VISIBLE);
                holder.authorSeparator.setVisibility(View.VISIBLE);
                holder.authorView.setText(article.getAuthor());
            } else {
                // Views hidden here are shown again when a later article has a value, since each
                // branch sets VISIBLE explicitly.
                holder.authorView.setVisibility(View.GONE);
                holder.authorSeparator.setVisibility(View.GONE);
            }
            if (article.getAuthorType() != null) {
                holder.authorTypeView.setVisibility(View.VISIBLE);
                holder.authorTypeView.setText(article.getAuthorType());
            } else {
                holder.authorTypeView.setVisibility(View.GONE);
            }
            if (article.getDescription() != null) {
                holder.contentView.setVisibility(View.VISIBLE);
                holder.contentView.setText(article.getDescription());
            } else {
                holder.contentView.setVisibility(View.GONE);
            }


            // Only the first sorting tag is shown, and only when the list is non-null, non-empty
            // and its first entry is not empty; otherwise the label is hidden.
            if (article.getArticleSortingTags() != null && !article.getArticleSortingTags().isEmpty()
                    && !TextUtils.isEmpty(article.getArticleSortingTags().get(0))) {
                holder.videoTypeView.setVisibility(View.VISIBLE);
                holder.videoTypeView.setText(article.getArticleSortingTags().get(0));

            } else {
                holder.videoTypeView.setVisibility(View.GONE);
            }
            if (article.getPublishedDate() != null) {
                // The formatted date gets a leading space, and in both branches the date and its
                // label end up hidden; a formatting exception is caught and leaves the earlier
                // text in place.
                try {
                    holder.publishedOnView.setVisibility(View.GONE);
                    holder.publishedOnLabelView.setVisibility(View.GONE);
                    holder.publishedOnView.setText(" "+format.format(article.getPublishedDate()));
                } catch (Exception e) {
                    e.getMessage();
                }
            } else {
                holder.publishedOnView.setVisibility(View.GONE);
                holder.publishedOnLabelView.setVisibility(View.GONE);

            }
            // Shows the small progress animation while loading and no_image_placeholder if loading
            // fails; the bitmap is resized to 720 by 640 pixels and no callback is passed.
            RequestCreator requestCreator = Picasso.get().load(article.getImageUrl());
            requestCreator.placeholder(R.drawable.progress_animation_small);
            requestCreator.error(R.drawable.no_image_placeholder);
            requestCreator.resize(720,640);
            requestCreator.into(holder.imageView, null);

            // Exactly 1 view uses the learn_view string and any other count, 0 included, uses
            // views; a null count is written as "0 " followed by views.
            if (article.getViewCount() != null) {
                if(article.getViewCount().intValue()==1){
                    StringBuilder builder = new StringBuilder();
                    com.android.tools.r8.AppHelpers.appendViewCount(article, builder, " ");
                    com.android.tools.r8.AppHelpers.appendResourceSetText(context, R.string.learn_view, builder, holder.viewsCountView);
                }
                else {
                    StringBuilder builder = new StringBuilder();
                    com.android.tools.r8.AppHelpers.appendViewCount(article, builder, " ");
                    com.android.tools.r8.AppHelpers.appendResourceSetText(context, R.string.views, builder, holder.viewsCountView);
                }
            }else{
                StringBuilder builder = com.android.tools.r8.AppHelpers.createStringBuilderFromString("0 ");
                com.android.tools.r8.AppHelpers.appendResourceSetText(context, R.string.views, builder, holder.viewsCountView);
            }

            // Same rule for likes: the like string for exactly 1, likes otherwise, and "0 " plus
            // likes when the count is null.
            if (article.getLikeCount() != null) {
                if(article.getLikeCount().intValue()==1){
                    StringBuilder builder = new StringBuilder();
                    com.android.tools.r8.AppHelpers.appendLikeCount(article, builder, " ");
                    com.android.tools.r8.AppHelpers.appendResourceSetText(context, R.string.like, builder, holder.likesCountView);
                }else {
                    StringBuilder builder = new StringBuilder();
                    com.android.tools.r8.AppHelpers.appendLikeCount(article, builder, " ");
                    com.android.tools.r8.AppHelpers.appendResourceSetText(context, R.string.likes, builder, holder.likesCountView);
                }

            }else{
                StringBuilder builder = com.android.tools.r8.AppHelpers.createStringBuilderFromString("0 ");
                com.android.tools.r8.AppHelpers.appendResourceSetText(context, R.string.likes, builder, holder.likesCountView);
            }

            // The filled bookmark shows only for an explicit true; false and null both show the
            // white outline icon.
            if (article.getIsFavourite() != null) {

                if ((article.getIsFavourite())) {

                    holder.bookmarkButton.setImageResource(R.drawable.ic_bookmark_filled);

                } else {

                    holder.bookmarkButton.setImageResource(R.drawable.ic_bookmark_white_icon);


                }

            } else {

                holder.bookmarkButton.setImageResource(R.drawable.ic_bookmark_white_icon);

            }

            // The like icon follows the same rule, with null treated as not liked.
            if (article.getIsLiked() != null) {

                if ((article.getIsLiked())) {

                    holder.likeButton.setImageResource(R.drawable.ic_like_filled);

                } else {

                    holder.likeButton.setImageResource(R.drawable.ic_like);


                }

            } else {

                holder.likeButton.setImageResource(R.drawable.ic_like);

            }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent);
    }

    /**
     * Inner rather than static, so onClick can reach the adapter's listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView imageView;
        public final TextView titleView;
        public final TextView authorView;
        public final View authorSeparator;
        public final TextView publishedOnView;
        public final TextView contentView;
        public final TextView authorTypeView;
        public final ImageView likeButton;
        public final ImageView bookmarkButton;
        public final TextView videoTypeView;
        public final TextView viewsCountView;
        public final TextView likesCountView;
        public final LinearLayout lastItemLayout;
        public final RelativeLayout firstItemLayout;
        public final TextView publishedOnLabelView;

        public ViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.image);
            titleView = view.findViewById(R.id.title);
            publishedOnView = view.findViewById(R.id.published_on);
            contentView = view.findViewById(R.id.content);
            authorView = view.findViewById(R.id.author);
            authorTypeView = view.findViewById(R.id.author_type);
            CardView card = view.findViewById(R.id.cv_article);
            publishedOnLabelView = view.findViewById(R.id.published_on_label);
            authorSeparator = view.findViewById(R.id.author_separator);
            // The row, like button, like count, bookmark and both layouts all share this onClick,
            // which tells them apart by view id.
            view.setOnClickListener(this);
            likeButton = (ImageView)itemView.findViewById(R.id.like_button);
            bookmarkButton = (ImageView)itemView.findViewById(R.id.bookmark_iv);
            videoTypeView = (TextView)itemView.findViewById(R.id.video_type_text);
            viewsCountView = (TextView)itemView.findViewById(R.id.views_count);
            likesCountView = (TextView)itemView.findViewById(R.id.likes_count);
            // Both layouts get a click listener below, so the layout must contain ll_last_item and
            // ll_first_item or the constructor throws a NullPointerException.
            lastItemLayout = (LinearLayout) itemView.findViewById(R.id.ll_last_item);
            firstItemLayout = (RelativeLayout) itemView.findViewById(R.id.ll_first_item);
            likeButton.setOnClickListener(this);
            likesCountView.setOnClickListener(this);
            bookmarkButton.setOnClickListener(this);
            lastItemLayout.setOnClickListener(this);
            firstItemLayout.setOnClickListener(this);
            lastItemLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // With no listener set, every tap is ignored.
            if (ArticleAdapter.this.listener != null) {
                int id = view.getId();
                // -1 remains for the row itself and for ll_first_item; 222 covers both the like
                // icon and its count, so a tap on either means the same action.
                int check = -1;
                if (id == R.id.like_button || id == R.id.likes_count) {
                    check = 222;
                } else if (id == R.id.bookmark_iv) {
                    check = 333;
                } else if (id == R.id.ll_last_item) {
                    check = 100;
                }
                // The view argument is always null here; the position is the layout position,
                // which for the footer's code 100 equals articles.size(), one past the last
                // article.
                ArticleAdapter.this.listener.onRecyclerItemClick(null, getLayoutPosition(), check);
            }
        }
    }
}
