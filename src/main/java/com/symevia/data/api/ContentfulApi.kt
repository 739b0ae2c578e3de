package com.symevia.data.api

import com.symevia.data.model.ContentfulCollectionResponse
import com.symevia.data.model.ContentfulSelect

/**
 * Ids and selected fields go out comma-joined, e.g. [1, 2] becomes "1,2".
 */
class ContentfulApi(
    private val service: ContentfulService
) : ContentfulApiInterface {
    override suspend fun fetchReviews(propertyIds: List<Int>, select: List<ContentfulSelect>): ContentfulCollectionResponse =
        service.entries("review", propertyIds.joinToString(","), select.joinToString(",") { it.fieldName })
}
