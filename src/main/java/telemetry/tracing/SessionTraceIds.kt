package telemetry.tracing

import com.datadog.trace.core.DDSpan

object SessionTraceIds {

	// Uses the hex part after the last '-' of the session id, else the span's own trace id
	fun traceIdFromSpan(span: DDSpan): ULong {
		val ctx = span.context()
		val sessionId = ctx.baggageItems["session_id"] as? String
		val traceId =
				sessionId
						?.split('-')
						?.lastOrNull()
						?.toLongOrNull(16)
						?.toULong()
						?: ctx.traceId.toLong().toULong()
		return traceId
	}
}
