/*
 * Gives callers the product detail screen's WebView and a static bind that turns an already
 * inflated view into this binding through DataBindingUtil. DEFAULT_VALUE is a public constant set
 * to 0 in a static block.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityProductDetailBinding extends ViewDataBinding {

  /**
   * Assigned in the static block, so it is read at run time rather than copied into callers as a
   * literal.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final WebView webView;

  static {
    DEFAULT_VALUE = 0;
  }

  public ActivityProductDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  /**
   * The generic result is inferred as this type, so a view from a different binding layout fails
   * with ClassCastException on return.
   */
  public static ActivityProductDetailBinding bind(View view) {
    return DataBindingUtil.bind(view);
  }
}
