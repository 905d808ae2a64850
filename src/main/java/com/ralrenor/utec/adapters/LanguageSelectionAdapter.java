/*
 * Shows the languages held by LanguageHelper as grid cells with a symbol, a name and a selection
 * state. Each holder gets the adapter's click listener when it is created and reports row clicks
 * by layout position. The list is fetched once in the constructor, so a change in the selection
 * shows only if the Language objects in that list change and the adapter is notified.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.uiHelpers.LanguageHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.Language;

import java.util.List;

public class LanguageSelectionAdapter extends RecyclerView.Adapter {
    /**
     * Not set by this adapter; each holder uses the listener of the adapter that created it.
     */
    public static RecyclerViewClickListener sharedListener;
    /**
     * Handed to every holder in createViewHolder, so all rows report clicks to the same listener.
     */
    private final RecyclerViewClickListener clickListener;
    public final Context context;
    public final List<Language> languages;

    /**
     * @param context used to load the available languages and drawables
     */
    public LanguageSelectionAdapter(Context context, RecyclerViewClickListener cl) {
        // Takes the language list from the helper instance for this context rather than from the
        // caller.
        languages = LanguageHelper.getOrCreateInstance(context).getLanguages();
        clickListener = cl;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    public LanguageViewHolder createViewHolder(ViewGroup parent) {
        View view = com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.item_grid_language, parent, false);
        LanguageViewHolder holder = new LanguageViewHolder(view);
        // The listener is set once here, not on bind, because a holder keeps the same adapter for
        // its whole life.
        holder.listener = clickListener;
        return holder;
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    /**
     * Call when bind view to list.
     *
     * @param holder   The ViewHolder for the list item.
     * @param position The position of the element within the adapter's data set.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        LanguageViewHolder viewHolder = (LanguageViewHolder) holder;
        Language current = languages.get(position);

        viewHolder.titleText.setText(current.getSymbol());
        viewHolder.subtitleText.setText(current.getLanguageName());

        // Both branches set the background and the tick visibility, so a recycled cell never keeps
        // the previous language's highlight.
        if (current.getIsSelected()) {
            viewHolder.layout.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.orange_border));
            viewHolder.tickIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tickIcon.setVisibility(View.GONE);
            viewHolder.layout.setBackgroundResource(R.drawable.round_white_bg);
        }
    }

    public static class LanguageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final RelativeLayout layout;
        public final ImageView tickIcon;
        public final TextView titleText;
        public final TextView subtitleText;
        private RecyclerViewClickListener listener;

        public LanguageViewHolder(View itemView) {
            super(itemView);
            subtitleText = (TextView) itemView.findViewById(R.id.subtitle);
            titleText = (TextView) itemView.findViewById(R.id.title);
            layout = (RelativeLayout) itemView.findViewById(R.id.linLayout);
            tickIcon = (ImageView) itemView.findViewById(R.id.tick_icon);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // Reports the row's layout position with -1 as the third argument; nothing is sent
                // when no listener was set.
                listener.onRecyclerItemClick(v, getLayoutPosition(), -1);
            }
        }
    }
}
