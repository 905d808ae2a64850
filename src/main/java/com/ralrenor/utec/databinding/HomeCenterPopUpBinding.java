/*
 * Declares the typed view holder for the centre popup, keeping its close button, image and text. A
 * static inflate helper builds the layout through DataBindingUtil and returns it as this type.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ralrenor.utec.R;

public abstract class HomeCenterPopUpBinding extends ViewDataBinding {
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
	 * Parameters are named after layout ids and stored under other names: btnClose as closeButton,
	 * ivImageView as contentImage, tvContent as contentText.
	 */
	public HomeCenterPopUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
			MaterialButton btnClose, ImageView ivImageView, TextView tvContent) {
		super(_bindingComponent, _root, _localFieldCount);
		this.closeButton = btnClose;
		this.contentImage = ivImageView;
		this.contentText = tvContent;
	}

 /**
  * Delegates to DataBindingUtil.inflate with the home_center_pop_up layout. root and attachToRoot
  * behave as in LayoutInflater, so passing a parent with false gives layout params without
  * attaching the view.
  */
 public static HomeCenterPopUpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
  return DataBindingUtil.inflate(inflater, R.layout.home_center_pop_up, root, attachToRoot);
 }
}
