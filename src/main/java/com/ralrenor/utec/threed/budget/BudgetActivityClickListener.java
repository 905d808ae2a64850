/*
 * Click listener for the budget screen: each tap passes its BudgetActivity3D to
 * CommonUtils.startCallWithPermission, and requireNonNull throws at tap time if the listener was
 * built with null.
 */
package com.ralrenor.utec.threed.budget;

import android.view.View;

import com.ralrenor.utec.threed.utils.CommonUtils;

import java.util.Objects;

public final class BudgetActivityClickListener implements View.OnClickListener {
  public final BudgetActivity3D activity;

  public BudgetActivityClickListener(BudgetActivity3D budgetActivity3D) {
    this.activity = budgetActivity3D;
  }

  @Override
  public final void onClick(View view) {
    Objects.requireNonNull(this.activity);
    CommonUtils.startCallWithPermission(this.activity);
  }
}
