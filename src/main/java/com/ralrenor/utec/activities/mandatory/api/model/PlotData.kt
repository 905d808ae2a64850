package com.ralrenor.utec.activities.mandatory.api.model

import android.widget.Button

/*Model holding all the building details*/
data class PlotData(var isPlotArea: Boolean, var isPlotAreaMandatory: Boolean, var isPlotWidth: Boolean, var isPlotWidthMandatory: Boolean, var isRoofArea: Boolean,
                    var isRoofAreaMandatory: Boolean, var isPlinthArea: Boolean, var isPlinthAreaMandatory: Boolean, var isPlotShape: Boolean, var plotArea: String?,
                    var plotWidth: String?, var roofArea: String?, var plinthArea: String?,var continueButton: Button)
