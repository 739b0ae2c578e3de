/*
 * Adds an Authorization header carrying a fixed token to every request passing through this OkHttp
 * interceptor, then continues the chain; addHeader appends, so any Authorization value already on
 * the request stays alongside it.
 */
package com.symevia.data.api

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Ensure that each HTTP request includes the API key.
 */
class ApiKeyInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        val newRequest = originalRequest.newBuilder()
            .addHeader("Authorization", "Token token=YOUR_API_KEY")
            .build()

        return chain.proceed(newRequest)
    }
}
