/*
 * Renders one cross-selling property row: a cropped photo with an optional interest badge over its
 * top-left corner, followed by text whose layout depends on participatesInFeeTransparency.
 * Fee-transparent properties show the name and availability beside a PricingColumn built from
 * basePrice, totalPrice and leaseLength. Other properties show the name, the price string or a
 * fallback, and availability stacked in a column. The badge drawable is chosen from
 * property.interest before layout begins, and nothing is remembered between recompositions, so the
 * output depends only on the property passed in.
 */
package ui.crossselling

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.symevia.R
import com.symevia.data.model.CrossSellingProperty
import com.symevia.data.model.Interest
import com.symevia.data.model.Photo
import com.symevia.data.model.displayName
import ui.ldp.PricingColumn
import app.ui.common.AppColors
import app.ui.common.AppTextStyles
import coil.compose.AsyncImage

/**
 * A fixed property with fee transparency off and a null interest, so it would render through the
 * plain price branch with no badge.
 */
private val sampleProperty = CrossSellingProperty(
    hostingRentalId = "1",
    rentalId = "2",
    name = "Vesper",
    price = "\$2,4567",
    participatesInFeeTransparency = false,
    basePrice = 1299,
    totalPrice = 1399,
    leaseLength = 12,
    photo = Photo(
        cloudinaryId = "6c5e64e7450619fb96947314a8cbd58d",
    ),
    available = "Available Now",
    availableCardColor = AppColors.palette9,
    interest = null,
)
/**
 * The caller's modifier is applied only to the outer Row; every inner element starts from a fresh
 * Modifier, so outside sizing or clicks never reach the photo or text directly.
 */
@Composable
fun CrossSellingPropertyItem(
    property: CrossSellingProperty,
    modifier: Modifier = Modifier
) {
    // Badge drawable shown over the photo for the user's interest level
    val interestBadge: Int? = when (property.interest) {
        // Only these four states give a badge; any other value, including a null interest, yields
        // null and the badge Image is skipped.
        Interest.State.MILD_INTEREST -> R.drawable.interest_mild
        Interest.State.STRONG_INTEREST -> R.drawable.interest_strong
        Interest.State.VISITING -> R.drawable.visited
        Interest.State.NO_INTEREST -> R.drawable.bad_interest
        else -> null
    }

	// The gap between photo and text stacks up: 4dp of row spacing plus the image's 4dp end
	// padding gives 8dp, and in the plain branch the Column's own 4dp padding makes it 12dp.
	Row(
		modifier = modifier.padding(16.dp),
		horizontalArrangement = Arrangement.spacedBy(4.dp),
		verticalAlignment = Alignment.Top
	) {
        // The Box lets the badge draw over the photo, both anchored to the top-left corner.
        Box(contentAlignment = Alignment.TopStart) {
            // Padding is applied before size, so the Box is 68dp wide while the clipped, cropped
            // photo stays 64 by 88dp.
            AsyncImage(
                model = property.getCloudinaryURL(),
                contentDescription = property.name,
                modifier = Modifier
                    .padding(end = 4.dp)
                    .size(
                        width = 64.dp,
                        height = 88.dp,
                    )
                    .clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Crop,
            )
            // The 20dp badge is moved 8dp up and left, so 8dp of it reaches past the photo's top
            // and left edges.
            interestBadge?.let {
                Image(
                    painter = painterResource(id = interestBadge),
                    contentDescription = property.interest?.displayName,
                    modifier = Modifier
                        .offset((-8).dp, (-8).dp)
                        .size(20.dp, 20.dp)
                        .clip(CircleShape)
                        .align(Alignment.TopStart)
                )
            }
        }

        // This flag alone picks the layout; the price string is shown only in the else branch, and
        // the numeric prices only here.
        if (property.participatesInFeeTransparency) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Weight 1 gives the name column all width left after PricingColumn takes its
                // natural size, so long names wrap to two lines and then end in an ellipsis.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = property.name,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        style = AppTextStyles.nameTextColor(),
                    )
                    // With a null available text no chip is drawn; otherwise the chip's background
                    // comes from availableCardColor.
                    property.available?.let { availableText ->
                        Surface(
                            color = property.availableCardColor,
                            elevation = 0.dp
                        ) {
                            Text(
                                text = availableText,
                                modifier = Modifier.padding(
                                    horizontal = 8.dp,
                                    vertical = 4.dp
                                ),
                                style = AppTextStyles.availableTextColor(),
                            )
                        }
                    }
                }

                // A null leaseLength falls back to 12 months.
                PricingColumn(
                    minPrice = property.basePrice,
                    totalPrice = property.totalPrice,
                    durationMonths = property.leaseLength ?: 12,
                    modifier = Modifier.padding(top = 2.dp)
                )
            }
        } else {
            // Plain layout: the name is held to one line, unlike the two lines allowed in the
            // fee-transparent branch.
            Column(
                modifier = Modifier.padding(4.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = property.name,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = AppTextStyles.nameTextColor(),
                )

                // A null price shows the fixed text "Ask for Price".
                Text(
                    text = property.price ?: "Ask for Price",
                    style = AppTextStyles.priceTextColor(),
                )

                // Same availability chip as in the fee-transparent branch; a change to one copy
                // needs the same change in the other.
                property.available?.let { availableText ->
                    Surface(
                        color = property.availableCardColor,
                        elevation = 0.dp
                    ) {
                        Text(
                            text = availableText,
                            modifier = Modifier.padding(
                                horizontal = 8.dp,
                                vertical = 4.dp
                            ),
                            style = AppTextStyles.availableTextColor(),
                        )
                    }
                }
            }
        }
	}
}
