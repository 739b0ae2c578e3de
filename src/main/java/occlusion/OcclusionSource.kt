/*
 * Supplies the current list of OccludeComposable items to consumers.
 */
package occlusion

import compose.OccludeComposable

interface OcclusionSource {
    fun getOcclusions(): List<OccludeComposable>
}
