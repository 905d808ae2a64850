/*
 * Builds a tooltip balloon next to the tax info icon showing the tax percents that
 * showPricingDetails stored on the activity, then shows it. The branch follows the plot address.
 * An address naming Maharashtra, Pune or Mumbai gets CGST and SGST, any other non-empty address
 * gets IGST, and an empty address falls back to CGST and SGST. Each branch stores the built
 * balloon in activity.balloon. That balloon is shown, and BalloonDismissRunnable is posted two
 * seconds later.
 */
package com.ralrenor.utec.threed.payment_flow;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.skydoves.balloon.ArrowOrientation;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.BalloonAnimation;
import com.skydoves.balloon.BalloonSizeSpec;
import com.ralrenor.utec.R;

public final class TaxBalloonClickListener implements View.OnClickListener {
  public final InitialPaymentThreeDActivity activity;

  public TaxBalloonClickListener(InitialPaymentThreeDActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // Matching is by substring, and the first test wins, so "Pune" alone or "Mumbai, Maharashtra"
    // both land here.
    if (!TextUtils.isEmpty(activity.plotAddress) && (activity.plotAddress.contains("Maharashtra") || activity.plotAddress.contains("Pune") || activity.plotAddress.contains("Mumbai"))) {
      // Both percents must be set and differ from "0.00%". Otherwise no new balloon is built, and
      // whatever activity.balloon already holds from an earlier tap is what gets shown, or nothing
      // if it is null.
      if (null != activity.cgstPercent && null != activity.sgstPercent && !activity.cgstPercent.equals("0.00%") && !activity.sgstPercent.equals("0.00%")) {
        Balloon.Builder builder = new Balloon.Builder(activity.getApplicationContext());
        builder.setArrowSize(10);
        builder.setArrowOrientation(ArrowOrientation.LEFT);
        builder.setWidthRatio(0.3F);
        builder.setArrowPosition(0.5F);
        builder.setHeight(BalloonSizeSpec.WRAP);
        builder.setIsVisibleArrow(true);
        // The helper's return value becomes the arrow colour; the text colour and background are
        // set separately below.
        builder.setArrowColor(com.android.tools.r8.AppHelpers.bindBalloonTextAndColor(builder, R.font.notosans, activity, R.color.backgroundFavourites));
        builder.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.text_dark));
        builder.setBackgroundColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.backgroundFavourites));
        // The helper returns the StringBuilder the label is built on. With "9.00%" for both, the
        // text reads "CGST: 9.00%" and then "SGST: 9.00%" on a new line.
        StringBuilder text = com.android.tools.r8.AppHelpers.applyBalloonAnimation(builder, BalloonAnimation.FADE, "CGST: ");
        text.append(activity.cgstPercent);
        text.append("\nSGST: ");
        text.append(activity.sgstPercent);
        builder.setText(text.toString());
        activity.balloon = builder.build();
      }
    } else if (!TextUtils.isEmpty(activity.plotAddress) && !activity.plotAddress.contains("Maharashtra")) {
      // For example, an igstPercent of "18.00%" gives the label "IGST: 18.00%"; an empty or null
      // value falls to the fixed "IGST: 0" label.
      if (!TextUtils.isEmpty(activity.igstPercent)) {
        Balloon.Builder builder = new Balloon.Builder(activity.getApplicationContext());
        builder.setArrowSize(10);
        builder.setArrowOrientation(ArrowOrientation.LEFT);
        builder.setWidthRatio(0.3F);
        builder.setArrowPosition(0.5F);
        builder.setHeight(BalloonSizeSpec.WRAP);
        builder.setIsVisibleArrow(true);
        builder.setArrowColor(com.android.tools.r8.AppHelpers.bindBalloonTextAndColor(builder, R.font.notosans, activity, R.color.backgroundFavourites));
        builder.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.text_dark));
        builder.setBackgroundColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.backgroundFavourites));
        StringBuilder text = com.android.tools.r8.AppHelpers.applyBalloonAnimation(builder, BalloonAnimation.FADE, "IGST: ");
        text.append(activity.igstPercent);
        builder.setText(text.toString());
        activity.balloon = builder.build();
      } else {
        Balloon.Builder builder = new Balloon.Builder(activity.getApplicationContext());
        builder.setArrowSize(10);
        builder.setArrowOrientation(ArrowOrientation.LEFT);
        builder.setWidthRatio(0.3F);
        builder.setArrowPosition(0.5F);
        builder.setHeight(BalloonSizeSpec.WRAP);
        builder.setIsVisibleArrow(true);
        builder.setArrowColor(com.android.tools.r8.AppHelpers.bindBalloonTextAndColor(builder, R.font.notosans, activity, R.color.backgroundFavourites));
        builder.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.text_dark));
        builder.setBackgroundColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.backgroundFavourites));
        builder.setBalloonAnimation(BalloonAnimation.FADE);
        builder.setText("IGST: 0");
        activity.balloon = builder.build();
      }
    } else if (activity.cgstPercent != null && activity.sgstPercent != null) {
      Balloon.Builder builder = new Balloon.Builder(activity.getApplicationContext());
      builder.setArrowSize(10);
      builder.setArrowOrientation(ArrowOrientation.LEFT);
      builder.setWidthRatio(0.3F);
      builder.setArrowPosition(0.5F);
      builder.setHeight(BalloonSizeSpec.WRAP);
      builder.setIsVisibleArrow(true);
      builder.setArrowColor(com.android.tools.r8.AppHelpers.bindBalloonTextAndColor(builder, R.font.notosans, activity, R.color.backgroundFavourites));
      builder.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.text_dark));
      builder.setBackgroundColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.backgroundFavourites));
      StringBuilder text = com.android.tools.r8.AppHelpers.applyBalloonAnimation(builder, BalloonAnimation.FADE, "CGST: ");
      text.append(activity.cgstPercent);
      text.append("\nSGST: ");
      text.append(activity.sgstPercent);
      builder.setText(text.toString());
      activity.balloon = builder.build();
    } else {
      Balloon.Builder builder = new Balloon.Builder(activity.getApplicationContext());
      builder.setArrowSize(10);
      builder.setArrowOrientation(ArrowOrientation.LEFT);
      builder.setWidthRatio(0.3F);
      builder.setArrowPosition(0.5F);
      builder.setHeight(BalloonSizeSpec.WRAP);
      builder.setIsVisibleArrow(true);
      builder.setArrowColor(com.android.tools.r8.AppHelpers.bindBalloonTextAndColor(builder, R.font.notosans, activity, R.color.backgroundFavourites));
      builder.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.text_dark));
      builder.setBackgroundColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.backgroundFavourites));
      builder.setBalloonAnimation(BalloonAnimation.FADE);
      builder.setText("CGST: 0\nSGST: 0");
      activity.balloon = builder.build();
    }
    // The balloon is null only when no branch built one on this tap or on any earlier tap.
    if (null != activity.balloon) {
      activity.balloon.showAlignRight(activity.binding.taxInfo);
    }
    // The runnable is posted on every tap, even when nothing was shown. new Handler() binds to the
    // calling thread's looper, which for click callbacks is the main thread.
    new Handler().postDelayed(new BalloonDismissRunnable(activity), 2000L);
  }
}
