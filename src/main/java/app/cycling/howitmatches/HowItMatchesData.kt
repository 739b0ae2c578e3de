/*
 * Holds one match indicator row; its icon and title default to the indicator type's own but can be
 * overridden for a single item.
 */
package app.cycling.howitmatches

import androidx.annotation.DrawableRes

data class HowItMatchesData(
    val matchIndicatorType: MatchIndicatorType,
    @DrawableRes val icon: Int = matchIndicatorType.icon,
    val title: String = matchIndicatorType.title,
    val description: String,
    val details: String? = null,
    val flexType: MatchType,
    val isSpecial: Boolean = false
)
