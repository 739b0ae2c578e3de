/*
 * Names the form actions a FormEntity can report, by lowercase string value.
 */
package com.symevia.util.analyticsV3

import androidx.annotation.Keep

@Keep
enum class FormEntityAction(val value: String) {
    COMPLETE("complete"),
    CLICK("click"),
    SUBMIT("submit"),
    START("start"),
    BACK("back"),
    CANCEL("cancel")
}
