/*
 * Wraps an animated GIF loader in a layout inflated into this view. showUtecLoader makes the
 * container and GIF visible and restarts the GIF from its resource. dismissUtecLoader hides both
 * views again. Both methods act only on a change of state, so repeated calls do nothing, and both
 * depend on the child references that onFinishInflate sets.
 */
package com.ralrenor.utec.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.medialablk.easygifview.EasyGifView;
import com.ralrenor.utec.R;

public class UtecLoaderLensView extends RelativeLayout {
    private RelativeLayout rootLayout;
    private EasyGifView utecLoader;

    public UtecLoaderLensView(Context context) {
        super(context);
        initView(context);
    }

    public UtecLoaderLensView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public UtecLoaderLensView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is attached to this view as its parent, so its children become this view's
        // children.
        inflater.inflate(R.layout.layout_utec_loader_lens, this);
    }

    public void dismissUtecLoader(Context context) {
        // This acts only when the container is VISIBLE. A container that is INVISIBLE is left
        // untouched by both methods.
        if (rootLayout.getVisibility() == VISIBLE) {
            rootLayout.setVisibility(GONE);
            utecLoader.setVisibility(GONE);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The framework calls this when the view is inflated from XML, and until then both fields
        // are null.
        rootLayout = (RelativeLayout) findViewById(R.id.root_layout);
        utecLoader = (EasyGifView) findViewById(R.id.utec_loader);

    }

    public void showUtecLoader(Context context) {
        if (rootLayout.getVisibility() == GONE) {
            rootLayout.setVisibility(VISIBLE);
            utecLoader.setVisibility(VISIBLE);
            // The GIF is set again on every show, after the views are made visible.
            utecLoader.setGifFromResource(R.drawable.utec_loader);
        }
    }

}
