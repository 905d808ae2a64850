/*
 * Click handler that holds no position and simply invokes the adapter's no-argument onActionClick
 * callback, so each tap triggers the same action.
 */
package com.ralrenor.utec.activities.home_page.adapter;

import android.view.View;

public final class HomePendingActionClickListener implements View.OnClickListener {
   public final HomePendingActionAdapter adapter;

   @Override
   public final void onClick(View view) {
      adapter.onActionClick.invoke();
   }

   public HomePendingActionClickListener(HomePendingActionAdapter adapter) {
      this.adapter = adapter;
   }
}
