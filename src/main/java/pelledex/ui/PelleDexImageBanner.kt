/*
 * Draws a rounded, tinted, clickable row with a lightbulb icon beside a message and an arrowed
 * call to action, and calls onClick when it is tapped. The caller's modifier is applied first, so
 * anything it sets comes before the fill, clip and background set here.
 */
package pelledex.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import app.ui.common.AppColors
import app.ui.common.AppTextStyles
import com.symevia.R
import app.ui.common.CTATextWithArrow as TextWithArrow

/**
 * Clickable banner inviting the user to start texting.
 *
 * @param modifier A [Modifier] to apply to the composable
 */
@Composable
public fun ImageBanner(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
  // clip comes before background so the fill follows the 8dp rounded corners. If the order were
  // reversed, the background would paint square corners.
  Row(
      modifier = modifier
          .fillMaxWidth()
          .clip(RoundedCornerShape(8.dp))
          .background(AppColors.palette27)
          .padding(16.dp)
          .clickable { onClick() },
      verticalAlignment = Alignment.CenterVertically,
  ) {
    Image(
        painter = painterResource(id = R.drawable.ic_lightbulb),
        contentDescription = "Light Bulb",
        modifier = Modifier.padding(end = 12.dp),
    )
    // The Column stacks the message above the arrow text, which is offset 5dp below it.
    Column {
      Text(
          text = "We're available 24/7. Text if you have any questions or want to book a tour!",
          style = AppTextStyles.textColor(),
      )
      TextWithArrow(text = "Start Texting", modifier = Modifier.padding(top = 5.dp))
    }
  }
}
