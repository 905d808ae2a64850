/*
 * Shows a mixed list of learning topics in a RecyclerView, drawing each one as a PDF, article or
 * video card based on the topic's type string. getItemViewType maps that string to one of three
 * view-type codes. onCreateViewHolder inflates the layout for the code, and onBindViewHolder
 * checks the same string again to cast the holder and pass it the matching metadata object. The
 * holders are inner classes that use the adapter's context for string resources and the stored
 * learn tag. Each holder attaches its click listener objects once in its constructor, so binding
 * only changes what the row shows.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.Article;
import com.ralrenor.utec.models.Video;
import com.ralrenor.utec.serviceObjects.learnServiceObjects.data.LearnTopic;
import com.ralrenor.utec.serviceObjects.learnServiceObjects.data.PDFCard;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LearnTopicsAdapter extends RecyclerView.Adapter {

    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder; the values
     * only need to differ from each other and from -999, the code returned for an unknown type.
     */
    private static final int TOPIC_PDF_ITEM = 17;
    private static final int TOPIC_ARTICLE_ITEM = 19;
    private static final int TOPIC_VIDEO_ITEM = 23;

    /**
     * Read by the inner holders, which get string resources and the SharedPreferencesHelper
     * instance through it while binding.
     */
    public final Context context;
    public final List<LearnTopic> topics;
    public final RecyclerViewClickListener listener;

    public LearnTopicsAdapter(Context context, List<LearnTopic> topics, RecyclerViewClickListener listener) {
        this.context = context;
        this.topics = topics;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type strings are compared case-sensitively, so "PDF" is not "pdf". A null type throws a
        // NullPointerException from the equals call, and any other string yields -999.
        if (topics.get(position).getType().equals("pdf")) {
            return TOPIC_PDF_ITEM;
        } else if (topics.get(position).getType().equals("article")) {
            return TOPIC_ARTICLE_ITEM;
        } else if (topics.get(position).getType().equals("video")) {
            return TOPIC_VIDEO_ITEM;
        } else {
            return -999;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The casts below hold because RecyclerView built this holder from the code
        // getItemViewType returned for this position, and both methods test the same strings in
        // the same order. A topic of unknown type matches no branch, so its row keeps the video
        // layout exactly as inflated.
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        if (topics.get(position).getType().equals("pdf")) {
            PdfViewHolder pdfViewHolder = (PdfViewHolder) baseViewHolder;
            PDFCard pdfCard = topics.get(position).getMetadata().getPdfCard();
            pdfViewHolder.bind(pdfCard);
        } else if (topics.get(position).getType().equals("article")) {
            ArticleViewHolder articleViewHolder = (ArticleViewHolder) baseViewHolder;
            Article articleCard = topics.get(position).getMetadata().getArticle();
            articleViewHolder.bind(articleCard);
        } else if (topics.get(position).getType().equals("video")) {
            VideoViewHolder videoHolder = (VideoViewHolder) baseViewHolder;
            Video video = topics.get(position).getMetadata().getVideo();
            videoHolder.bind(video, topics.get(position).getTopicName());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder;
        // Any code other than the PDF and article ones, including -999 for an unknown type, falls
        // through to the video layout.
        if (viewType == TOPIC_PDF_ITEM) {
            // Inflating with the parent but attachToRoot false gives the row the parent's layout
            // params, while RecyclerView attaches the view itself.
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_learn_pdf, parent, false);
            viewHolder = new PdfViewHolder(itemView);
        } else if (viewType == TOPIC_ARTICLE_ITEM) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_learn_article, parent, false);
            viewHolder = new ArticleViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_learn_video, parent, false);
            viewHolder = new VideoViewHolder(itemView);
        }
        return viewHolder;
    }

    /**
     * Common supertype that lets onBindViewHolder cast once before choosing the concrete holder;
     * it adds nothing to RecyclerView.ViewHolder.
     */
    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * PDF view holder
     */
    public class PdfViewHolder extends BaseViewHolder {

        /** The adapter this row belongs to, for the row's listeners. */
        public final LearnTopicsAdapter adapter = LearnTopicsAdapter.this;

        public final TextView pdfTitleText;
        public final Button downloadButton;

        /**
         * Constructor
         *
         * @param itemView View
         */
        public PdfViewHolder(View itemView) {
            super(itemView);
            pdfTitleText = itemView.findViewById(R.id.tv_pdf_title);
            downloadButton = itemView.findViewById(R.id.btn_pdf_download);
            // The download listener is created once per holder and given the holder itself, so
            // rebinding a recycled row never replaces it.
            downloadButton.setOnClickListener(new LearnTopicsHeaderClickListener(this));
        }

        /**
         * Method to bind the data
         */
        void bind(PDFCard pdfCard) {
            // Only the title comes from the card; the button keeps the listener set in the
            // constructor.
            pdfTitleText.setText(pdfCard.getPdfTitle());
        }
    }

    /**
     * Article view holder
     */
    public class ArticleViewHolder extends BaseViewHolder {

        /** The adapter this row belongs to, for the row's listeners. */
        public final LearnTopicsAdapter adapter = LearnTopicsAdapter.this;

        public static final int DEFAULT_VALUE = 0;

        /**
         * One formatter per holder. The pattern d MMM yyyy with English month names prints the day
         * without a leading zero, so day 5 shows as 5, while video rows use dd and show 05.
         */
        public final DateFormat dateFormat = new SimpleDateFormat("d MMM yyyy", Locale.ENGLISH);

        public final TextView titleText;
        public final ImageView imageView;
        public final TextView publishedOnText;
        public final TextView authorText;
        public final TextView authorTypeText;
        public final TextView contentText;
        public final TextView solutionTagText;
        public final TextView viewsCountText;
        public final TextView likesCountText;
        public final ImageView likeButton;
        public final ImageView bookmarkButton;
        public final ImageView shareIcon;
        public final CardView cardView;

        /**
         * Constructor
         *
         * @param itemView View
         */
        public ArticleViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.title);
            cardView = itemView.findViewById(R.id.cv_article);
            shareIcon = itemView.findViewById(R.id.iv_share);
            publishedOnText = itemView.findViewById(R.id.published_on);
            authorText = itemView.findViewById(R.id.author);
            authorTypeText = itemView.findViewById(R.id.author_type);
            imageView = itemView.findViewById(R.id.image);
            contentText = itemView.findViewById(R.id.content);
            solutionTagText = itemView.findViewById(R.id.tv_solution_tag);
            viewsCountText = itemView.findViewById(R.id.views_count);
            likesCountText = itemView.findViewById(R.id.likes_count);
            likeButton = itemView.findViewById(R.id.like_button);
            bookmarkButton = itemView.findViewById(R.id.bookmark_iv);
            // The like button, share icon and whole card each get their listener once, built from
            // this holder; the share and card listeners also receive the row view.
            likeButton.setOnClickListener(new LearnTopicsItemClickListener(this));

            shareIcon.setOnClickListener(new LearnTopicsRecyclerClickListener(this, itemView));
            cardView.setOnClickListener(new LearnTopicsArticleCardClickListener(this, itemView));
        }

        /**
         * Method to bind the data
         */
        void bind(Article article) {
            // Every text field is set to an empty string when its value is null or empty, so a
            // recycled row does not keep the previous article's text.
            if (article.getTitle() != null && !TextUtils.isEmpty(article.getTitle())) {
                titleText.setText(article.getTitle());
            } else {
                titleText.setText("");
            }
            if (article.getPublishedDate() != null) {
                // The published line is the publish_on string, one space, then the formatted date;
                // a null date clears the line.
                publishedOnText.setText(context.getString(R.string.publish_on) + " " + dateFormat.format(article.getPublishedDate()));
            } else {
                publishedOnText.setText("");
            }
            if (article.getAuthor() != null && !TextUtils.isEmpty(article.getAuthor())) {
                authorText.setText(article.getAuthor());
            } else {
                authorText.setText("");
            }
            if (article.getAuthorType() != null && !TextUtils.isEmpty(article.getAuthorType())) {
                authorTypeText.setText(article.getAuthorType());
            } else {
                authorTypeText.setText("");
            }
            // A non-empty URL is loaded through Picasso, which shows the small progress drawable
            // until the image arrives and the no-image drawable if the load fails.
            if (article.getImageUrl() != null && !article.getImageUrl().isEmpty()) {
                RequestCreator requestCreator = Picasso.get().load(article.getImageUrl());
                requestCreator.placeholder(R.drawable.progress_animation_small);
                requestCreator.error(R.drawable.no_image_placeholder);
                requestCreator.into(imageView, null);
            } else {
                // Cancelling first stops a load started by an earlier bind of this recycled view
                // from replacing the placeholder once it completes.
                Picasso.get().cancelRequest(imageView);
                imageView.setImageResource(R.drawable.no_image_placeholder);
            }
            if (article.getDescription() != null && !TextUtils.isEmpty(article.getDescription())) {
                contentText.setText(article.getDescription());
            } else {
                contentText.setText("");
            }

            // The tag view is visible only when the first tag is non-empty; a non-empty later tag
            // alone leaves it GONE.
            if (article.getSolutionTag() != null && article.getSolutionTag().length > 0 && !TextUtils.isEmpty(article.getSolutionTag()[0])) {
                solutionTagText.setVisibility(View.VISIBLE);

                // With several tags, the first non-empty tag that equals the stored learn tag,
                // ignoring case, is shown; if none matches or no learn tag is stored, the first
                // tag is used. Example: tags Home and Car with stored tag car show Car, and with
                // no stored tag they show Home.
                if (article.getSolutionTag().length > 1) {
                    boolean done = false;
                    for (int i = 0; i < article.getSolutionTag().length; i++) {
                        if (!TextUtils.isEmpty(article.getSolutionTag()[i])) {
                            if (!TextUtils.isEmpty(SharedPreferencesHelper.getOrCreateInstance(context).getLearnTag())
                                    && article.getSolutionTag()[i].equalsIgnoreCase(SharedPreferencesHelper.getOrCreateInstance(context).getLearnTag())) {
                                solutionTagText.setText(article.getSolutionTag()[i]);
                                done = true;
                                break;
                            }
                        }
                    }

                    if (!done) {
                        solutionTagText.setText(article.getSolutionTag()[0]);
                    }
                } else {
                    solutionTagText.setText(article.getSolutionTag()[0]);
                }
            } else {
                solutionTagText.setVisibility(View.GONE);
            }

            // Exactly one view selects the learn_view string, and any other count, 0 included,
            // selects views. The count text is built through the AppHelpers calls before that
            // string is applied, and a null count is written as the text "0 " followed by views.
            if (article.getViewCount() != null) {
                if (article.getViewCount() == 1) {
                    StringBuilder builder = new StringBuilder();
                    com.android.tools.r8.AppHelpers.appendViewCount(article, builder, " ");
                    com.android.tools.r8.AppHelpers.appendResourceSetText(context, R.string.learn_view, builder, viewsCountText);

                } else {
                    StringBuilder builder = new StringBuilder();
                    com.android.tools.r8.AppHelpers.appendViewCount(article, builder, " ");
                    com.android.tools.r8.AppHelpers.appendResourceSetText(context, R.string.views, builder, viewsCountText);

                }
            } else {
                com.android.tools.r8.AppHelpers.appendResourceSetText(context, R.string.views, com.android.tools.r8.AppHelpers.createStringBuilderFromString("0 "), viewsCountText);

            }
            // Likes follow the same rule as views: like for exactly one, likes for any other
            // count, and "0 " with likes when the count is null.
            if (article.getLikeCount() != null) {
                if (article.getLikeCount() == 1) {
                    StringBuilder builder = new StringBuilder();
                    com.android.tools.r8.AppHelpers.appendLikeCount(article, builder, " ");
                    com.android.tools.r8.AppHelpers.appendResourceSetText(context, R.string.like, builder, likesCountText);

                } else {
                    StringBuilder builder = new StringBuilder();
                    com.android.tools.r8.AppHelpers.appendLikeCount(article, builder, " ");
                    com.android.tools.r8.AppHelpers.appendResourceSetText(context, R.string.likes, builder, likesCountText);

                }
            } else {
                com.android.tools.r8.AppHelpers.appendResourceSetText(context, R.string.likes, com.android.tools.r8.AppHelpers.createStringBuilderFromString("0 "), likesCountText);

            }
            // A null favourite flag counts as false, so the outline bookmark icon is shown; the
            // liked flag below is handled the same way.
            if (article.getIsFavourite() != null && article.getIsFavourite()) {
                bookmarkButton.setImageResource(R.drawable.ic_bookmark_filled);
            } else {
                bookmarkButton.setImageResource(R.drawable.ic_bookmark_white_icon);
            }
            if (article.getIsLiked() != null && article.getIsLiked()) {
                likeButton.setImageResource(R.drawable.ic_like_filled);
            } else {
                likeButton.setImageResource(R.drawable.ic_like);
            }
        }
    }

    /**
     * Video view holder
     */
    public class VideoViewHolder extends BaseViewHolder {

        /** The adapter this row belongs to, for the row's listeners. */
        public final LearnTopicsAdapter adapter = LearnTopicsAdapter.this;
        public static final int DEFAULT_VALUE = 0;

        public final TextView nameText;
        public final TextView subtitleText;
        public final ImageView thumbnailImage;
        public final TextView dateText;
        public final ImageView playIcon;
        public final ImageView shareIcon;
        public final TextView solutionTagText;
        public final TextView playTimeText;
        public final ImageView bookmarkButton;
        public final ImageView likeButton;
        public final TextView viewsCountText;
        public final TextView likesCountText;
        public final CardView cardView;

        /**
         * Constructor
         *
         * @param itemView View
         */
        public VideoViewHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.main_cardview);
            nameText = itemView.findViewById(R.id.video_name_tv);
            subtitleText = itemView.findViewById(R.id.video_subtitle_tv);
            playIcon = itemView.findViewById(R.id.play_iv);
            shareIcon = itemView.findViewById(R.id.iv_share);
            thumbnailImage = itemView.findViewById(R.id.thumbnail_iv);
            dateText = itemView.findViewById(R.id.video_date_tv);
            playTimeText = itemView.findViewById(R.id.tv_play_time);
            solutionTagText = itemView.findViewById(R.id.tv_solution_tag);
            viewsCountText = itemView.findViewById(R.id.views_count);
            likesCountText = itemView.findViewById(R.id.likes_count);
            likeButton = itemView.findViewById(R.id.like_button);
            bookmarkButton = itemView.findViewById(R.id.bookmark_iv);

            // Listeners for the like button, card, play icon and share icon are attached once,
            // each built from this holder; bind never replaces them.
            likeButton.setOnClickListener(new LearnTopicsLayoutClickListener(this));
            cardView.setOnClickListener(new LearnTopicsPositionClickListener(this));
            playIcon.setOnClickListener(new LearnTopicsActionClickListener(this));
            shareIcon.setOnClickListener(new LearnTopicsVideoShareClickListener(this));
        }

        /**
         * Method to bind the data
         */
        void bind(Video video, List<String> topicName) {
            // The name and subtitle are trimmed before display and written only when non-empty.
            if (video.getName() != null && !video.getName().isEmpty()) {
                nameText.setText(video.getName().trim());
            }
            // The thumbnail follows the article image rule: a Picasso load with progress and error
            // drawables, or a cancelled request and the no-image drawable when the URL is null or
            // empty.
            if (video.getImageUrl() != null && !video.getImageUrl().isEmpty()) {
                RequestCreator requestCreator = Picasso.get().load(video.getImageUrl());
                requestCreator.placeholder(R.drawable.progress_animation_small);
                requestCreator.error(R.drawable.no_image_placeholder);
                requestCreator.into(thumbnailImage, null);
            } else {
                Picasso.get().cancelRequest(thumbnailImage);
                thumbnailImage.setImageResource(R.drawable.no_image_placeholder);
            }
            if (video.getSubTitle() != null && !video.getSubTitle().isEmpty()) {
                subtitleText.setText(video.getSubTitle().trim());
            }
            if (video.getDate() != null) {
                dateText.setText(getVideoDate(video.getDate()));
            }
            // An empty play time hides the view with GONE, so it takes no space in the row.
            if (video.getPlayTime() != null && !video.getPlayTime().isEmpty()) {
                playTimeText.setVisibility(View.VISIBLE);
                playTimeText.setText(video.getPlayTime());
            } else {
                playTimeText.setVisibility(View.GONE);
            }

            // Visibility depends on the sorting tags, but the text comes from the topic name when
            // there is exactly one, otherwise from the first sorting tag, upper-cased in both
            // cases. Example: topic names [savings] show SAVINGS whatever the tags say.
            if (video.getVideoSortingTags() != null && video.getVideoSortingTags().size() > 0 && !TextUtils.isEmpty(video.getVideoSortingTags().get(0))) {
                solutionTagText.setVisibility(View.VISIBLE);
                try {
                    if (topicName.size() == 1) {
                        solutionTagText.setText(topicName.get(0).toUpperCase());
                    } else {
                        solutionTagText.setText(video.getVideoSortingTags().get(0).toUpperCase());
                    }
                } catch (Exception e) {
                    // The tag is optional; failures leave the text unchanged
                }
            } else {
                solutionTagText.setVisibility(View.GONE);
            }

            // Counts follow the article rule: the singular string for exactly one and the plural
            // otherwise, with "0 " when null. Here the count and a space are appended directly, so
            // 12 views start from the text "12 " before the views string is applied.
            if (video.getViewCount() != null) {
                if (video.getViewCount() == 1) {
                    com.android.tools.r8.AppHelpers.appendResourceSetText(context, R.string.learn_view, new StringBuilder().append(video.getViewCount()).append(" "), viewsCountText);
                } else {
                    com.android.tools.r8.AppHelpers.appendResourceSetText(context, R.string.views, new StringBuilder().append(video.getViewCount()).append(" "), viewsCountText);

                }
            } else {
                com.android.tools.r8.AppHelpers.appendResourceSetText(context, R.string.views, com.android.tools.r8.AppHelpers.createStringBuilderFromString("0 "), viewsCountText);

            }
            if (video.getLikeCount() != null) {
                if (video.getLikeCount() == 1) {
                    com.android.tools.r8.AppHelpers.appendResourceSetText(context, R.string.like, new StringBuilder().append(video.getLikeCount()).append(" "), likesCountText);
                } else {
                    com.android.tools.r8.AppHelpers.appendResourceSetText(context, R.string.likes, new StringBuilder().append(video.getLikeCount()).append(" "), likesCountText);

                }
            } else {
                com.android.tools.r8.AppHelpers.appendResourceSetText(context, R.string.likes, com.android.tools.r8.AppHelpers.createStringBuilderFromString("0 "), likesCountText);


            }
            // Null favourite and liked flags count as false and show the outline icons.
            if (video.getIsFavourite() != null && video.getIsFavourite()) {
                bookmarkButton.setImageResource(R.drawable.ic_bookmark_filled);
            } else {
                bookmarkButton.setImageResource(R.drawable.ic_bookmark_white_icon);
            }
            if (video.getIsLiked() != null && video.getIsLiked()) {
                likeButton.setImageResource(R.drawable.ic_like_filled);
            } else {
                likeButton.setImageResource(R.drawable.ic_like);
            }
        }

        /**
         * Method to format date
         */
        private String getVideoDate(Date date) {
            // A new formatter is made on each call; dd gives a two-digit day, so day 5 prints as
            // 05.
            SimpleDateFormat l = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
            return l.format(date);
        }

    }
}
