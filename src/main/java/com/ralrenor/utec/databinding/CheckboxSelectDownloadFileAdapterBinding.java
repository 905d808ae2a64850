package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the download file checkbox row. The checkbox is taken as an argument but not kept in
 * a field.
 */
public abstract class CheckboxSelectDownloadFileAdapterBinding extends ViewDataBinding {
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Argument order must match the Impl's super call.
     */
    public CheckboxSelectDownloadFileAdapterBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull CheckBox whatsupcondition
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
