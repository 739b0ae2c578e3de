/*
 * Builds the top of a listing's details: a horizontally snapping photo carousel with tour
 * call-to-action items mixed in, plus badges laid over it. ListingHeaderComposable maps the
 * listing's photos to CDN URLs and owns the carousel's LazyListState. It reads the current photo
 * index from the key of the first visible item, and that index drives the count badge and both
 * click callbacks. Photo items are keyed by their Int index and CTA items by a String, so the
 * index is null whenever a CTA leads, which hides the indicator badges. With no photos, a
 * placeholder image and badge replace the carousel.
 */
package ui.listing.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.symevia.R
import com.symevia.data.model.Listing
import androidx.compose.foundation.clickable
import app.ui.common.AppColors.palette15
import app.ui.common.AppColors.palette14
import app.ui.common.AppColors.palette55
import app.format.PhotoSize
import app.format.CdnUrlBuilder

/**
 * The caller supplies the state, so the parent can read which item is visible without the carousel
 * reporting it.
 */
@Composable
fun PhotoCarousel(
    state: LazyListState,
    urls: List<String>,
    showTourCta: Boolean,
    onPhotoClick: (Int) -> Unit,
    onTourCtaClick: () -> Unit,
) {
    // An empty list shows the placeholder instead of the LazyRow, so the state gets no items and
    // the parent's index stays null.
    if (urls.isEmpty()) {
        NoPhotoImage(Modifier.fillMaxSize())
    } else {
        // Snapping lets a fling settle on an item boundary; each item fills the parent, so one
        // photo or CTA shows at a time.
        val flingBehavior = rememberSnapFlingBehavior(lazyListState = state)
        LazyRow(
            modifier = Modifier.fillMaxSize(),
            state = state,
            flingBehavior = flingBehavior,
            content = {
                // Photos, with a tour CTA after the 10th photo, after every 15th photo from there on
                // and after the last photo.
                urls.forEachIndexed { index, url ->
                    item(
                        key = index,
                        contentType = "photo"
                    ) {
                        // The click reports the photo's position in urls, which matches its
                        // position in the listing's photos.
                        AsyncImage(
                            model = url,
                            contentDescription = null,
                            modifier = Modifier
                                .fillParentMaxSize()
                                .clickable { onPhotoClick(index) },
                            contentScale = ContentScale.Crop
                        )
                    }
                    // For 30 photos, CTAs follow index 9 (10th photo), 24 (25th) and 29 (last).
                    // For indexes 0 to 8, (index - 9) % 15 is negative and nonzero, so no CTA
                    // appears before the 10th photo. If the last index is also 9 or 24, only one
                    // CTA is added because this is a single check.
                    if (index == 9 || (index - 9) % 15 == 0 || index == urls.lastIndex) {
                        item(
                            key = "cta-$index",
                            contentType = "cta"
                        ) {
                            // The String key keeps this item from ever being read as a photo
                            // index.
                            TourCTAInterstitial(
                                showTourCta,
                                Modifier.fillParentMaxSize(),
                                onTourCtaClick
                            )
                        }
                    }
                }
            }
        )
    }
}

/**
 * Takes a zero-based index and shows it one-based, so index 0 with total 12 reads "1 of 12".
 */
@Composable
fun PhotoCountBadge(
    index: Int,
    total: Int
) {
    Surface(
        color = palette14,
        shape = RoundedCornerShape(8.dp),
        content = {
            Text(
                text = "${index + 1} of $total",
                color = palette55,
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp)
            )
        }
    )
}

@Composable
fun RentSpecialBadge(modifier: Modifier = Modifier) {
    Surface(
        modifier = modifier,
        color = palette15,
        shape = RoundedCornerShape(6.dp),
        content = {
            Text(
                text = stringResource(R.string.rent_special),
                modifier = Modifier.padding(vertical = 4.dp, horizontal = 8.dp)
            )
        }
    )
}

@Composable
fun VeltaVoBadge() {
    Surface(
        modifier = Modifier.padding(horizontal = 8.dp),
        color = palette14,
        shape = RoundedCornerShape(6.dp),
        content = {
            Text(
                text = stringResource(
                    id = R.string.virtual_tour_cta,
                ),
                modifier = Modifier.padding(vertical = 4.dp, horizontal = 8.dp)
            )
        }
    )
}

/**
 * A null count means a CTA or nothing is first visible, so neither badge is drawn.
 */
@Composable
fun IndicatorBadges(
    listing: Listing,
    count: Int?,
    modifier: Modifier
) {
    if (count == null) {
        return
    }

    val firstTour = listing.virtualTours.firstOrNull()
    val tourLink = firstTour?.link
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The tour badge needs at least one tour whose first entry has a non-empty link.
        if (listing.virtualTours
                .isNotEmpty() && !tourLink.isNullOrEmpty()
        ) {
            VeltaVoBadge()
        }

        PhotoCountBadge(
            index = count,
            total = listing.photos.size
        )
    }
}

/**
 * Photo carousel and info bar, to display at the top of a listing's details.
 */
@Composable
fun ListingHeaderComposable(
    listing: Listing,
    showTourCta: Boolean,
    onPhotoClick: (Int?) -> Unit,
    onTourCtaClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // Mapping keeps the same order and size as listing.photos, so carousel indexes and the
        // count badge's total agree.
        val urls = listing.photos.map {
            CdnUrlBuilder.forPhoto(
                it,
                PhotoSize.ListingMedium
            )
        }
        val state = rememberLazyListState()
        // Key of the first visible item; null if there are no items or the key is not an Int
        val currentPhotoIndex by remember {
            // This recomputes only when the layout info changes, and recomposes readers only when
            // the resulting key changes, not on every scroll frame.
            derivedStateOf {
                state.layoutInfo.visibleItemsInfo
                    .firstOrNull()
                    ?.key as? Int
            }
        }
        // Drawn first in the Box, so the badges below paint on top of it.
        PhotoCarousel(
            state = state,
            urls = urls,
            showTourCta = showTourCta,
            onPhotoClick = onPhotoClick,
            onTourCtaClick = onTourCtaClick
        )

        // Only the first special that has not expired is considered. Tapping it passes the current
        // index, which is null while a CTA is showing.
        listing.specials.firstOrNull { !it.isExpired }?.let {
            RentSpecialBadge(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(8.dp)
                    .clickable {
                        onPhotoClick(currentPhotoIndex)
                    }
            )
        }

        // The count badge and the optional tour badge sit at the bottom end, and a tap anywhere on
        // the row opens the current photo.
        IndicatorBadges(
            listing = listing,
            count = currentPhotoIndex,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(8.dp)
                .clickable { onPhotoClick(currentPhotoIndex) }
        )
    }
}

@Composable
fun NoPhotoImage(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painterResource(
                id = R.drawable.no_photo_pic,
            ),
            contentDescription = "No Photo",
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        // Stands in for the count badge, which cannot appear when the carousel is not shown.
        NoPhotosBadge(Modifier.align(Alignment.BottomEnd))
    }
}

@Composable
fun NoPhotosBadge(modifier: Modifier) {
    Surface(
        modifier = modifier.padding(8.dp),
        color = palette14,
        shape = RoundedCornerShape(8.dp),
        content = {
            Text(
                text = stringResource(R.string.no_photos),
            )
        }
    )
}
