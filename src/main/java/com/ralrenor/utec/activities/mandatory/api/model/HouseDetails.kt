package com.ralrenor.utec.activities.mandatory.api.model

/* Model for the house details*/
data class HouseDetails(var floorCount: String? = null)
