/*
 * Shows up to four images of an article as cards and lets the user pick one to hand back to the
 * calling screen. Each image's position value chooses how Picasso scales it: "fit" resizes to
 * 1100x725 and centers the result inside the view, while "fill" or anything else fits it to the
 * view's size. Tapping an image stores its URL in the static field
 * VariantRecyclerAdapter.imagePath, sets RESULT_OK and finishes the activity. The result Intent
 * itself carries no data, so the chosen image travels only through that static field.
 */
package com.ralrenor.utec.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utec.R;
import com.ralrenor.utec.models.ImageContainer;

import java.util.List;

public class StaggeredViewArticleAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final List<ImageContainer> imageContainers;

    public String mainImage;
    public String title;
    public String mainImagePosition;

    public StaggeredViewArticleAdapter(Context mContext, List<ImageContainer> mArrayList, String title, String mainImage, String mainImagePosition) {
        this.context = mContext;
        this.imageContainers = mArrayList;
        this.title = title;
        this.mainImage = mainImage;
        this.mainImagePosition = mainImagePosition;
    }

    public ArticleViewHolder createViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_staggered_view_image, parent, false);
        return new ArticleViewHolder(v);
    }

    @Override
    public int getItemCount() {
        // The list is capped at four rows: seven containers show four, three show three.
        if (imageContainers.size() <= 4) {
            return imageContainers.size();
        } else {
            return 4;
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ArticleViewHolder viewHolder = (ArticleViewHolder) holder;
        // The cap in getItemCount keeps position below four, so only the first four containers are
        // ever read.
        final ImageContainer imageContainer = imageContainers.get(position);

            // A null or empty image URL skips loading entirely.
            if (imageContainer.getImage() != null && !TextUtils.isEmpty(imageContainer.getImage())) {
                // The match ignores case, so "FIT" and "Fit" also take this path.
                if (!TextUtils.isEmpty(imageContainer.getImagePosition()) && imageContainer.getImagePosition().equalsIgnoreCase("fit")) {
                    RequestCreator requestCreator = Picasso.get().load(imageContainer.getImage());
                    requestCreator.resize(1100, 725);
                    requestCreator.placeholder(R.drawable.no_image_placeholder).placeholder(R.drawable.no_image_placeholder).error(R.drawable.no_image_placeholder);
                    requestCreator.centerInside();
                    requestCreator.into(viewHolder.attachImage, null);

                } else if (!TextUtils.isEmpty(imageContainer.getImagePosition()) && imageContainer.getImagePosition().equalsIgnoreCase("fill")) {

                    RequestCreator requestCreator = Picasso.get().load(imageContainer.getImage());
                    requestCreator.placeholder(R.drawable.no_image_placeholder).placeholder(R.drawable.no_image_placeholder).error(R.drawable.no_image_placeholder);
                    // fit waits until the view is measured and scales the image to its bounds; the
                    // "fill" and default paths behave the same.
                    requestCreator.fit();

                    requestCreator.into(viewHolder.attachImage, null);


                } else {
                    RequestCreator requestCreator = Picasso.get().load(imageContainer.getImage());
                    requestCreator.placeholder(R.drawable.no_image_placeholder).placeholder(R.drawable.no_image_placeholder).error(R.drawable.no_image_placeholder);
                    requestCreator.fit();
                    requestCreator.into(viewHolder.attachImage, null);

                }
            }

         // The click re-reads the container at the bound position, so the URL returned is whatever
         // the list holds there at tap time.
         viewHolder.attachImage.setOnClickListener(v ->  {
             // The choice is written into a static field before finishing; the cast requires the
             // context to be an Activity.
             VariantRecyclerAdapter.imagePath = imageContainers.get(position).getImage();
             ((Activity) context).setResult(Activity.RESULT_OK, new Intent());
             ((Activity) context).finish();
         });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    public class ArticleViewHolder extends RecyclerView.ViewHolder {
        public final ImageView attachImage;

        public ArticleViewHolder(View view) {
            super(view);
            attachImage = (view).findViewById(R.id.imgStyle);
            CardView designCard = (view).findViewById(R.id.rlStyleImage);
        }


    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are only reused for the same position.
        return position;
    }
}
