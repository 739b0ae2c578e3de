/*
 * Builds a Snowplow context entity marking eligibility for one experiment.
 */
package com.symevia.util.analyticsV3

import analytics.SnowplowEntity
import com.symevia.data.experiments.ExperimentNames

class ExperimentEligibleEntity(
    experimentName: ExperimentNames
) : SnowplowEntity() {

    init {
        setName("experiment_eligible")
        setSchema("iglu:com.symevia/experiment_eligible_entity/jsonschema/1-0-0")

        // Stores the experiment's value string, not its enum name, under "experiment_name".
        data["experiment_name"] = experimentName.value
    }
}
