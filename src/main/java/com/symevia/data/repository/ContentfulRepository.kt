/*
 * Returns review lists keyed by property id, calling the api only for ids missing from an
 * in-memory cache and caching each group it gets back.
 */
package com.symevia.data.repository

import com.symevia.data.api.ContentfulApiInterface
import com.symevia.data.model.ContentfulSelect
import com.symevia.data.model.ReviewFields
import java.util.concurrent.ConcurrentHashMap

class ContentfulRepository(
    private val api: ContentfulApiInterface
) : ContentfulRepositoryInterface {

    private val reviewsCache: ConcurrentHashMap<Int, List<ReviewFields>> = ConcurrentHashMap()

    /**
     * Fetch reviews from contentful for groups of property ids
     * @param propertyIds - Property ids to fetch reviews for
     */
    override suspend fun fetchReviews(propertyIds: List<Int>): Map<Int, List<ReviewFields>> {
        // For example, requesting [1, 2] with 1 cached gives cachedIds [1] and idsToFetch [2].
        val (cachedIds, idsToFetch) = propertyIds.partition { reviewsCache.containsKey(it) }

        val cached = reviewsCache.filterKeys { cachedIds.contains(it) }
        val newReviews = if (idsToFetch.isEmpty()) {
            mapOf()
        } else {
            val currentReviews = api.fetchReviews(
                idsToFetch,
                listOf(ContentfulSelect.PROPERTY_ID, ContentfulSelect.OVERALL_SCORE)
            ).items
            val items = currentReviews.map { it.fields }
            // Reviews that lack a property id are grouped under 0 and then dropped, so they are
            // never cached or returned.
            val mappedReviews = items.groupBy { it.propertyId ?: 0 }
                .filter { it.key != 0 }

            mappedReviews.forEach {
                reviewsCache[it.key] = it.value
            }
            mappedReviews
        }

        // Ids the api returned no reviews for stay out of both the cache and the result, so they
        // are requested again on the next call.
        return (cached + newReviews)
            .filterKeys { propertyIds.contains(it) }
            .mapValues { (key, reviews) ->
                //Keep only reviews whose property id matches the key
                reviews.filter { it.propertyId == key }
            }
    }
}
