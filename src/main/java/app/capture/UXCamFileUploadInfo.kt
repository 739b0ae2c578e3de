/*
 * Groups an upload's file extension, response JSON key and content type.
 */
package app.capture

internal data class UXCamFileUploadInfo(
    val extension: String,
    val responseJsonKey: String,
    val contentType: String
)
