/*
 * Builds the context entity that names an experiment the user was eligible for.
 */
package analytics

import com.symevia.data.experiments.ExperimentNames

class ExperimentEligibleEntity(experimentName: ExperimentNames) : SnowplowEntity() {

    init {
        setName("experiment_eligible")
        setSchema("iglu:com.symevia/experiment_eligible_entity/jsonschema/1-0-0")
        // No setData call is made here, so this writes into the base class's initial empty map.
        getData()["experiment_name"] = experimentName.value
    }
}
