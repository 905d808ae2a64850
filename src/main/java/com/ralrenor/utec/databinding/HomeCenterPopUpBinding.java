package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for the center popup. It keeps only the close button, the image and the text view.
 */
public abstract class HomeCenterPopUpBinding extends ViewDataBinding {
	/**
	 * Always 0; nothing in this class reads it.
	 */
	public static final int DEFAULT_VALUE;

	@NonNull
	public final MaterialButton closeButton;

	@NonNull
	public final ImageView contentImage;

	@NonNull
	public final TextView contentText;

	static {
		DEFAULT_VALUE = 0;
	}

	/**
	 * The parameter order is button, image, text; the subclass must pass slots 3, 1 and 2 in that
	 * order.
	 */
	public HomeCenterPopUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
			MaterialButton btnClose, ImageView ivImageView, TextView tvContent) {
		super(_bindingComponent, _root, _localFieldCount);
		this.closeButton = btnClose;
		this.contentImage = ivImageView;
		this.contentText = tvContent;
	}
}
