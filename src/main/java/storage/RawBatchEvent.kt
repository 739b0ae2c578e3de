package storage

/**
 * Defines an event.
 *
 * @param data is the raw data of the event.
 * @param metadata is the metadata associated with the event.
 */
public data class RawBatchEvent(
  public val data: ByteArray,
  public val metadata: ByteArray = EMPTY_METADATA,
) {
  /**
   * Arrays compare by reference by default, so this compares data and metadata by content.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as RawBatchEvent

    if (!data.contentEquals(other.data)) return false
    if (!metadata.contentEquals(other.metadata)) return false

    return true
  }

  /**
   * Uses the same contents as equals, so equal events always hash alike.
   */
  override fun hashCode(): Int {
    var result = data.contentHashCode()
    result = 31 * result + metadata.contentHashCode()
    return result
  }

  private companion object {
  private val EMPTY_METADATA = byteArrayOf()
  }
}
