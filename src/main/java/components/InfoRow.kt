/*
 * A row with the icon on the left and, beside it, a column holding the label in label style
 * followed by the caller's content. Both are top-aligned, so a tall content block grows downward
 * from the label line.
 */
package components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.common.AppTypography

/**
 * An icon and a label, with the row's value content under the label.
 */
@Composable
fun InfoRow(@DrawableRes icon: Int, label: String, content: @Composable () -> Unit) {
    Row(modifier = Modifier.padding(vertical = 8.dp), verticalAlignment = Alignment.Top) {
        // The null content description leaves the icon out of what accessibility services
        // announce.
        Icon(painter = painterResource(id = icon), contentDescription = null, modifier = Modifier.padding(end = 12.dp))
        Column {
            Text(label, style = AppTypography.labelStyle)
            content()
        }
    }
}
