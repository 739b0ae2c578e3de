package occlusion

import masking.FloorPlanIntent
import masking.OcclusionOptions

/**
 * Screen lookups take a nullable name. The implementation returns null or false for a null screen,
 * and ignores null occlusions.
 */
internal interface OcclusionManager {
    fun addOcclusion(occlusion: FloorPlanIntent?)

    /**
     * Get occlusion corresponding to the given screen
     * @param screen Screen name
     * @return Occlusion corresponding to the screen
     */
    fun getOcclusion(screen: String?): FloorPlanIntent?

    /**
     * Get touch occlusion. We don't handle touch occlusions in the same way as the other
     * occlusions. They are stored separately.
     * @param screen Screen name
     * @return TouchOcclusion corresponding to the screen
     */
    fun getTouchOcclusion(screen: String?): OcclusionOptions?

    /**
     * Add a global occlusion.
     * @param occlusion Global occlusion
     */
    fun addGlobalOcclusion(occlusion: FloorPlanIntent?)

    /**
     * Remove an occlusion.
     * @param occlusion Occlusion to remove
     */
    fun removeOcclusion(occlusion: FloorPlanIntent?)

    /**
     * Clear all occlusions
     */
    fun clear()

    /**
     * Check if the given screen is occluded or not.
     * @param screen Screen name
     * @return True if occluded, false otherwise
     */
    fun hasOcclusion(screen: String?): Boolean
}
