package com.ralrenor.utec.adapters;

/**
 * Callback type that RecentImageAdapter's rows take when they are made. The rows report their
 * clicks through the adapter's RecyclerViewClickListener, so nothing is called on it and the
 * adapter passes null.
 */
public interface ImageHolderCallback {
}
