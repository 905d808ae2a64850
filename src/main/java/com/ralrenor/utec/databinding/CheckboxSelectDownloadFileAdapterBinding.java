/*
 * Declares the abstract binding for the download-file checkbox row and a factory that inflates it
 * through ViewDataBinding.inflateInternal with a caller-supplied binding component. DEFAULT_STATE
 * is fixed at 0 during class initialization.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;

public abstract class CheckboxSelectDownloadFileAdapterBinding extends ViewDataBinding {
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    public CheckboxSelectDownloadFileAdapterBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull CheckBox whatsupcondition
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * component is passed through as the binding component. inflateInternal is generic, so its
     * result is typed by this method's return type.
     */
    public static CheckboxSelectDownloadFileAdapterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.checkbox_select_download_file_adapter, root, attachToRoot, component);
    }
}
