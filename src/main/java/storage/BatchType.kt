package storage

/**
 * Type of batch.
 */
public enum class BatchType {
  /**
   * Passed to BatchEventFilter.accept so a filter can decide per type.
   */
  DEFAULT,
  CRASH,
  TELEMETRY;
}
