/*
 * Displays a loading image in a layout that is inflated into this view, with Glide drawing the
 * image. showUtecLoader reveals the container and starts the Glide load only when a context is
 * given and the container is GONE. dismissUtecLoader hides it again only if it is VISIBLE. The
 * child references used by both methods come from onFinishInflate, so that must have run first.
 */
package com.ralrenor.utec.views;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralrenor.utec.R;

public class UtecLoaderView extends RelativeLayout {
    private static final String TAG = UtecLoaderView.class.getSimpleName();
    private RelativeLayout rootLayout;
    private ImageView utecLoader;
    private ProgressDialog progressDialog;

    public UtecLoaderView(Context context) {
        super(context);
        initView(context);
    }

    public UtecLoaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);

    }

    public UtecLoaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated with this view as its parent, so root_layout and utec_loader
        // become descendants that findViewById can find.
        inflater.inflate(R.layout.layout_utec_loader, this);

    }

    public void dismissUtecLoader(Context context) {
        // Hiding happens only from VISIBLE. Calling this again, or on an INVISIBLE container,
        // changes nothing.
        if (rootLayout.getVisibility() == VISIBLE) {
            rootLayout.setVisibility(GONE);
            utecLoader.setVisibility(GONE);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // These references are filled in only when the framework finishes inflating this view from
        // XML.
        rootLayout = (RelativeLayout) findViewById(R.id.root_layout);
        utecLoader = (ImageView) findViewById(R.id.utec_loader);
    }

    public void showUtecLoader(Context context) {
        // Any exception from the visibility changes or the Glide request is caught here, so this
        // call does not throw.
        try {
            if (context != null) {
                if (rootLayout.getVisibility() == GONE) {
                    rootLayout.setVisibility(VISIBLE);
                    utecLoader.setVisibility(VISIBLE);
                    // Glide keeps the decoded resource in its disk cache but bypasses the memory
                    // cache, so each show decodes it from disk rather than reusing an in-memory
                    // copy.
                    Glide.with(context).load(R.drawable.utec_loader).diskCacheStrategy(DiskCacheStrategy.ALL)
                            .skipMemoryCache(true).into(utecLoader);

                }
            }
        } catch (Exception e) {
            final String exceptionMsg = e.getMessage();
        }
    }

}
