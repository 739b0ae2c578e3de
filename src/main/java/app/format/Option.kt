package app.format

import Je.k_2

@Suppress("UNCHECKED_CAST")
fun <T : Any> k_2<out Option<out T>>.unwrapSome(): k_2<T> {
  // Keeps only Some elements and unwraps them; the cast to T is unchecked.
  return ofType(Some::class.java).map { it.value as T }
}

fun <T : Any> T?.toOption() = if (this == null) None else Some(this)
