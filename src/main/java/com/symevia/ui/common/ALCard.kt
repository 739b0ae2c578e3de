/*
 * Wraps the Material 3 Card with app defaults: 8dp rounded corners, an AppColors.palette55
 * container, no elevation and a 1dp AppColors.palette39 border. Each default can be overridden per
 * call.
 */
package com.symevia.ui.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.ui.common.AppColors

@Composable
fun ALCard(
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(8.dp),
    colors: CardColors = CardDefaults.cardColors(
        containerColor = AppColors.palette55,
    ),
    elevation: CardElevation = CardDefaults.cardElevation(
        defaultElevation = 0.dp,
    ),
    border: BorderStroke = BorderStroke(1.dp, AppColors.palette39),

    content: @Composable (ColumnScope.() -> Unit)
) {
    // Every argument goes straight through, so the content is laid out in a ColumnScope exactly as
    // Card does it.
    Card(
        modifier = modifier,
        shape = shape,
        colors = colors,
        elevation = elevation,
        border = border,

        content = content
    )
}
