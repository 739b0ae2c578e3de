/*
 * Adds the session's current auth token as the x-alist-v4-auth-token header on every outgoing
 * request, sending an empty value when no token is present.
 */
package com.symevia.data.api

import com.symevia.data.session.AppSessionInterface
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

internal class UserAuthTokenInterceptor(
    val session: AppSessionInterface
) : Interceptor {

  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response =
      with(chain.request().newBuilder()) {
        chain.proceed(this.header("x-alist-v4-auth-token", session.authToken
                .get().toNullable() ?: "").build())
      }
}
