/*
 * Bundles a project name with a live Android Button reference.
 */
package com.ralrenor.utec.activities.mandatory.api.model

import android.widget.Button

data class DetailsData
    (
    var projectName: String,
    var continueButton: Button
)
