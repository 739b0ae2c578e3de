package com.symevia.data.api

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the Contentful delivery token to each Contentful request.
 */
class ContentfulKeyInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().addHeader("Authorization", "Bearer YOUR_CONTENTFUL_ACCESS_TOKEN").build())
}
