package storage

import kotlin.time.Duration.Companion.hours

public data class FeatureStorageConfiguration(
  /**
   * The maximum size of a single [RawBatchEvent].
   */
  public val maxItemSize: Long,
  /**
   * The maximum number of [RawBatchEvent]s in a single batch.
   */
  public val maxItemsPerBatch: Int,
  /**
   * Maximum size of a single batch.
   */
  public val maxBatchSize: Long,
  /**
   * Age, in milliseconds, beyond which a batch is considered too old.
   */
  public val oldBatchThreshold: Long,
) {
  public companion object {

  /**
   * Defaults are 512 KiB per item, 500 items and 4 MiB per batch; 18 hours is 64,800,000 ms.
   */
  @JvmStatic
  public val default: FeatureStorageConfiguration = FeatureStorageConfiguration(
    maxItemSize = 512L * 1024L,
    maxItemsPerBatch = 500,
    maxBatchSize = 4L * 1024L * 1024L,
    oldBatchThreshold = 18.hours.inWholeMilliseconds,
  )
  }
}
