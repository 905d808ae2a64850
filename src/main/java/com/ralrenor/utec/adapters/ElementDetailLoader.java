/*
 * Loads the first page of results for a design element, keyed by a number taken from a hash of the
 * element's image URL, and resets the adapter's page offset to 0 so later scroll loads count from
 * there.
 */
package com.ralrenor.utec.adapters;

import android.widget.ImageView;

import com.isseiaoki.simplecropview.CropImageView;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.DesignElementDetailResponse;

import java.math.BigInteger;

public class ElementDetailLoader implements Runnable {
  public final MyPagesAdapterNew adapter;

  public final ImageView loader;

  public final DesignElementDetailResponse elementDetail;

  public final int position;

  public ElementDetailLoader(final MyPagesAdapterNew adapter, final DesignElementDetailResponse elementDetail,
      final int position, final ImageView loader) {
    this.adapter = adapter;
    this.elementDetail = elementDetail;
    this.position = position;
    this.loader = loader;
  }

  @Override public void run() {
    final BigInteger hashedFileName = new BigInteger(adapter.hashUrl(elementDetail.getImage()), 16);
    final String fileNameStr = hashedFileName.toString();
    // The hex hash is read as a BigInteger, written in decimal and its last 8 digits parsed, e.g.
    // decimal 123456789012 gives 56789012; fewer than 8 digits throws
    // StringIndexOutOfBoundsException.
    final long fileName = Long.parseLong(fileNameStr.substring((fileNameStr.length() - 8)));
    adapter.pageOffset = 0;
    adapter.loadMore(adapter.cropEnabled, CropImageView.cropBox.trim(), position, fileName, adapter.pageOffset);
  }
}
