/*
 * Base binding for the delete associate user dialog, holding its cancel and delete buttons and
 * offering a static inflate that returns the typed binding.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ralrenor.utec.R;

public abstract class LayoutDeleteAssociateUserDialogBinding extends ViewDataBinding {
    /**
     * Assigned in the static block rather than at declaration, so it is not a compile-time
     * constant and its reads are not inlined into other classes.
     */
    public static final int DEFAULT_VALUE;
    public final MaterialButton btnCancel;
    public final MaterialButton btnDelete;

    static {
        DEFAULT_VALUE = 0;
    }

    public LayoutDeleteAssociateUserDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton btnCancel, MaterialButton btnDelete, TextView textviewSubmitProfile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnDelete = btnDelete;
    }

    /**
     * With attachToRoot false the dialog view is built but not added to root.
     */
    public static LayoutDeleteAssociateUserDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_delete_associate_user_dialog, root, attachToRoot);
    }
}
