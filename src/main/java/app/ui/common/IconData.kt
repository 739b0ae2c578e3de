/*
 * Pairs a drawable resource id with its accessibility description.
 */
package app.ui.common

import androidx.annotation.DrawableRes

data class IconData(
    @DrawableRes val iconRes: Int,
    val contentDescription: String,
)
