/*
 * Builds a Snowplow entity of lead score details: score, percentile, threshold, qualification and
 * a prompt flag.
 */
package com.symevia.util.analyticsV3

import analytics.SnowplowEntity

class LeadScore(
    score: Double?,
    percentile: Double?,
    percentileThreshold: Double?,
    thresholdInput: String?,
    qualification: String?,
    prompt: Boolean?
) : SnowplowEntity() {

    init {
        setName("lead_score")
        setSchema("")

        // Each value keeps its own type, and any null argument leaves its key out rather than
        // storing null.
        score?.let { data["score"] = it }
        percentile?.let { data["percentile"] = it }
        percentileThreshold?.let { data["percentile_threshold"] = it }
        thresholdInput?.let { data["threshold_input"] = it }
        qualification?.let { data["qualification"] = it }
        prompt?.let { data["prompt"] = it }
    }
}
