/*
 * Holds one experiment row's display data, where variation is the name of the currently chosen
 * entry and is matched against variations by name.
 */
package app.data

import com.symevia.ixbelia.model.AdminVariation
import com.symevia.ixbelia.model.Status

data class ExperimentRowViewModel(
    val id: Int,
    val name: String,
    val description: String?,
    val status: Status?,
    val iteration: String?,
    val variations: List<AdminVariation>?,
    val variation: String
)
