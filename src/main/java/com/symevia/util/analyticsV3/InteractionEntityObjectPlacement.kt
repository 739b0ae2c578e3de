/*
 * Names where an interacted element sits, by lowercase string value.
 */
package com.symevia.util.analyticsV3

import androidx.annotation.Keep

@Keep
enum class InteractionEntityObjectPlacement(val value: String) {
    FULLPAGE("fullpage"),
    STICKY_BOTTOM("sticky_bottom"),
    CARD("card"),
    PANDA("panda")
}
