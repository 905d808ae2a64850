/*
 * Abstract base for the QR scan result dialog binding; its constructor hands the binding
 * component, root view and local field count on to ViewDataBinding.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class QrScanResultBgDialogBinding extends ViewDataBinding {

    public QrScanResultBgDialogBinding(final Object bindingComponent, final View root, final int localFieldCount, final ImageView image, final TextView pointsText, final TextView productDetail, final TextView viewPoints) {
        super(bindingComponent, root, localFieldCount);
    }
}
