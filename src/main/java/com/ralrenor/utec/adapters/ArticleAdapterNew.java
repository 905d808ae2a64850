/*
 * Shows article rows from row_articles_item followed by one footer row at position
 * articles.size(), with ll_end as the footer and ll_top as the article body, and with the row
 * itself made non-clickable on the footer. A single English "d MMM yyyy" formatter is built in the
 * constructor and reused on every bind. For each article, null text fields are blanked rather than
 * hidden, a tag label is chosen with a vaastu override, like and view counts get singular or
 * plural strings, icons reflect liked and bookmarked state, and the image is loaded with Picasso.
 * setArticleList swaps the backing list, and onClick reports taps with a numeric code.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

public class ArticleAdapterNew extends RecyclerView.Adapter {
    /**
     * May be null, in which case onClick ignores every tap.
     */
    public final RecyclerViewClickListener listener;
    /**
     * Not final, so setArticleList can replace it; every read goes through this field, so a new
     * list takes effect on the next count or bind.
     */
    public List<Article> articles;
    public final Context context;
    /**
     * Shared by all binds instead of being created per row; SimpleDateFormat is not thread-safe,
     * and here it is only used from onBindViewHolder.
     */
    public final DateFormat dateFormat;

    public ArticleAdapterNew(Context context,List<Article> articles,
                             RecyclerViewClickListener listener) {
        this.articles = articles;
        this.listener = listener;
        this.context = context;
        this.dateFormat = new SimpleDateFormat("d MMM yyyy", Locale.ENGLISH);
    }

    public ArticleViewHolder inflateHolder(ViewGroup parent) {
        View view = com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.row_articles_item,
                parent, false);
        return new ArticleViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // 0 rows for an empty list, otherwise the list size plus one; e.g. 2 articles give rows 0
        // and 1 plus the footer at 2.
        if (articles.isEmpty()) {
            return 0;
        }
        return articles.size() + 1; // "Last item"
    }
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ArticleViewHolder viewHolder = (ArticleViewHolder) holder;
        if (position == articles.size()) { //handle "Last item"
            if (viewHolder.endLayout != null) {
                viewHolder.endLayout.setVisibility(View.VISIBLE);
            }
            if (viewHolder.topLayout != null) {
                viewHolder.topLayout.setVisibility(View.GONE);
            }
            // The holder's setOnClickListener made the row clickable; turning that off stops a tap
            // on the footer body from reaching onClick with code -1, which leaves ll_end's
            // listener and its code 100.
            viewHolder.itemView.setClickable(false); // disable the onClickListener
            // Hidden here and reshown in the article branch when the holder is recycled.
            viewHolder.bookmarkButton.setVisibility(View.GONE);
            viewHolder.viewsCountView.setVisibility(View.GONE);
            viewHolder.likesCountView.setVisibility(View.GONE);
            viewHolder.likeButton.setVisibility(View.GONE);
        } else {
            if (viewHolder.endLayout != null) {
                viewHolder.endLayout.setVisibility(View.GONE);
            }
            if (viewHolder.topLayout != null) {
                viewHolder.topLayout.setVisibility(View.VISIBLE);
            }
            // Needed because the holder may earlier have been bound as the footer and left
            // non-clickable.
            viewHolder.itemView.setClickable(true); // enable the onClickListener
            viewHolder.bookmarkButton.setVisibility(View.VISIBLE);
            viewHolder.viewsCountView.setVisibility(View.VISIBLE);
            viewHolder.likesCountView.setVisibility(View.VISIBLE);
            viewHolder.likeButton.setVisibility(View.VISIBLE);
            if (position < articles.size()) {
                Article article = articles.get(position);
                // Entries are added under ArticleName, Author, AuthorType and PublishedOn as each
                // branch below succeeds.
                HashMap firebaseProps = new HashMap<>();
                if (article.getTitle() != null) {
                    viewHolder.titleView.setText(article.getTitle());
                    // The stored name comes from the resource path through
                    // AppPreferences.extractNameFromPath, not from the title text.
                    firebaseProps.put("ArticleName", AppPreferences.extractNameFromPath(article.getResourcePath()));
                } else {
                    viewHolder.titleView.setText("");
                }
                if (article.getDescription() != null) {
                    viewHolder.descriptionView.setText(article.getDescription());
                    firebaseProps.put("Author", article.getAuthor());
                } else {
                    viewHolder.descriptionView.setText("");
                }
                if (article.getAuthor() != null) {
                    viewHolder.authorView.setText(article.getAuthor());
                    firebaseProps.put("AuthorType", article.getAuthorType());
                } else {
                    viewHolder.authorView.setText("");
                }
                if (article.getAuthorType() != null) {
                    viewHolder.authorTypeView.setText(article.getAuthorType());
                } else {
                    viewHolder.authorTypeView.setText("");
                }
                // The label shows only when the tag array is non-null and non-empty and its first
                // element is not empty.
                if (article.getSolutionTag() != null &&  article.getSolutionTag().length > 0
                        && !TextUtils.isEmpty(article.getSolutionTag()[0]) ) {
                    viewHolder.articleTypeView.setVisibility(View.VISIBLE);

                    if(article.getTitle()!=null){
                        // A title containing "vaastu" or "Vaastu" forces the label to "vaastu"
                        // whatever the tag is, e.g. the title "Vaastu tips" with the tag "Kitchen"
                        // shows "vaastu"; other casings such as "VAASTU" fall through to the tag.
                        if(article.getTitle().contains("vaastu") || article.getTitle().contains("Vaastu") ){
                            viewHolder.articleTypeView.setText("vaastu");
                        }else{
                            viewHolder.articleTypeView.setText(String.valueOf(article.getSolutionTag()[0]));
                        }
                    }else {
                        viewHolder.articleTypeView.setText(String.valueOf(article.getSolutionTag()[0]));
                    }
                } else {
                    // Hidden when there is no tag; reshown above when a tag is present.
                    viewHolder.articleTypeView.setVisibility(View.GONE);
                }

                // Exactly 1 like uses the like string and any other count uses likes; a null count
                // becomes "0 " plus likes.
                if (article.getLikeCount() != null) {
                    if(article.getLikeCount().intValue()==1){
                        StringBuilder builder = new StringBuilder();
                        com.android.tools.r8.AppHelpers.appendLikeCount(article, builder, " ");
                        com.android.tools.r8.AppHelpers.appendResourceSetText(context, R.string.like, builder, viewHolder.likesCountView);
                    }else{
                        StringBuilder builder = new StringBuilder();
                        com.android.tools.r8.AppHelpers.appendLikeCount(article, builder, " ");
                        com.android.tools.r8.AppHelpers.appendResourceSetText(context, R.string.likes, builder, viewHolder.likesCountView);
                    }
                } else {
                    StringBuilder builder = com.android.tools.r8.AppHelpers.createStringBuilderFromString("0 ");
                    com.android.tools.r8.AppHelpers.appendResourceSetText(context, R.string.likes, builder, viewHolder.likesCountView);
                }

                // Views follow the same rule: learn_view for exactly 1, views otherwise, and "0 "
                // plus views when the count is null.
                if (article.getViewCount() != null) {
                    if(article.getViewCount().intValue()==1){
                        StringBuilder builder = new StringBuilder();
                        com.android.tools.r8.AppHelpers.appendViewCount(article, builder, " ");
                        com.android.tools.r8.AppHelpers.appendResourceSetText(context, R.string.learn_view, builder, viewHolder.viewsCountView);
                    }else{
                        StringBuilder builder = new StringBuilder();
                        com.android.tools.r8.AppHelpers.appendViewCount(article, builder, " ");
                        com.android.tools.r8.AppHelpers.appendResourceSetText(context, R.string.views, builder, viewHolder.viewsCountView);
                    }
                } else {
                    StringBuilder builder = com.android.tools.r8.AppHelpers.createStringBuilderFromString("0 ");
                    com.android.tools.r8.AppHelpers.appendResourceSetText(context, R.string.views, builder, viewHolder.viewsCountView);
                }
                // The null check comes first, so unboxing a null Boolean never throws; null counts
                // as not bookmarked.
                if (article.getIsFavourite() != null && article.getIsFavourite()) {
                    viewHolder.bookmarkButton.setImageResource(R.drawable.ic_bookmark_filled);
                } else {
                    viewHolder.bookmarkButton.setImageResource(R.drawable.ic_bookmark_white_icon);
                }

                //like Article
                if (article.getIsLiked() != null && article.getIsLiked()) {
                    viewHolder.likeButton.setImageResource(R.drawable.ic_like_filled);
                } else {
                    viewHolder.likeButton.setImageResource(R.drawable.ic_like);
                }
                // A null or unformattable date clears the text and skips the map entry.
                try {
                    viewHolder.publishedOnView.setText(dateFormat.format(article.getPublishedDate()));
                    firebaseProps.put("PublishedOn", dateFormat.format(article.getPublishedDate()));
                } catch (Exception e) {
                    viewHolder.publishedOnView.setText("");
                }
                // Picasso's centerCrop needs a target size, which resize(1170, 495) supplies, so
                // the image fills that box and any overflow is cropped; no_image_placeholder shows
                // while loading and again if loading fails.
                RequestCreator requestCreator = Picasso.get().load(article.getImageUrl());
                requestCreator.resize(1170, 495);
                requestCreator.centerCrop();
                requestCreator.placeholder(R.drawable.no_image_placeholder);
                requestCreator.placeholder(R.drawable.no_image_placeholder);
                requestCreator.error(R.drawable.no_image_placeholder);
                requestCreator.into(viewHolder.imageView,null);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent);
    }

    /**
     * Only replaces the reference and does not notify RecyclerView, so the caller must call a
     * notify method before rows and count reflect the new list.
     */
    public void setArticleList(final List<Article> articles) {
        this.articles = articles;
    }

    /**
     * Inner class, so onClick can use the adapter's listener.
     */
    public class ArticleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView imageView;
        public final TextView titleView;
        public final TextView publishedOnView;
        public final TextView descriptionView;
        public final TextView authorView;
        public final TextView authorTypeView;
        public final ImageView likeButton;
        public final ImageView bookmarkButton;
        public final TextView articleTypeView;
        public final TextView likesCountView;
        public final TextView viewsCountView;
        public final RelativeLayout topLayout;
        public RelativeLayout endLayout;

        public ArticleViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.image);
            titleView = view.findViewById(R.id.title);
            publishedOnView = view.findViewById(R.id.published_on);
            descriptionView = view.findViewById(R.id.description);
            authorView = view.findViewById(R.id.author);
            authorTypeView = view.findViewById(R.id.author_type);
            CardView card = view.findViewById(R.id.cv_article);
            likeButton = view.findViewById(R.id.like_button);
            bookmarkButton = view.findViewById(R.id.bookmark_iv);
            articleTypeView = view.findViewById(R.id.article_type_text);
            likesCountView = view.findViewById(R.id.likes_count);
            viewsCountView = view.findViewById(R.id.views_count);
            likeButton.setOnClickListener(this);
            likesCountView.setOnClickListener(this);
            bookmarkButton.setOnClickListener(this);
            view.setOnClickListener(this);
            endLayout = view.findViewById(R.id.ll_end);
            topLayout = view.findViewById(R.id.ll_top);
            endLayout = (RelativeLayout) itemView.findViewById(R.id.ll_end);
            // ll_end is optional in the layout: it gets a listener only if found, and
            // onBindViewHolder null-checks both ll_end and ll_top.
            if (endLayout != null) {
                endLayout.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View view) {
            // Unlike ArticleAdapter, this passes on the tapped view itself. Codes are 222 for the
            // like icon or count, 333 for the bookmark, 100 for the footer, and -1 for anything
            // else, such as the row.
            if (listener != null) {
                int id = view.getId();
                int clickType = -1;
                if (id == R.id.like_button || id == R.id.likes_count) {
                    clickType = 222;
                } else if(id == R.id.bookmark_iv) {
                    clickType = 333;
                } else if(id == R.id.ll_end) {
                    clickType = 100;
                }
                listener.onRecyclerItemClick(view, getLayoutPosition(), clickType);
            }
        }
    }
}
