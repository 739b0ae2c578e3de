/*
 * Keeps a mutable public list of OccludeComposable items and exposes it as a read-only view.
 */
package occlusion

import compose.OccludeComposable
import java.util.Collections

class OcclusionList : OcclusionSource {

    val occlusions = ArrayList<OccludeComposable>()

    override fun getOcclusions(): List<OccludeComposable> {
        // The unmodifiable view wraps the live list, so later changes to occlusions show through
        // it.
        return Collections.unmodifiableList(occlusions)
    }
}
