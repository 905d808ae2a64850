/*
 * Feeds a ViewPager a fixed set of tutorial pages, built from string and drawable resources when
 * the adapter is created. Each page is inflated on demand, filled from its Tutorial, added to the
 * container and returned as its own key object, which is why isViewFromObject compares by
 * identity. A page's button hands that page's tutorial to an OnboardingTutorialClickListener built
 * with this adapter, which holds the TutorialClickListener passed in.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.models.Tutorial;

import java.util.ArrayList;
import java.util.List;

public class OnboardingTutorialCarouselAdapter extends androidx.viewpager.widget.PagerAdapter {

    public final List<Tutorial> tutorials = new ArrayList<>();
    public final Context context;
    public final LayoutInflater inflater;
    public final TutorialClickListener listener;

    public OnboardingTutorialCarouselAdapter(Context context, TutorialClickListener listener) {
        this.context = context;
        this.listener = listener;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        tutorials.clear();

        Resources res = context.getResources();
        // Pages appear in the order they are added: the third tutorial's strings first, then the
        // second's, then the first's. All three pages use the same register_login_now button
        // label.
        tutorials.add(new Tutorial(res.getString(R.string.o_tut3_title_name), res.getString(R.string.o_tut3_content), R.drawable.getplansnow, res.getString(R.string.register_login_now)));
        tutorials.add(new Tutorial(res.getString(R.string.o_tut2_title_name), res.getString(R.string.o_tut2_content), R.drawable.applyforloan, res.getString(R.string.register_login_now)));
        tutorials.add(new Tutorial(res.getString(R.string.o_tut1_title_name), res.getString(R.string.o_tut1_content), R.drawable.explorevalueddedservices, res.getString(R.string.register_login_now)));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        // The count is always three, because the list is only filled in the constructor.
        return tutorials.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Tutorial tutorial = tutorials.get(position);
        // The page is inflated without attaching it, so it can be added explicitly below; the same
        // view is then returned as the key and later removed in destroyItem.
        View v = inflater.inflate(R.layout.onboarding_tutorial_slider, container, false);
        ImageView img = v.findViewById(R.id.slider_image);
        TextView title = v.findViewById(R.id.slider_title);
        TextView contentView = v.findViewById(R.id.slider_content);
        TextView registerButton = v.findViewById(R.id.slider_button);
        img.setImageResource(tutorial.getResourceId());
        registerButton.setText(tutorial.getBtnName());
        title.setText(tutorial.getTitle());
        contentView.setText(tutorial.getContent());
        container.addView(v);
        registerButton.setOnClickListener(new OnboardingTutorialClickListener(this,tutorial));

        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires the root of onboarding_tutorial_slider to be a RelativeLayout; any
        // other root type would throw a ClassCastException here.
        container.removeView((RelativeLayout) object);
    }

    /**
     * This callback is handed in through the constructor, and its method receives the Tutorial of
     * the page whose button was tapped.
     */
    public interface TutorialClickListener {
        void onTutorialClick(Tutorial tutorial);
    }
}
