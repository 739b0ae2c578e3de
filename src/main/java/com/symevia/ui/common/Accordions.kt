/*
 * Provides an expandable section. AccordionBody draws a full-width clickable header with a caret
 * and animates the body in and out. AlAccordion adds remembered local state for text-titled
 * sections. AccordionBody keeps no state of its own, so nothing opens until the caller feeds the
 * flipped value back as isOpen.
 */
package com.symevia.ui.common

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.material3.LocalContentColor
import app.ui.common.AppTextStyles
import app.ui.common.Caret

/**
 * A header row that opens and closes the body below it. The caller owns the open state: a tap on
 * the header reports the flipped value through onOpenChange.
 */
@Composable
fun AccordionBody(
    header: @Composable () -> Unit,
    body: @Composable () -> Unit,
    isOpen: Boolean,
    onOpenChange: (Boolean) -> Unit,
    backgroundColor: Color = Color.Transparent,
    contentColor: Color = Color.Unspecified,
) {
    // Color.Unspecified means inherit: takeOrElse then keeps the surrounding LocalContentColor, so
    // the default leaves header and body colours unchanged.
    CompositionLocalProvider(LocalContentColor provides contentColor.takeOrElse(LocalContentColor.current)) {
        Column(Modifier.fillMaxWidth().background(backgroundColor)) {
            Row(
                Modifier.fillMaxWidth().clickable { onOpenChange(!isOpen) }.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The weight lets the header take all the width the caret leaves free.
                Box(Modifier.weight(1f)) { header() }
                // The caret points down while the section is closed and flips once isOpen becomes
                // true.
                Caret(down = !isOpen, modifier = Modifier.padding(start = 8.dp))
            }
            // When closed, the body plays its exit animation and then leaves composition, so any
            // state inside it is lost.
            AnimatedVisibility(visible = isOpen) { body() }
        }
    }
}

/** An accordion titled with plain text that keeps its own open state, starting closed. */
@Composable
fun AlAccordion(title: String, content: @Composable () -> Unit) {
    // remember keeps the value across recompositions only, so the accordion starts closed again
    // whenever it re-enters composition.
    var isOpen by remember { mutableStateOf(false) }
    AccordionBody({ Text(title, style = AppTextStyles.subtitleStyle()) }, content, isOpen, { isOpen = it })
}

/**
 * Treats Color.Unspecified as "no colour given" and returns the fallback, for example the
 * inherited content colour.
 */
private fun Color.takeOrElse(other: Color) = if (this == Color.Unspecified) other else this
