/*
 * Draws a stateless Compose card for one listing: a heading, an optional Text Us banner, the
 * listing photo beside a column of contact rows, and a management-company row at the bottom. The
 * card keeps no state of its own, so what appears depends only on its arguments. Each tap is
 * passed up through onIntent as a HowItMatchesAction, and the caller decides what happens next.
 * The single showTextUs flag controls both the banner and the SMS badge beside the phone number.
 * PmcRow is drawn last inside the same column, so the column's 16dp spacing also applies to it.
 */
package app.cycling.howitmatches

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.symevia.R
import com.symevia.data.model.Listing
import com.symevia.data.model.Video
import app.format.CdnUrlBuilder
import app.format.PhotoSize
import app.image.UrlImage
import pelledex.ui.ImageBanner
import pelledex.ui.TextUsBadge
import app.ui.common.AppColors
import app.ui.common.AppTypography

/**
 * Caller supplies the listing, an optional video, the Text Us flag and the label for the tour
 * link. Rows whose data is missing are left out rather than shown empty.
 */
@Composable
fun ContactingCard(
    listing: Listing,
    video: Video?,
    showTextUs: Boolean,
    tourCtaText: String,
    onIntent: (HowItMatchesAction) -> Unit
) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        shape = RoundedCornerShape(8.dp),
        color = AppColors.palette55,
        border = BorderStroke(1.dp, AppColors.palette39),
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Heading
            Text(
                text = "Contact ${listing.displayName}'s leasing office",
                style = AppTypography.headingStyle()
            )

            // PelleDex Text Us banner
            if (showTextUs) {
                // A tap anywhere on the banner sends TapOnTextCTA. This is separate from
                // TapOnSmsBadge, so the handler can tell which Text Us entry point was used.
                ImageBanner(
                    onClick = { onIntent(HowItMatchesAction.TapOnTextCTA) }
                )
            }
            // The photo is the listing's first photo. If the photo list is empty,
            // Listing.defaultPhoto() is used instead, so the image slot is never left without a
            // URL. The photo is cropped to a fixed 64 by 96dp so the contact rows beside it line
            // up.
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Listing photo
                UrlImage(
                    imageUrl = CdnUrlBuilder
                        .forPhoto(
                            listing.photos.firstOrNull() ?: Listing.defaultPhoto(),
                            PhotoSize.ListingMedium
                        ),
                    accessibilityText = listing.displayName,
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .size(64.dp, 96.dp)
                        .clip(RoundedCornerShape(8.dp)),
                    contentScale = ContentScale.Crop,
                )

                // Rows are stacked in a fixed order: phone, tour, virtual tours, website. The
                // phone row is skipped entirely when phoneNumber is null.
                Column {
                    // Phone
                    listing.phoneNumber?.let { phone ->
                        HighlightRow(R.drawable.icon_contact, "Phone") {
                            // The phone tap is tagged with CONTACT_BOX as its section, so the
                            // handler knows it came from this card.
                            Text(
                                text = phone,
                                modifier = Modifier.clickable { onIntent(HowItMatchesAction.TapOnPhoneNumber(HowItMatchesSection.CONTACT_BOX)) },
                                style = AppTypography.linkStyle()
                            )
                            // The badge and its 10dp spacer appear only under the same showTextUs
                            // flag as the banner, so the two SMS entry points always appear or
                            // hide together.
                            if (showTextUs) {
                                Spacer(modifier = Modifier.size(10.dp))
                                TextUsBadge(
                                    modifier = Modifier.clickable(onClick = { onIntent(HowItMatchesAction.TapOnSmsBadge) })
                                )
                            }
                        }
                    }

                    // Schedule a Tour
                    HighlightRow(R.drawable.icon_schedule_landing_tour, "Schedule a tour") {
                        Text(
                            text = tourCtaText,
                            modifier = Modifier.clickable { onIntent(HowItMatchesAction.TapOnTour) },
                            style = AppTypography.linkStyle()
                        )
                    }

                    // Virtual Tour
                    if ((video != null) || (listing.virtualTours.firstOrNull()?.link.isNullOrBlank() == false)) {
                        // This row shows when a video is present or the first virtual tour has a
                        // non-blank link; only the first tour is checked. For example, with video
                        // null and an empty tour list, firstOrNull() gives null and so does link.
                        // isNullOrBlank() is then true, and comparing it with false fails, so the
                        // row is hidden.
                        HighlightRow(R.drawable.icon_virtual_tour, "Virtual Tours") {
                            Row {
                                if (listing.virtualTours.firstOrNull()?.link.isNullOrBlank() == false) {
                                    Text(
                                        text = "View 3D Tour",
                                        modifier = Modifier.clickable { onIntent(HowItMatchesAction.TapOn3dTour) },
                                        style = AppTypography.linkStyle()
                                    )
                                }
                                // The divider image is drawn only when both the 3D link and the
                                // video link are shown, so it always sits between two links.
                                if (video != null && (listing.virtualTours.firstOrNull()?.link.isNullOrBlank() == false)) {
                                    Image(
                                        painter = painterResource(R.drawable.divider),
                                        contentDescription = "Divider",
                                    )
                                }
                                if (video != null) {
                                    Text(
                                        text = "Watch Video",
                                        modifier = Modifier.clickable { onIntent(HowItMatchesAction.TapOnVideoTour) },
                                        style = AppTypography.linkStyle()
                                    )
                                }
                            }
                        }
                    }

                    // Website
                    if (!listing.websiteUrl.isNullOrBlank() && listing.websiteUrl.startsWith("https://")) {
                        HighlightRow(R.drawable.icon_website, "Website") {
                            Text(
                                text = "View Property Website",
                                modifier = Modifier.clickable { onIntent(HowItMatchesAction.TapOnPropertyWebsite) },
                                style = AppTypography.linkStyle()
                            )
                        }
                    }
                }
            }
            // The company row goes last and adds its own divider, so nothing is drawn here unless
            // its conditions hold.
            PmcRow(listing)
        }
    }
}

/**
 * Draws nothing unless the listing has cross-sell and a company display name. When both hold, it
 * draws a divider, then the label and name on the left with the logo pushed to the right by
 * SpaceBetween.
 */
@Composable
fun PmcRow(listing: Listing) {
    if (listing.hasCrossSell && listing.managementCompanyDisplayName != null) {
        HorizontalDivider()
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                Text(
                    text = "Managed by",
                    style = AppTypography.labelStyle()
                )
                // Company name
                Text(
                    text = listing.managementCompanyDisplayName,
                    style = AppTypography.valueStyle()
                )
            }
            // The logo is optional even when the name is shown. Its path is built by plain
            // concatenation, so an id of 42 gives "web/pmc_logos/42", which CdnUrlBuilder.forId
            // turns into a Category-size URL.
            if (listing.managementCompanyId != null) {
                val logoUrl = "web/pmc_logos/" + listing.managementCompanyId
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .border(1.dp, AppColors.outline)
                        .padding(horizontal = 8.dp)
                ) {
                    // FillHeight scales the logo to the 48dp height. The 144dp width only sets the
                    // space available for it.
                    UrlImage(
                        imageUrl = CdnUrlBuilder.forId(
                            logoUrl,
                            PhotoSize.Category
                        ),
                        accessibilityText = "Property Management Company Logo",
                        modifier = Modifier
                            .padding(4.dp)
                            .height(48.dp)
                            .width(144.dp),
                        contentScale = ContentScale.FillHeight
                    )
                }
            }
        }
    }
}
