/*
 * Builds a one-line request summary: method and URL, plus body size and media type when the body
 * reports either.
 */
package telemetry.tracing

import java.io.IOException

import okhttp3.Request

fun describe(request: Request): String {
	val method = request.method
	val url = request.url
	val body = request.body ?: return "$method\u2022$url"
	// A failing length read counts as zero, so an untyped body that throws gets the short form.
	val sizeBytes = try {
		body.contentLength()
	} catch (e: IOException) {
		0L
	}
	val mime = body.contentType()?.toString()
	return if (mime == null && sizeBytes == 0L) {
		"$method\u2022$url"
	} else {
		"$method\u2022$url\u2022$sizeBytes\u2022$mime"
	}
}
