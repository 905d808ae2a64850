/*
 * Base binding for the activity_my_project_bundle_sractivity layout. It holds typed references to
 * the back button, order-details card, two recycler views, title and loader, and inflate builds
 * the matching generated binding from a LayoutInflater.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.views.UtecLoaderView;

public abstract class ActivityMyProjectBundleSractivityBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    @androidx.annotation.NonNull
    public final ImageView backButton;
    @androidx.annotation.NonNull
    public final CardView cardOrderDetails;
    @androidx.annotation.NonNull
    public final RecyclerView orderDetailsRecycler;
    @androidx.annotation.NonNull
    public final RecyclerView srCardsRecycler;
    @androidx.annotation.NonNull
    public final TextView title;
    @androidx.annotation.NonNull
    public final UtecLoaderView loaderView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Called by the generated subclass with views already cast from the mapped slots. Some stored
     * field names differ from their parameters: cardViewOrderDetails is stored as cardOrderDetails
     * and rvOrderDetails as orderDetailsRecycler.
     */
    public ActivityMyProjectBundleSractivityBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView backButton
        , CardView cardViewOrderDetails
        , Toolbar header
        , TextView orderDetails
        , RecyclerView rvOrderDetails
        , RecyclerView srCardsRecycler
        , TextView title
        , UtecLoaderView utecLoaderView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.cardOrderDetails = cardViewOrderDetails;
        this.orderDetailsRecycler = rvOrderDetails;
        this.srCardsRecycler = srCardsRecycler;
        this.title = title;
        this.loaderView = utecLoaderView;
    }

    /**
     * Inflates with a null parent and attachToParent false, so the root's layout params are not
     * resolved against any container; DataBindingUtil picks the binding class registered for this
     * layout id.
     */
    public static ActivityMyProjectBundleSractivityBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_my_project_bundle_sractivity, null, false);
    }
}
