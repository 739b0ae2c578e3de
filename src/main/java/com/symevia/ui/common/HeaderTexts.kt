package com.symevia.ui.common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.common.AppTextStyles
import app.ui.common.AppTypography

/**
 * A heading with a smaller line under it, as at the top of the message screen.
 */
@Composable
fun HeaderText(heading: String, subHeading: String, modifier: Modifier = Modifier) {
    Column(modifier = modifier.padding(16.dp)) {
        Text(heading, style = AppTextStyles.heading)
        Text(subHeading, style = AppTextStyles.subtitle, modifier = Modifier.padding(top = 4.dp))
    }
}

/**
 * A section's title above its description.
 */
@Composable
fun SectionHeader(text: String, modifier: Modifier = Modifier, title: String? = null) {
    Column(modifier = modifier) {
        title?.let { Text(it, style = AppTypography.title) }
        Text(text, style = AppTypography.body, modifier = Modifier.padding(top = 4.dp))
    }
}
