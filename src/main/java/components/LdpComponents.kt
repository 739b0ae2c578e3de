package components

import android.text.Html
import android.widget.TextView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.ui.common.AppTypography

/**
 * A titled list of the property's fee disclaimers, one paragraph each.
 */
@Composable
fun MultipleFeeDisclaimers(title: String, disclaimers: List<String>) {
    if (disclaimers.isEmpty()) return
    Column(modifier = Modifier.padding(vertical = 8.dp)) {
        Text(title, style = AppTypography.emphasis)
        disclaimers.forEach { Text(it, style = AppTypography.infoText, modifier = Modifier.padding(top = 4.dp)) }
    }
}

/**
 * Text given as HTML (a listing's description), shown with its formatting.
 */
@Composable
fun RichText(htmlText: String?) {
    AndroidView(
        factory = { context -> TextView(context) },
        update = { it.text = Html.fromHtml(htmlText.orEmpty(), Html.FROM_HTML_MODE_COMPACT) }
    )
}
