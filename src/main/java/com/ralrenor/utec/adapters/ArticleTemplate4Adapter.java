/*
 * Renders a list of content blocks as article rows with a heading, an HTML body, an optional image
 * and two counter texts taken from the block's numerator and denominator strings. Each field is
 * written on every bind, either with the block's value or with an empty string or null drawable.
 * Recycled holders therefore never keep an old block's content, and a null block clears every
 * field. The block's image-position string picks how the image loads: "fit" scales it into a fixed
 * 1100 by 725 box, and any other value sizes it to the view. Taps on the image go to an optional
 * listener along with the row position.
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

public class ArticleTemplate4Adapter extends RecyclerView.Adapter {
    /**
     * Must not be null, because getItemCount reads its size. Null entries count as rows and show
     * as empty ones.
     */
    public List<ContentBlocks> blocks;
    public RecyclerViewClickListener clickListener;

    public ArticleTemplate4Adapter(Context context, List<ContentBlocks> contentBlocks, RecyclerViewClickListener recyclerViewClickListener) {
        this.blocks = contentBlocks;
        this.clickListener = recyclerViewClickListener;
    }

    public ViewHolder createViewHolder(ViewGroup parent) {
        View view = com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.articles_template4_recycler, parent, false);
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

        // A null block still counts toward getItemCount and its row is shown empty.
        if (blocks.get(position) != null) {
            ContentBlocks block = blocks.get(position);

            // Each field is set when non-empty and cleared otherwise, so recycled rows show only
            // this block's values.
            if (!TextUtils.isEmpty(block.getTitle())) {
                viewHolder.headingText.setText(block.getTitle());
            } else {
                viewHolder.headingText.setText("");
            }


            // The body comes only from getText and is rendered as HTML; for example, "<i>note</i>"
            // shows an italic "note".
            if (!TextUtils.isEmpty(block.getText())) {
                viewHolder.contentText.setText(Html.fromHtml(block.getText()));
            } else {
                viewHolder.contentText.setText("");
            }

            if (!TextUtils.isEmpty(block.getImage())) {
                // Matching ignores case, so "FIT" matches, while a null or empty position goes to
                // the last branch.
                if (!TextUtils.isEmpty(block.getImagePosition()) && block.getImagePosition().equalsIgnoreCase("fit")) {
                    RequestCreator requestCreator = Picasso.get().load(block.getImage());
                    // resize the image to 1100x725
                    requestCreator.resize(1100, 725);
                    requestCreator.placeholder(R.drawable.no_image_placeholder);
                    requestCreator.placeholder(R.drawable.no_image_placeholder);
                    // A failed load shows the same placeholder as a missing one.
                    requestCreator.error(R.drawable.no_image_placeholder);
                    // Keeps the aspect ratio inside the box. For example, a 725 by 1450 source
                    // scales by min(1100/725, 725/1450) = 0.5 to about 362 by 725.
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
                    // Any other value, null or unknown, loads the same way as "fill".
                    RequestCreator requestCreator = Picasso.get().load(block.getImage());
                    requestCreator.placeholder(R.drawable.no_image_placeholder);
                    requestCreator.placeholder(R.drawable.no_image_placeholder);
                    requestCreator.error(R.drawable.no_image_placeholder);
                    // disable the fade-in
                    requestCreator.fit();
                    requestCreator.into(viewHolder.articleImage, null);
                }
            } else {
                // Cancelling first stops a load started for this holder's previous block from
                // later filling a view that should now be empty.
                Picasso.get().cancelRequest(viewHolder.articleImage);
                viewHolder.articleImage.setImageDrawable(null);
            }

            // The numerator and denominator are shown as given in two separate text views, for
            // example "3" and "7"; no arithmetic is done on them.
            if (!TextUtils.isEmpty(block.getNumerator())) {
                viewHolder.currentPointerView.setText(block.getNumerator());
            } else {
                viewHolder.currentPointerView.setText("");
            }

            if (!TextUtils.isEmpty(block.getDenominator())) {
                viewHolder.pointerLengthView.setText(block.getDenominator());
            } else {
                viewHolder.pointerLengthView.setText("");
            }
        } else {
            // A null block gets the same cleanup as the empty branches above, so the row shows
            // nothing.
            viewHolder.headingText.setText("");
            viewHolder.contentText.setText("");
            Picasso.get().cancelRequest(viewHolder.articleImage);
            viewHolder.articleImage.setImageDrawable(null);
            viewHolder.currentPointerView.setText("");
            viewHolder.pointerLengthView.setText("");
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView contentText;
        public final TextView headingText;
        public final TextView currentPointerView;
        public final TextView pointerLengthView;
        public final ImageView articleImage;

        public ViewHolder(View view) {
            super(view);
            contentText = view.findViewById(R.id.mainContent);
            headingText = view.findViewById(R.id.mainHeading);
            articleImage = view.findViewById(R.id.article_image);
            currentPointerView = view.findViewById(R.id.currentPointer);
            pointerLengthView = view.findViewById(R.id.pointerLength);
            // Only the image view is a click target.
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
