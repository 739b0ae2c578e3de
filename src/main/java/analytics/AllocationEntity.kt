/*
 * Builds the Snowplow context entity recording which experiment variation a user was allocated to,
 * filling name, schema and data once in init.
 */
package analytics

import com.symevia.ixbelia.model.Allocation

class AllocationEntity(allocation: Allocation) : SnowplowEntity() {

    init {
        val data = mutableMapOf<String, Any>(
            "experiment_name" to allocation.experiment.name,
            "experiment_id" to allocation.experiment.id,
            "variation_name" to allocation.variation.name,
            "iteration_id" to allocation.experiment.iteration
        )

        // The method key is added only when the allocation has a method and that method has a
        // name.
        allocation.method?.name?.let { data["method"] = it }

        setName("experiment_allocation")
        setSchema("iglu:com.symevia/experiment_allocation_entity/jsonschema/1-0-0")
        setData(data)
    }
}
