package com.symevia.data.model

import com.google.gson.annotations.SerializedName

/**
 * Model for parking details, covering assigned parking availability and fees.
 */
data class ParkingDetails(
    /** Describes the status of assigned parking availability. */
    @SerializedName("assigned_available")
    val isAssignedAvailable: Boolean? = null,

    /** Describes whether or not assigned parking has a cost. */
    @SerializedName("assigned_has_fee")
    val hasAssignedFee: Boolean? = null,

    /** Additional information about the specific property's parking. */
    val comment: String? = null,

    /** Parking category. */
    @SerializedName("category")
    val category: String? = null,

    /** Cost of the space. */
    @SerializedName("space_fee")
    val spaceFee: Int? = null,

    /** Number of parking spaces. */
    @SerializedName("spaces")
    val spaces: Int? = null
)
