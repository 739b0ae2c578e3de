/*
 * Maps a capture file's name to one of five kinds. Each constant tests the name exactly, and the
 * resolver falls back to looser case-insensitive checks. An exception is thrown when no rule
 * matches.
 */
package app.capture

import files.FileNameMatcher

internal enum class FileType {
    VIDEO {
        override fun matches(fileName: String): Boolean = FileNameMatcher.isVideoFile(fileName)
    },
    DATA {
        override fun matches(fileName: String): Boolean = FileNameMatcher.isDataFile(fileName)
    },
    ICON {
        override fun matches(fileName: String): Boolean = FileNameMatcher.isIconFile(fileName)
    },
    BUNDLE {
        override fun matches(fileName: String): Boolean = fileName == "bundle.zip"
    },
    DEBUG_LOG {
        override fun matches(fileName: String): Boolean = fileName == "UXCamDebugLog.log"
    };

    abstract fun matches(fileName: String): Boolean

    object FileTypeResolver {
        @Throws(Exception::class)
        fun fromFileName(fileName: String): FileType {
            // Constants are tried in declaration order, so the first constant that matches wins.
            for (fileType in values()) {
                if (fileType.matches(fileName)) {
                    return fileType
                }
            }
            // No exact match: fall back to case-insensitive name checks
            val lowercased = fileName.lowercase()
            // Checks run top to bottom, so "video_data.zip" gives DATA. Any name containing "icon"
            // that nothing earlier caught gives ICON.
            return when {
                "data" in lowercased && lowercased.endsWith(".zip") -> DATA
                "video" in lowercased && lowercased.endsWith(".zip") -> VIDEO
                lowercased == "bundle.zip".lowercase() -> BUNDLE
                lowercased == "UXCamDebugLog.log".lowercase() -> DEBUG_LOG
                "icon" in lowercased -> ICON
                else -> throw Exception("Unknown UXCam File, $fileName")
            }
        }
    }
}
