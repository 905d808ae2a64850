/*
 * Shows articles as full-width cards in a RecyclerView. Binding copies each Article's title,
 * description, author, author type, solution tag, like and view counts, bookmark and like states
 * and published date into the row, with each optional field guarded by a null check. It then loads
 * the cover image with Picasso. Taps on the like button, likes count, bookmark or card go through
 * the holder's onClick, which turns the tapped view into an action code for the
 * RecyclerViewClickListener. setArticleList swaps the backing list between bindings.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.Article;
import com.ralrenor.utec.utils.AppPreferences;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class PermissionArticleAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final RecyclerViewClickListener listener;
    /**
     * This single formatter is shared by every binding. It writes the day without padding, a
     * three-letter English month and a four-digit year.
     */
    public final DateFormat dateFormat;
    /**
     * The field is not final, so setArticleList can swap it; getItemCount and binding always read
     * the current reference.
     */
    public List<Article> articles;

    public PermissionArticleAdapter(Context context, List<Article> articleList, RecyclerViewClickListener listener) {
        this.articles = articleList;
        this.listener = listener;
        this.context = context;
        this.dateFormat = new SimpleDateFormat("d MMM yyyy", Locale.ENGLISH);
    }

    public ArticleViewHolder createViewHolder(ViewGroup parent) {
        View viewItem = com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.row_article_full_width, parent, false);
        return new ArticleViewHolder(viewItem);
    }

    @Override
    public int getItemCount() {
        return articles.size();
    }

    @Override
    public int getItemViewType(int position) {
        // This returns the default type, so every row uses the one ArticleViewHolder layout and
        // onCreateViewHolder ignores viewType.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder _holder, int position) {
        ArticleViewHolder holder = (ArticleViewHolder) _holder;
        // This guards against a position beyond the current list, for example after the list was
        // swapped for a shorter one before the RecyclerView refreshed. Such rows are left as they
        // were.
        if (position < articles.size()) {
            holder.itemView.setClickable(true);
            if (position < articles.size()) {
                Article article = articles.get(position);
                // The map collects article name, author, author type and published values
                // alongside the views. Each entry is added only inside the branch whose null check
                // passes.
                HashMap articleEventsParams = new HashMap<>();
                if (article.getTitle() != null) {
                    holder.titleView.setText(article.getTitle());
                    // The name recorded here is derived by AppPreferences.extractNameFromPath from
                    // the resource path, not from the title text.
                    articleEventsParams.put("ArticleName",
                            AppPreferences.extractNameFromPath(article.getResourcePath()));
                }
                if (article.getDescription() != null) {
                    holder.descriptionView.setText(article.getDescription());
                    articleEventsParams.put("Author", article.getAuthor());
                }
                if (article.getAuthor() != null) {
                    holder.authorView.setText(article.getAuthor());
                    articleEventsParams.put("AuthorType", article.getAuthorType());
                }
                if (article.getAuthorType() != null) {
                    holder.authorTypeView.setText(article.getAuthorType());
                }
                // The tag label is shown only when a solution tag exists, using its toString text;
                // otherwise it is removed from the layout.
                if (article.getSolutionTag() != null) {
                    holder.articleTypeView.setText(article.getSolutionTag().toString());
                    holder.articleTypeView.setVisibility(View.VISIBLE);
                } else {
                    holder.articleTypeView.setVisibility(View.GONE);
                }
                // A count of exactly 1 picks R.string.like, and any other count, including 0,
                // picks R.string.likes. AppHelpers receives the count, a space, the chosen
                // resource and the target view. A null count leaves the view's earlier text.
                if (article.getLikeCount() != null) {
                    if (article.getLikeCount() == 1) {
                        StringBuilder builder = new StringBuilder();
                        com.android.tools.r8.AppHelpers.appendLikeCount(article, builder, " ");
                        com.android.tools.r8.AppHelpers.appendResourceSetText(context, R.string.like, builder, holder.likesCountView);
                    } else {
                        StringBuilder builder = new StringBuilder();
                        com.android.tools.r8.AppHelpers.appendLikeCount(article, builder, " ");
                        com.android.tools.r8.AppHelpers.appendResourceSetText(context, R.string.likes, builder, holder.likesCountView);
                    }
                }
                if (article.getViewCount() != null) {
                    // The view count follows the same rule: exactly 1 uses R.string.learn_view,
                    // and any other value uses R.string.views.
                    if (article.getViewCount() == 1) {
                        StringBuilder builder = new StringBuilder();
                        com.android.tools.r8.AppHelpers.appendViewCount(article, builder, " ");
                        com.android.tools.r8.AppHelpers.appendResourceSetText(context, R.string.learn_view, builder, holder.viewsCountView);
                    } else {
                        StringBuilder builder = new StringBuilder();
                        com.android.tools.r8.AppHelpers.appendViewCount(article, builder, " ");
                        com.android.tools.r8.AppHelpers.appendResourceSetText(context, R.string.views, builder, holder.viewsCountView);
                    }
                }
                // A null flag counts as not bookmarked. Both branches set an image, so a recycled
                // row never keeps another article's icon; the like icon below works the same way.
                if (article.getIsFavourite() != null && article.getIsFavourite()) {
                    holder.bookmarkButton.setImageResource(R.drawable.ic_bookmark_filled);
                } else {
                    holder.bookmarkButton.setImageResource(R.drawable.ic_bookmark_white_icon);
                }
                if (article.getIsLiked() != null && article.getIsLiked()) {
                    holder.likeButton.setImageResource(R.drawable.ic_like_filled);
                } else {
                    holder.likeButton.setImageResource(R.drawable.ic_like);
                }
                // Any formatting exception, such as one from a null published date, is ignored and
                // leaves the previous published text in place.
                try {
                    holder.publishedView.setText(dateFormat.format(article.getPublishedDate()));
                    articleEventsParams.put("PublishedOn", dateFormat.format(article.getPublishedDate()));
                } catch (Exception ignore) {
                }
                RequestCreator imgCreator = Picasso.get().load(article.getImageUrl());
                // The image is resized to 1170 by 495 pixels and center-cropped so it fills that
                // frame. no_image_placeholder shows while it loads and replaces a failed load.
                imgCreator.resize(1170, 495);
                imgCreator.centerCrop();
                imgCreator.placeholder(R.drawable.no_image_placeholder);
                imgCreator.placeholder(R.drawable.no_image_placeholder);
                imgCreator.error(R.drawable.no_image_placeholder);
                imgCreator.into(holder.imageView, null);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    /**
     * This swaps the list reference only and notifies nothing, so the rows reflect the new list
     * once the RecyclerView is told to refresh.
     */
    public void setArticleList(final List<Article> articleList) {
        this.articles = articleList;
    }

    public class ArticleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView imageView;
        public final TextView titleView;
        public final TextView publishedView;
        public final TextView descriptionView;
        public final TextView authorView;
        public final TextView authorTypeView;
        public final ImageView likeButton;
        public final ImageView bookmarkButton;
        public final TextView articleTypeView;
        public final TextView likesCountView;
        public final TextView viewsCountView;

        public ArticleViewHolder(View viewItem) {
            super(viewItem);
            imageView = viewItem.findViewById(R.id.image);
            titleView = viewItem.findViewById(R.id.title);
            publishedView = viewItem.findViewById(R.id.published_on);
            descriptionView = viewItem.findViewById(R.id.description);
            authorView = viewItem.findViewById(R.id.author);
            authorTypeView = viewItem.findViewById(R.id.author_type);
            CardView cardView = viewItem.findViewById(R.id.cv_article);
            likeButton = viewItem.findViewById(R.id.like_button);
            bookmarkButton = viewItem.findViewById(R.id.bookmark_iv);
            articleTypeView = viewItem.findViewById(R.id.article_type_text);
            likesCountView = viewItem.findViewById(R.id.likes_count);
            viewsCountView = viewItem.findViewById(R.id.views_count);
            // The like button, likes count, bookmark and card root all route their taps to the one
            // onClick below.
            likeButton.setOnClickListener(this);
            likesCountView.setOnClickListener(this);
            bookmarkButton.setOnClickListener(this);
            viewItem.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // With no listener the tap is ignored.
            if (null != listener) {
                // Action code passed to the listener
                int view = -1;
                // The like button and likes count both send 222, the bookmark sends 333, ll_end
                // sends 100, and anything else, including the card itself, sends -1. For example,
                // tapping the bookmark on row 2 calls the listener with (view, 2, 333).
                switch (v.getId()) {
                    case R.id.like_button:
                    case R.id.likes_count:
                        view = 222;
                        break;
                    case R.id.bookmark_iv:
                        view = 333;
                        break;
                    case R.id.ll_end:
                        view = 100;
                        break;
                    default:
                        view = -1;
                }
                listener.onRecyclerItemClick(v, getLayoutPosition(), view);
            }
        }
    }
}
