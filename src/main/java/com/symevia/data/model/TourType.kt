package com.symevia.data.model

import Wc.c_2

enum class TourType(val description: String) {
    @c_2("IN_PERSON")
    IN_PERSON("In-person tour"),

    @c_2("LIVE_VIDEO")
    LIVE_VIDEO("Live remote tour"),

    @c_2("SELF_GUIDED_TOUR")
    SELF_GUIDED_TOUR("Self guided tour"),
}
