/*
 * Binds the add-ons of one service, one row each, showing name, description, an image loaded by
 * Glide and, unless the user type is empaneled, the price. Each row's checkbox is set from the
 * add-on's isSelected flag and reports toggles through AddOnCheckListener to the listener given at
 * construction, which in BundlingAddOnsAdapter is an AddOnSelectionListener for the same service.
 * Tapping the row's main layout opens the details popup through AddOnInfoClickListener, which
 * reads context and s3BasePath back from this adapter.
 */
package com.ralrenor.utec.bundling.addon.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ralrenor.utec.R;
import com.ralrenor.utec.bundling.addon.request_models.AddOn;
import com.ralrenor.utec.listeners.AddOnCallBackListener;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class BundlingAddOnsListAdapter extends RecyclerView.Adapter {
    @NotNull
    public Context context;
    @NotNull
    public String s3BasePath;
    @NotNull
    public ArrayList<AddOn> list;
    @NotNull
    public ConstraintLayout priceLayout;
    /**
     * Receives every checkbox toggle from AddOnCheckListener as the checkbox view, row position
     * and new state.
     */
    @NotNull
    public AddOnCallBackListener listener;
    /**
     * Compared with "empaneled" ignoring case; that value hides the price view in each row.
     */
    @NotNull
    public String userType;

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    public final void setContext(@NotNull Context context) {
        this.context = context;
    }

    @NotNull
    public final String getS3BasePath() {
        return this.s3BasePath;
    }

    public final void setS3BasePath(@NotNull String s3BasePath) {
        this.s3BasePath = s3BasePath;
    }

    @NotNull
    public final ArrayList<AddOn> getList() {
        return this.list;
    }

    public final void setList(@NotNull ArrayList<AddOn> list) {
        this.list = list;
    }

    @NotNull
    public final ConstraintLayout getPriceLayout() {
        return this.priceLayout;
    }

    public final void setPriceLayout(@NotNull ConstraintLayout priceLayout) {
        this.priceLayout = priceLayout;
    }

    @NotNull
    public final AddOnCallBackListener getListener() {
        return this.listener;
    }

    public final void setListener(@NotNull AddOnCallBackListener listener) {
        this.listener = listener;
    }

    @NotNull
    public final String getUserType() {
        return this.userType;
    }

    public final void setUserType(@NotNull String userType) {
        this.userType = userType;
    }

    public BundlingAddOnsListAdapter(@NotNull Context context, @NotNull String s3BasePath, @NotNull ArrayList<AddOn> list, @NotNull ConstraintLayout priceLayout, @NotNull String userType, @NotNull AddOnCallBackListener listener) {
        this.context = context;
        this.s3BasePath = s3BasePath;
        this.list = list;
        this.priceLayout = priceLayout;
        this.userType = userType;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row layout must hold the ids ViewHolder looks up, or those fields come back null.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_addons, parent, false);
        BundlingAddOnsListAdapter.ViewHolder itemHolderObject = new BundlingAddOnsListAdapter.ViewHolder(view);
        return itemHolderObject;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BundlingAddOnsListAdapter.ViewHolder hold = (BundlingAddOnsListAdapter.ViewHolder) holder;
        AddOn data = this.list.get(position);
        // Both branches set visibility explicitly, so a recycled row matches the current userType
        // even after setUserType.
        if (StringsKt.equals(this.userType, "empaneled", true)) {
            hold.getAddOnPrice().setVisibility(View.GONE);
        } else {
            hold.getAddOnPrice().setVisibility(View.VISIBLE);
            // Example: a price of 4.5 is shown as the doller_sign string, a space, then 4.50;
            // Locale.ENGLISH keeps the decimal separator a dot.
            hold.getAddOnPrice().setText(this.context.getString(R.string.doller_sign) + " " + String.format(Locale.ENGLISH, "%.2f", data.price));
        }

        // Name and description are set on every bind, so a recycled row never keeps text from
        // another add-on.
        hold.getAddOnName().setText(data.name);
        hold.getAddOnDesc().setText(data.description);
        // Glide applies both transformations in order inside one MultiTransformation, which
        // transform marks as required.
        RequestOptions requestOptions = (new RequestOptions()).transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(12)));
        // The image URL joins base path and image name with a slash, e.g. base "b" and name
        // "x.png" give "b/x.png"; the placeholder shows while loading and the error drawable if
        // the load fails.
        RequestBuilder<Drawable> baseRequest = Glide.with(this.context).load(this.s3BasePath + "/" + data.imageName).placeholder(R.drawable.progress_animation_small);
        RequestBuilder<Drawable> styledRequest = baseRequest.error(R.drawable.no_image_placeholder);
        // ALL keeps both the fetched original and the transformed image on disk, so rebinding the
        // same add-on can skip the network.
        RequestBuilder<Drawable> cachedRequest = styledRequest.diskCacheStrategy(DiskCacheStrategy.ALL);
        // into replaces any earlier request on the same image view, so a recycled row does not
        // receive the previous add-on's image.
        cachedRequest.apply(requestOptions).into(hold.getAddOnImage());
        // Sets the box from the add-on's state, so a recycled holder never keeps an earlier check.
        // The listener left over from a previous bind is detached first, so setting the state
        // cannot report that old add-on and position.
        hold.getCheckbox().setOnCheckedChangeListener(null);
        hold.getCheckbox().setChecked(data.isSelected);

        // The listener captures this bind's position; AddOnSelectionListener uses it to index
        // model.addons, which is the list this adapter shows.
        hold.getCheckbox().setOnCheckedChangeListener(new AddOnCheckListener(data, this, hold, position));
        // The whole main layout, not only the image, opens the details popup.
        hold.getMainLinerLayout().setOnClickListener(new AddOnInfoClickListener(this, data));
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    /**
     * Looks up the row's views once, when the holder is created; the field initializers run after
     * super(itemView), so itemView is already set.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final CheckBox checkbox = (CheckBox) this.itemView.findViewById(R.id.checkbox);
        @NotNull
        public final ImageFilterView addOnImage = (ImageFilterView) this.itemView.findViewById(R.id.add_on_image);
        @NotNull
        public final TextView addOnName = (TextView) this.itemView.findViewById(R.id.add_on_name);
        @NotNull
        public final TextView addOnDesc = (TextView) this.itemView.findViewById(R.id.add_on_desc);
        @NotNull
        public final TextView addOnPrice = (TextView) this.itemView.findViewById(R.id.add_on_price);
        @NotNull
        public final LinearLayout mainLinerLayout = (LinearLayout) this.itemView.findViewById(R.id.mainLinerLayout);

        @NotNull
        public final CheckBox getCheckbox() {
            return this.checkbox;
        }

        @NotNull
        public final ImageFilterView getAddOnImage() {
            return this.addOnImage;
        }

        @NotNull
        public final TextView getAddOnName() {
            return this.addOnName;
        }

        @NotNull
        public final TextView getAddOnDesc() {
            return this.addOnDesc;
        }

        @NotNull
        public final TextView getAddOnPrice() {
            return this.addOnPrice;
        }

        @NotNull
        public final LinearLayout getMainLinerLayout() {
            return this.mainLinerLayout;
        }

        public ViewHolder(@NotNull View itemView) {
            super(itemView);
        }
    }
}
