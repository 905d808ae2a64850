/*
 * Recycler adapter that lists FAQ entries, each row showing a question and its answer with a
 * tappable background and arrow. Rows are inflated from item_faq through data binding, and
 * ViewHolder keeps the four views the bind step uses. onBindViewHolder sets both texts and hands
 * the holder to two separate click listeners, one for the row background and one for the arrow.
 */
package com.ralrenor.utec.activities.landing_pages.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.landing_pages.api.models.Faq;
import com.ralrenor.utec.databinding.ItemFaqBinding;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class FaqListAdapter extends RecyclerView.Adapter {
    @NotNull
    public final List<Faq> faqs;

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final TextView answer;
        @NotNull
        public final ImageView arrow;
        @NotNull
        public final RelativeLayout background;
        @NotNull
        public final TextView question;

        /**
         * Views are taken from the binding once so each bind only sets text and listeners.
         */
        public ViewHolder(@NotNull ItemFaqBinding itemFaqBinding) {
            super(itemFaqBinding.getRoot());
            TextView questionView = itemFaqBinding.question;
            this.question = questionView;
            TextView answerView = itemFaqBinding.answer;
            this.answer = answerView;
            ImageView imageView = itemFaqBinding.arrow;
            this.arrow = imageView;
            RelativeLayout relativeLayout = itemFaqBinding.background;
            this.background = relativeLayout;
        }

        @NotNull
        public final TextView getAnswer() {
            return this.answer;
        }

        @NotNull
        public final ImageView getArrow() {
            return this.arrow;
        }

        @NotNull
        public final RelativeLayout getBackgroud() {
            return this.background;
        }

        @NotNull
        public final TextView getQuestion() {
            return this.question;
        }
    }

    /**
     * Keeps a reference to the given list, so item count and texts read whatever the list holds at
     * bind time.
     */
    public FaqListAdapter(@NotNull List<Faq> list, @NotNull Context context) {
        this.faqs = list;
    }

    @Override
    public int getItemCount() {
        return this.faqs.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int i) {
        ViewHolder viewHolder = (ViewHolder) baseHolder;
        viewHolder.getQuestion().setText(this.faqs.get(i).getQuestion());
        viewHolder.getAnswer().setText(this.faqs.get(i).getAnswer());
        // New listeners are built on each bind and receive the whole holder, so they act on the
        // views of the row they were attached to.
        viewHolder.getBackgroud().setOnClickListener(new FaqRowClickListener(viewHolder));
        viewHolder.getArrow().setOnClickListener(new FaqArrowClickListener(viewHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int sdkInt = ItemFaqBinding.SDK_INT;
        DataBindingComponent dataBindingComponent = DataBindingUtil.sDefaultComponent;
        // The row is inflated without attaching it to the parent, because RecyclerView attaches it
        // itself.
        ItemFaqBinding itemFaqBinding = (ItemFaqBinding) ViewDataBinding.inflateInternal(from, R.layout.item_faq, viewGroup, false, null);
        return new ViewHolder(itemFaqBinding);
    }
}
