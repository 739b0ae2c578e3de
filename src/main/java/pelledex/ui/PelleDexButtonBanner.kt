/*
 * Draws an outlined card with a title row, a description and a full-width button, and passes the
 * caller's click handler straight to that button. Layout runs from the outer Column through two
 * Rows, and the button body comes from ButtonBannerSingletons.
 */
package pelledex.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.ui.common.AppColors
import app.ui.common.AppTextStyles

@Composable
public fun ButtonBanner(onButtonClick: () -> Unit) {
  // The first padding is an outer margin, the border is drawn around what remains, and the second
  // padding insets the content, so the content sits 32dp from the parent's edge on each side.
  Column(
      modifier = Modifier
          .fillMaxWidth()
          .padding(16.dp)
          .border(ButtonDefaults.outlinedBorder, RoundedCornerShape(10.dp))
          .padding(16.dp),
      verticalArrangement = Arrangement.spacedBy(10.dp),
  ) {
    // SpaceBetween pushes the title to the start of the row and the badge to the end.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
      Text(
          text = "Send a Text",
          style = AppTextStyles.secondaryTextColor(),
      )
      PelleDexMessageBadge(message = "AVAILABLE 24/7")
    }
    Text(
        text = "We're available 24/7. Text if you have any questions or want to book a tour!",
        style = AppTextStyles.tertiaryTextColor(),
    )

    Row(modifier = Modifier.fillMaxWidth()) {
      Button(
          modifier = Modifier
              .fillMaxWidth()
              .padding(top = 5.dp),
          colors = ButtonDefaults.buttonColors(backgroundColor = AppColors.palette3),
          onClick = onButtonClick,
          content = ButtonBannerSingletons.content,
      )
    }
  }
}
