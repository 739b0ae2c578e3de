/*
 * Wraps an Android Uri as its raw string, host and query parameters, and derives the path and a
 * contact-modal flag from them.
 */
package com.symevia.data.model

import android.net.Uri

data class Deeplink(
    val raw: String,
    val host: String,
    val params: Map<String, String>
) {

    val path: String by lazy {
        val startPath = raw.indexOf(host) + host.length
        val endPath = raw.indexOf("?")
        if (endPath != -1) {
            raw.substring(startPath, endPath)
        } else {
            raw.substring(startPath)
        }
    }

    companion object {
        fun valueOf(uri: Uri?): Deeplink? {
            val queryParams = uri?.queryParameterNames?.map { param ->
                param to uri.getQueryParameter(param)
            }
            // A null Uri, or one without a host, yields no Deeplink.
            return uri?.host?.let { validHost ->
                Deeplink(
                    raw = uri.toString(),
                    host = validHost,
                    params = queryParams?.toMap() ?: emptyMap()
                )
            }
        }

        const val TABLE_NAME = "traffic_source"
    }

    val isContactModal: Boolean
        get() = params[DeeplinkParam.IS_EMAIL_CONTACT.key] == "true"
}
