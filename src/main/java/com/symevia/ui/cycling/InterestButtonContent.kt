/*
 * Draws the given drawable as a white Icon, square at width by width, with label used as its
 * content description rather than visible text.
 */
package com.symevia.ui.cycling

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import app.ui.common.White

@Composable
internal fun InterestButtonContent(
    width: Dp,
    iconRes: Int,
    label: String,
) {
    Icon(
        painterResource(iconRes),
        label,
        Modifier.size(width),
        White,
    )
}
