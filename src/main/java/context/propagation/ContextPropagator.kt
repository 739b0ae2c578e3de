/*
 * Declares how a propagation context is read from and written into a carrier through
 * caller-supplied key-value getter and setter functions.
 */
package context.propagation

import context.PropagationContext

/**
 * Interface for extracting and injecting propagation context.
 */
public interface ContextPropagator {
  public fun <C> extract(carrier: C?, getter: (C, (String, String) -> Boolean) -> Unit): PropagationContext?

  public fun <C> inject(
    context: PropagationContext,
    carrier: C?,
    setter: (C, String, String) -> Unit,
  )
}
