package app.format

import io.reactivex.Scheduler

/**
 * Exposes two Scheduler values, each produced by the implementer on request.
 */
interface StreamPair {
  val firstStream: Scheduler

  val secondStream: Scheduler
}
