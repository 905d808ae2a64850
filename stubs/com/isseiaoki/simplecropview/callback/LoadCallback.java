// Stand-in for SimpleCropView (com.isseiaoki.simplecropview is not served here).
package com.isseiaoki.simplecropview.callback;

/** Told how loading an image into the crop view ended. Both have empty defaults. */
public interface LoadCallback {
    default void onSuccess() {
    }

    default void onError(Throwable e) {
    }
}
