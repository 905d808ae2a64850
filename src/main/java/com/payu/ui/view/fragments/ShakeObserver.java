/*
 * Runs ViewUtils' shake animation on the input form's phone number layout each time the Boolean is
 * true; false values are ignored.
 */
package com.payu.ui.view.fragments;

import androidx.lifecycle.Observer;

import com.payu.ui.model.utils.ViewUtils;

public final class ShakeObserver implements Observer<Boolean> {
   public final InputFormFragment viewModel;

   public ShakeObserver(final InputFormFragment viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void onChanged(final Boolean value) {
      if (value) {
         ViewUtils.INSTANCE.shakeAnimationInView(viewModel.phoneNumberLayout);
      }
   }
}
