package com.symevia.data.api

import com.symevia.data.model.ContentfulCollectionResponse
import com.symevia.data.model.ContentfulSelect

interface ContentfulApiInterface {
    suspend fun fetchReviews(propertyIds: List<Int>, select: List<ContentfulSelect>): ContentfulCollectionResponse
}
