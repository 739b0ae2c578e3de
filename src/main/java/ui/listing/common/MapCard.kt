package ui.listing.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.symevia.data.model.CommutePrefs
import com.symevia.data.model.Directions
import com.symevia.data.model.Listing

/**
 * The listing's map as a card: the pin, and the commute route when there is one. The map does
 * not pan or zoom here; a tap on the card opens the full map. A standalone card gets its own
 * margins.
 */
@Composable
fun MapCard(
    standalone: Boolean,
    listing: Listing,
    onCardClicked: () -> Unit,
    commutePrefs: CommutePrefs?,
    commuteRoute: Directions?,
    modifier: Modifier = Modifier
) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(if (standalone) 16.dp else 0.dp)
            .clickable(onClick = onCardClicked),
        shape = RoundedCornerShape(8.dp)
    ) {
        LdpMap(
            interactive = false,
            listing = listing,
            commutePrefs = commutePrefs,
            directions = commuteRoute,
            onMapClick = onCardClicked,
            modifier = Modifier.fillMaxWidth().height(200.dp)
        )
    }
}
