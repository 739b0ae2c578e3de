package com.symevia.data.repository

import com.symevia.data.model.ReviewFields

/**
 * Contentful Repository
 */
interface ContentfulRepositoryInterface {
    /**
     * Fetch reviews for a list of properties
     * @return Map of propertyId to list of reviews
     */
    suspend fun fetchReviews(propertyIds: List<Int>): Map<Int, List<ReviewFields>>
}
