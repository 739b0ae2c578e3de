// Stands in for com.datadog.android.okhttp.DatadogInterceptor (Datadog SDK, not on Maven Central):
// the OkHttp interceptor that would trace requests to the given hosts. Plain stand-in: with no
// tracing it passes every request on unchanged.
package com.datadog.android.okhttp

import okhttp3.Interceptor
import okhttp3.Response

class DatadogInterceptor private constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())

    class Builder(tracedHosts: List<String>) {
        fun build(): DatadogInterceptor = DatadogInterceptor()
    }
}
