/*
 * Binds article search results into card rows showing title, author, author type, description,
 * first sorting tag, thumbnail, view and like counts, and like and bookmark state.
 * onBindViewHolder sets each optional field's visibility from the article, so recycled rows keep
 * none of a previous article's content. It then loads the thumbnail through Picasso and picks a
 * singular or plural string for each count label. The holder's onClick turns a tap into a code
 * (222 for the like button or like count, 333 for the bookmark, -1 otherwise) and passes it with
 * the layout position to the shared click listener.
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
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.Article;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class SearchArticlesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = ArticleAdapter.class.getSimpleName();
    public final List<Article> articles;
    public final RecyclerViewClickListener clickListener;
    public Context context;

    public SearchArticlesAdapter(Context context, List<Article> articles, RecyclerViewClickListener clickListener) {
        this.articles = articles;
        this.clickListener = clickListener;
        this.context = context;
    }

    public ViewHolder createViewHolder(ViewGroup parent) {
        View view = com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.items_search_articles, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return articles.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        Article article = articles.get(position);
        // Built fresh on each bind; "d MMM yyyy" with Locale.ENGLISH gives an unpadded day, a
        // three-letter English month and a four-digit year, whatever the device locale.
        DateFormat formatter = new SimpleDateFormat("d MMM yyyy", Locale.ENGLISH);
        // On every bind the first-item layout is shown and the last-item layout hidden.
        viewHolder.lastItemLayout.setVisibility(View.GONE);
        viewHolder.firstItemLayout.setVisibility(View.VISIBLE);
        if (article.getTitle() != null) {
            viewHolder.title.setVisibility(View.VISIBLE);
            viewHolder.title.setText(article.getTitle());
        } else {
            viewHolder.title.setVisibility(View.GONE);
        }
        // Author, author type and tag are hidden when missing and shown again when present, so a
        // recycled row reflects the bound article.
        if (article.getAuthor() != null) {
            viewHolder.author.setVisibility(View.VISIBLE);
            viewHolder.authorSeparator.setVisibility(View.VISIBLE);
            viewHolder.author.setText(article.getAuthor());
        } else {
            viewHolder.author.setVisibility(View.GONE);
            viewHolder.authorSeparator.setVisibility(View.GONE);
        }
        if (article.getAuthorType() != null) {
            viewHolder.authorType.setVisibility(View.VISIBLE);
            viewHolder.authorType.setText(article.getAuthorType());
        } else {
            viewHolder.authorType.setVisibility(View.GONE);
        }
        if (article.getDescription() != null) {
            viewHolder.content.setVisibility(View.VISIBLE);
            viewHolder.content.setText(article.getDescription());
        } else {
            viewHolder.content.setVisibility(View.GONE);

        }
        // Only the first sorting tag is shown, and only when the list is non-null and non-empty
        // and that first entry is non-empty.
        if (article.getArticleSortingTags() != null && !article.getArticleSortingTags().isEmpty() && !TextUtils.isEmpty((CharSequence) article.getArticleSortingTags().get(0))) {
            viewHolder.videoTypeText.setVisibility(View.VISIBLE);
            viewHolder.videoTypeText.setText((CharSequence) article.getArticleSortingTags().get(0));
        } else {
            viewHolder.videoTypeText.setVisibility(View.GONE);
        }
        if (article.getPublishedDate() != null) {
            try
            {
                viewHolder.publishedOn.setVisibility(View.GONE);
                viewHolder.publishedOnLabel.setVisibility(View.GONE);
                // The space separates the date from its label text, and a formatting exception is
                // caught so the rest of the row still binds.
                viewHolder.publishedOn.setText(" " + formatter.format(article.getPublishedDate()));
            }
            catch (Exception exception)
            {
                exception.getMessage();
            }
        } else {
            viewHolder.publishedOn.setVisibility(View.GONE);
            viewHolder.publishedOnLabel.setVisibility(View.GONE);
        }
        // The thumbnail is requested at 720x640 pixels, with the progress animation while loading
        // and the no-image placeholder on error.
        com.squareup.picasso.RequestCreator picobj = Picasso.get().load(article.getImageUrl());
        picobj.placeholder(R.drawable.progress_animation_small);
        picobj.error(R.drawable.no_image_placeholder);
        picobj.resize(720, 640);
        picobj.into(viewHolder.thumbnail, null);

        // A count of exactly 1 uses the learn_view string and any other count uses views; a null
        // count shows "0 " followed by views.
        if (article.getViewCount() != null) {
            // Null was ruled out just above, because comparing the boxed count with 1 unboxes it.
            if (article.getViewCount() == 1) {
                StringBuilder builder = new StringBuilder();
                com.android.tools.r8.AppHelpers.appendViewCount(article, builder, " ");
                com.android.tools.r8.AppHelpers.appendResourceSetText(context, R.string.learn_view, builder, viewHolder.viewsCount);
            } else {
                StringBuilder builder = new StringBuilder();
                com.android.tools.r8.AppHelpers.appendViewCount(article, builder, " ");
                com.android.tools.r8.AppHelpers.appendResourceSetText(context, R.string.views, builder, viewHolder.viewsCount);
            }
        } else {
            com.android.tools.r8.AppHelpers.appendResourceSetText(context, R.string.views, com.android.tools.r8.AppHelpers.createStringBuilderFromString("0 "), viewHolder.viewsCount);

        }
        // Same choice for likes: 1 gives the like string, any other count gives likes, and null
        // gives "0 " plus likes.
        if (article.getLikeCount() != null) {
            if (article.getLikeCount() == 1) {
                StringBuilder builder = new StringBuilder();
                com.android.tools.r8.AppHelpers.appendLikeCount(article, builder, " ");
                com.android.tools.r8.AppHelpers.appendResourceSetText(context, R.string.like, builder, viewHolder.likesCount);
            } else {
                StringBuilder builder = new StringBuilder();
                com.android.tools.r8.AppHelpers.appendLikeCount(article, builder, " ");
                com.android.tools.r8.AppHelpers.appendResourceSetText(context, R.string.likes, builder, viewHolder.likesCount);
            }
        } else {
            com.android.tools.r8.AppHelpers.appendResourceSetText(context, R.string.likes, com.android.tools.r8.AppHelpers.createStringBuilderFromString("0 "), viewHolder.likesCount);
        }
        // The flag is a boxed Boolean, so null counts as false and shows the outline bookmark
        // icon.
        if (article.getIsFavourite()!=null && article.getIsFavourite()) {
            viewHolder.bookmarkButton.setImageResource(R.drawable.ic_bookmark_filled);
        } else {
            viewHolder.bookmarkButton.setImageResource(R.drawable.ic_bookmark_white_icon);
        }
        // A null liked flag counts as not liked and shows the plain like icon.
        if (article.getIsLiked()!=null && article.getIsLiked()) {
            viewHolder.likeButton.setImageResource(R.drawable.ic_like_filled);
        } else {
            viewHolder.likeButton.setImageResource(R.drawable.ic_like);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    /**
     * An inner class, so onClick can reach the adapter's listener; one instance handles clicks for
     * the row and for several child views.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView author;
        public final TextView authorType;
        public final View authorSeparator;
        public final TextView content;
        public final ImageView thumbnail;
        public final TextView title;
        public final TextView publishedOn;
        public final TextView publishedOnLabel;
        public final LinearLayout lastItemLayout;
        public final RelativeLayout firstItemLayout;
        public final TextView viewsCount;
        public final TextView likesCount;
        public final ImageView likeButton;
        public final TextView videoTypeText;
        public final ImageView bookmarkButton;

        public ViewHolder(View itemView) {
            super(itemView);
            this.thumbnail = itemView.findViewById(R.id.image);
            this.title = itemView.findViewById(R.id.title);
            this.publishedOn = itemView.findViewById(R.id.published_on);
            this.content = itemView.findViewById(R.id.content);
            this.author = itemView.findViewById(R.id.author);
            this.authorType = itemView.findViewById(R.id.author_type);
            CardView card = itemView.findViewById(R.id.cv_article);
            publishedOnLabel = itemView.findViewById(R.id.published_on_label);
            authorSeparator = itemView.findViewById(R.id.author_separator);
            // The row, like button, like count, bookmark and both item layouts all route to this
            // holder's onClick, which tells them apart by view id.
            itemView.setOnClickListener(this);
            likeButton = itemView.findViewById(R.id.like_button);
            bookmarkButton = itemView.findViewById(R.id.bookmark_iv);
            videoTypeText = itemView.findViewById(R.id.video_type_text);
            viewsCount = itemView.findViewById(R.id.views_count);
            likesCount = itemView.findViewById(R.id.likes_count);
            lastItemLayout = itemView.findViewById(R.id.ll_last_item);
            firstItemLayout = itemView.findViewById(R.id.ll_first_item);
            likeButton.setOnClickListener(this);
            likesCount.setOnClickListener(this);
            bookmarkButton.setOnClickListener(this);
            lastItemLayout.setOnClickListener(this);
            firstItemLayout.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            if (null != SearchArticlesAdapter.this.clickListener) {
                int viewType;
                // Switching on resource ids needs the R ids to be compile-time constants, as they
                // are in an application module.
                switch (v.getId()) {
                    case R.id.like_button:
                    case R.id.likes_count:
                        viewType = 222;
                        break;
                    case R.id.bookmark_iv:
                        viewType = 333;
                        break;
                    default:
                        // Taps on the row or on either item layout report -1.
                        viewType = -1;
                }
                // Null is passed as the view, so the listener must act on the position and code
                // alone.
                SearchArticlesAdapter.this.clickListener.onRecyclerItemClick(null, getLayoutPosition(), viewType);
            }
        }
    }
}
