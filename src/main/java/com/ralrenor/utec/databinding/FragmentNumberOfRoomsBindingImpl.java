/*
 * Binds the number-of-rooms layout to typed view references for the Data Binding library. A static
 * id-to-slot table drives ViewDataBinding.mapBindings, and the private constructor casts the
 * resulting array and hands it to the superclass by position. No variables are bound, so the
 * dirty-flag methods only track whether a rebind is pending. The constructor calls
 * invalidateAll(), which sets a bit and requests a rebind, and executeBindings() clears the flags
 * again.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;

public class FragmentNumberOfRoomsBindingImpl extends FragmentNumberOfRoomsBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
     * root, so ids start at 1, and eleven ids plus the root give the array length of 12 used
     * below.
     */
    @Nullable
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.room_number, 1);
        sViewIds.put(R.id.linear_rooms, 2);
        sViewIds.put(R.id.imgMinus, 3);
        sViewIds.put(R.id.tvRooms, 4);
        sViewIds.put(R.id.imgPlus, 5);
        sViewIds.put(R.id.oneBhk, 6);
        sViewIds.put(R.id.twoBhk, 7);
        sViewIds.put(R.id.threeBhk, 8);
        sViewIds.put(R.id.fourBhk, 9);
        sViewIds.put(R.id.fiveBhk, 10);
        sViewIds.put(R.id.moreBhk, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentNumberOfRoomsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewIds));
    }
    private FragmentNumberOfRoomsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and must match the superclass constructor's parameter order.
        // For example, tvRooms sits in slot 4 and is passed as the tenth view, cast to TextView; a
        // slot holding a different view class would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[10]
            , (CheckBox) bindings[9]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[2]
            , (CheckBox) bindings[11]
            , (CheckBox) bindings[6]
            , (TextView) bindings[1]
            , (CheckBox) bindings[8]
            , (TextView) bindings[4]
            , (CheckBox) bindings[7]
            );
        // Slot 0 is the layout's root element, which the constructor below tags with this binding.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set, which is enough for hasPendingBindings() to report pending work.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
