/*
 * Renders tappable text links that end in an icon. CTATextWithArrow and ExternalLink each pass
 * their own text style and drawable to the private Link, which draws the text and icon in one
 * vertically centered row.
 */
package app.ui.common

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.symevia.R
import androidx.compose.foundation.clickable

@Composable
fun CTATextWithArrow(
    text: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    Link(
        text = text,
        textStyle = ButtonDefaults.ctaTextStyle(),
        modifier = modifier,
        iconRes = R.drawable.ic_arrow_forward_no_padding,
        onClick = onClick
    )
}

@Composable
fun ExternalLink(
    text: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null
) {
    Link(
        text = text,
        textStyle = ButtonDefaults.linkTextStyle(),
        modifier = modifier,
        iconRes = R.drawable.ic_open_in_new,
        onClick = onClick
    )
}

@Composable
private fun Link(
    text: String,
    textStyle: TextStyle,
    modifier: Modifier = Modifier,
    iconRes: Int? = null,
    onClick: (() -> Unit)? = null
) {
    // The row responds to taps only when onClick is non-null. With null, clickable is disabled, so
    // the safe call inside never runs with a missing callback.
    Row(
        modifier = modifier.clickable(enabled = onClick != null) { onClick?.invoke() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = text, style = textStyle)
        // With a null iconRes only the text is drawn; otherwise the icon follows the text with 4
        // dp of start padding.
        iconRes?.let {
            Icon(
                painter = painterResource(it),
                contentDescription = "Link Icon",
                modifier = Modifier
                    .padding(start = 4.dp),
                tint = AppColors.palette3
            )
        }
    }
}
