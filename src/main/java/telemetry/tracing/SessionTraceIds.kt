package telemetry.tracing

import d8.a_2

object SessionTraceIds {

	// Uses the hex part after the last '-' of the session id, else the span's own trace id
	fun traceIdFromSpan(span: a_2): ULong {
		val ctx = span.i()
		val sessionId = ctx.d()["session_id"] as? String
		val traceId =
				sessionId
						?.split('-')
						?.lastOrNull()
						?.toLongOrNull(16)
						?.toULong()
						?: ctx.a().b().toULong()
		return traceId
	}
}
