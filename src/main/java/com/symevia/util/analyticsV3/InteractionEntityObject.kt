/*
 * Names the kinds of on-screen element an InteractionEntity can report as its object.
 */
package com.symevia.util.analyticsV3

import androidx.annotation.Keep

@Keep
enum class InteractionEntityObject(val value: String) {
    PHOTO("photo"),
    BUTTON("button"),
    LINK("link"),
    BANNER("banner"),
    ICON("icon"),
    CARD("card"),
    DROP_DOWN("drop_down")
}
