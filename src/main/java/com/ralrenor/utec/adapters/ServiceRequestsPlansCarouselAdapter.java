package com.ralrenor.utec.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.android.tools.r8.AppHelpers;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralrenor.utec.R;
import com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.data.ImageVideoData;

import java.util.List;

public class ServiceRequestsPlansCarouselAdapter extends PagerAdapter {

    public final Context context;
    /**
     * Not final, so it can be replaced. The page count is read from whatever list is held when
     * getCount is called.
     */
    public List<ImageVideoData> dataList;

    public ServiceRequestsPlansCarouselAdapter(Context context, List<ImageVideoData> guideInfoList) {
        this.context = context;
        this.dataList = guideInfoList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = mLayoutInflater.inflate(R.layout.service_plan_image_slider, container, false);

        ImageView imageView = itemView.findViewById(R.id.image);
        TextView imgTypeText = itemView.findViewById(R.id.image_desc);

        ImageVideoData data=dataList.get(position);
        ImageView play_iv = itemView.findViewById(R.id.play_iv);
        ImageView image1 = itemView.findViewById(R.id.image1);

        if (!TextUtils.isEmpty(data.getFileName())){

            if (data.getFileName().contains("http")){
                loadImage(data.getFileName(), imageView);
            }else {
                loadImage(AppHelpers.createStringBuilderFromString("https://").append(data.getFileName()).toString(), imageView);
            }

            // When an entry has a file, the play icon is hidden and the overlay image and caption
            // are raised above the loaded picture. Any exception from bringToFront is ignored.
            // Entries without a file name keep the layout's default play icon.
            play_iv.setVisibility(View.GONE);
            try{
                image1.bringToFront();
                imgTypeText.bringToFront();
            }catch (Exception e){

            }

        }

        // An empty description leaves the caption text as it was inflated.
        if (!TextUtils.isEmpty(data.getDescription())){
            imgTypeText.setText(data.getDescription());
        }

        container.addView(itemView);
        return itemView;
    }

    /**
     * Builds a drawable request with a progress placeholder and an error image.
     * DiskCacheStrategy.ALL keeps both the source data and the transformed result in the disk
     * cache.
     */
    public final void loadImage(String data, ImageView imageView){
        RequestBuilder<Drawable> view =  Glide.with(context).asDrawable();
        view.load(data);

        view.placeholder(R.drawable.progress_animation_small)
                .diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.no_image_placeholder).into(imageView);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
