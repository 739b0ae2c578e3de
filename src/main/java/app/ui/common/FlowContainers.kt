/*
 * Draws rounded chips for locations and wraps them in a flowing row. An enabled pill shows a
 * cancel icon that sends a removal intent. Tapping any pill clears focus, and tapping a disabled
 * pill also sends a selection intent.
 */
package app.ui.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.symevia.R
import com.symevia.data.model.Location
import com.symevia.ui.quiz.location.LocationSearchIntent
import com.google.accompanist.flowlayout.FlowRow

/**
 * Maps enabled to colours and delegates to the full overload. Enabled uses palette3 fill with
 * palette55 content, disabled uses white with disabledContent. The border keeps its default.
 */
@Composable
fun Pill(
    title: String,
    enabled: Boolean,
    onRemove: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Pill(
        title = title,
        modifier = modifier,
        onRemove = onRemove,
        containerColor = if (enabled) AppColors.palette3 else Color.White,
        contentColor = if (enabled) AppColors.palette55 else AppColors.disabledContent,
        enabled = enabled,
    )
}

@Composable
fun Pill(
    title: String,
    modifier: Modifier = Modifier,
    onRemove: () -> Unit = {},
    containerColor: Color = AppColors.palette3,
    contentColor: Color = AppColors.palette55,
    borderColor: Color = AppColors.palette68,
    enabled: Boolean = true,
) {
    // A corner radius of 50 percent rounds both ends fully, and 5dp elevation lifts the pill.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(50),
        color = containerColor,
        contentColor = contentColor,
        border = BorderStroke(1.dp, borderColor),
        elevation = 5.dp
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                modifier = Modifier.padding(8.dp),
                text = title,
                fontWeight = FontWeight.W500,
                style = MaterialTheme.typography.body1
            )
            // The cancel icon and its remove click exist only when enabled, so a disabled pill
            // cannot be removed.
            if (enabled) {
                Icon(
                    painter = painterResource(id = R.drawable.baseline_cancel_24),
                    contentDescription = stringResource(R.string.remove_pill),
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .clickable { onRemove() }
                )
            }
        }
    }
}

@Composable
fun PillsContainer(
    items: List<Location>,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    onIntent: (LocationSearchIntent) -> Unit
) {
    // Sets 16dp between pills in a line and 16dp between wrapped lines.
    FlowRow(
        modifier = modifier,
        mainAxisSpacing = 16.dp,
        crossAxisSpacing = 16.dp
    ) {
        // Read once in the row content and shared by every pill's click handler.
        val focusManager = LocalFocusManager.current
        items.forEach {
            Pill(
                title = it.displayName,
                enabled = enabled,
                onRemove = { onIntent(LocationSearchIntent.RemoveLocation(it.id)) },
                modifier = Modifier
                    .clickable {
                        // Focus clears on every tap. Only disabled pills send a selection, so a
                        // tap on an enabled pill does nothing more.
                        focusManager.clearFocus()
                        if (!enabled) {
                            onIntent(LocationSearchIntent.SelectLocation(it))
                        }
                    }
            )
        }
    }
}
