/*
 * Holds an enabled switch that only this companion can change.
 */
package app.contentcapture

internal interface CaptureFlags {

    companion object {
        var enabled: Boolean = true
            private set
    }
}
