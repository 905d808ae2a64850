/*
 * Holds the binding for the site-diagram pop-up layout. The constructor forwards component, root
 * and local field count to ViewDataBinding, and it keeps the main relative layout and the upload
 * button as public final fields.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutSiteDiagramPopUpBinding extends ViewDataBinding {

    public final RelativeLayout lvMainLayout;

    public final Button uploadDiagramButton;

    /**
     * Parameters come in alphabetical order by view name, not by slot, so a swapped pair of
     * adjacent TextViews would still compile and bind the wrong view.
     */
    public LayoutSiteDiagramPopUpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView adjustShape, TextView east, TextView emptyPlot, TextView house, TextView infoFour
        , TextView infoOne, TextView infoThree, TextView infoTwo, RelativeLayout lvMain
        , RelativeLayout mainImage, TextView north, TextView pointFour, TextView pointOne
        , TextView pointThree, TextView pointTwo, RelativeLayout rectangleSite, TextView sideEast
        , TextView sideNorth, TextView sideSlant, TextView sideSouth, TextView sideWest, TextView south
        , TextView street, TextView streetEntrance, TextView supportedFormats, Button uploadDiagram
        , TextView west) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lvMainLayout = lvMain;
        this.uploadDiagramButton = uploadDiagram;
    }

}
