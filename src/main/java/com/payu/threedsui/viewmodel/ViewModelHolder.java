/*
 * Holds one ThreeDsViewModel reference in a final field that is set once at construction.
 */
package com.payu.threedsui.viewmodel;

public final class ViewModelHolder {
	public final ThreeDsViewModel viewModel;

	public ViewModelHolder(ThreeDsViewModel viewModel) {
		this.viewModel = viewModel;
	}

}
