/*
 * Shows a listing's amenities in two equal-width columns side by side: unit amenities on the left
 * and community amenities on the right. Each column draws a header, an optional Airbnb badge row,
 * and then one icon-and-label row per amenity. Amenity icons are loaded by id from a CDN and
 * tinted with the shared color. The badge can appear only in the community column, and only when
 * the caller passes showAirbnb and the listing's partnerships include Airbnb.
 */
package ui.ldp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.symevia.R
import com.symevia.data.model.Amenity
import com.symevia.data.model.Listing
import com.symevia.data.model.Partnership
import app.format.CdnUrlBuilder
import app.format.PhotoSize
import app.ui.common.AppTypography.textStyle as bodyStyle
import app.ui.common.AppTextStyles.heading as headerStyle
import app.ui.common.AppColors.palette32

@Composable
fun LdpAmenitiesLayoutComposable(
    listing: Listing,
    modifier: Modifier = Modifier,
    showAirbnb: Boolean = false,
    color: Color = palette32
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Both columns are weighted 1f, so they split the row width left after the 16.dp gap. An
        // empty column returns before emitting any layout, so the remaining column takes the full
        // width.
        AmenitiesColumn(
            title = "Unit",
            amenities = listing.unitAmenities,
            color = color,
            modifier = Modifier.weight(1f)
        )
        // partnerships is nullable. Comparing with == true treats a null list the same as one
        // without Airbnb, so no badge is shown.
        AmenitiesColumn(
            title = "Community",
            amenities = listing.communityAmenities,
            color = color,
            modifier = Modifier.weight(1f),
            showAirbnb = showAirbnb && listing.partnerships?.contains(Partnership.AIRBNB) == true
        )
    }
}

@Composable
private fun AmenitiesColumn(
    title: String,
    amenities: List<Amenity>,
    color: Color,
    modifier: Modifier = Modifier,
    showAirbnb: Boolean = false
) {
    // Returning here also drops the Airbnb badge, even when showAirbnb is true, because the badge
    // is drawn inside this column.
    if (amenities.isEmpty()) return

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        AmenitiesHeader(title)
        if (showAirbnb) {
            AirbnbRow()
        }
        amenities.forEach { amenity ->
            AmenityRow(amenity, color)
        }
    }
}

@Composable
private fun AmenitiesHeader(title: String) {
    Text(
        text = title,
        style = headerStyle(),
        modifier = Modifier.padding(bottom = 8.dp)
    )
}

@Composable
private fun AmenityRow(amenity: Amenity, color: Color) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.padding(vertical = 4.dp)
    ) {
        // The icon URL comes from the amenity's cloudinaryId at the AmenitySmall size. The tint
        // recolors the whole image to the given color.
        AsyncImage(
            model = CdnUrlBuilder.forId(amenity.cloudinaryId, PhotoSize.AmenitySmall),
            contentDescription = amenity.displayName,
            modifier = Modifier.size(18.dp),
            colorFilter = ColorFilter.tint(color)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = amenity.displayName,
            style = bodyStyle()
        )
    }
}

@Composable
private fun AirbnbRow(

) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.padding(vertical = 4.dp)
    ) {
        // This Icon gets no tint argument, so Material applies its default content-color tint
        // rather than the color passed to the amenity rows.
        Icon(
            painter = painterResource(R.drawable.ic_airbnb_logo),
            contentDescription = "Airbnb",
            modifier = Modifier.size(18.dp)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = "Airbnb-friendly",
            style = bodyStyle()
        )
    }
}
