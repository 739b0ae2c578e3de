/*
 * Holds reusable composable lambdas that draw NegativeInterestCarouselItem with fixed padding,
 * some fed by one hard-coded LoadedProperty sample. Keeping each lambda in a val of this object
 * means every caller gets the same lambda instance instead of a new one per call.
 */
package ralnolin

import card.BottomSheetScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.symevia.data.model.NegativeInterestProperty
import com.symevia.data.model.Photo
import com.symevia.ui.common.ALCarousel

internal object NegativeInterestCarouselSingletons {
  /**
   * Takes any NegativeInterestProperty variant and draws it with 8.dp padding on all sides.
   */
  internal val negativeInterestPropertyLambda: @Composable (NegativeInterestProperty) -> Unit  = {
    NegativeInterestCarouselItem(it, Modifier.padding(8.dp))
  }

  /**
   * Shows a single-item ALCarousel. The no-op click handler sits in remember so the same instance
   * survives recomposition. loadedPropertyLambda is declared further down but is read only when
   * this lambda runs, after the object is initialized, so the declaration order does no harm.
   */
  private val carouselItemLambda: @Composable LazyItemScope.() -> Unit = {
    val onPropertyClick = remember { { _: NegativeInterestProperty.LoadedProperty -> } }
    ALCarousel(
      properties = listOf(
        NegativeInterestProperty.LoadedProperty(
          uuid = "1",
          primaryPhoto = Photo(photoLargeUrl = "6c5e64e7450619fb96947314a8cbd58d"),
          building = "Vesper",
          matchPriceLabel = "\$2,4567",
          matchPrice = 2456,
          originalPrice = null,
          12,
          address = "123 Main St, Springfield, USA",
          phoneNumber = "510-123-4567",
          altPriceNotAvailable = true,
          isSaved = false,
          isOnSale = true,
        ),
      ),
      onPropertyClick = onPropertyClick,
      modifier = Modifier.padding(
        vertical = 8.dp,
        horizontal = 16.dp,
      ),
      listState = rememberLazyListState(),
      propertyItem = loadedPropertyLambda,
    )
  }
  /**
   * Draws the same sample property as the carousel lambda, but directly inside a BottomSheetScope
   * with no carousel around it.
   */
  internal val sampleCardLambda: @Composable BottomSheetScope.() -> Unit = {
    NegativeInterestCarouselItem(
      NegativeInterestProperty.LoadedProperty(
        uuid = "1",
        primaryPhoto = Photo(photoLargeUrl = "6c5e64e7450619fb96947314a8cbd58d"),
        building = "Vesper",
        matchPriceLabel = "\$2,4567",
        matchPrice = 2456,
        originalPrice = null,
        12,
        address = "123 Main St, Springfield, USA",
        phoneNumber = "510-123-4567",
        altPriceNotAvailable = true,
        isSaved = false,
        isOnSale = true,
      ),
      Modifier.padding(8.dp),
    )
  }
  /**
   * Narrowed to LoadedProperty so it fits ALCarousel's propertyItem parameter.
   */
  internal val loadedPropertyLambda: @Composable (NegativeInterestProperty.LoadedProperty) -> Unit  = {
    NegativeInterestCarouselItem(it, Modifier.padding(8.dp))
  }
  /**
   * Same body as loadedPropertyLambda, but kept private to this object.
   */
  private val loadedPropertyPreviewLambda: @Composable (NegativeInterestProperty.LoadedProperty) -> Unit  = {
    NegativeInterestCarouselItem(it, Modifier.padding(8.dp))
  }
}
