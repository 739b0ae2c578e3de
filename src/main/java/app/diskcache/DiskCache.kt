/*
 * Stores entries on disk through an LruCache in directory, capped at maxSize, with each entry
 * split into a metadata file and a data file. Keys are hashed before every lookup or edit, and the
 * LRU snapshots and editors it returns are wrapped so callers see only the SnapshotCache types.
 */
package app.diskcache

import kotlinx.coroutines.CoroutineDispatcher
import okio.FileSystem
import okio.Path
import okio.ByteString.Companion.encodeUtf8

class DiskCache(
    val maxSize: Long,
    val directory: Path,
    override val fileSystem: FileSystem,
    cleanupDispatcher: CoroutineDispatcher
) : SnapshotCache {

    private val lruCache = LruCache(
        fileSystem,
        directory,
        cleanupDispatcher,
        maxSize,
        1,
        2
    )

    /**
     * SHA-256 of the UTF-8 bytes in lowercase hex is always 64 characters, so any key, even an
     * empty one or one with path characters, maps to a fixed-length name.
     */
    private fun hashKey(key: String): String = key.encodeUtf8().sha256().hex()

    override fun get(key: String): SnapshotCache.Snapshot? {
        // A missing entry comes back from the LRU cache as null and stays null here.
        return lruCache.get(hashKey(key))?.let { DiskSnapshot(it) }
    }

    override fun edit(key: String): SnapshotCache.Editor? {
        return lruCache.edit(hashKey(key))?.let { DiskEditor(it) }
    }

    private class DiskEditor(private val editor: LruCache.LruEditor) : SnapshotCache.Editor {

        override fun snapshot(): SnapshotCache.Snapshot? {
            return editor.snapshot()?.let { DiskSnapshot(it) }
        }

        override fun commit() = editor.commit()

        // Entry file 0 holds the metadata, entry file 1 the data
        override val metadata get() = editor.file(0)

        override val data get() = editor.file(1)

    }

    private class DiskSnapshot(private val snapshot: LruCache.LruSnapshot) : SnapshotCache.Snapshot {
        override val metadata get() = snapshot.file(0)

        override val data get() = snapshot.file(1)

        override fun close() = snapshot.close()

        /**
         * Opens an editor on the entry this snapshot was read from, and a null from the LRU
         * snapshot stays null.
         */
        override fun edit(): SnapshotCache.Editor? {
            return snapshot.edit()?.let { DiskEditor(it) }
        }

    }

    companion object

}
