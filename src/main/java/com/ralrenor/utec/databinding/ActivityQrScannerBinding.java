/*
 * Exposes the QR scanner screen's views to callers: the CodeScannerView, the exit, black exit and
 * flash icons, the enter code layout with its code input and verify text, the toggle layout, the
 * scan code and enter code texts, the description text and the loader. The constructor takes
 * sixteen views from the subclass in a fixed order and keeps twelve of them in public final
 * fields. Some fields are renamed, for example codeEditext becomes codeEdit and enterCode becomes
 * enterCodeText. bind turns an inflated view into this binding through DataBindingUtil.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.budiyev.android.codescanner.CodeScannerView;
import com.ralrenor.utec.views.UtecLoaderView;

public abstract class ActivityQrScannerBinding extends ViewDataBinding {

  /**
   * Set in the static block, so it is not a compile-time constant; readers load 0 from the field
   * at run time.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final TextView enterCodeText;

  @NonNull
  public final RelativeLayout enterCodeLayout;

  @NonNull
  public final ImageView exitIcon;

  @NonNull
  public final ImageView exitIconBlack;

  @NonNull
  public final ImageView flashIcon;

  @NonNull
  public final TextView qrScannerDescriptionText;

  @NonNull
  public final TextView scanCodeText;

  @NonNull
  public final CodeScannerView scannerView;

  @NonNull
  public final ConstraintLayout toggleLayout;

  @NonNull
  public final UtecLoaderView loaderView;

  @NonNull
  public final TextView verifyCodeText;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Parameters are positional and must match the order in which the subclass passes its slots.
   */
  public ActivityQrScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText codeEditext, RelativeLayout dialogBgLayout, TextView enterCode,
      RelativeLayout enterCodeLayout, ImageView exitIcon, ImageView exitIconBlack,
      ImageView flashIcon, Guideline guideLine, TextView middle, TextView qrScannerDescription,
      RelativeLayout rlEmailId, TextView scanCode, CodeScannerView scannerView,
      ConstraintLayout toggleLayout, UtecLoaderView utecLoaderView, TextView verifyCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeEdit = codeEditext;
    this.enterCodeText = enterCode;
    this.enterCodeLayout = enterCodeLayout;
    this.exitIcon = exitIcon;
    this.exitIconBlack = exitIconBlack;
    this.flashIcon = flashIcon;
    this.qrScannerDescriptionText = qrScannerDescription;
    this.scanCodeText = scanCode;
    this.scannerView = scannerView;
    this.toggleLayout = toggleLayout;
    this.loaderView = utecLoaderView;
    this.verifyCodeText = verifyCode;
  }

  /**
   * The inferred return type means a view bound to any other layout fails here with
   * ClassCastException.
   */
  public static ActivityQrScannerBinding bind(View view) {
    return DataBindingUtil.bind(view);
  }
}
