/*
 * Shows a list of Article objects as RecyclerView rows inflated from row_articles_item. Each row
 * binds the title, description, an image loaded with Picasso, the first solution tag in capitals,
 * and like and view counts with singular or plural wording. The liked state appears as the
 * drawable beside the likes count; the separate like button is hidden and the bookmark always
 * shows the same details image. ArticleViewHolder registers only the whole row for clicks and
 * forwards each tap with click type -1 and the layout position.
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
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.Article;
import com.ralrenor.utec.utils.AppPreferences;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class LearnSeeMoreArticleAdapter extends RecyclerView.Adapter {
	/**
	 * Held as passed in. Every position must hold a non-null Article, since onBindViewHolder reads
	 * its fields without a null check.
	 */
	public final List<Article> articles;
	public final RecyclerViewClickListener clickListener;
	public final Context context;

	public LearnSeeMoreArticleAdapter(Context context, List<Article> articleList, RecyclerViewClickListener clickListener) {
		this.articles = articleList;
		this.clickListener = clickListener;
		this.context = context;
		new SimpleDateFormat("d MMM yyyy", Locale.ENGLISH);
	}

	/**
	 * Returns the default type, so all rows share one type and any recycled holder can be rebound
	 * to any position.
	 */
	@Override
	public int getItemViewType(int position) {
		return super.getItemViewType(position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createViewHolder(parent);
	}

	/**
	 * Inflates row_articles_item against parent without attaching it, since RecyclerView attaches
	 * rows itself.
	 */
	public ArticleViewHolder createViewHolder(ViewGroup parent) {
		final View view = com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.row_articles_item, parent, false);
		return new ArticleViewHolder(view);
	}

	@Override
	public int getItemCount() {
		return articles.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		ArticleViewHolder myHolder = (ArticleViewHolder) holder;
		Article article = articles.get(position);
		HashMap<String, Object> dict = new HashMap<>();
		// A null title leaves the previous title text in a recycled row.
		if(article.getTitle() != null) {
			myHolder.title.setText(article.getTitle());
			dict.put("ArticleName", AppPreferences.extractNameFromPath(article.getResourcePath()));
		}
		// Unlike the title, a missing description hides its view instead of keeping old text, and
		// a row that hid it shows it again here.
		if (article.getDescription() != null)
		{
			myHolder.description.setVisibility(View.VISIBLE);
			myHolder.description.setText(article.getDescription());
			dict.put("Author", article.getAuthor());
		} else {
			myHolder.description.setVisibility(View.GONE);
		}
		myHolder.likeButton.setVisibility(View.GONE);
		// no_image_placeholder is both the image shown while loading and the image shown on
		// failure.
		com.squareup.picasso.RequestCreator request = Picasso.get().load(article.getImageUrl());
		request.placeholder(R.drawable.no_image_placeholder);
		request.placeholder(R.drawable.no_image_placeholder);
		request.error(R.drawable.no_image_placeholder);
		request.into(myHolder.image, null);
		myHolder.bookmarkIcon.setVisibility(View.VISIBLE);
		myHolder.bookmarkIcon.setImageResource(R.drawable.ic_bookmark_details);
		myHolder.likesCount.setVisibility(View.VISIBLE);
		// The liked state is drawn as the left compound drawable of the likes count, not on the
		// hidden like button.
		if (article.getIsLiked()){
			myHolder.likesCount.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_filled, 0,0, 0);
		} else {
			myHolder.likesCount.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like, 0,0, 0);
		}
		myHolder.viewsCount.setVisibility(View.VISIBLE);
		// Exactly 1 like picks the singular like string and any other value the plural, after the
		// count and a space are appended to a fresh builder. A null count shows 0 with the
		// singular like string.
		if (article.getLikeCount() != null)
		{
			if (article.getLikeCount() == 1) {
				StringBuilder builder = new StringBuilder();
				com.android.tools.r8.AppHelpers.appendLikeCount(article, builder, " ");
				com.android.tools.r8.AppHelpers.appendResourceSetText(context, R.string.like, builder, myHolder.likesCount);
			} else {
				StringBuilder builder = new StringBuilder();
				com.android.tools.r8.AppHelpers.appendLikeCount(article, builder, " ");
				com.android.tools.r8.AppHelpers.appendResourceSetText(context, R.string.likes, builder, myHolder.likesCount);
			}
		} else {
			com.android.tools.r8.AppHelpers.appendResourceSetText(context, R.string.like, com.android.tools.r8.AppHelpers.createStringBuilderFromString("0 "), myHolder.likesCount);
		}
		// Views follow the same rule with learn_view and views, but a null count shows 0 with the
		// plural views string.
		if (article.getViewCount() != null)
		{
			if (article.getViewCount() == 1) {
				StringBuilder builder = new StringBuilder();
				com.android.tools.r8.AppHelpers.appendViewCount(article, builder, " ");
				com.android.tools.r8.AppHelpers.appendResourceSetText(context, R.string.learn_view, builder, myHolder.viewsCount);
			} else {
				StringBuilder builder = new StringBuilder();
				com.android.tools.r8.AppHelpers.appendViewCount(article, builder, " ");
				com.android.tools.r8.AppHelpers.appendResourceSetText(context, R.string.views, builder, myHolder.viewsCount);
			}
		} else {
			com.android.tools.r8.AppHelpers.appendResourceSetText(context, R.string.views, com.android.tools.r8.AppHelpers.createStringBuilderFromString("0 "), myHolder.viewsCount);
		}
		// Only the first solution tag is shown, upper-cased, so a first tag of "guide" shows
		// "GUIDE". A null or empty array hides the label.
		if(article.getSolutionTag() != null && article.getSolutionTag().length > 0)
		{
			myHolder.articleType.setVisibility(View.VISIBLE);
			String solutionTag = article.getSolutionTag()[0].toUpperCase();
			myHolder.articleType.setText(solutionTag);
		} else {
			myHolder.articleType.setVisibility(View.GONE);
		}
	}

	/**
	 * Looks up the row's views once per inflated row; only the row itself is registered as a click
	 * target here.
	 */
	public class ArticleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		public final ImageView image;
		public final TextView title;
		public final TextView description;
		public final TextView articleType;
		public final ImageView bookmarkIcon;
		public final TextView likesCount;
		public final TextView viewsCount;
		public final ImageView likeButton;
		public ArticleViewHolder(View itemView) {
			super(itemView);
			this.image = itemView.findViewById(R.id.image);
			this.title = itemView.findViewById(R.id.title);
			TextView publishedOn = itemView.findViewById(R.id.published_on);
			this.description = itemView.findViewById(R.id.description);
			TextView authorText = itemView.findViewById(R.id.author);
			TextView authorType = itemView.findViewById(R.id.author_type);
			CardView cardView = itemView.findViewById(R.id.cv_article);
			this.articleType = itemView.findViewById(R.id.article_type_text);
			this.bookmarkIcon = itemView.findViewById(R.id.bookmark_iv);
			this.likesCount = itemView.findViewById(R.id.likes_count);
			this.viewsCount = itemView.findViewById(R.id.views_count);
			this.likeButton = itemView.findViewById(R.id.like_button);
			itemView.setOnClickListener(this);
		}

		@Override
		public void onClick(View view) {
			// Every tap reports click type -1, the row-tap code, and is dropped when no listener
			// was given.
			if (clickListener != null) {
				clickListener.onRecyclerItemClick(view, getLayoutPosition(), -1);
			}
		}
	}
}
