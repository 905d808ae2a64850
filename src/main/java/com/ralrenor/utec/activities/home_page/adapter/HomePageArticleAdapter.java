/*
 * Shows a list of Article objects in a RecyclerView, one row layout per article. Each bind loads
 * the article image with Picasso and fills in the title, the first sorting tag, the like and view
 * counts and the bookmark and like state. Clicks on the like button, the bookmark image and the
 * whole row go to small listener objects that receive this adapter and the row position. The
 * context is taken from the parent in onCreateViewHolder and used during binding, so binding
 * depends on a holder having been created first.
 */
package com.ralrenor.utec.activities.home_page.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utec.R;
import com.ralrenor.utec.databinding.HomePageRowArticleItemBinding;
import com.ralrenor.utec.models.Article;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HomePageArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

    /**
     * getItemCount reads this list's size. setArticles only swaps the reference, so the view
     * changes only after the caller notifies the adapter.
     */
    @NotNull
    public ArrayList<Article> articles;
    @NotNull
    public Function1<? super Article, Unit> onLikeClick;
    @NotNull
    public Function1<? super Article, Unit> onBookmarkClick;
    /**
     * Null until onCreateViewHolder sets it; onBindViewHolder reads strings and colours through it
     * without a null check.
     */
    @Nullable
    public Context context;
    @NotNull
    public Function2<? super Article, ? super Integer, Unit> onItemClick;
    @NotNull
    public Function0<Unit> onRefresh;
    /**
     * Built on the main looper, so anything posted to it runs on the UI thread.
     */
    @NotNull
    public Handler handler;

    public HomePageArticleAdapter(@NotNull ArrayList<Article> articles, @NotNull Function1<? super Article, Unit> onLikeClick, @NotNull Function1<? super Article, Unit> onBookmarkClick, @NotNull Function2<? super Article, ? super Integer, Unit> onItemClick, @NotNull Function0<Unit> onRefresh)
    {
        this.articles = articles;
        this.onLikeClick = onLikeClick;
        this.onBookmarkClick = onBookmarkClick;
        this.onItemClick = onItemClick;
        this.onRefresh = onRefresh;
        this.handler = new Handler(Looper.getMainLooper());
    }

    @NotNull
    public final ArrayList<Article> getArticles() {
        return this.articles;
    }

    @NotNull
    public final Handler getHandler() {
        return this.handler;
    }

    @Override
    public int getItemCount()
    {
        return this.articles.size();
    }

    /**
     * There is only one view type, so every holder onCreateViewHolder returns is an ImageViewHold.
     */
    @Override
    public int getItemViewType(int position)
    {
        return 0;
    }

    /**
     * Every view is reset on each bind because holders are recycled. The three click listeners are
     * created again with the current position, so a recycled row never keeps an earlier row's
     * position.
     */
    @Override
    @SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder viewHolder, int position)
    {
        // This guards the casts below; with the single view type it always holds.
        if ((viewHolder instanceof ImageViewHold)) {
            // The helper gets the image URL, a small progress drawable and a no-image drawable for
            // the Picasso request.
            RequestCreator requestCreator = com.android.tools.r8.AppHelpers.loadPicassoUrl(Picasso.get(), this.articles.get(position).imageUrl, R.drawable.progress_animation_small, R.drawable.no_image_placeholder);
            // request a 720x640 target size
            requestCreator.resize(720, 640);
            // A null callback means nothing is told when loading succeeds or fails.
            requestCreator.into(((ImageViewHold) viewHolder).getBinding().houseImage, null);
            // A null title hides the view with GONE, so the row collapses instead of leaving an
            // empty line.
            if (this.articles.get(position).title != null) {
                ((ImageViewHold) viewHolder).getBinding().titleText.setVisibility(View.VISIBLE);
                ((ImageViewHold) viewHolder).getBinding().titleText.setText(this.articles.get(position).title);
            } else {
                ((ImageViewHold) viewHolder).getBinding().titleText.setVisibility(View.GONE);
            }
            // Any exception while reading the tags is only printed. The tag view then keeps the
            // visibility it had from the last row this holder showed.
            try {
                // Only the first tag is shown. The view is hidden when the list is null or empty,
                // or when the first entry is null or empty.
                if (this.articles.get(position).articleSortingTags == null || this.articles.get(position).articleSortingTags.isEmpty() || TextUtils.isEmpty(this.articles.get(position).articleSortingTags.get(0))) {
                    ((ImageViewHold) viewHolder).getBinding().videoTypeText.setVisibility(View.GONE);
                } else {
                    ((ImageViewHold) viewHolder).getBinding().videoTypeText.setVisibility(View.VISIBLE);
                    ((ImageViewHold) viewHolder).getBinding().videoTypeText.setText(this.articles.get(position).articleSortingTags.get(0));
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            // Exactly 1 uses the singular string and any other count uses the plural. For example,
            // 1 gives "1 " plus tvLike, while 0 or 5 gives the count plus tvLikes. A null count
            // shows "0 " plus the plural string.
            if (this.articles.get(position).likeCount != null) {
                Integer likeCount = this.articles.get(position).likeCount;
                if (likeCount != null) {
                    int likes = likeCount;
                    if (likes == 1) {
                        ((ImageViewHold) viewHolder).getBinding().likesCountText.setText(this.articles.get(position).likeCount + " " + this.context.getResources().getString(R.string.tvLike));
                    } else {
                        ((ImageViewHold) viewHolder).getBinding().likesCountText.setText(this.articles.get(position).likeCount + " " + this.context.getResources().getString(R.string.tvLikes));
                    }
                } else {
                    ((ImageViewHold) viewHolder).getBinding().likesCountText.setText(this.articles.get(position).likeCount + " " + this.context.getResources().getString(R.string.tvLikes));
                }
            } else {
                ((ImageViewHold) viewHolder).getBinding().likesCountText.setText("0 " + this.context.getResources().getString(R.string.tvLikes));
            }
            // View counts follow the same singular and plural rule as likes. In addition, the view
            // icon and text colour switch to the highlighted style when the count is above zero.
            if (this.articles.get(position).viewCount != null) {
                Integer viewCount = this.articles.get(position).viewCount;
                if (viewCount != null) {
                    int views = viewCount;
                    if (views == 1) {
                        ((ImageViewHold) viewHolder).getBinding().viewCountText.setText(this.articles.get(position).viewCount + " " + this.context.getResources().getString(R.string.tvView));
                    } else {
                        ((ImageViewHold) viewHolder).getBinding().viewCountText.setText(this.articles.get(position).viewCount + " " + this.context.getResources().getString(R.string.tvViews));
                    }
                } else {
                    ((ImageViewHold) viewHolder).getBinding().viewCountText.setText(this.articles.get(position).viewCount + " " + this.context.getResources().getString(R.string.tvViews));
                }
                // Unboxing here is safe only because the outer check already rules out null.
                if (this.articles.get(position).viewCount > 0) {
                    ((ImageViewHold) viewHolder).getBinding().viewButton.setImageResource(R.drawable.ic_home_view_selected);
                    ((ImageViewHold) viewHolder).getBinding().viewCountText.setTextColor(ContextCompat.getColor(this.context, R.color.fuchsia_blue));
                } else {
                    ((ImageViewHold) viewHolder).getBinding().viewButton.setImageResource(R.drawable.ic_views);
                    ((ImageViewHold) viewHolder).getBinding().viewCountText.setTextColor(ContextCompat.getColor(this.context, R.color.text_color_light_black));
                }
            } else {
                ((ImageViewHold) viewHolder).getBinding().viewCountText.setText("0 " + this.context.getResources().getString(R.string.tvViews));
                ((ImageViewHold) viewHolder).getBinding().viewButton.setImageResource(R.drawable.ic_views);
                ((ImageViewHold) viewHolder).getBinding().viewCountText.setTextColor(ContextCompat.getColor(this.context, R.color.text_color_light_black));
            }
            // A null isFavourite counts as not saved.
            Boolean isFavourite = this.articles.get(position).isFavourite;
            if (isFavourite != null && isFavourite.booleanValue()) {
                ((ImageViewHold) viewHolder).getBinding().bookmarkImage.setImageResource(R.drawable.ic_home_bookmark_saved);
                ((ImageViewHold) viewHolder).getBinding().bookmarkText.setTextColor(ContextCompat.getColor(this.context, R.color.fuchsia_blue));
            } else {
                ((ImageViewHold) viewHolder).getBinding().bookmarkImage.setImageResource(R.drawable.ic_home_bookmark);
                ((ImageViewHold) viewHolder).getBinding().bookmarkText.setTextColor(ContextCompat.getColor(this.context, R.color.text_color_light_black));
            }
            // A null isLiked counts as not liked; the like state also sets the colour of the likes
            // count text.
            Boolean isLiked = this.articles.get(position).isLiked;
            if (isLiked != null && isLiked.booleanValue()) {
                ((ImageViewHold) viewHolder).getBinding().likeButton.setImageResource(R.drawable.ic_home_like_selected);
                ((ImageViewHold) viewHolder).getBinding().likesCountText.setTextColor(ContextCompat.getColor(this.context, R.color.fuchsia_blue));
            } else {
                ((ImageViewHold) viewHolder).getBinding().likeButton.setImageResource(R.drawable.ic_home_like);
                ((ImageViewHold) viewHolder).getBinding().likesCountText.setTextColor(ContextCompat.getColor(this.context, R.color.text_color_light_black));
            }
            ((ImageViewHold) viewHolder).getBinding().likeButton.setOnClickListener(new HomePageArticleClickListener(this, position));
            ((ImageViewHold) viewHolder).getBinding().bookmarkImage.setOnClickListener(new HomePageArticleAltClickListener(this, position));
            ((ImageViewHold) viewHolder).getBinding().getRoot().setOnClickListener(new HomePageArticleIndexedClickListener(this,position));
        }
    }

    /**
     * Runs once for each new holder. It refreshes the shared context and inflates the row with
     * attachToParent false, because RecyclerView attaches the view itself.
     */
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        return new ImageViewHold((HomePageRowArticleItemBinding) ViewDataBinding.inflateInternal(LayoutInflater.from(this.context), R.layout.home_page_row_article_item, parent, false, null));
    }

    public final void setArticles(@NotNull ArrayList<Article> articles) {
        this.articles = articles;
    }

    public final void setHandler(@NotNull Handler handler) {
        this.handler = handler;
    }

    public static final class Companion {}

    /**
     * Wraps the row binding. setBinding replaces only the field; the itemView given to super stays
     * the root of the first binding.
     */
    public static final class ImageViewHold extends RecyclerView.ViewHolder {
        @NotNull
        public HomePageRowArticleItemBinding binding;

        public ImageViewHold(@NotNull HomePageRowArticleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @NotNull
        public final HomePageRowArticleItemBinding getBinding() {
            return this.binding;
        }

        public final void setBinding(@NotNull HomePageRowArticleItemBinding binding) {
            this.binding = binding;
        }
    }
}
