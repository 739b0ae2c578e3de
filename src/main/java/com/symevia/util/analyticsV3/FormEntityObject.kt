/*
 * Names the kinds of form element a FormEntity can report.
 */
package com.symevia.util.analyticsV3

import androidx.annotation.Keep

@Keep
enum class FormEntityObject(val value: String) {
    BUTTON("button"),
    LINK("link")
}
