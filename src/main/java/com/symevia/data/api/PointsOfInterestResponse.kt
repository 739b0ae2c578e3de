/*
 * Gson model whose points_of_interest JSON field deserializes into PointsOfInterestCategories.
 */
package com.symevia.data.api

import com.symevia.data.model.PointsOfInterestCategories
import com.google.gson.annotations.SerializedName

data class PointsOfInterestResponse(

    @SerializedName("points_of_interest")
    val pointsOfInterest: PointsOfInterestCategories
)
