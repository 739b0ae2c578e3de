/*
 * An Option that always holds a non-null value, returned by get and shown as Some(value).
 */
package app.format

data class Some<T : Any>(val value: T) : Option<T>() {
  override fun get() = value

  override fun toString() = "Some($value)"
}
