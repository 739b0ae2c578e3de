/*
 * Checks each response for the unauthorized error code and, unless the request path contains an
 * ignored path, signs the session out and opens LandingActivity in a cleared task. The response is
 * returned unchanged either way.
 */
package com.symevia.data.api

import android.content.Intent
import com.symevia.App
import com.symevia.data.session.AppSessionInterface
import com.symevia.ui.landing.LandingActivity
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

class UnauthorizedInterceptor(
  val session: AppSessionInterface
) : Interceptor {

  private val ignoredPaths = listOf("/users/login")

  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {

    val response: Response = chain.proceed(chain.request())

    if (response.code == UserApi.ErrorCode.UNAUTHORIZED.code) {
      // A 401 from an ignored path does not end the session
      for (ignoredPath in ignoredPaths) {
        val path = chain.request().url.toUri().path
        // Matching is by substring, so any path containing an ignored entry is also skipped.
        if (path.contains(ignoredPath)) {
          return response
        }
      }
      // Sign-out is subscribed without waiting and its errors are only logged, so the landing
      // screen may start first.
      session.signOut().subscribe({}, { Timber.e(it) })
      val intent = Intent(App.instance.applicationContext, LandingActivity::class.java)
      // NEW_TASK lets the application context start an activity, and CLEAR_TASK drops the existing
      // back stack.
      intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
      App.instance.applicationContext.startActivity(intent)
    }
    return response
  }
}
