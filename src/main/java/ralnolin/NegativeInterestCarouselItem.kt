package ralnolin

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.symevia.data.model.NegativeInterestProperty

/**
 * One card of the "not for me" carousel: the photo, name, price and address of a loaded property,
 * or an empty card of the same height while its data is fetched.
 */
@Composable
fun NegativeInterestCarouselItem(property: NegativeInterestProperty, modifier: Modifier = Modifier) {
    when (property) {
        is NegativeInterestProperty.Placeholder -> Box(modifier.fillMaxWidth().height(200.dp))
        is NegativeInterestProperty.LoadedProperty -> Column(modifier) {
            AsyncImage(
                model = property.cloudinaryURL,
                contentDescription = property.name,
                modifier = Modifier.fillMaxWidth().height(120.dp),
                contentScale = ContentScale.Crop
            )
            Text(text = property.name, style = MaterialTheme.typography.subtitle1)
            if (property.shouldShowPrice) Text(text = property.price)
            Text(text = property.address, style = MaterialTheme.typography.caption)
        }
    }
}
