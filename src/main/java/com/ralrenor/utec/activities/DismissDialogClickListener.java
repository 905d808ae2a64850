/*
 * Click handler that dismisses the AlertDialog given at construction; every click targets that
 * same dialog instance.
 */
package com.ralrenor.utec.activities;

import android.app.AlertDialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener { 
  public final AlertDialog dialog; 
 
  public DismissDialogClickListener(final AlertDialog dialog) { 
    this.dialog = dialog; 
  } 
 
  @Override 
  public final void onClick(View view) { 
    dialog.dismiss(); 
   
    } 
  }
