/*
 * Names the sections of the matches form by their string values.
 */
package com.symevia.util.analyticsV3

import androidx.annotation.Keep

@Keep
enum class MatchesFormEventSection(val value: String) {
    CATEGORY("category"),
    CHANGE_PROFILE("change_profile"),
    PREFERENCE_BAR("preference_bar")
}
