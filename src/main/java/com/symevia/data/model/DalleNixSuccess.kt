package com.symevia.data.model

import Wc.c_2

enum class DalleNixSuccess(val value: String) {
    @c_2("appointment_booked")
    APPOINTMENT_BOOKED("appointment_booked"),

    @c_2("guest_card_sent")
    GUEST_CARD_SENT(" guest_card_sent "),
}
