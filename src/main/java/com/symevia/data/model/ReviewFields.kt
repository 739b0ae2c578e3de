package com.symevia.data.model

import Td.e_2
import Td.g_2

/**
 * Every field is nullable, so a review may lack any of them, and users of the scores must handle
 * null.
 */
@g_2(generateAdapter = true)
data class ReviewFields(
    @e_2(name = "propertyId") val propertyId: Int?,
    @e_2(name = "propertyName") val propertyName: String?,
    @e_2(name = "submitDate") val submitDate: String?,
    @e_2(name = "detail") val detail: String?,
    @e_2(name = "overallScore") val overallScore: Double?,
    @e_2(name = "amenitiesScore") val amenitiesScore: Double?,
    @e_2(name = "managementScore") val managementScore: Double?,
    @e_2(name = "valueScore") val valueScore: Double?,
    @e_2(name = "type") val type: String?,
)
