/*
 * Holds the body of ButtonBanner's button as one shared lambda, so each call hands the same
 * instance to the Button content slot.
 */
package pelledex.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import app.ui.common.AppTextStyles
import com.symevia.R

internal object ButtonBannerSingletons {
  /**
   * Typed as a RowScope extension because Button lays out its content in a Row, which puts the
   * icon and the label side by side.
   */
  val content: @Composable RowScope.() -> Unit = @Composable {
    Image(
        painter = painterResource(id = R.drawable.ic_flash_on),
        contentDescription = "Flash on",
        modifier = Modifier
            .size(20.dp)
    )
    // The 8dp padding on the label spaces it away from the 20dp icon.
    Text(
        text = "Start Texting",
        style = AppTextStyles.primaryTextColor(),
        modifier = Modifier
            .padding(8.dp)
    )
  }
}
