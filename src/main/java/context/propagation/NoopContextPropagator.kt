/*
 * A propagator that does nothing: extraction always returns null, and injection never calls the
 * setter, so the carrier is left untouched.
 */
package context.propagation

import context.PropagationContext

public class NoopContextPropagator : ContextPropagator {
  override fun <C> extract(carrier: C?, getter: (C, (String, String) -> Boolean) -> Unit): PropagationContext? {
    return null
  }

  override fun <C> inject(context: PropagationContext, carrier: C?, setter: (C, String, String) -> Unit) {
  }
}
