/*
 * Reactive and nullable helpers for Optional: drop empties from a stream, or wrap a value.
 */
package app.format

import com.symevia.util.None
import com.symevia.util.Optional
import com.symevia.util.Some
import io.reactivex.Observable

@Suppress("UNCHECKED_CAST")
fun <T : Any> Observable<out Optional<out T>>.unwrapSome(): Observable<T> {
  return ofType(Some::class.java).map { it.value as T }
}

fun <T : Any> T?.toOption() = if (this == null) None else Some(this)
