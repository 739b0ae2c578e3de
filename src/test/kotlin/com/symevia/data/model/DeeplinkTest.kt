/*
 * Checks that Deeplink.valueOf splits a parsed link into host, path and query params, and that it
 * gives null for a URI with no host.
 */
package com.symevia.data.model

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeeplinkTest {
    @Test
    fun parsesPathAndParamsOfALink() {
        val link = Deeplink.valueOf(Uri.parse("https://www.homefinder.example/magic_login?login_token=abc&auth_token=t1"))!!
        assertEquals("www.homefinder.example", link.host)
        assertEquals(DeeplinkPath.MAGIC_LOGIN.value, link.path)
        // The link carries two params; only login_token is looked up here, by its DeeplinkParam
        // key.
        assertEquals("abc", link.params[DeeplinkParam.LOGIN_TOKEN.key])
        // A link without a query still parses.
        assertEquals(DeeplinkPath.QUIZ.value, Deeplink.valueOf(Uri.parse("https://www.homefinder.example/quiz"))!!.path)
        assertNull(Deeplink.valueOf(Uri.parse("no-host")))
    }
}
