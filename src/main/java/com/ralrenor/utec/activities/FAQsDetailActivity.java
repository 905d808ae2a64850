/*
 * Shows a list of FAQ entries and a title handed over by the launching screen. onCreate reads the
 * serialized list and the title from the intent extras and puts the title in the top bar. It then
 * binds the list to a vertical RecyclerView through FAQsAcitivityDetailAdapter, and item clicks go
 * to the shared FaqItemClickListener instance.
 */
package com.ralrenor.utec.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.FAQsAcitivityDetailAdapter;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.ActivitiesFAQsData;
import com.ralrenor.utec.utils.AnalyticsUtil;

import java.util.List;
import java.util.Objects;

public class FAQsDetailActivity extends BaseActivity implements View.OnClickListener {
    public static final int DEFAULT_INDEX = 0;
    public RecyclerView recyclerView;
    public Context context;
    public List<ActivitiesFAQsData> faqList;
    /**
     * Uses the one static INSTANCE rather than a new listener for each screen.
     */
    public final RecyclerViewClickListener itemClickListener = FaqItemClickListener.INSTANCE;
    public TextView topBarText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faqs_activity_detail_view);
        AnalyticsUtil.trackScreenName("FAQs Details");
        context = getApplicationContext();
        ImageView backImgView = (ImageView) findViewById(R.id.back_image);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        topBarText = (TextView) findViewById(R.id.top_bar_text);
        backImgView.setOnClickListener(this);
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            // Fails fast with a NullPointerException if the activity was started without extras; a
            // missing FAQsActivityData key instead leaves faqList null, and that null is then
            // passed to the adapter.
            Objects.requireNonNull(bundle);
            // Unchecked cast: the extra must hold a serializable List of ActivitiesFAQsData, or a
            // ClassCastException can surface later when the items are read.
            faqList = (List<ActivitiesFAQsData>) bundle.getSerializable("FAQsActivityData");
            String title = bundle.getString("FAQsTitle");
            topBarText.setText(title);
        }
        // Fixed size tells the RecyclerView that changes to its items do not alter its own size,
        // so it can skip a full relayout.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        FAQsAcitivityDetailAdapter mFaqAdapter = new FAQsAcitivityDetailAdapter(faqList, itemClickListener);
        recyclerView.setAdapter(mFaqAdapter);

        mFaqAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_image) {
            finish();
        }

    }
}
