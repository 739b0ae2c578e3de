/*
 * Shows the booking confirmation screen: a background image clipped to a round shape over a solid
 * colour, with a rounded card pinned to the bottom. The card plays a success checkmark animation
 * once and shows the listing name and a notice. Once the animation reaches its end, the booking
 * details and a Done button replace it. The date, time, type and address are all read from the
 * view model; the Done button only calls the doneClick callback.
 */
package app.dallenix

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.extensions.fullInlineAddressWithZip
import app.format.DateFormatter
import app.ui.common.AppColors
import app.ui.common.AppTypography
import com.symevia.R
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

// Oval centered near the top edge, used to clip the background image
private val itemShape = GenericShape { size, _ ->
    val topX = size.width / 2
    // The center sits 5% down from the top. With a radius of 95% of the height, the shape's bottom
    // lands exactly on the bottom edge: for a 400px-tall image, the center is at y=20 and the
    // radius is 380, so the bottom is at 400. Rect(center, radius) is square, so the shape is a
    // circle.
    val topY = size.height * 0.05f

    addOval(Rect(center = Offset(topX, topY), radius = size.height * 0.95f))
}

@Composable
fun BookingDetailsRow(itemTitle: String, item: String, modifier: Modifier = Modifier) {
    Row(modifier = modifier
        .padding(16.dp)
        .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween) {
        Text(text = itemTitle)
        Text(text = item, modifier = Modifier.padding(start = 16.dp))
    }
}

@Composable
fun DalleNixConfirmation(vm: DalleNixViewModel, doneClick: () -> Unit) {
    Box(
        modifier = Modifier.fillMaxSize().background(AppColors.palette8),
    ) {
        Image(
            painter = painterResource(R.drawable.background_listing_detail),
            contentDescription = "Background Image",
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth()
                .clip(itemShape),
            contentScale = ContentScale.FillBounds
        )
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(18.dp)
                .clip(RoundedCornerShape(24.dp))
                .background(AppColors.palette55),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val composition by rememberLottieComposition(
                LottieCompositionSpec.RawRes(R.raw.success_checkmark)
            )
            // With default arguments, progress runs from 0 to 1 over a single play. It stays at 0
            // while the composition is still loading.
            val progress by animateLottieCompositionAsState(composition)

            // Add space above the animation
            Spacer(modifier = Modifier.height(16.dp))

            // Play the Lottie animation once
            if (progress < 1f) {
                // The animation is removed from the layout once progress reaches 1, so the detail
                // rows below take its place.
                LottieAnimation(
                    composition = composition,
                    progress = { progress },
                    modifier = Modifier.padding(bottom = 12.dp)
                )
            }

            val listing = vm.listing
            // If listing is null, the interpolation prints the literal text "null".
            Text(text = "Your tour is booked at ${listing?.displayName}", modifier = Modifier.padding(8.dp), style = AppTypography.titleStyle)
            Text(text = "Look out for an email or text message to confirm, edit or cancel your booking.",
                 modifier = Modifier.padding(start = 24.dp, top = 8.dp, end = 24.dp, bottom = 16.dp),
                textAlign = TextAlign.Center)

            // Details and the Done button appear only once the single play has finished and
            // progress equals exactly 1.
            if (progress == 1f) {
                // A null selectedDate skips this row, but the divider after it is still drawn. The
                // same applies to the time row.
                vm.selectedDate?.let { BookingDetailsRow("Date", DateFormatter.formatFullDate(it))}
                Divider(
                    modifier = Modifier.padding(horizontal = 16.dp)
                )
                vm.selectedTime?.let { BookingDetailsRow("Time", DateFormatter.formatTime(it))}
                Divider(
                    modifier = Modifier.padding(horizontal = 16.dp)
                )
                BookingDetailsRow("Type", vm.selectedType.description)
                Divider(
                    modifier = Modifier.padding(horizontal = 16.dp)
                )
                // Falls back to an empty value when there is no listing.
                BookingDetailsRow("Address", vm.listing?.fullInlineAddressWithZip() ?: "")


                Button(
                    onClick = {
                        doneClick()
                    },
                    modifier = Modifier
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                        .fillMaxWidth()
                ) {
                    Text(text = "Done")
                }
            }
            // This spacer sits outside the progress check, so the card keeps its bottom padding
            // both before and after the details appear.
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}
