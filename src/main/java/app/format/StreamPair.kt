package app.format

import Je.q_2

/**
 * Exposes two q_2 values, each produced by the implementer on request.
 */
interface StreamPair {
  fun first(): q_2

  fun second(): q_2
}
