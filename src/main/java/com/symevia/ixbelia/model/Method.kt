package com.symevia.ixbelia.model

import com.google.gson.annotations.SerializedName

/**
 * The method by which a variation was chosen for an experiment.
 */
enum class Method(val value: String) {

  /**
   * Gson reads and writes each constant by its serialized name, which matches [value].
   */
  @SerializedName("ineligible")
  INELIGIBLE("ineligible"),

  @SerializedName("override")
  OVERRIDE("override"),

  @SerializedName("random")
  RANDOM("random"),

  @SerializedName("unassigned")
  UNASSIGNED("unassigned"),

  @SerializedName("winning")
  WINNING("winning"),

  @SerializedName("request_failure")
  REQUEST_FAILURE("request_failure");
}
