/*
 * Fetches reviews for one listing through the reviews repository and turns them into an event
 * holding their average overall score. A failed fetch is logged and treated as no reviews, so the
 * event then carries null.
 */
package com.symevia.ui.cycling.card

import cc.femto.kommon.mvi.Event
import timber.log.Timber
import com.symevia.data.model.Listing
import com.symevia.data.repository.ContentfulRepositoryInterface
import app.extensions.toPropertyId

class CyclingCardModel(private val reviewsService: ContentfulRepositoryInterface) {
  private suspend fun fetchReviews(listing: Listing): ContentfulReviewsEvent {
    val reviews = try {
      reviewsService.fetchReviews(listOf(listing.rentalId.toPropertyId()))
    } catch (e: Exception) {
      Timber.w("Failed to fetch reviews for listing ${listing.rentalId}: ${e.message}")
      emptyMap()
    }
    // A missing listing key gives null. Reviews with no scores average to NaN. Scores 4 and 5 give
    // 4.5.
    val averageScore = reviews[listing.rentalId.toPropertyId()]?.mapNotNull { it.overallScore }?.average()
    return ContentfulReviewsEvent(averageScore)
  }

  private data class ContentfulReviewsEvent(val averageScore: Double?) : Event
}
