/*
 * Lists two success outcomes; Gson maps each from the same snake_case string that value holds.
 */
package com.symevia.data.model

import com.google.gson.annotations.SerializedName

enum class DalleNixSuccess(val value: String) {
    @SerializedName("appointment_booked")
    APPOINTMENT_BOOKED("appointment_booked"),

    @SerializedName("guest_card_sent")
    GUEST_CARD_SENT("guest_card_sent"),
}
