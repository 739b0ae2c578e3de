/*
 * Draws amenities as one section of matched and missing entries. The outer composable builds a
 * count label and a wrapping layout, then hands each amenity to a row composable whose boolean
 * flag picks a check or close icon. Nothing is drawn when both lists are empty.
 */
package ui.ldp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.common.AppColors
import app.ui.common.featureCountMessage
import app.ui.common.ALSpacing as spacing
import app.ui.common.AppTypography.subtitleStyle
import app.ui.common.AppTypography.titleStyle
import com.symevia.R
import com.symevia.data.model.Amenity

@Composable
fun HighlightedAmenitiesComposable(
  matching: List<Amenity>,
  missing: List<Amenity>,
  modifier: Modifier = Modifier
) {

  // Returning nothing when both lists are empty avoids a header with a 0/0 count.
  if (matching.isNotEmpty() || missing.isNotEmpty()) {
    val total = matching.size + missing.size
    // For example, 3 matching and 2 missing give the string "3/5", which featureCountMessage turns
    // into the label.
    val matchingLabel = featureCountMessage("${matching.size}/${total}")

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(spacing.small),
        horizontalAlignment = Alignment.Start
    ) {
      Column(
          verticalArrangement = Arrangement.spacedBy(spacing.medium),
          horizontalAlignment = Alignment.Start
      ) {
        Text(text = "All amenities", style = titleStyle())
        Text(text = matchingLabel, style = subtitleStyle())
      }

      FlowRow(
          modifier = Modifier.padding(spacing.large),
          horizontalArrangement = Arrangement.spacedBy(spacing.xSmall),
          verticalArrangement = Arrangement.spacedBy(spacing.xSmall)
      ) {

        // Matching entries are emitted first, so they lead the flow and missing ones follow,
        // wrapping to new lines as width runs out; each list keeps its own order.
        for (amenity in matching) {
          ListingMatchingAmenity(amenity = amenity, true)
        }

        for (amenity in missing) {
          ListingMatchingAmenity(amenity = amenity, false)
        }
      }
    }
  }
}

@Composable
fun ListingMatchingAmenity(amenity: Amenity, matching: Boolean) {
  Row(
      verticalAlignment = Alignment.CenterVertically
  ) {
    // Only the flag changes between the two cases; the text is always displayName.
    if (matching) {
      MatchingIcon()
    } else {
      MissingIcon()
    }
    Spacer(modifier = Modifier.width(spacing.small))
    Text(text = amenity.displayName)
  }
}

@Composable
fun MatchingIcon() {
  Icon(
      painter = painterResource(id = R.drawable.ic_check),
      contentDescription = "Checkmark",
      tint = AppColors.palette42
  )
}

/**
 * Unlike the check icon's fixed app color, this tint follows the theme's onSurface color.
 */
@Composable
fun MissingIcon() {
  Icon(
      painter = painterResource(id = R.drawable.ic_close),
      contentDescription = "Missing",
      tint = MaterialTheme.colors.onSurface
  )
}
