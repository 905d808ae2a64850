/*
 * Renders a list of content blocks as article rows, each with a heading, an HTML body and an
 * optional image, and forwards image taps to an optional listener. Each bind first clears all
 * three views and cancels any image load still pending for the recycled holder, then fills only
 * the parts the block has. The body uses the block's long text when it is non-empty and otherwise
 * its short text. The block's image-position string picks how the image loads: "fit" scales it
 * into a fixed box, and any other value sizes it to the view.
 */
package com.ralrenor.utec.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.ContentBlocks;

import java.util.List;

public class ArticleTemplate2And3Adapter extends RecyclerView.Adapter {
    /**
     * Must not be null, since getItemCount reads its size. Null entries are allowed and show as
     * blank rows.
     */
    public List<ContentBlocks> blocks;
    public RecyclerViewClickListener clickListener;

    public ArticleTemplate2And3Adapter(Context context, List<ContentBlocks> contentBlocks, RecyclerViewClickListener recyclerViewClickListener) {
        this.blocks = contentBlocks;
        this.clickListener = recyclerViewClickListener;
    }

    public ViewHolder createViewHolder(ViewGroup parent) {
        View view = com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.articles_template2and3_recycler, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return blocks.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ContentBlocks block = blocks.get(position);

        // The reset runs before the null check so that a reused holder never keeps the previous
        // block's heading, text or image. Without the cancel, a pending load could finish into
        // this view later.
        viewHolder.headingText.setText(null);
        viewHolder.contentText.setText(null);
        Picasso.get().cancelRequest(viewHolder.articleImage);
        viewHolder.articleImage.setImageDrawable(null);

        // Null entries in the list still occupy a row, but that row is shown blank.
        if (block != null) {

            // Fields are only set when non-empty; a recycled holder was cleared above.
            if (!TextUtils.isEmpty(block.getTitle())) {
                viewHolder.headingText.setText(block.getTitle());
            }

            // Long text wins. For example, longText "" with shortText "<b>Hi</b>" shows a bold
            // "Hi", while any non-empty longText hides shortText completely.
            if (!TextUtils.isEmpty(block.getLongText())) {
                viewHolder.contentText.setText(Html.fromHtml(block.getLongText()));
            } else if (!TextUtils.isEmpty(block.getShortText())) {
                viewHolder.contentText.setText(Html.fromHtml(block.getShortText()));
            }

            // With no image URL the view stays empty, with no placeholder.
            if (!TextUtils.isEmpty(block.getImage())) {
                // Matching ignores case, so "Fit" matches, while a null or empty position goes to
                // the last branch.
                if (!TextUtils.isEmpty(block.getImagePosition()) && block.getImagePosition().equalsIgnoreCase("fit")) {
                    RequestCreator requestCreator = Picasso.get().load(block.getImage());
                    // resize the image to 1100x725
                    requestCreator.resize(1100, 725);
                    requestCreator.placeholder(R.drawable.no_image_placeholder);
                    requestCreator.placeholder(R.drawable.no_image_placeholder);
                    // A failed load also shows the placeholder.
                    requestCreator.error(R.drawable.no_image_placeholder);
                    // Keeps the aspect ratio inside the 1100 by 725 box; for example, a 2200 by
                    // 1000 source becomes 1100 by 500.
                    requestCreator.centerInside();
                    requestCreator.into(viewHolder.articleImage, null);

                } else if (!TextUtils.isEmpty(block.getImagePosition()) && block.getImagePosition().equalsIgnoreCase("fill")) {
                    // Sizes to the view's measured bounds, so loading waits until layout has
                    // measured the view.
                    RequestCreator requestCreator = Picasso.get().load(block.getImage());
                    requestCreator.placeholder(R.drawable.no_image_placeholder);
                    requestCreator.placeholder(R.drawable.no_image_placeholder);
                    requestCreator.error(R.drawable.no_image_placeholder);
                    // disable the fade-in
                    requestCreator.fit();
                    requestCreator.into(viewHolder.articleImage, null);

                } else {
                    // Any other position string is handled exactly like "fill".
                    RequestCreator requestCreator = Picasso.get().load(block.getImage());
                    requestCreator.placeholder(R.drawable.no_image_placeholder);
                    requestCreator.placeholder(R.drawable.no_image_placeholder);
                    requestCreator.error(R.drawable.no_image_placeholder);
                    // disable the fade-in
                    requestCreator.fit();
                    requestCreator.into(viewHolder.articleImage, null);
                }
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView contentText;
        public final TextView headingText;
        public final ImageView articleImage;


        public ViewHolder(View view) {
            super(view);
            contentText = view.findViewById(R.id.mainContent);
            headingText = view.findViewById(R.id.mainHeading);
            articleImage = view.findViewById(R.id.article_image);
            // Only the image is a click target, so taps on the heading or body do not reach the
            // listener.
            articleImage.setOnClickListener(this);
        }

        @SuppressLint("NonConstantResourceId")
        @Override
        public void onClick(View view) {
            if (clickListener != null) {
                int clickedPosition = -1;
                // The third argument becomes 212 for the image's id and stays -1 for any other id.
                switch (view.getId()) {
                    case R.id.article_image:
                        clickedPosition = 212;
                        break;
                }
                // getLayoutPosition reports the row as of the latest layout pass.
                clickListener.onRecyclerItemClick(view, getLayoutPosition(), clickedPosition);
            }
        }
    }
}
