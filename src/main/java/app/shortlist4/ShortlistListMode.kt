/*
 * Renders a shortlist as one scrolling column of bordered listing rows grouped by interest state.
 * Items are sorted so that equal states sit together. Walking the sorted list, it emits a header
 * with that state's item count each time the state changes. Every row action is forwarded to the
 * shared ShortListActionListener, tagged with the list screen as source.
 */
package app.shortlist4

import app.analytics.ScreenSource
import app.format.CdnUrlBuilder
import app.format.PhotoSize
import app.shortlist3.ShortListActionListener
import app.ui.common.AppColors
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.symevia.data.model.Interest
import com.symevia.data.model.Listing

@Composable
fun ShortlistListMode(
    shortListDetailList: List<ShortlistItemDetails>,
    shortlistActionListener: ShortListActionListener
    ) {
    LazyColumn(
        modifier = Modifier.padding(all = 16.dp),
        contentPadding = PaddingValues(bottom = 84.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
        // compareValues(b, a) sorts by state in descending order, and compareValues ranks null
        // below any value, so null-state items come last; the grouping below relies on equal
        // states being adjacent.
        val sortedShortlist = shortListDetailList.sortedWith { a, b ->
            compareValues(b.interest.state, a.interest.state)
        }
        var previousState: Interest.State? = null
        for (details in sortedShortlist) {
            // Example: sorted states X, X, Y, null give header(X, 2), two rows, header(Y, 1), one
            // row, then the null-state row with no header, because let skips a null state.
            if (previousState != details.interest.state) {
                previousState = details.interest.state
                previousState?.let { state ->
                    val count = sortedShortlist.count { it.interest.state == state }
                    item(
                        key = state to count
                    ) {
                        HeaderRow(
                            interestState = state,
                            count = count
                        )
                    }
                }
            }
            item(details.listing.rentalId) {
                // A listing without photos falls back to the default photo, so a URL is always
                // built.
                val firstImage = details.listing.photos.firstOrNull() ?: Listing.defaultPhoto()
                val url = CdnUrlBuilder.forPhoto(firstImage, PhotoSize.ListingMedium)

                ShortlistRowV2(
                    listing = details.listing,
                    bestUnitId = details.bestUnit?.id,
                    imageUrl = url,
                    contentDescription = "",
                    interestState = details.interest.state ?: Interest.State.MILD_INTEREST,
                    interestUpdated = {
                       shortlistActionListener.onInterestStateChanged(
                           details.interest,
                           it,
                           ScreenSource.SHORTLIST_LIST
                       )
                    },
                    tourCTAText = details.tourCTAText,
                    true,
                    shortlistActionListener = shortlistActionListener,
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .border(1.dp, AppColors.palette39, RoundedCornerShape(8.dp))
                        .clickable {
                           // A tap anywhere on the row reports the interest along with the
                           // listing's contract flag, separately from the interestUpdated callback
                           // passed to the row.
                           shortlistActionListener.onInterestClicked(
                                details.interest,
                                details.listing.hasContract,
                                ScreenSource.SHORTLIST_LIST
                           )
                        }
                )
            }
        }
    }
}
