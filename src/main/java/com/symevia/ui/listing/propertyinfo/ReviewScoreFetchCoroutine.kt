/*
 * Loads the reviews for one listing's property id from the presenter's contentfulRepository and
 * reduces them to an average overall score, wrapped in a ContentfulReviewsEvent.
 */
package com.symevia.ui.listing.propertyinfo

import com.symevia.data.model.Listing
import app.extensions.toPropertyId
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

/**
 * Fetches the reviews of a listing and averages their overall scores
 */
class ReviewScoreFetchCoroutine(
  private val model: PropertyInfoPresenter,
  private val listing: Listing
) {
  suspend operator fun invoke(scope: CoroutineScope): PropertyInfoPresenter.ContentfulReviewsEvent {
    val reviews = try {
      model.contentfulRepository.fetchReviews(
        listOf(listing.rentalId.toPropertyId())
      )
    } catch (exception: CancellationException) {
      throw exception
    } catch (exception: Exception) {
      Timber.e(exception, "Error fetching reviews for listing ${listing.rentalId}")
      emptyMap()
    }
    // Null scores are dropped, so scores 4, null and 5 average 4.5. No reviews, or only null
    // scores, give a null score instead of NaN.
    val score = reviews[listing.rentalId.toPropertyId()]?.mapNotNull { review ->
      review.overallScore
    }?.takeIf { it.isNotEmpty() }?.average()

    return PropertyInfoPresenter.ContentfulReviewsEvent(score)
  }
}
