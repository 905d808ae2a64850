/*
 * Builds one pager page per DesignElement, showing its image, a two-column staggered grid of
 * related styles, and like, save and share controls. Clicks on the tagged views go to
 * clickListener with the page position read from the view's tag. For the "elevation" resource the
 * image goes into a crop view whose lens toggle computes a numeric id from the image URL and calls
 * loadMore, which sends either a similar-image request or a plain page request. cropEnabled and
 * pageOffset are shared by all pages, and bindItem must run on a thread with a Looper because it
 * creates Handlers.
 */
package com.ralrenor.utec.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.PagerAdapter;

import com.isseiaoki.simplecropview.CropImageView;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.DesignElementDetailActivity;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.listeners.StaggeredImageSearchDataFetchListener;
import com.ralrenor.utec.listeners.StaggeredRecyclerViewDataFetchListener;
import com.ralrenor.utec.models.DesignElement;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.DesignElementDetailResponse;
import com.ralrenor.utec.serviceObjects.invizObjects.data.ContextObj;
import com.ralrenor.utec.serviceObjects.invizObjects.requestObjects.InvizSimilarRequest;
import com.ralrenor.utec.utils.ImageCache;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

@Instrumented
public class MyPagesAdapterNew extends PagerAdapter implements View.OnClickListener {

    public final String tag = MyPagesAdapterNew.class.getName();

    public final ArrayList<DesignElement> designElements;
    public final Context context;
    public final RecyclerViewClickListener clickListener;
    public final StaggeredRecyclerViewDataFetchListener dataFetchListener;
    public final StaggeredImageSearchDataFetchListener imageSearchListener;
    public final String resourcePath;
    /**
     * Adapter-wide crop state, flipped by any page's lens button and handed to each new
     * StaggeredViewStyleAdapter when a page is bound.
     */
    public boolean cropEnabled = false;
    /**
     * Reset to 0 by each lens tap before it is passed to loadMore.
     */
    public int pageOffset = 0;

    public MyPagesAdapterNew(ArrayList<DesignElement> designElements, DesignElementDetailActivity context, String resourcePath,
                             RecyclerViewClickListener clickListener, StaggeredRecyclerViewDataFetchListener dataFetchListener
            , StaggeredImageSearchDataFetchListener imageSearchListener) {

        this.designElements = designElements;
        this.context = context;
        this.clickListener = clickListener;
        this.resourcePath = resourcePath;
        this.dataFetchListener = dataFetchListener;
        this.imageSearchListener = imageSearchListener;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        return designElements.size();
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        container.setTag("container");

        LayoutInflater inflater = (LayoutInflater) container.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.styles_element_recycler_view_new, null);

        // Page tags follow "view_" + position, so a page can later be found with findViewWithTag
        // and rebound through bindItem.
        layout.setTag("view_" + position);
        bindItem(layout, position, true, true);

        container.addView(layout);

        return layout;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.about_linear:
            case R.id.design_image:
            case R.id.img_relative:
            case R.id.ll_like_style:
            case R.id.ll_save_style:
            case R.id.ll_share_style:
                int pos = (int) v.getTag();
                clickListener.onRecyclerItemClick(v, pos, -1);
                break;
        }
    }

    /**
     * Single callback object passed to every crop view's loadAsync call.
     */
    public final com.isseiaoki.simplecropview.callback.LoadCallback cropCallback = new com.isseiaoki.simplecropview.callback.LoadCallback() {
    };

    /**
     * Dispatches a lens action: with cropping on it asks for 15 similar results starting at
     * pageOffset, using the crop box as the bounding box and zero colour and feature weights; with
     * cropping off it only asks for the given page.
     */
    public final void loadMore(boolean cropenabled, String cropVal, int position, long designId, int pageOffset) {
        if (cropenabled) {
            //Image search request
            InvizSimilarRequest request = new InvizSimilarRequest();
            request.setLimit(15);
            request.setOffset(pageOffset);
            request.setQuery_type("catalogue");
            // The numeric design id is sent as its decimal string, e.g. 12345 becomes "12345".
            request.setQuery(String.valueOf(designId));
            ContextObj contextObj = new ContextObj();
            contextObj.setBbox(cropVal);
            contextObj.setColor_weight(0);
            contextObj.setFeature_weight(0);
            request.setContext(contextObj);
            imageSearchListener.onSimilarImageRequested(request, position);
        } else {
            //regular page request
            dataFetchListener.onPageRequested(position);
        }
    }

    /**
     * Returns the SHA-1 of the input's bytes in the platform default charset as lowercase hex from
     * a BigInteger, so leading zero digits are dropped and then zeros are prepended only while the
     * string is shorter than 32 characters.
     */
    public final String hashUrl(String input) {
        StringBuilder hexString = null;
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            byte[] messageDigest = md.digest(input.getBytes());
            BigInteger number = new BigInteger(1, messageDigest);
            String hex = number.toString(16);

            // Pad with leading zeros
            while (hex.length() < 32) {
                hex = "0" + hex;
            }
            hexString = new StringBuilder(hex);
        } catch (NoSuchAlgorithmException e) {
            e.getMessage();
            // A missing SHA-1 provider is rethrown unchecked, so hashUrl never returns null.
            throw new RuntimeException(e);
        }
        return hexString.toString();
    }

    /**
     * Shows the filled heart when the element at currentImagePosition is marked favourite, and the
     * empty one when it is not or the position is past the end of the list; a negative position
     * leaves the icon as it is.
     */
    public void updateSaveIcon(ViewGroup view, int currentImagePosition) {
        try {
            if (currentImagePosition >= 0) {
                ImageView wishListImage = view.findViewById(R.id.img_save);
                if (designElements != null && designElements.size() > currentImagePosition && designElements.get(currentImagePosition).getFavourite()) {
                        wishListImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_fav_fill));
                } else {
                    wishListImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_fav_unfill));
                }
            }
        } catch (Exception e) {
            // Any exception, e.g. from a missing img_save view, is discarded and the icon keeps
            // its previous drawable.
            e.getMessage();
        }
    }

    /**
     * Same rule as updateSaveIcon for the thumb icon, driven by getLiked, with a null view also
     * leaving it untouched.
     */
    public void updateLikeIcon(ViewGroup view, int currentImagePosition) {
        try {
            if (view != null && currentImagePosition >= 0) {
                ImageView likeImage = view.findViewById(R.id.img_like);
                if (designElements != null && designElements.size() > currentImagePosition && designElements.get(currentImagePosition).getLiked()) {
                        likeImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_like_thumb));
                } else {
                    likeImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_unlike_thumb));
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Writes the element's like count as text, e.g. 7 becomes "7"; a null view, a negative
     * position or a position past the end leaves the text unchanged.
     */
    public void updateLikeCount(ViewGroup view, int currentImagePosition) {
        try {
            if (view != null && currentImagePosition >= 0) {
                TextView likeCount = view.findViewById(R.id.like_count);
                if (designElements != null && designElements.size() > currentImagePosition) {
                    likeCount.setText(designElements.get(currentImagePosition).getLikeCount() + "");
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Binds the page at position only when the layout exists and the element and its detail data
     * are present; otherwise the layout stays as inflated. lensSizeFlag controls whether an
     * elevation page loads its crop image, and firstTime forces the style grid's entry scroll and
     * animation.
     */
    public void bindItem(ViewGroup layout, int position, boolean lensSizeFlag, boolean firstTime) {
        if (layout != null && position >= 0
                && designElements != null && designElements.size() > position
                && designElements.get(position) != null &&
                designElements.get(position).getData() != null) {
            final DesignElement designElement = designElements.get(position);
            // Created on the calling thread, so results posted to it from the loader thread run on
            // the thread that bound the page.
            Handler handler = new Handler();
            // One-element array so the anonymous lens listener can change it; the same array is
            // shared with the page's touch listener.
            final Boolean[] flag = {true};

            final RelativeLayout likeShareLayout = layout.findViewById(R.id.rl_like_share);
            final LinearLayout like = layout.findViewById(R.id.ll_like_style);
            final LinearLayout save = layout.findViewById(R.id.ll_save_style);
            final LinearLayout share = layout.findViewById(R.id.ll_share_style);
            final TextView temp = layout.findViewById(R.id.temp_txt);
            final NestedScrollView nestedScrollView = layout.findViewById(R.id.scroll_view);
            final LinearLayout aboutLayout = layout.findViewById(R.id.about_linear);
            final LinearLayout lenseLayout = layout.findViewById(R.id.lense_linear);
            final CropImageView cropImageView = layout.findViewById(R.id.cropImageView);
            final RelativeLayout imgRelative = layout.findViewById(R.id.img_relative);
            final ImageView image1 = layout.findViewById(R.id.design_image);
            final ImageView utecLoader = layout.findViewById(R.id.utec_loader);
            utecLoader.setVisibility(View.GONE);

            // Each clickable view carries the page position in its tag for onClick.
            share.setTag(position);
            share.setOnClickListener(this);
            save.setTag(position);
            save.setOnClickListener(this);
            like.setTag(position);
            like.setOnClickListener(this);
            aboutLayout.setTag(position);
            aboutLayout.setOnClickListener(this);
            imgRelative.setTag(position);
            imgRelative.setOnClickListener(this);
            image1.setTag(position);
            image1.setOnClickListener(this);

            DisplayMetrics metrics = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);

            SharedPreferencesHelper spHelper = SharedPreferencesHelper.getOrCreateInstance(context);

            if (designElement != null) {
                final DesignElementDetailResponse designElementDetail = designElement.getData();

                if (designElementDetail != null) {
                    if (designElementDetail.getImage() != null) {

                        // Only the "elevation" resource uses the crop view and lens control; every
                        // other resource shows a plain image with the lens hidden.
                        if (!TextUtils.isEmpty(resourcePath) && resourcePath.equals("elevation")) {
                            // With lensSizeFlag false the crop view keeps whatever it showed
                            // before and no new image is fetched.
                            if (lensSizeFlag) {
                                try {
                                    temp.setHeight(800);
                                    cropImageView.setVisibility(View.VISIBLE);
                                    image1.setVisibility(View.GONE);

                                    // The image is opened and decoded on a background thread
                                    // and handed to the crop view on the main thread; failures
                                    // are logged and leave the crop view empty.
                                    final URL uri = new URL(designElementDetail.getImage());
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            InputStream in = null;
                                            try {
                                                in = uri.openStream();
                                                Bitmap bmp = BitmapFactoryInstrumentation.decodeStream(in);

                                                ImageCache imageCache = new ImageCache(context);
                                                final Uri uri1 = imageCache.saveBitmapToCache(bmp);

                                                handler.post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        com.isseiaoki.simplecropview.callback.LoadCallback mCropCallback = cropCallback;


                                                        cropImageView.setInitialFrameScale(0f);
                                                        // Loads with initial frame scale 0 and only then
                                                        // sets 0.5 and free crop mode, so the 0.5 setting is
                                                        // left on the view for later loads.
                                                        cropImageView.loadAsync(uri1, true, null, mCropCallback);
                                                        cropImageView.setInitialFrameScale(0.5f);
                                                        cropImageView.setCropMode(CropImageView.CropMode.FREE);
                                                    }
                                                });
                                            } catch (Exception e) {
                                                Log.e(tag, "Could not load crop image", e);
                                            } finally {
                                                if (in != null) {
                                                    try {
                                                        in.close();
                                                    } catch (IOException ignored) {
                                                    }
                                                }
                                            }
                                        }
                                    }).start();

                                } catch (Exception e) {
                                    Log.e(tag, "Could not load crop image", e);
                                }
                            }


                            // The lens highlight animation plays while the preference is absent or
                            // "no"; it is set to "yes" on every elevation bind, so only the first
                            // such bind animates.
                            String isLenseHiglight = spHelper.preferences.getString("ishighlightshownlense", null);
                            if (isLenseHiglight == null || isLenseHiglight.equals("no")) {
                                Animation anim = AnimationUtils.loadAnimation(context, R.anim.highlight_view_animation);
                                anim.setAnimationListener(new Animation.AnimationListener() {
                                    @Override
                                    public void onAnimationStart(Animation animation) {
                                    }

                                    @Override
                                    public void onAnimationEnd(Animation animation) {

                                    }

                                    @Override
                                    public void onAnimationRepeat(Animation animation) {
                                    }
                                });
                                lenseLayout.startAnimation(anim);
                            }
                            spHelper.preferences.edit().putString("ishighlightshownlense", "yes").apply();


                        } else {
                            temp.setHeight(700);
                            cropImageView.setVisibility(View.GONE);
                            image1.setVisibility(View.VISIBLE);
                            lenseLayout.setVisibility(View.GONE);
                            try {
                                // The image field can hold several comma-separated URLs and only
                                // the first is shown, e.g. "a.jpg,b.jpg" loads "a.jpg"; if that
                                // throws, the whole string is loaded instead.
                                String img[] = designElementDetail.getImage().split(",");
                                RequestCreator request = Picasso.get().load(img[0]);
                                request.placeholder(R.drawable.progress_animation_small);
                                request.error(R.drawable.no_image_placeholder);
                                request.into(image1, null);

                            } catch (Exception ex) {
                                RequestCreator request = Picasso.get().load(designElementDetail.getImage());
                                request.placeholder(R.drawable.progress_animation_small);
                                request.error(R.drawable.no_image_placeholder);
                                request.into(image1, null);

                            }
                        }
                    }

                    lenseLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Turns cropping on only when this page's flag is set and cropping is
                            // off adapter-wide; otherwise turns it off, so a page whose flag was
                            // cleared turns cropping off on its next tap.
                            if (flag[0] && !cropEnabled) {
                                cropImageView.setCropEnabled(true);
                                flag[0] = false;
                                cropEnabled = true;
                            } else {
                                cropImageView.setCropEnabled(false);
                                flag[0] = true;
                                cropEnabled = false;
                            }

                            // numeric design id from the last 8 decimal digits of the image URL hash
                            String hash = hashUrl(designElementDetail.getImage());
                            BigInteger bigInteger = new BigInteger(hash, 16);
                            String sValue = bigInteger.toString();
                            String subString = sValue.substring(sValue.length() - 8);
                            long l = Long.parseLong(subString);

                            pageOffset = 0;
                            // The crop box string from CropImageView's static cropBox is trimmed
                            // and sent even when cropping was just turned off, though loadMore
                            // only uses it when cropping is on.
                            loadMore(cropEnabled, CropImageView.cropBox.trim(), position, l, pageOffset);
                        }
                    });


                    // The touch listener shares this page's flag, Handler, detail data, position
                    // and loader view with the adapter.
                    cropImageView.setOnTouchListener(new MyPagesTouchListener(MyPagesAdapterNew.this, flag, handler, designElementDetail, position, utecLoader));

                    // The styles grid, its entry animation and the scroll listener are only set up
                    // when the element has a related list.
                    if (designElements.get(position).getList() != null) {
                        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
                        final RecyclerView stylesRecycler = layout.findViewById(R.id.rvStyles);
                        stylesRecycler.setLayoutManager(gridLayoutManager);

                        // The new style adapter takes the adapter-wide cropEnabled value as it is
                        // at bind time.
                        final RecyclerView.Adapter<StaggeredViewStyleAdapter.StyleViewHolder> styleAdapter
                                = new StaggeredViewStyleAdapter(context, resourcePath, designElements.get(position).getList(), cropEnabled);
                        stylesRecycler.setAdapter(styleAdapter);
                        styleAdapter.notifyDataSetChanged();
                        // The delayed scroll and animation run for lists of at most 15 items or on
                        // the first bind, e.g. a rebind with 30 items skips them.
                        if ((designElements.get(position) != null && designElements.get(position).getList() != null && designElements.get(position).getList().size() <= 15)
                                || firstTime) {
                            Handler handler1 = new Handler();
                            // Waits 200 ms before scrolling and animating, giving the grid time to
                            // lay out its new items first.
                            handler1.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    stylesRecycler.scrollToPosition(position - 1);
                                    stylesRecycler.startAnimation(AnimationUtils.loadAnimation(context, R.anim.style_item_animation));
                                    stylesRecycler.scheduleLayoutAnimation();
                                }
                            }, 200);
                        }


                        String imageUrl = designElementDetail.getImage();
                        // The scroll listener gets the image URL, page position, loader view and
                        // spacer view for this page.
                        nestedScrollView.setOnScrollChangeListener(new MyPagesScrollListener(MyPagesAdapterNew.this, imageUrl, position, utecLoader, temp));
                    }
                    // The like and share bar is shown and its icons and count refreshed from the
                    // element at this position.
                    likeShareLayout.setVisibility(View.VISIBLE);
                    updateSaveIcon(layout, position);
                    updateLikeIcon(layout, position);
                    updateLikeCount(layout, position);
                }
            }
        }
    }
}
