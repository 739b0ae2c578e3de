/*
 * Abstraction for allowing short breaks; UxCamShortBreakPermission passes the flag to UXCam.
 */
package analytics

interface ShortBreakPermission {
    fun setShortBreakAllowed(allow: Boolean)
}
