/*
 * Names the sections of the contact form flow by their snake_case string values.
 */
package com.symevia.util.analyticsV3

import androidx.annotation.Keep

@Keep
enum class ContactFormEventSection(val value: String) {
    LDP_VIEW("ldp_view"),
    CYCLING_TRANSITION("cycling_transition"),
    FLOORPLAN("floorplan"),
    REQUEST_TOUR("request_tour"),
    MESSAGE("message")
}
