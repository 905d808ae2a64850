/*
 * onCreate reads the preview extras, binds the three views and fills each one only when its value
 * is present, so a missing extra leaves that view with its layout default.
 */
package com.ralrenor.utec.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.utils.Constants;
import com.squareup.picasso.Picasso;

/**
 * Shows one design of a style gallery at full size, with its style name and area. The staggered
 * gallery adapters open it with the design's preview image, its index and its area.
 */
public class DesignPreviewActivity extends BaseActivity {

    public String imageUrl;
    public String styleName;
    public int itemIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_design_preview);
        imageUrl = getIntent().getStringExtra(Constants.CurrentImageUrl);
        styleName = getIntent().getStringExtra(Constants.STYLE_NAME);
        itemIndex = getIntent().getIntExtra(Constants.ItemIndex, 0);
        // The area is read as a plain Object, so either a number or a string put by the caller
        // works; a missing extras bundle gives null.
        Object area = getIntent().getExtras() == null ? null : getIntent().getExtras().get(Constants.SQFT);

        ImageView previewImage = findViewById(R.id.preview_image);
        TextView titleText = findViewById(R.id.title_text);
        TextView areaText = findViewById(R.id.area_text);
        findViewById(R.id.back_button).setOnClickListener(v -> finish());

        if (!TextUtils.isEmpty(imageUrl)) {
            // The URL is trimmed before loading; Picasso shows the small progress animation while
            // the image loads and the no-image placeholder if the load fails.
            Picasso.get().load(imageUrl.trim()).placeholder(R.drawable.progress_animation_small)
                    .error(R.drawable.no_image_placeholder).into(previewImage);
        }
        if (!TextUtils.isEmpty(styleName)) {
            titleText.setText(styleName);
        }
        if (area != null) {
            // For example, an area of 1200 shows as 1200, a space, then the sqft text.
            areaText.setText(area + " " + getString(R.string.sqft));
        }
    }
}
