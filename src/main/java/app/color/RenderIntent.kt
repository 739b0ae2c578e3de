/*
 * Wraps a rendering-intent code as an unboxed Int; the four constants use codes 0 to 3.
 */
package app.color

@JvmInline
value class RenderIntent internal constructor(private val value: Int) {

  companion object {
    val INTENT_PERCEPTUAL = RenderIntent(0)
    val INTENT_RELATIVE = RenderIntent(1)
    val INTENT_SATURATION = RenderIntent(2)
    val INTENT_ABSOLUTE = RenderIntent(3)
  }
}
