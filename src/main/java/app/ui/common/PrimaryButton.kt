/*
 * Renders the filled Material 3 button for main actions, passing buttonColor and textColor to
 * ButtonDefaults.buttonColors and choosing the content from isLoading.
 */
package app.ui.common

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The filled main-action button: its label, or a small progress indicator while isLoading (then it
 * takes no clicks).
 */
@Composable
fun PrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    buttonColor: Color = Purple,
    textColor: Color = Color.White,
    trailingIconPadding: Dp = 0.dp,
) {
    // The only way to disable the button is isLoading; while it is disabled, Material's default
    // disabled colours replace buttonColor and textColor.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = !isLoading,
        colors = ButtonDefaults.buttonColors(containerColor = buttonColor, contentColor = textColor),
    ) {
        if (isLoading) {
            // The spinner is tinted with textColor explicitly, so it keeps that colour on the
            // disabled button.
            CircularProgressIndicator(modifier = Modifier.size(16.dp), color = textColor)
        } else {
            // trailingIconPadding only adds end padding to the label, and the spinner never gets
            // it.
            Text(text = text, modifier = Modifier.padding(end = trailingIconPadding))
        }
    }
}
