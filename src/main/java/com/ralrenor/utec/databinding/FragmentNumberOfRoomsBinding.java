/*
 * Abstract binding for a room-count layout. It keeps six check boxes, one to five BHK plus a more
 * option, as final fields assigned once in the constructor from views that a generated subclass
 * passes in.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentNumberOfRoomsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox fiveBhkCheck;
    @NonNull
    public final android.widget.CheckBox fourBhkCheck;
    @NonNull
    public final android.widget.CheckBox moreBhkCheck;
    @NonNull
    public final android.widget.CheckBox oneBhkCheck;
    @NonNull
    public final android.widget.CheckBox threeBhkCheck;
    @NonNull
    public final android.widget.CheckBox twoBhkCheck;
    /**
     * Each CheckBox argument is stored under its own name with Check appended, so fiveBhk becomes
     * fiveBhkCheck and moreBhk becomes moreBhkCheck.
     */
    public FragmentNumberOfRoomsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox fiveBhk, android.widget.CheckBox fourBhk
        , android.widget.ImageView imgMinus, android.widget.ImageView imgPlus
        , android.widget.LinearLayout linearRooms, android.widget.CheckBox moreBhk
        , android.widget.CheckBox oneBhk, android.widget.TextView roomNumber
        , android.widget.CheckBox threeBhk, android.widget.TextView tvRooms
        , android.widget.CheckBox twoBhk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fiveBhkCheck = fiveBhk;
        this.fourBhkCheck = fourBhk;
        this.moreBhkCheck = moreBhk;
        this.oneBhkCheck = oneBhk;
        this.threeBhkCheck = threeBhk;
        this.twoBhkCheck = twoBhk;
    }
}
