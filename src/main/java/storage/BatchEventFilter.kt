package storage

/**
 * Filter for batch events.
 */
public interface BatchEventFilter {
  /**
   * Accepts a batch event.
   *
   * @param batchMetadata - metadata to be associated with the batch
   */
  public fun accept(event: RawBatchEvent, batchMetadata: ByteArray?, eventType: BatchType): Boolean
}
