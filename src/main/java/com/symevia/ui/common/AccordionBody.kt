package com.symevia.ui.common

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.common.Caret

/**
 * A coloured card whose title row opens and closes the body below it. The caller owns the open
 * state: a tap on the title reports the opposite of isOpen through onOpenChange.
 */
@Composable
fun AccordionBody(
    title: @Composable () -> Unit,
    body: @Composable () -> Unit,
    isOpen: Boolean,
    onOpenChange: (Boolean) -> Unit,
    backgroundColor: Color,
    contentColor: Color,
) {
    Surface(shape = RoundedCornerShape(12.dp), color = backgroundColor, contentColor = contentColor) {
        Column {
            Row(
                modifier = Modifier.clickable { onOpenChange(!isOpen) }.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(modifier = Modifier.weight(1f)) { title() }
                Caret(down = isOpen, modifier = Modifier.padding(start = 8.dp))
            }
            AnimatedVisibility(visible = isOpen) { body() }
        }
    }
}
