/*
 * Shows favourite articles, held as UBSStores items, as cards with a title, description, like and
 * view counts, a type tag, an expert name and job, a date and a preview image. onBindViewHolder
 * fills each field and clears or hides it when the data is missing, so a reused row shows nothing
 * from its previous item. All the binding runs inside one try, so the first field that throws
 * stops the rest of that row from being filled. Taps on the card and on the bookmark icon go to
 * listeners built on each bind from this adapter and the position.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.FavouriteArticlesActivity;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.UBSStores;

import java.util.List;

public class FavouritesArticlesAdapter extends RecyclerView.Adapter {

    public final List<UBSStores> articles;
    public final RecyclerViewClickListener listener;
    public FavouriteArticlesActivity activity;
    public int currentIndex = 0;
    public final String tag  = FavouritesArticlesAdapter.class.getSimpleName();
    public final Context context;

    /**
     * Stores the list by reference. The context is used later to load the like and view strings.
     */
    public FavouritesArticlesAdapter(List<UBSStores> articles, RecyclerViewClickListener listener,Context context) {
        this.articles = articles;
        this.listener = listener;
        this.context = context;
    }


    public programmingViewHolder createViewHolder(ViewGroup parent) {
        View view = com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.items_favourites_articles, parent, false);
        programmingViewHolder programmingViewHolder = new programmingViewHolder(view);
        return programmingViewHolder;
    }

    @Override
    public int getItemCount() {
        return articles.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        programmingViewHolder vh = (programmingViewHolder) holder;
        UBSStores a = articles.get(position);
        // Prints each bound item to standard output on every bind.
        System.out.println(com.android.tools.r8.AppHelpers.createStringBuilderFromString("article data ... ").append(a.toString()).toString());
        try {
            // A missing title is set to "" rather than skipped, because holders are reused and
            // would otherwise show the previous article's text.
            if (a.getTitle() != null && !a.getTitle().isEmpty())
                vh.titleView.setText(a.getTitle());
            else
                vh.titleView.setText("");

            // A missing description hides the view completely, so it takes up no space.
            if (a.getDescription() != null && !a.getDescription().isEmpty()){
                vh.textView.setVisibility(View.VISIBLE);
                vh.textView.setText(a.getDescription());
            } else
                vh.textView.setVisibility(View.GONE);

            // Exactly 1 uses the singular string; 0 or 5 use the plural. A null count shows "0"
            // with the plural string.
            if(a.getLikeCount() != null){
                if(a.getLikeCount() == 1)
                    vh.likesCountView.setText(a.getLikeCount()+" "+context.getResources().getString(R.string.like));
                else
                    vh.likesCountView.setText(a.getLikeCount()+" "+context.getResources().getString(R.string.likes));
            }else{
                vh.likesCountView.setText("0"+" "+context.getResources().getString(R.string.likes));
            }
            // Views follow the same rule: singular only for exactly 1, plural otherwise, and "0"
            // with the plural when the count is null.
            if(a.getViewCount() != null){
                if(a.getViewCount() == 1)
                    vh.viewsCountView.setText(a.getViewCount()+" "+context.getResources().getString(R.string.view));
                else
                    vh.viewsCountView.setText(a.getViewCount()+" "+context.getResources().getString(R.string.views));
            }else{
                vh.viewsCountView.setText("0"+" "+context.getResources().getString(R.string.views));
            }

            // Only the first solution tag is shown. A null or empty list hides the label.
            if(a.getSolutionTag() != null && a.getSolutionTag().size()>0){
                vh.articleTypeView.setVisibility(View.VISIBLE);
                vh.articleTypeView.setText(a.getSolutionTag().get(0));
            }else{
                vh.articleTypeView.setVisibility(View.GONE);
            }

            // The first tag is shown as the expert name and the second as the job. With fewer than
            // 2 tags the job text stays empty.
            vh.expertNameView.setText("");
            vh.jobView.setText("");
            if (a.getTags() != null){
                List<String> tags = a.getTags();
                if (tags.size() > 0) {

                    String expertName = tags.get(0);
                    // A null or empty first tag leaves the name blank rather than showing "null".
                    if (expertName != null && !expertName.isEmpty())
                        vh.expertNameView.setText(expertName);
                    else
                        vh.expertNameView.setText("");

                    if (tags.size() >= 2) {
                        String job = tags.get(1);
                        if (job != null && !job.isEmpty())
                            vh.jobView.setText(job);
                        else
                            vh.jobView.setText("");
                    }
                }
            }

            // The subtitle is shown as the date text and is cleared when it is missing.
            if (a.getSubtitle() != null && !a.getSubtitle().isEmpty())
                vh.dateView.setText(a.getSubtitle());
            else
                vh.dateView.setText("");

            // Picasso shows the default drawable while loading and if the load fails.
            if (!TextUtils.isEmpty(a.getPreviewImage())) {
                RequestCreator requestCreator = Picasso.get().load(a.getPreviewImage());
                requestCreator.placeholder(R.drawable.group);
                requestCreator.error(R.drawable.group);
                requestCreator.into(vh.houseImage, null);
            } else {
                // Cancelling first stops a load started for this view's previous article from
                // finishing later and replacing the default image.
                Picasso.get().cancelRequest(vh.houseImage);
                vh.houseImage.setImageResource(R.drawable.group);
            }

            // Both listeners are created on each bind and hold the position as it was at bind
            // time.
            vh.layout.setOnClickListener(new FavouritesArticlesClickListener(this,position));
            vh.bookmarkIcon.setOnClickListener(new FavouritesArticlesUnfavouriteClickListener(this, position));

        } catch (Exception ex) {
            // on failure the row is left partly filled
            ex.getMessage();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    /**
     * Static holder whose views are looked up once, when the row is inflated.
     */
    public static class programmingViewHolder extends RecyclerView.ViewHolder {

        public final TextView titleView;
        public final TextView textView;
        public final RelativeLayout layout;
        public final TextView dateView;
        public final TextView expertNameView;
        public final TextView jobView;
        public final ImageView houseImage;
        public final ImageView bookmarkIcon;
        public final TextView likesCountView;
        public final TextView viewsCountView;
        public final TextView articleTypeView;

        public programmingViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.title);
            textView = (TextView) itemView.findViewById(R.id.text);
            layout = (RelativeLayout) itemView.findViewById(R.id.linLayout);
            dateView = (TextView) itemView.findViewById(R.id.date);
            expertNameView = (TextView) itemView.findViewById(R.id.expert_name);
            jobView = (TextView) itemView.findViewById(R.id.job);
            houseImage = (ImageView) itemView.findViewById(R.id.house);
            bookmarkIcon = (ImageView) itemView.findViewById(R.id.bookmark_iv);
            likesCountView = (TextView)itemView.findViewById(R.id.likes_count);
            viewsCountView = (TextView)itemView.findViewById(R.id.views_count);
            articleTypeView = (TextView)itemView.findViewById(R.id.article_type_text);

        }
    }
}
