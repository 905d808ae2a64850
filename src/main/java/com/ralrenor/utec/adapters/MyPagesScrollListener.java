/*
 * Loads the next page of results when the user scrolls down to the end of a NestedScrollView, then
 * hides the footer view. In crop mode it advances the adapter's page offset by 15 per load and
 * keys the request by a number taken from the token's hash; otherwise it loads with no crop box,
 * key or offset.
 */
package com.ralrenor.utec.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.isseiaoki.simplecropview.CropImageView;

import java.math.BigInteger;

public final class MyPagesScrollListener implements NestedScrollView.OnScrollChangeListener {
  public final MyPagesAdapterNew adapter;

  public final String token;

  public final int position;

  public final ImageView progressBar;

  public final TextView footerView;

  public MyPagesScrollListener(final MyPagesAdapterNew adapter, final String token, final int position,
      final ImageView progressBar, final TextView footerView) {
    this.adapter = adapter;
    this.token = token;
    this.position = position;
    this.progressBar = progressBar;
    this.footerView = footerView;
  }

  @Override public void onScrollChange(final NestedScrollView scrollViewResolve, final int scrollX, final int scrollY,
      final int oldScrollX, final int oldScrollY) {
    if (scrollViewResolve.getChildAt(scrollViewResolve.getChildCount() - 1) != null) {
      // The end is reached when scrollY is at least the last child's height minus the viewport
      // height while moving down, e.g. a 2000-pixel child in an 800-pixel view triggers from
      // scrollY 1200.
      if (scrollY >= (scrollViewResolve.getChildAt(scrollViewResolve.getChildCount() - 1)
          .getMeasuredHeight() - scrollViewResolve.getMeasuredHeight()) && scrollY > oldScrollY) {
        final long fileName;
        if (adapter.cropEnabled) {
          final BigInteger hashedFileName = new BigInteger(adapter.hashUrl(token), 16);
          final String fileNameStr1 = hashedFileName.toString();
          fileName = Long.parseLong(fileNameStr1.substring((fileNameStr1.length() - 8)));
          adapter.pageOffset = adapter.pageOffset + 15;
          adapter.loadMore(true, CropImageView.cropBox.trim(), position, fileName, adapter.pageOffset);
        } else {
          adapter.loadMore(false, null, position, 0, 0);
        }
        footerView.setVisibility(View.GONE);
      }
    }
  }
}
