/*
 * Builds ViewPager pages from a list of image locations. Each page inflates
 * service_requests_image_slider and loads its entry into the image view with Glide. An entry
 * containing ".pdf" is first turned into a bitmap by PDFHelper from the parsed Uri, and that
 * bitmap is handed to Glide with a centre crop. Any other entry loads directly, with a progress
 * placeholder. Pages are added to the container when instantiated and removed when destroyed.
 * Because getItemPosition returns POSITION_NONE, every page is rebuilt on each data-set change.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.ralrenor.utec.R;
import com.ralrenor.utec.utils.PDFHelper;

import java.util.ArrayList;
import java.util.List;

public class PlansCarouselAdapter extends PagerAdapter {

    public final Context context;
    public final List<String> imageList;

    public PlansCarouselAdapter(Context context,List<String> imageList, ArrayList<String> files_type) {

        this.context = context;
        this.imageList = imageList;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Declare Variables
        ImageView imgFlag;
        TextView txtDesc;

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.service_requests_image_slider, container,
                false);

        imgFlag = (ImageView) itemView.findViewById(R.id.image);
        txtDesc = (TextView) itemView.findViewById(R.id.image_desc);



       // A null list, or a null or empty entry, leaves the image view as the layout inflated it.
       // The page is still added and returned.
       if(imageList!=null && !TextUtils.isEmpty(imageList.get(position))) {
                // The test is a substring match, so "plan.pdf?v=2" also takes the PDF path. Load
                // failures on either path show no_image_placeholder.
                if(imageList.get(position).contains(".pdf")) {
                    PDFHelper mPdfHelper = new PDFHelper();
                    com.bumptech.glide.Glide.with(context)
                            .asBitmap()
                            .load(mPdfHelper.renderPdfToBitmap(Uri.parse(imageList.get(position)), context))
                            .error(R.drawable.no_image_placeholder)
                            .centerCrop()
                            .into(imgFlag);
                }else{
                      if(!TextUtils.isEmpty(imageList.get(position))) {
                           com.bumptech.glide.Glide.with(context)
                                .load(imageList.get(position))
                                .placeholder(R.drawable.progress_animation_small)
                                .error(R.drawable.no_image_placeholder)
                                .into(imgFlag);
                      }
                }
        }


        // The page view is both added to the container and used as the page key, so
        // isViewFromObject can compare by identity.
        container.addView(itemView);

        return itemView;
    }

    @Override
    public int getCount() {
        return imageList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * POSITION_NONE tells the pager that no page keeps its place, so after notifyDataSetChanged it
     * destroys every page and instantiates each one again.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
