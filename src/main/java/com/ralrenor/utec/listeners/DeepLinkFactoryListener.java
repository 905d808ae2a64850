/*
 * Link result callback, implemented by the Share*Listener classes: success flag, dynamic link and
 * image link.
 */
package com.ralrenor.utec.listeners;

import android.net.Uri;

public interface DeepLinkFactoryListener {
    void onLinkReady(Boolean isSuccess, Uri dynamicLink, Uri imageLink);

}
