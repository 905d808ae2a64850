/*
 * Pages a ViewPager through a list of image paths, loading each one into a slide with Glide and
 * captioning it from a parallel list of type strings. A path that contains ".pdf" is first
 * rendered to a bitmap by PDFHelper; any other non-empty path goes to Glide directly.
 * getItemPosition returns POSITION_NONE, so the pager rebuilds every page when the adapter is
 * notified of a change. destroyItem removes exactly the view that instantiateItem added to the
 * container.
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

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.ralrenor.utec.R;
import com.ralrenor.utec.utils.PDFHelper;

import java.util.ArrayList;
import java.util.List;

public class ServiceRequestsCarouselAdapter extends PagerAdapter {

    // Context object
    public final Context context;
    // List of image paths
    public final List<String> imageList;
    /**
     * Indexed in parallel with imageList. When it is non-empty it must have an entry for every
     * image position, because each page reads the entry at its own position.
     */
    public final List<String> typeList;

    public ServiceRequestsCarouselAdapter(Context context, List<String> images, ArrayList<String> typeList) {
        this.context = context;
        this.imageList = images;
        this.typeList=typeList;
    }

    @Override
    public int getCount() {
        return imageList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = mLayoutInflater.inflate(R.layout.service_requests_image_slider, container, false);

        ImageView imageView = (ImageView) itemView.findViewById(R.id.image);
        TextView imgTypeText = (TextView) itemView.findViewById(R.id.image_desc);
        // A null or empty path skips loading entirely, so the image view keeps whatever the layout
        // defines.
        if (imageList!= null && !TextUtils.isEmpty(imageList.get(position))) {

            // The test is a substring match, so a path such as "doc.pdf?x=1" also takes the PDF
            // route. A rendering failure falls back to the placeholder image.
            if(imageList.get(position).contains(".pdf")) {
                PDFHelper util=new PDFHelper();
                Glide.with(context)
                        .asBitmap().load(util.renderPdfToBitmap(Uri.parse(imageList.get(position)),context)).error(R.drawable.no_image_placeholder).centerCrop().into(imageView);
            } else if (!TextUtils.isEmpty(imageList.get(position))) {
                Glide.with(context)
                        .load(imageList.get(position)).placeholder(R.drawable.progress_animation_small)
                        .error(R.drawable.no_image_placeholder)
                        .into(imageView);
            }
        }
        // An empty type list leaves the caption as it was inflated.
        if (typeList.size() > 0 ){
            imgTypeText.setText(typeList.get(position));
        }

        // Adding view to ViewPager
        container.addView(itemView);
        // Returning the view
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone forces the pager to call destroyItem and instantiateItem
        // again after notifyDataSetChanged.
        return POSITION_NONE;
    }
}
