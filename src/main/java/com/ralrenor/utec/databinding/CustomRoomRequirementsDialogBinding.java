/*
 * Declares the room requirements dialog binding, which exposes its two buttons and its content
 * text, and a factory that inflates R.layout.custom_room_requirements_dialog through
 * DataBindingUtil. The fields take renamed parameters: btNotUpdate becomes notUpdateButton,
 * btUpdate becomes updateButton and tvContent becomes contentText.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;

public abstract class CustomRoomRequirementsDialogBinding extends ViewDataBinding {
    /**
     * Set to 0 in the static block at class load.
     */
    public static final int DEFAULT_STATE;

    @NonNull
    public final Button notUpdateButton;
    @NonNull
    public final Button updateButton;
    @NonNull
    public final TextView contentText;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * The concrete subclass passes views in this order from its mapped array, so reordering these
     * parameters requires matching changes in its casts.
     */
    public CustomRoomRequirementsDialogBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull Button btNotUpdate, @NonNull Button btUpdate
        , @NonNull ImageView ivImageView
        , @NonNull TextView tvContent
    ) {
        super(bindingComponent, root, localFieldCount);
        this.notUpdateButton = btNotUpdate;
        this.updateButton = btUpdate;
        this.contentText = tvContent;
    }

    /**
     * Returns the generated subclass for this layout. attachToRoot decides whether the inflated
     * view is added to root.
     */
    public static CustomRoomRequirementsDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.custom_room_requirements_dialog, root, attachToRoot);
    }
}
