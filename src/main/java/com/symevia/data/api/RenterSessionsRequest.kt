/*
 * Body of the session POST. The session fields default to null.
 */
package com.symevia.data.api

import com.symevia.data.model.ReactivationModal

data class RenterSessionsRequest(
  val userId: String,
  val currentSessionStart: String? = null,
  val reactivationModal: ReactivationModal? = null
)
